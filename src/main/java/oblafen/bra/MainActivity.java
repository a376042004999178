/*
 * Runs the simulated size scan screen: a sensor area, a flipping bra image, a size text and an ad
 * banner. ScanController and SensorTouchListener turn touches into startScan, abortScan and
 * showSize calls here. startScan animates BraView through shuffled images, abortScan fades
 * everything out, and showSize stops the flip and prints a weighted random size and cup letter
 * from the SizeTable matching the stored sizing system. The abort and result animator sets call
 * back into this activity, which disables the sensor while they run and afterwards re-enables it
 * and shows an interstitial.
 */
package oblafen.bra;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.internal.client.aj;
import com.google.android.gms.ads.internal.client.ao;
import com.google.android.gms.ads.internal.client.as;
import com.google.android.gms.ads.internal.client.bz;
import com.google.android.gms.ads.internal.client.p;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.util.AppUtils;
import com.util.TextViewStyler;
import oblafen.a.AdLoader;
import oblafen.a.AdSession;
import oblafen.a.AdViewIds;
import oblafen.b.AppClickListener;
import oblafen.b.AppList;
import oblafen.b.AppListAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Hosts the bra image, the size text and the fingerprint sensor. It receives scan events as the
 * ScanListener and animation callbacks as the AnimatorListener.
 */
public class MainActivity extends AppCompatActivity implements Animator.AnimatorListener, ScanListener {

    private ScanController scanController;
	private BraView braView;
    private TextView sizeText;
    /**
     * Set from AdLoader.loadBanner at the end of onCreate; the lifecycle methods null-check it
     * before use.
     */
    private AdView adBanner;
    /**
     * Supplies the interstitial that onAnimationEnd shows after each abort or result animation.
     */
    private AdSession ads;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getDelegate().getSupportActionBar().show();
        
        // The main UI goes on top, the ad banner below it.
        View mainUI = View.inflate(this, R.layout.main, null);
        // Set the weight to 1 so it takes all remaining space
        LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
        layParams.weight = 1;
        
        // Built in code with a fixed id and SMART_BANNER size so it spans the width under the main
        // UI.
        AdView banner = new AdView(MainActivity.this);
        banner.setId(AdViewIds.admob_banner);
        banner.setAdSize(AdSize.SMART_BANNER);
        banner.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams
      		   						(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        
        LinearLayout main = new LinearLayout(MainActivity.this);
        main.setOrientation(LinearLayout.VERTICAL);
        
        main.addView(mainUI, layParams);
        // Added second, so the banner sits at the bottom of the vertical root.
        main.addView(banner, adParams);

        setContentView(main);
        
        // Must come after setContentView, because the ScanController constructor calls
        // findViewById for the sensor, fingerprint, scan bar and finger views and would get null
        // earlier.
        scanController = new ScanController(this);
        // Set after construction; the constructor's resetViews never calls the listener, and
        // touches only arrive later.
        scanController.listener = this;
        
        braView = findViewById(R.id.bra);
        sizeText = findViewById(R.id.bra_size);
        TextViewStyler.apply("f3gcbVjtKtPSulyZzog6", sizeText);
        
        Context appContext = getApplicationContext();
        p settingsManager = p.a();
        // Skipped once settingsManager.b is set, and the lock on p.a stops two callers from both
        // building it; a null context throws here, while a RemoteException is caught so onCreate
        // still goes on to load the banner.
        synchronized(p.a) {
            if (settingsManager.b == null) {
                if (appContext == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                } else {
                    try {
                        aj clientBuilder = as.b();
                        settingsManager.b = (bz)aj.a(appContext, false, new ao(clientBuilder, appContext));
                        settingsManager.b.a();
                        settingsManager.b.a("ca-app-pub-0000000000000000~0000000000");
                    } catch (RemoteException e) {
                    	com.google.android.gms.ads.internal.util.client.e.c("Fail to initialize or set applicationCode on mobile ads setting manager", e);
                    }
                }
            }
        }
        adBanner = AdLoader.loadBanner(MainActivity.this);
        ads = new AdSession(getApplicationContext());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    int id = item.getItemId();
	    
	    if (id == R.id.rate) {
	    	AppUtils.rateApp(getPackageName(), this);
	    } else if (id == R.id.more_apps) {
	    	
	    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// Each String[] entry of the "apps" list feeds both the dialog rows and the click
			// listener.
			List<String[]> appList = AppList.load("apps", this);
			builder.setAdapter(new AppListAdapter(appList, this), new AppClickListener(appList, this));
			
			builder.setTitle("Hot apps now");
		    builder.setPositiveButton("Close", null);
		
		    AlertDialog dialog = builder.create();
		    dialog.show();
	    	
	    } else if (id == R.id.us
		        || id == R.id.eu
		        || id == R.id.france
		        || id == R.id.italy
		        || id == R.id.australia) {
	    	 
	    	// The menu title itself is stored, and readers match it by substring ("European",
	    	// "France", "Italy", "Australia", "US"), so titles must contain those words. commit
	    	// writes to storage before returning.
	    	String system = item.getTitle().toString();
	    	SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
	    	editor.putString("pref_key_sizing_system", system);
	    	editor.commit();
	    }
	    
	    // Every item is reported as handled, including ids not matched above.
	    return true;
	}
	
	@Override
	public boolean onPrepareOptionsMenu (Menu menu) {
	    // Runs each time the menu is about to show, so the tick follows the stored preference. A
	    // null value, present before any choice, ticks US, matching showSize's default table; a
	    // value containing none of the words ticks nothing.
	    String sizingSystem = SizingUtil.getSizingSystem(this);
	    if (sizingSystem == null || sizingSystem.contains("US")) {
	    	menu.findItem(R.id.us).setChecked(true);
	    } else if (sizingSystem.contains("European")) {
    		menu.findItem(R.id.eu).setChecked(true);
    	} else if (sizingSystem.contains("France")) {
    		menu.findItem(R.id.france).setChecked(true);
    	} else if (sizingSystem.contains("Italy")) {
    		menu.findItem(R.id.italy).setChecked(true);
    	} else if (sizingSystem.contains("Australia")) {
    		menu.findItem(R.id.australia).setChecked(true);
    	}
	    return true;
	}
	
	@Override
	public void startScan() {
		// Shuffle so each scan flips through the bras in a new order
		Collections.shuffle(braView.braNames);
		
		// Resets alpha because abortScan leaves both views faded to 0.
		ViewHelper.setAlpha(braView, 1f);
		
		// Animates BraView's "bra" property from 0 to 100
		ObjectAnimator braSwitcher = ObjectAnimator.ofInt(braView, "bra", 0, 100);
		// setBra receives 0 to 100 and wraps by the image count, so with 20 images the view cycles
		// about five times; the accelerating interpolator makes the flips speed up over the 4
		// seconds.
		braSwitcher.setDuration(4000);
		braSwitcher.setInterpolator(new AccelerateInterpolator());
		braSwitcher.start();
		
		ViewHelper.setAlpha(sizeText, 1f);
		sizeText.setText("Measuring...");
	}

	@Override
	public void abortScan() {
		// Stops the bra flip still running from startScan before fading out.
		ValueAnimator.clearAllAnimations();
		sizeText.setText("Aborted");
		// The image fades over 1 s, then the size text over 0.8 s, about 1.8 s with the sensor
		// disabled.
		ObjectAnimator bra = ObjectAnimator.ofFloat(braView, "alpha", 1f, 0f).setDuration(1000);
		ObjectAnimator size = ObjectAnimator.ofFloat(sizeText, "alpha", 1f, 0f).setDuration(800);
		
		AnimatorSet set = new AnimatorSet();
		// The size fade starts after the bra fade
		set.play(bra).before(size);
		
		// Passes this activity, whose onAnimationStart disables the sensor and whose
		// onAnimationEnd re-enables it and shows the interstitial.
		set.addListener(MainActivity.this);
		set.start();
	}
	
	@Override
	public void showSize() {
		// Stops the bra flip so the image shown when the scan finished stays on screen.
		ValueAnimator.clearAllAnimations();
		
	    String sizingSystem = SizingUtil.getSizingSystem(this);
	    
	    // Null, "US" or any unmatched value falls back to the base SizeTable with its 30 to 40
	    // sizes.
	    SizeTable sizeTable;
	    if (sizingSystem == null) {
	    	sizeTable = new SizeTable();
    	} else if (sizingSystem.contains("European")) {
    		sizeTable = new EuropeanSizes();
    	} else if (sizingSystem.contains("France")) {
    		sizeTable = new FranceSizes();
    	} else if (sizingSystem.contains("Italy")) {
    		sizeTable = new ItalySizes();
    	} else if (sizingSystem.contains("Australia")) {
    		sizeTable = new AustraliaSizes();
    	} else {
    		sizeTable = new SizeTable();
    	}

	    // Weighted random
	    int sum = 0;
	    // Every table here inherits SizeTable's weights {5, 10, 30, 20, 10, 7}, so sum is 82 and
	    // the loop below picks one of six sizes.
	    for (int weight : sizeTable.weights)
	    	sum += weight;

	    Random random = new Random(System.currentTimeMillis());
		// Picks 0 to 81 and walks the running totals: e.g. 40 passes 5 and 15 but is below 45,
		// giving index 2, size 34 in the base table or 75 in EuropeanSizes.
		int result = random.nextInt(sum);
	    int splitSum = 0;
	    int finalSize = 0;
	    for (int i = 0; i < sizeTable.weights.length; i++) {
	    	splitSum += sizeTable.weights[i];
	    	if (result < splitSum) {
	    		finalSize = i;
	    		break;
	    	}
	    }
	    
		// randomLabel repeats the same weighted pick over the cup letters, giving text such as
		// "34C".
		sizeText.setText(String.valueOf(sizeTable.getSizes()[finalSize]) + sizeTable.randomLabel());
		
		// The size text zooms in from 20 times its size while fading in, all three over 1 s, with
		// the sensor disabled until the set ends.
		ObjectAnimator alpha = ObjectAnimator.ofFloat(sizeText, "alpha", 0f, 1f);
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(sizeText, "scaleX", 20f, 1f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(sizeText, "scaleY", 20f, 1f);
		
		AnimatorSet set = new AnimatorSet();
		set.play(alpha).with(scaleX);
		set.play(alpha).with(scaleY);
		set.setDuration(1000);
		
		set.addListener(MainActivity.this);
		set.start();
	}
	
	@Override
	protected void onDestroy() {
		// Null-checked since adBanner comes from AdLoader; the banner is destroyed before the
		// activity is torn down.
		if (adBanner != null) {
			adBanner.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
	  super.onPause();
	  // Pause and resume keep the banner in step with the activity's visibility.
	  if (adBanner != null) {
		  adBanner.pause();
	  }
	}

	@Override
	public void onResume() {
	  super.onResume();
	  if (adBanner != null) {
		  adBanner.resume();
	  }
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		// A disabled sensor does not pass touches to SensorTouchListener, so no scan can start
		// until onAnimationEnd enables it again.
		scanController.setSensorEnabled(false);
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		// Runs after both the abort fade and the result zoom, so each scan, finished or aborted,
		// ends with the interstitial.
		scanController.setSensorEnabled(true);
		ads.interstitial.show();
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
	}
}
