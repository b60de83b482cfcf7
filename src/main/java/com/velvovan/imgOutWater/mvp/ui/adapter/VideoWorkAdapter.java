/*
 * Shows a list of video works, each row with a thumbnail, the formatted video duration and an
 * optional delete icon. DefaultAdapter owns the data list and asks getLayoutId and getHolder for
 * every row. RecommendItemHolder.setData then fills the row's views. Taps on the delete icon are
 * forwarded, with the row position, to the single listener registered through
 * setOnItemDelClickListener.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.mvp.model.entity.Work;

import io.reactivex.Observable;

import java.util.List;

public class VideoWorkAdapter extends DefaultAdapter<Work> {
    public VideoWorkAdapter(List<Work> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Work> getHolder(View v, int viewType) {
        return new RecommendItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_video_work;
    }

    class RecommendItemHolder extends BaseHolder<Work> {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.imageView)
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
        protected void onRelease() {
        }

        @Override
        public void setData(Work data, final int position) {
            LogUtils.info2(TAG, "setData: " + data.toString());
            // The work's path goes straight to Glide, with the request scoped to itemView so it
            // follows that view's lifecycle.
            Glide.with(itemView).load(data.getPath()).into(mImageView);

            // The duration is read and formatted before Observable.just runs. With no scheduler,
            // the subscriber sets the text synchronously during binding.
            Observable.just(CommonUtils.formatTime(CommonUtils.getVideoDuration(data.getPath())))
                    .subscribe(s -> mTvTime.setText(s));
            // Both branches are needed because a recycled row keeps the previous item's visibility
            // until it is set here. The icon follows the Work's isShow flag.
            if (data.isShow()) {
                mIvDel.setVisibility(View.VISIBLE);
            } else {
                mIvDel.setVisibility(View.GONE);
            }
            // A fresh listener replaces the old one on every bind. It reports the position
            // captured when this row was bound.
            mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onDelClick(v, position);
                }
            });
        }
    }

    /**
     * One delete listener is shared by all rows; setOnItemDelClickListener replaces it.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onDelClick(View view, int position);
    }

    /**
     * 设置item点中监听
     */
    public void setOnItemDelClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
