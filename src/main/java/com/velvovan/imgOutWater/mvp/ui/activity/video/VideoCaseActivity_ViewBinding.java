/*
 * Connects VideoCaseActivity to its layout. The constructor finds the jc_video view in source and
 * stores it in mJcVideo, and unbind clears that field.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoCaseActivity_ViewBinding implements Unbinder {
    private VideoCaseActivity target;

    public VideoCaseActivity_ViewBinding(VideoCaseActivity target, View source) {
        this.target = target;

        target.mJcVideo = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'mJcVideo'", JCVideoPlayerStandard.class);
    }

    @Override
    public void unbind() {
        VideoCaseActivity target = this.target;
        // unbind works only once, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mJcVideo = null;
    }
}
