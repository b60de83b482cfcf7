/*
 * Shows a list of MusicType background-music entries, one row per item, and reports taps on a
 * row's use button to a listener supplied from outside. The adapter supplies the row layout and
 * the holder class. Each holder's setData fills the name and duration texts, starts a rotation
 * animation on two images, and wires the button to the listener with the row's position.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.mvp.model.entity.MusicType;

import io.reactivex.Observable;

import java.util.List;

public class BgmAdapter extends DefaultAdapter<MusicType> {
    /**
     * Must be set through setOnItemAddClickListener before any use button is tapped, because the
     * click lambda calls it without a null check.
     */
    private OnItemAddClickListener mOnItemClickListener;

    public void setOnItemAddClickListener(OnItemAddClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemAddClickListener{
        void onAddClick(View view, int position);
    }

    public BgmAdapter(List<MusicType> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_bgm;
    }

    @Override
    public BaseHolder<MusicType> getHolder(View v, int viewType) {
        return new BgmItemHolder(v);
    }

    class BgmItemHolder extends BaseHolder<MusicType> {
        @BindView(R.id.tv_use)
        TextView mTvUse;
        @BindView(R.id.tv_bgmName)
        TextView mTvBgmName;
        @BindView(R.id.iv_videoLoad)
        ImageView mIvVideoLoad;
        @BindView(R.id.iv_playLoad)
        ImageView mIvPlayLoad;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public BgmItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(MusicType data, int position) {
            // The lambda captures the position passed to this bind, so the listener learns which
            // list entry was tapped.
            mTvUse.setOnClickListener(v -> mOnItemClickListener.onAddClick(v,position));
            Animation anim= AnimationUtils.loadAnimation(itemView.getContext(), R.drawable.rotate_anim);
            mIvVideoLoad.setAnimation(anim);
            mIvVideoLoad.startAnimation(anim);
            mIvPlayLoad.setAnimation(anim);
            mIvPlayLoad.startAnimation(anim);

            // Observable.just emits its single value at once on this thread, so the text is set
            // before setData returns; RxJava 2 rejects a null value, so fileName must not be null.
            Observable.just(data.fileName).subscribe(name->mTvBgmName.setText(name));
            Observable.just(CommonUtils.formatTime(data.duration)).subscribe(time->mTvTime.setText(time));
        }
    }
}
