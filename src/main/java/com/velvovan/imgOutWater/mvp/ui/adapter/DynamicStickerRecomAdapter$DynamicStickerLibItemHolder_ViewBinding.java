/*
 * Links the cover image and the sticker image of a DynamicStickerRecomAdapter row to the holder's
 * two fields and clears both on unbind. Each lookup names its field for the failure message when
 * the view is absent or of another type. unbind clears the target first, so a second call finds it
 * null and throws.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class DynamicStickerRecomAdapter$DynamicStickerLibItemHolder_ViewBinding implements Unbinder {
  private DynamicStickerRecomAdapter.DynamicStickerLibItemHolder target;

  public DynamicStickerRecomAdapter$DynamicStickerLibItemHolder_ViewBinding(
      DynamicStickerRecomAdapter.DynamicStickerLibItemHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mIvGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'mIvGif'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicStickerRecomAdapter.DynamicStickerLibItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mIvGif = null;
  }
}
