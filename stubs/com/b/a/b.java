package com.b.a;

/**
 * Stand-in for the animation library's AnimatorListener (NineOldAndroids): a when an animation
 * starts, b when it ends.
 */
public interface b {
	void a(a animator);

	void b(a animator);
}
