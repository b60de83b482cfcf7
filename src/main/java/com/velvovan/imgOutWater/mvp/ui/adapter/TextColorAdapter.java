/*
 * Shows TextColor items as color swatches inflated from item_text_color. setData tints mIv with
 * the bean's color, shows mIvChoice only for the chosen item, and shows mIvBg only when the color
 * is opaque white. Both branches of each check set a visibility, so a recycled holder carries
 * nothing over from its previous row.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.TextColor;

import java.util.List;

public class TextColorAdapter extends DefaultAdapter<TextColor> {


    public TextColorAdapter(List<TextColor> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_text_color;
    }

    @Override
    public BaseHolder<TextColor> getHolder(View v, int viewType) {

        return new WaterItemHolder(v);
    }


    class WaterItemHolder extends BaseHolder<TextColor> {

        @BindView(R.id.iv_bg)
        ImageView mIvBg;
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.iv_choice)
        ImageView mIvChoice;


        private ImageLoader mImageLoader;//用于加载图片的管理类
        private com.jess.arms.di.component.AppComponent mAppComponent;


        public WaterItemHolder(View itemView) {
            super(itemView);

            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();//AppComponent拥有获取ImageLoader的方法
        }

        @Override
        public void setData(TextColor bean, int position) {

            if (bean.isChoice()) {
                mIvChoice.setVisibility(View.VISIBLE);
            } else {
                mIvChoice.setVisibility(View.GONE);
            }

            // parseColor yields 0xFFFFFFFF (-1), so only fully opaque white matches. For example,
            // 0x80FFFFFF, which is half-transparent white, leaves mIvBg hidden.
            if (bean.getColor() == Color.parseColor("#ffffff")) {
                mIvBg.setVisibility(View.VISIBLE);
            } else {
                mIvBg.setVisibility(View.GONE);
            }

            // setColorFilter(int) applies the color in SRC_ATOP mode, so the drawable keeps its
            // shape and takes on the bean's color.
            mIv.setColorFilter(bean.getColor());
        }
    }
}
