package com.b.a;

/**
 * Stand-in for the animation library's Animator (NineOldAndroids): the type that a listener is
 * given.
 */
public abstract class a {
}
