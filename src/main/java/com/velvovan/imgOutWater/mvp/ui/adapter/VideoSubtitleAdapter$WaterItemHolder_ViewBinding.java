/*
 * Looks up the TextView textView and the LinearLayout ll_edit under the item view and stores them
 * in mTextView and mLlEdit. A missing or wrongly typed view makes the constructor throw, naming
 * the field in the message. unbind clears both fields.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class VideoSubtitleAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private VideoSubtitleAdapter.WaterItemHolder target;

  public VideoSubtitleAdapter$WaterItemHolder_ViewBinding(VideoSubtitleAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoSubtitleAdapter.WaterItemHolder target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mLlEdit = null;
  }
}
