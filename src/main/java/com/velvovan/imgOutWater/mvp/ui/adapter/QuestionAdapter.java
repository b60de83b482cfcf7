/*
 * Shows a list of question-and-answer items from Resp.ListBean in item_question rows, numbering
 * them from one. setData writes three texts synchronously and onRelease does nothing, so a holder
 * carries no per-item state between binds beyond its views' contents.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

import java.util.List;

public class QuestionAdapter extends DefaultAdapter<Resp.ListBean> {
    public QuestionAdapter(List<Resp.ListBean> mItems) {
        super(mItems);
    }

    @Override
    public BaseHolder<Resp.ListBean> getHolder(View v, int viewType) {
        return new QuestionItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_question;
    }

    class  QuestionItemHolder extends BaseHolder<Resp.ListBean>{
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_question)
        TextView mTvQuestion;
        @BindView(R.id.tv_answer)
        TextView mTvAnswer;

        private com.jess.arms.di.component.AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public QuestionItemHolder(View itemView) {
            super(itemView);
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(Resp.ListBean bean, int position) {
            // The shown number is the adapter position plus one, so the first row reads "1" and
            // the tenth "10"; it follows position, not any field of the item.
            Observable.just((position + 1) + "")
                    .subscribe(s -> {
                        mTvNum.setText(s);
                    });

            // RxJava's just rejects null, so both getProblem and getAnswer must return non-null
            // text.
            Observable.just(bean.getProblem())
                    .subscribe(s -> {
                        mTvQuestion.setText(s);
                    });

            Observable.just(bean.getAnswer())
                    .subscribe(s -> {
                        mTvAnswer.setText(s);
                    });
        }

        @Override
        protected void onRelease() {
        }
    }
}
