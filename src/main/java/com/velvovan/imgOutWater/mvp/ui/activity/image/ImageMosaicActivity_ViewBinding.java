/*
 * Binds ImageMosaicActivity's radio group and right title text from the root view, and attaches a
 * click listener on that text that forwards to onRightClick. unbind clears both fields and the
 * listener, and throws IllegalStateException on a second call.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class ImageMosaicActivity_ViewBinding implements Unbinder {
    private ImageMosaicActivity target;

    private View viewRight;

    public ImageMosaicActivity_ViewBinding(final ImageMosaicActivity target, View source) {
        this.target = target;

        View view;
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_brush, "field 'mRadioGroup'", RadioGroup.class);
        // tv_right is looked up once and serves both as the mTvRight field, after castView checks
        // it is a TextView, and as the click target.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onRightClick'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClick();
            }
        });
    }

    @Override
    public void unbind() {
        ImageMosaicActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRadioGroup = null;
        target.mTvRight = null;

        viewRight.setOnClickListener(null);
        viewRight = null;
    }
}
