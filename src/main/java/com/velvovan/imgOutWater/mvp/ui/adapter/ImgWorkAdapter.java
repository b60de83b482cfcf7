/*
 * Shows a list of Work items as image rows, each with a toggle icon. DefaultAdapter inflates
 * item_my_water for every row and gets a RecommendItemHolder from getHolder. setData then loads
 * the item's path with Glide and picks the choice or no_choice icon from isChoice. Taps on that
 * icon go, with the row position, to the listener given by setOnItemClickListener.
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

public class ImgWorkAdapter extends DefaultAdapter<Work> {
    private OnItemClickListener mOnItemClickListener;

    public ImgWorkAdapter(List<Work> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Work> getHolder(View v, int viewType) {
        return new ImgWorkAdapter.RecommendItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_water;
    }

    class RecommendItemHolder extends BaseHolder<Work> {
        @BindView(R.id.iv)
        ImageView mImageView;
        @BindView(R.id.iv_choice)
        ImageView mIvChoice;

        private com.jess.arms.di.component.AppComponent mAppComponent;
        private ImageLoader mImageLoader;

        public RecommendItemHolder(View itemView) {
            super(itemView);
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(Work data, int position) {
            // The same loading image shows while Glide fetches the path and stays if the load
            // fails.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.img_loading)
                    .error(R.mipmap.img_loading);
            Glide.with(itemView.getContext())
                    .load(data.getPath())
                    .apply(options)
                    .into(mImageView);

            // Both branches set an icon, so a recycled holder never keeps the previous item's
            // state.
            if (data.isChoice()) {
                mIvChoice.setImageResource(R.mipmap.choice);
            } else {
                mIvChoice.setImageResource(R.mipmap.no_choice);
            }
            // The listener must be set before the first tap, since the click calls it without a
            // null check. The position passed is the one given to this bind.
            mIvChoice.setOnClickListener(v -> {
                mOnItemClickListener.onChoiceClick(v, position);
            });
        }

        @Override
        protected void onRelease() {
        }
    }

    /**
     * The adapter itself never changes isChoice. A handler that toggles it must update the Work
     * and refresh the row to show the new icon.
     */
    public interface OnItemClickListener {
        void onChoiceClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
