package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's ISupportActivity (not served), with the two members the app's
 * MySupportActivity implements.
 */
public interface b {
    /** onBackPressedSupport: the back press that no fragment took. */
    void d();

    /** onCreateFragmentAnimator. */
    FragmentAnimator m();
}
