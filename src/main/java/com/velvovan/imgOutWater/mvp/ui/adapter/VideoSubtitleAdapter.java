/*
 * Shows VideoEditBean items as styled subtitle text inflated from item_subtitle. setData shows
 * mLlEdit only for the chosen item. It then sets the text, text color, background color and
 * typeface of mTextView from the bean, in that order. The text color string is parsed with no
 * check, so it must be a form Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB"; anything
 * else throws out of setData.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.mvp.model.entity.VideoEditBean;

import java.io.File;
import java.util.List;

public class VideoSubtitleAdapter extends DefaultAdapter<VideoEditBean> {


    public VideoSubtitleAdapter(List<VideoEditBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_subtitle;
    }

    @Override
    public BaseHolder<VideoEditBean> getHolder(View v, int viewType) {

        return new WaterItemHolder(v);
    }


    class WaterItemHolder extends BaseHolder<VideoEditBean> {

        @BindView(R.id.textView)
        TextView mTextView;
        @BindView(R.id.ll_edit)
        LinearLayout mLlEdit;

        private ImageLoader mImageLoader;//用于加载图片的管理类
        private com.jess.arms.di.component.AppComponent mAppComponent;


        public WaterItemHolder(View itemView) {
            super(itemView);

            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();//AppComponent拥有获取ImageLoader的方法
        }

        @Override
        protected void onRelease() {


        }

        @Override
        public void setData(VideoEditBean bean, int position) {

            if (bean.isChoice()) {
                mLlEdit.setVisibility(View.VISIBLE);
            } else {
                mLlEdit.setVisibility(View.GONE);
            }

            // A blank title becomes an empty string, which clears text left by an earlier row.
            if (CommonUtils.isNotBlank(bean.getTitle())) {
                mTextView.setText(bean.getTitle());
            } else {
                mTextView.setText("");
            }

            //设置文字颜色
            mTextView.setTextColor(Color.parseColor(bean.getTextColorId()));

            //设置文字背景色
            if (CommonUtils.isNotBlank(bean.getBgColorId())) {
                // The string is parsed only when it is not blank, but then it must still parse,
                // for example "#80000000".
                mTextView.setBackgroundColor(Color.parseColor(bean.getBgColorId()));
            } else {
                // Passing null removes any background, including one set while the holder showed
                // an earlier row.
                mTextView.setBackground(null);
            }

            //设置文字样式

            try {
                //获取自定义字体
                Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts" +
                        File.separator + bean.getTtfType());// 字体在assets文件夹下的fonts文件夹中
                //给Textview应用字体
                mTextView.setTypeface(typeface);
            } catch (Exception e) {
                // The font path is "fonts" + separator + getTtfType(), so a type of a.ttf reads
                // fonts/a.ttf from assets. If that font is missing, createFromAsset throws, the
                // error is only logged, and mTextView keeps its current typeface.
                e.printStackTrace();
            }
        }
    }

}
