/*
 * Links the title and count texts, the cover image and the delete icon of a
 * DynamicStickerLibAdapter row to the holder's fields. Each lookup searches the row view by id and
 * casts the result to the declared type, using the quoted field name in the failure message.
 * unbind nulls all four fields and the target. Calling it again throws, because the target is
 * checked first.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class DynamicStickerLibAdapter$DynamicStickerLibItemHolder_ViewBinding implements Unbinder {
  private DynamicStickerLibAdapter.DynamicStickerLibItemHolder target;

  public DynamicStickerLibAdapter$DynamicStickerLibItemHolder_ViewBinding(
      DynamicStickerLibAdapter.DynamicStickerLibItemHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicStickerLibAdapter.DynamicStickerLibItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNum = null;
    target.mImageView = null;
    target.mIvDel = null;
  }
}
