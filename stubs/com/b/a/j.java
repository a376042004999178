package com.b.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a node of the animation library's AnimatorSet: an animation and what it waits for.
 */
public final class j {
	final s animation;
	final List<h> dependencies = new ArrayList<h>();

	public j(s animation) {
		this.animation = animation;
	}

	public void a(h dependency) {
		dependencies.add(dependency);
	}
}
