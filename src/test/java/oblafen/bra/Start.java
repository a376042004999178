/*
 * Runs as a program: main runs the single test through JUnitCore, prints each failure's trace and
 * exits 0 on success or 1 otherwise. After the scan the activity goes through pause, stop and
 * destroy before the wallpaper engine is made and given a 1080x1920 surface, then made visible.
 */
package oblafen.bra;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import oblafen.lwp.StaticBackgroundWallpaperService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in Robolectric, its host here (mvn -q test-compile exec:java): launches
 * MainActivity, holds a finger on the sensor until the scan ends, prints the size shown, then
 * starts the wallpaper service and its engine.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	public static void main(String[] args) {
		// JUnitCore honours @RunWith, so Robolectric's runner sets up the Android environment that
		// a plain main would lack.
		Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// A nonzero exit status lets the calling build see that a test failed.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		View sensor = controller.get().findViewById(R.id.sensor);
		MainActivityTest.touch(sensor, MotionEvent.ACTION_DOWN);
		// 4000 ms of fake time is past the 1100 ms in which MainActivityTest sees the sensor come
		// back.
		MainActivityTest.idle(4000);
		System.out.println("Size: " + ((TextView) controller.get().findViewById(R.id.bra_size)).getText());
		MainActivityTest.touch(sensor, MotionEvent.ACTION_UP);
		controller.pause().stop().destroy();

		WallpaperService.Engine engine = Robolectric.setupService(StaticBackgroundWallpaperService.class).onCreateEngine();
		// Stores 1080x1920 in the worker and draws a frame; format 0 is only passed on to super.
		engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 1080, 1920);
		engine.onVisibilityChanged(true);
		System.out.println("Wallpaper engine started: " + engine.getClass().getSimpleName());
	}
}
