package com.b.a;

/**
 * Stand-in for the animation library's AnimatorSet.Builder.
 */
public final class g {
	/** The current node. */
	public final j a;
	/** The set being built. */
	public final d b;

	g(d set, j node) {
		b = set;
		a = node;
	}

	/** Plays animation with the current one. */
	public g a(s animation) {
		b.node(animation).a(new h(a, 0));
		return this;
	}
}
