/*
 * Base of the wallpaper drawing: draw locks the engine's surface canvas, hands it to the
 * subclass's drawBackground and posts it back. The engine keeps width and height current, so the
 * subclass can size its drawing to the surface.
 */
package oblafen.lwp;

import android.content.Context;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * Draws the wallpaper on the engine's surface, whose size is in width and height.
 */
public abstract class WallpaperWorker {
  private final WallpaperService.Engine engine;
  protected int width;
  protected int height;

  protected WallpaperWorker(final Context context, final WallpaperService.Engine engine) {
    this.engine = engine;
  }

  protected abstract void drawBackground(final Canvas canvas);

  /**
   * Draws a frame; nothing while the surface has no canvas to give.
   */
  final void draw() {
    final SurfaceHolder holder = engine.getSurfaceHolder();
    final Canvas canvas = holder.lockCanvas();
    if (canvas != null) {
      try {
        drawBackground(canvas);
      } finally {
        // In finally so the canvas is released and posted even if drawBackground throws; otherwise
        // the surface would stay locked.
        holder.unlockCanvasAndPost(canvas);
      }
    }
  }
}
