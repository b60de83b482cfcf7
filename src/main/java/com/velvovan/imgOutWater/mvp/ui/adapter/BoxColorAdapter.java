/*
 * Lists VideoEditBean entries as color swatches and marks the chosen one with a check image. The
 * adapter hands its row layout and its holder to DefaultAdapter, and each holder draws its swatch
 * from the bean's color resource id.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.VideoEditBean;

import java.util.List;

public class BoxColorAdapter extends DefaultAdapter<VideoEditBean> {

    public BoxColorAdapter(List<VideoEditBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_box_color;
    }

    @Override
    public BaseHolder<VideoEditBean> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }

    class WaterItemHolder extends BaseHolder<VideoEditBean> {
        @BindView(R.id.imageView)
        ImageView mIv;
        @BindView(R.id.iv_choice)
        ImageView mIvChoice;
        private ImageLoader mImageLoader;
        private AppComponent mAppComponent;

        public WaterItemHolder(View itemView) {
            super(itemView);
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(VideoEditBean data, int position) {
            // This is set on every bind and uses GONE, so a recycled row that showed the mark for
            // an earlier chosen item loses it when it is rebound to an unchosen one.
            mIvChoice.setVisibility(data.isChoice()?View.VISIBLE:View.GONE);
            mIv.setImageResource(data.getColorId());
        }
    }
}
