/*
 * Shows Work items as image rows with a delete icon, using item_my_water, the same layout
 * ImgWorkAdapter uses. Since the two holders look up iv_del and iv_choice respectively, that
 * layout must contain iv, iv_del and iv_choice. setData loads each item's path with Glide and
 * shows the delete icon only when isDelShow is true. Taps on the icon go, with the row position,
 * to the listener set by setOnItemDelClickListener, which must update the list itself.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.Work;

import java.util.List;

public class MyWaterAdapter extends DefaultAdapter<Work> {
    private OnItemDelClickListener mOnItemClickListener;

    public MyWaterAdapter(List<Work> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Work> getHolder(View v, int viewType) {
        return new MyWaterAdapter.RecommendItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_water;
    }

    class RecommendItemHolder extends BaseHolder<Work> {
        @BindView(R.id.iv)
        ImageView mImageView;
        @BindView(R.id.iv_del)
        ImageView mIvDel;

        private com.jess.arms.di.component.AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public RecommendItemHolder(View itemView) {
            super(itemView);
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(Work data, int position) {
            // Placeholder and error image are the same loading image, so a failed load looks the
            // same as one still in progress.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_loading)
                    .error(R.mipmap.img_loading);
            Glide.with(itemView.getContext())
                    .load(data.getPath())
                    .apply(options)
                    .into(mImageView);

            // Visibility here follows isDelShow, not isShow as in MyImageAdapter. Both branches
            // set it, so recycled rows reset.
            if (data.isDelShow()) {
                mIvDel.setVisibility(View.VISIBLE);
            } else {
                mIvDel.setVisibility(View.GONE);
            }
            // The listener must be set before any tap, since it is called without a null check.
            mIvDel.setOnClickListener(v -> {
                mOnItemClickListener.onDelClick(v, position);
            });
        }

        @Override
        protected void onRelease() {
        }
    }

    public interface OnItemDelClickListener {
        void onDelClick(View v, int position);
    }

    public void setOnItemDelClickListener(OnItemDelClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

}
