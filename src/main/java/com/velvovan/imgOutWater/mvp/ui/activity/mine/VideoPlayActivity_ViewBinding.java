/*
 * Butter Knife binding for VideoPlayActivity: it assigns the player view to mJcVideo and routes
 * clicks on the delete icon and the export text to onDelClick and onExportImgClick. unbind
 * reverses all of it, and only once.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoPlayActivity_ViewBinding implements Unbinder {
    private VideoPlayActivity target;

    private View ivRightView;
    private View tvExportImgView;

    public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if jc_video is missing or is not a JCVideoPlayerStandard;
        // the assignment works because mJcVideo is package-private and this class is in the same
        // package.
        target.mJcVideo = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'mJcVideo'", JCVideoPlayerStandard.class);
        ivRightView =
                Utils.findRequiredView(source, R.id.iv_right, "method 'onDelClick'");
        ivRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelClick();
            }
        });
        tvExportImgView =
                Utils.findRequiredView(source, R.id.tv_exportImg, "method 'onExportImgClick'");
        tvExportImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExportImgClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the field be cleared first while the activity is still
        // reachable, so its mJcVideo can be nulled.
        VideoPlayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mJcVideo = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvExportImgView.setOnClickListener(null);
        tvExportImgView = null;
    }
}
