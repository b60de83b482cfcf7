package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.activity.ComponentActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Stand-in for Fragmentation's SupportActivityDelegate (not served), for an activity that holds no
 * support fragments: a back press goes to the activity's onBackPressedSupport, which takes the
 * activity's default back (its back dispatcher: fragment back stack, else finish); touches are not
 * consumed; the lifecycle calls have nothing to restore or release.
 */
public class d_2 {
    private final b support;

    public d_2(b support) {
        this.support = support;
    }

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
    }

    /** dispatchTouchEvent: never consumes the event. */
    public boolean a(MotionEvent event) {
        return false;
    }

    /** onBackPressed: hands the back press to the activity's onBackPressedSupport. */
    public void b() {
        support.d();
    }

    /** onPostCreate. */
    public void b(Bundle savedInstanceState) {
    }

    /** onBackPressedSupport: the activity's default back. */
    public void c() {
        ((ComponentActivity) support).getOnBackPressedDispatcher().onBackPressed();
    }

    /** onCreateFragmentAnimator: the default animator. */
    public FragmentAnimator d() {
        return new FragmentAnimator();
    }

    /** onDestroy. */
    public void e() {
    }
}
