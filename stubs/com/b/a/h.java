package com.b.a;

/**
 * Stand-in for a dependency of the animation library's AnimatorSet: rule 0 starts its owner with
 * node, rule 1 after node ends.
 */
public final class h {
	final j node;
	final int rule;

	public h(j node, int rule) {
		this.node = node;
		this.rule = rule;
	}
}
