/*
 * Links the image view that a DynamicStickerDetailAdapter row uses for its sticker to the holder
 * field, and clears it on unbind. The field name passed to the lookup labels the error if the view
 * is missing or is not an ImageView. unbind works once and then throws.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class DynamicStickerDetailAdapter$DynamicStickerLibItemHolder_ViewBinding implements Unbinder {
  private DynamicStickerDetailAdapter.DynamicStickerLibItemHolder target;

  public DynamicStickerDetailAdapter$DynamicStickerLibItemHolder_ViewBinding(
      DynamicStickerDetailAdapter.DynamicStickerLibItemHolder target, View source) {
    this.target = target;

    target.mIvGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'mIvGif'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicStickerDetailAdapter.DynamicStickerLibItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGif = null;
  }
}
