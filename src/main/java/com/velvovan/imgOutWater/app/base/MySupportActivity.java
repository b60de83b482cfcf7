/*
 * Base activity that passes its lifecycle, touch and back events to a single fragmentDelegate
 * built with this activity. Each override calls one delegate method either before or after the
 * matching super call, and that order should be kept when editing.
 */
package com.velvovan.imgOutWater.app.base;

import android.os.Bundle;
import android.view.MotionEvent;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.b;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class MySupportActivity<P extends b>
        extends BaseActivity<P> implements me.yokeyword.fragmentation.b {
    /**
     * Created when the field is initialised, so it already exists when onCreate calls it.
     */
    final me.yokeyword.fragmentation.d_2 fragmentDelegate = new me.yokeyword.fragmentation.d_2(this);

    @Override
    public void d() {
        this.fragmentDelegate.c();
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        // Short-circuit: when the delegate returns true, super.dispatchTouchEvent is skipped and
        // views do not get the event.
        return this.fragmentDelegate.a(event) || super.dispatchTouchEvent(event);
    }

    public FragmentAnimator m() {
        return this.fragmentDelegate.d();
    }

    /**
     * final, and super is never called, so back handling is left entirely to the delegate and
     * subclasses cannot override it.
     */
    public final void onBackPressed() {
        this.fragmentDelegate.b();
    }

    protected void onCreate(Bundle savedInstanceState) {
        // The delegate gets the saved state before super.onCreate runs; onPostCreate and onDestroy
        // below call it after and before super respectively.
        this.fragmentDelegate.a(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    protected void onDestroy() {
        this.fragmentDelegate.e();
        super.onDestroy();
    }

    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.fragmentDelegate.b(savedInstanceState);
    }
}
