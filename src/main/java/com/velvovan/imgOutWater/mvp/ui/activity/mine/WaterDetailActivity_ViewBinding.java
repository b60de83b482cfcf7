/*
 * Butter Knife binding for WaterDetailActivity: it fills mImageView and mIvRight and routes clicks
 * on the right icon and the two use buttons to onDelClick, onUseImgClick and onUseVideoClick. The
 * views that carry listeners are kept in fields so unbind can detach them and clear both of the
 * activity's bound fields.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class WaterDetailActivity_ViewBinding implements Unbinder {
    private WaterDetailActivity target;

    private View ivRightView;
    private View tvUseImgView;
    private View tvUseVideoView;

    public WaterDetailActivity_ViewBinding(final WaterDetailActivity target, View source) {
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
        // iv_right serves as both a field and a click target, so it is looked up once, cast to
        // ImageView for mIvRight and then given the listener; the description names both uses for
        // the error message.
        View view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onDelClick'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        // Kept so unbind can remove this listener.
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelClick();
            }
        });
        tvUseImgView =
                Utils.findRequiredView(source, R.id.tv_useImg, "method 'onUseImgClick'");
        tvUseImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUseImgClick();
            }
        });
        tvUseVideoView =
                Utils.findRequiredView(source, R.id.tv_useVideo, "method 'onUseVideoClick'");
        tvUseVideoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUseVideoClick();
            }
        });
    }

    @Override
    public void unbind() {
        WaterDetailActivity target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mImageView = null;
        target.mIvRight = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvUseImgView.setOnClickListener(null);
        tvUseImgView = null;
        tvUseVideoView.setOnClickListener(null);
        tvUseVideoView = null;
    }
}
