/*
 * Checks that the manifest registers the service for the wallpaper intent and that its worker
 * crops lwp_bg to the surface's aspect ratio about the centre, scaling the crop over the whole
 * surface on a gray fill. RecordingCanvas captures the rectangles instead of pixels.
 */
package oblafen.lwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaticBackgroundWallpaperServiceTest {
	/** Keeps what was drawn. */
	static final class RecordingCanvas extends Canvas {
		/**
		 * Each field holds only the last call's value, so one canvas reused across draws shows the
		 * latest frame.
		 */
		int color;
		Rect src;
		Rect dst;

		@Override
		public void drawColor(int color) {
			this.color = color;
		}

		@Override
		public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
			this.src = src;
			this.dst = dst;
		}
	}

	@Test
	public void engineDrawsBackgroundCroppedCentredToTheSurface() {
		Intent wallpaper = new Intent(WallpaperService.SERVICE_INTERFACE);
		// The manifest must declare the service for SERVICE_INTERFACE; get(0) throws if no service
		// matches.
		assertEquals(StaticBackgroundWallpaperService.class.getName(), RuntimeEnvironment.getApplication()
				.getPackageManager().queryIntentServices(wallpaper, 0).get(0).serviceInfo.name);
		StaticBackgroundWallpaperService service = Robolectric.setupService(StaticBackgroundWallpaperService.class);
		StaticBackgroundWallpaperService.StaticBackgroundEngine engine =
				(StaticBackgroundWallpaperService.StaticBackgroundEngine) service.onCreateEngine();
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 1080, 1080);
		RecordingCanvas canvas = new RecordingCanvas();
		// Called directly, skipping the surface lock in draw.
		engine.worker.drawBackground(canvas);
		// lwp_bg is 360x640: a square surface keeps its middle 360x360.
		assertEquals(new Rect(0, 140, 360, 500), canvas.src);
		// Rows (640-360)/2 = 140 to 500; that 360x360 square is scaled threefold onto the
		// 1080x1080 destination.
		assertEquals(new Rect(0, 0, 1080, 1080), canvas.dst);
		assertEquals(Color.GRAY, canvas.color);
		// A surface narrower than the image keeps its middle columns.
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 540, 1920);
		engine.worker.drawBackground(canvas);
		// 540:1920 at the full image height of 640 gives a width of 640*540/1920 = 180, so the
		// columns run from (360-180)/2 = 90 to 270.
		assertEquals(new Rect(90, 0, 270, 640), canvas.src);

		RecordingCanvas gray = new RecordingCanvas();
		// With drawable ID 0 the worker still fills gray but makes no drawBitmap call, so src
		// stays null.
		new StaticBackgroundWallpaperWorker(0, service, engine).drawBackground(gray);
		assertEquals(Color.GRAY, gray.color);
		assertNull(gray.src);
	}
}
