/*
 * Robolectric tests of MainActivity, each on a freshly launched activity: touch sends a press or
 * lift to the sensor view, and idle runs the paused main looper for a span of fake time; Start
 * reuses both. A press shows "Measuring...", the size appears once posted tasks run, and the
 * sensor stays disabled until a later task enables it, while an early lift aborts. Other tests
 * cover the menu, the asset app list and an image that cannot be opened.
 */
package oblafen.bra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private View sensor;
	private TextView sizeText;

	@Before
	public void launch() {
		// setup takes the activity through create, start and resume and makes it visible, so the
		// views and the options menu exist.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		sensor = activity.findViewById(R.id.sensor);
		sizeText = activity.findViewById(R.id.bra_size);
	}

	static void touch(View view, int action) {
		// Times and coordinates are all zero; a disabled view skips its touch listener, so presses
		// count only while the sensor is enabled.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	static void idle(long ms) {
		// Advances the fake clock by ms and runs the tasks that fall due; idle(0) runs only what
		// is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void opensWithViewsHintAndBannerBelow() {
		assertTrue(activity.getSupportActionBar().isShowing());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.finger).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.fingerprint).getVisibility());
		assertTrue(sensor.isEnabled());
		// Robolectric's typeface shadow records the asset name given to createFromAsset as the
		// family name.
		assertEquals("f3gcbVjtKtPSulyZzog6", shadowOf(sizeText.getTypeface()).getFontDescription().getFamilyName());
		// Two levels up from the bra view is the container whose second child must be the banner;
		// the stub banner shows "Ad" once loadAd has run.
		ViewGroup main = (ViewGroup) activity.findViewById(R.id.bra).getParent().getParent();
		assertSame(main.getChildAt(1), activity.findViewById(oblafen.a.AdViewIds.admob_banner));
		assertEquals("Ad", ((TextView) main.getChildAt(1)).getText().toString());
	}

	@Test
	public void heldScanShowsUsSizeThenEnablesSensor() {
		touch(sensor, MotionEvent.ACTION_DOWN);
		assertEquals("Measuring...", sizeText.getText().toString());
		BraView braView = activity.findViewById(R.id.bra);
		assertNotNull(braView.getDrawable());
		// mNumRefs rises with each asset stream left open, so an unchanged count shows that setBra
		// closed what it opened.
		int openAssets = ReflectionHelpers.getField(activity.getAssets(), "mNumRefs");
		braView.setBra(1);
		assertEquals(openAssets, (int) ReflectionHelpers.getField(activity.getAssets(), "mNumRefs"));
		// The result is posted rather than set during the touch, so it appears only after the due
		// tasks run.
		idle(0);
		// US results are even bands from 30 to 40 with a cup from A to E.
		assertTrue(sizeText.getText().toString().matches("(30|32|34|36|38|40)[A-E]"));
		assertFalse(sensor.isEnabled());
		// The sensor comes back within 1100 ms of the result.
		idle(1100);
		assertTrue(sensor.isEnabled());
	}

	@Test
	public void earlyLiftAbortsAndNextPressScansAgain() {
		touch(sensor, MotionEvent.ACTION_DOWN);
		touch(sensor, MotionEvent.ACTION_UP);
		assertEquals("Aborted", sizeText.getText().toString());
		// By 2000 ms the abort text has faded to alpha 0 and the sensor is enabled again.
		idle(2000);
		assertEquals(0f, sizeText.getAlpha(), 0f);
		assertTrue(sensor.isEnabled());
		touch(sensor, MotionEvent.ACTION_DOWN);
		assertEquals("Measuring...", sizeText.getText().toString());
		// A new scan puts the bra view back at full opacity.
		assertEquals(1f, activity.findViewById(R.id.bra).getAlpha(), 0f);
	}

	@Test
	public void chosenSystemIsCheckedAndSizesTheNextScan() {
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertTrue(menu.findItem(R.id.us).isChecked());
		activity.onOptionsItemSelected(menu.findItem(R.id.italy));
		// The check follows the chosen system when the menu is prepared, so it is prepared again
		// before reading it.
		activity.onPrepareOptionsMenu(menu);
		assertTrue(menu.findItem(R.id.italy).isChecked());
		touch(sensor, MotionEvent.ACTION_DOWN);
		idle(0);
		// After the switch the result is a single digit from 1 to 6 with a cup from A to E.
		assertTrue(sizeText.getText().toString().matches("[1-6][A-E]"));
	}

	@Test
	public void rateOpensOwnStorePage() {
		activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.id.rate));
		// The app's own package in the same market: URI form that AppUtils.rateApp builds.
		assertEquals("market://details?id=oblafen.bra", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void moreAppsListsAssetAppsAndOpensTheClickedOne() {
		activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.id.more_apps));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The asset lists three apps; clicking row 1 opens the package on the second line.
		assertEquals(3, dialog.getListView().getAdapter().getCount());
		shadowOf(dialog).clickOnItem(1);
		assertEquals("market://details?id=com.example.compass", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void missingImageIsReportedToTheUser() {
		BraView braView = activity.findViewById(R.id.bra);
		// A name no asset has makes setBra(0) fail to open it, and the toast carries the exception
		// message naming the file.
		braView.braNames = Arrays.asList("missing.png");
		braView.setBra(0);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.png"));
	}
}
