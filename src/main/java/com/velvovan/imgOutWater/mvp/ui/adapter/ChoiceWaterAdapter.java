/*
 * Shows a list of image locations given as strings, one picture per row, loaded by Glide. Each
 * holder takes the string for its position and hands it to Glide, which loads it into the row's
 * image view.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.imgOutWater.R;

import java.util.List;

public class ChoiceWaterAdapter extends DefaultAdapter<String> {
    public ChoiceWaterAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_choice_water;
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new RecommendItemHolder(v);
    }

    class RecommendItemHolder extends BaseHolder<String> {
        @BindView(R.id.iv)
        ImageView mImageView;
        private ImageLoader mImageLoader;
        private AppComponent mAppComponent;


        public RecommendItemHolder(View itemView) {
            super(itemView);
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        protected void onRelease() {
        }

        @Override
        public void setData(String data, int position) {
            // Glide ties the request to the item view's context and to mImageView, so rebinding a
            // recycled row starts a new load for the new string that replaces the one pending for
            // that view.
            Glide.with(itemView.getContext()).load(data).into(mImageView);
        }
    }
}
