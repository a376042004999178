package oblafen.bra;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Drives the sensor views and reports scan start, abort and completion to listener.
 * SensorTouchListener writes state directly.
 */
public final class ScanController implements Animation.AnimationListener {
	ScanListener listener;

	private View sensor;
	/**
	 * Keeps track of some interesting properties of the scanning: 0 means
	 * finger has not been placed yet, 1 means finger placed, 2 means finger
	 * removed without reaching end of the scan animation, 3 means the scan
	 * animation reached its end while the finger was still placed.
	 */
	int state = 0;
	ImageView fingerprint;
	View scanBar;
	ImageView finger;

	public ScanController(Activity activity) {
		sensor = activity.findViewById(R.id.sensor);
		sensor.setOnTouchListener(new SensorTouchListener(this));

		fingerprint = activity.findViewById(R.id.fingerprint);
		scanBar = activity.findViewById(R.id.scan_bar);
		finger = activity.findViewById(R.id.finger);
		// The views must already be in the activity's content, because resetViews uses them at
		// once.
		resetViews();
	}

	final void resetViews() {
		fingerprint.setVisibility(View.GONE);
		hideView(scanBar);
		// A null listener here means the finger hint animation never changes state.
		showAnimated(finger, R.anim.flash, null);
	}

	private static void hideView(View view) {
		view.setVisibility(View.GONE);
		view.clearAnimation();
	}

	static void showAnimated(View view, int animationId,
			Animation.AnimationListener listener) {
		view.setVisibility(View.VISIBLE);
		Animation anim = AnimationUtils.loadAnimation(view.getContext(),
				animationId);
		anim.setAnimationListener(listener);
		view.startAnimation(anim);
	}

	public final void setSensorEnabled(boolean enabled) {
		sensor.setEnabled(enabled);
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Only the scan bar animation reports here; it is started by SensorTouchListener with this
		// as listener.
		if (state == 1) {
			// If it's 1 then we haven't removed the finger yet, so the
			// animation has finished.
			state = 3;
			if (listener != null) {
				listener.showSize();
			}
			resetViews();
		} else {
			// After an abort (state 2), this returns state to 0, ready for the next touch.
			state = 0;
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
		// Do nothing.
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		// Do nothing.
	}
}
