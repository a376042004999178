/*
 * Shows one bra image at a time from a bundled asset folder. The constructors list that folder's
 * file names once. setBra wraps any number onto that list and decodes the chosen file into the
 * view's bitmap, so an animator driving the "bra" property flips through the images.
 */
package oblafen.bra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.util.AppUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/**
 * One of the pretty core pieces of this app. This extends {@link ImageView} and
 * contains just a bit more logic to handle loading and displaying the bras.
 */
public class BraView extends ImageView {
	List<String> braNames;
	
    public BraView(Context context) {
        super(context);
        loadBraNames();
    }

    public BraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadBraNames();
    }
    
    private Bitmap loadBra(int index) {
    	Bitmap result = null;
    	try (InputStream stream = getContext()
		    		.getAssets().open("b495eegR5bXtLqgRq6R4KVhNC6kq5TGvxecZH00s" + File.separator + braNames.get(index))) {
			result = BitmapFactory.decodeStream(stream);
		} catch (IOException e) {
			AppUtils.handleError(e, getContext());
		}
    	return result;
    }
    
	private void loadBraNames() {
		try {
			braNames = Arrays.asList(getContext().getAssets().list("b495eegR5bXtLqgRq6R4KVhNC6kq5TGvxecZH00s"));
		} catch (IOException e) {
            AppUtils.handleError(e, getContext());
		}
	}

	/**
	 * Getter paired with setBra for property animation; it returns 0 rather than the current
	 * index.
	 */
	public int getBra() {
		return 0;
	}
	
	public int getBraNumber() {
		return braNames.size();
	}
	
	public void setBra(int value) {
		// The modulo keeps any animator value in range, e.g. 13 with 5 names gives index 3.
		int index = value % braNames.size();
		setImageBitmap(loadBra(index));
	}
}
