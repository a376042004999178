package com.b.c;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;

/**
 * Stand-in for the animation library's view helper (NineOldAndroids).
 */
public final class a_2 {
	/** Makes the view fully opaque again. */
	public static void a(View view) {
		ViewHelper.setAlpha(view, 1f);
	}
}
