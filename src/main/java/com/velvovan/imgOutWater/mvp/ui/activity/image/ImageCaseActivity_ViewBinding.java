/*
 * Binds ImageCaseActivity's single ImageView from the root view in the constructor and clears it
 * in unbind, which throws IllegalStateException if called a second time.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class ImageCaseActivity_ViewBinding implements Unbinder {
    private ImageCaseActivity target;

    public ImageCaseActivity_ViewBinding(ImageCaseActivity target, View source) {
        this.target = target;

        // Fails when the id is absent or the view is not an ImageView.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageCaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mImageView = null;
    }
}
