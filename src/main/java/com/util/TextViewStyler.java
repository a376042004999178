/*
 * Sets a text view's typeface from a font file in the app assets, loading the font anew on each
 * call.
 */
package com.util;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextViewStyler {
	/**
	 * Gives the view the typeface of the font asset of that name.
	 */
	public static void apply(String fontAsset, TextView view) {
		view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), fontAsset));
	}
}
