/*
 * Turns sensor touches into scan steps on the shared ScanController: a press sets state 1, starts
 * the scan and runs the scan bar animation; lifting while state is still 1 marks it 2, aborts and
 * resets the views.
 */
package oblafen.bra;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

final class SensorTouchListener implements View.OnTouchListener {
	final ScanController owner;

	SensorTouchListener(ScanController owner) {
		this.owner = owner;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			owner.state = 1;
			if (owner.listener != null) {
				owner.listener.startScan();
			}

			owner.fingerprint.setVisibility(View.VISIBLE);
			ScanController.showAnimated(owner.scanBar, R.anim.scan, owner);

			owner.finger.setVisibility(View.GONE);
			owner.finger.clearAnimation();
			break;
		case MotionEvent.ACTION_UP:
			if (owner.state == 1) { // Finger lifted before the scan finished,
									// abort the scan!
				owner.state = 2;
				if (owner.listener != null) {
					owner.listener.abortScan();
				}
				owner.resetViews();
			}
			break;
		}
		// Consuming every event keeps ACTION_UP arriving after ACTION_DOWN.
		return true;
	}
}
