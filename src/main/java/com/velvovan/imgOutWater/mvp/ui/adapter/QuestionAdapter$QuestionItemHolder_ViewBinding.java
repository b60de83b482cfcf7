/*
 * Binds the number, question and answer text views of a QuestionAdapter row holder by id from the
 * item view, and nulls them again in unbind.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class QuestionAdapter$QuestionItemHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.QuestionItemHolder target;

  public QuestionAdapter$QuestionItemHolder_ViewBinding(QuestionAdapter.QuestionItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or holds another view type, naming the field
    // in the error.
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionAdapter.QuestionItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNum = null;
    target.mTvQuestion = null;
    target.mTvAnswer = null;
  }
}
