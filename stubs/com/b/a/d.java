package com.b.a;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the animation library's AnimatorSet: on start its nodes and dependencies become one
 * NineOldAndroids AnimatorSet.
 */
public final class d extends a {
	private final HashMap<s, j> nodeMap = new HashMap<s, j>();
	private final ArrayList<j> nodes = new ArrayList<j>();
	private final List<b> listeners = new ArrayList<b>();
	private long duration = -1;

	public static HashMap<s, j> b(d set) {
		return set.nodeMap;
	}

	public static ArrayList<j> e(d set) {
		return set.nodes;
	}

	j node(s animation) {
		j node = nodeMap.get(animation);
		if (node == null) {
			node = new j(animation);
			nodeMap.put(animation, node);
			nodes.add(node);
		}
		return node;
	}

	/** Plays animation; the builder adds what goes with it. */
	public g a(s animation) {
		return new g(this, node(animation));
	}

	/** Sets the duration of each child, in ms. */
	public void b(long duration) {
		this.duration = duration;
	}

	public void a(b listener) {
		listeners.add(listener);
	}

	/** Starts the set. */
	public void a() {
		AnimatorSet set = new AnimatorSet();
		for (j node : nodes) {
			AnimatorSet.Builder builder = set.play(node.animation.build());
			for (h dependency : node.dependencies) {
				if (dependency.rule == 1) {
					builder.after(dependency.node.animation.build());
				} else {
					builder.with(dependency.node.animation.build());
				}
			}
		}
		if (duration >= 0) {
			set.setDuration(duration);
		}
		for (final b listener : listeners) {
			set.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationStart(Animator animation) {
					listener.a(d.this);
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					listener.b(d.this);
				}
			});
		}
		set.start();
	}
}
