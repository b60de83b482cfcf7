package me.yokeyword.fragmentation.anim;

/**
 * Stand-in for Fragmentation's fragment animator (not served): the app sets no fragment
 * animations, so the default animator carries none.
 */
public class FragmentAnimator {
}
