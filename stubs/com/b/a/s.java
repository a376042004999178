package com.b.a;

import android.view.animation.Interpolator;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * Stand-in for the animation library's ObjectAnimator: hands on to NineOldAndroids.
 */
public final class s extends a {
	final ObjectAnimator animator;
	/** The interpolator, used when the animation starts. */
	public Interpolator f;

	private s(ObjectAnimator animator) {
		this.animator = animator;
	}

	public static s a(Object target, String property, int[] values) {
		return new s(ObjectAnimator.ofInt(target, property, values));
	}

	public static s a(Object target, String property, float[] values) {
		return new s(ObjectAnimator.ofFloat(target, property, values));
	}

	/** Sets the duration in ms. */
	public s b(long duration) {
		animator.setDuration(duration);
		return this;
	}

	ObjectAnimator build() {
		if (f != null) {
			animator.setInterpolator(f);
		}
		return animator;
	}

	/** Starts the animation. */
	public void a() {
		build().start();
	}

	/** Stops every running animation. */
	public static void e() {
		ValueAnimator.clearAllAnimations();
	}
}
