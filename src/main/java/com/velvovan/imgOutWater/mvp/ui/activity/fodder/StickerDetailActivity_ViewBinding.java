/*
 * Binds the sticker image field and attaches debounced click listeners to the two use buttons,
 * forwarding their clicks to onUseImgClick and onUseVideoClick. unbind clears the field and both
 * listeners, and it throws if called a second time.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.fodder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class StickerDetailActivity_ViewBinding implements Unbinder {
    private StickerDetailActivity target;

    /**
     * Both button views are kept only so unbind can detach their listeners; neither is a field on
     * the activity.
     */
    private View useImgButtonView;
    private View useVideoButtonView;

    public StickerDetailActivity_ViewBinding(StickerDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        // The descriptor text appears in the exception thrown when the layout lacks this view.
        view = Utils.findRequiredView(source, R.id.tv_useImg, "method 'onUseImgClick'");
        useImgButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUseImgClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_useVideo, "method 'onUseVideoClick'");
        useVideoButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUseVideoClick();
            }
        });
    }

    @Override
    public void unbind() {
        StickerDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;

        useImgButtonView.setOnClickListener(null);
        useImgButtonView = null;
        useVideoButtonView.setOnClickListener(null);
        useVideoButtonView = null;
    }
}
