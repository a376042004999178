/*
 * Live wallpaper service whose engine hands drawing to a worker built for the lwp_bg drawable, the
 * service and this engine. Each surface change copies the new size into the worker and draws a
 * frame, and becoming visible draws again; becoming hidden draws nothing.
 */
package oblafen.lwp;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper: lwp_bg on the whole surface.
 */
public final class StaticBackgroundWallpaperService extends WallpaperService {

  @Override
  public Engine onCreateEngine() {
    return new StaticBackgroundEngine();
  }

  final class StaticBackgroundEngine extends Engine {
    final WallpaperWorker worker = new StaticBackgroundWallpaperWorker(WallpaperDrawables.lwp_bg, StaticBackgroundWallpaperService.this, this);

    @Override
    public void onSurfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
      super.onSurfaceChanged(holder, format, width, height);
      // The worker's crop depends on these sizes, so they are set before draw runs.
      worker.width = width;
      worker.height = height;
      worker.draw();
    }

    @Override
    public void onVisibilityChanged(final boolean visible) {
      if (visible) {
        worker.draw();
      }
    }
  }
}
