package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.b.e.c_2;
import com.jess.arms.base.e_2;
import com.jess.arms.base.f_2;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.TextColor;

import java.util.List;

/**
 * Shows each TextColor as a tinted swatch in item_text_color, with a mark on the chosen entry.
 */
public class TextColorAdapter extends f_2<TextColor> {


    public TextColorAdapter(List<TextColor> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_text_color;
    }

    @Override
    public e_2<TextColor> getHolder(View v, int viewType) {

        return new WaterItemHolder(v);
    }


    class WaterItemHolder extends e_2<TextColor> {

        @BindView(R.id.iv_bg)
        ImageView mIvBg;
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.iv_choice)
        ImageView mIvChoice;


        private c_2 mImageLoader;//用于加载图片的管理类
        private com.jess.arms.a.a.a mAppComponent;


        public WaterItemHolder(View itemView) {
            super(itemView);

            mAppComponent = com.jess.arms.d.a.b(itemView.getContext());
            mImageLoader = mAppComponent.d();//AppComponent拥有获取ImageLoader的方法
        }

        @Override
        public void setData(TextColor bean, int position) {

            // Both branches set visibility so that a recycled holder never keeps the previous
            // item's mark.
            if (bean.isChoice()) {
                mIvChoice.setVisibility(View.VISIBLE);
            } else {
                mIvChoice.setVisibility(View.GONE);
            }

            // Matches only opaque white, 0xFFFFFFFF. White with any other alpha, such as
            // 0x80FFFFFF, does not show mIvBg.
            if (bean.getColor() == Color.parseColor("#ffffff")) {
                mIvBg.setVisibility(View.VISIBLE);
            } else {
                mIvBg.setVisibility(View.GONE);
            }

            // setColorFilter(int) tints mIv with the bean's colour in SRC_ATOP mode.
            mIv.setColorFilter(bean.getColor());
        }
    }
}
