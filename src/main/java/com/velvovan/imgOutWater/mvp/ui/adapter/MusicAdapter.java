/*
 * Lists MusicType entries as background-music rows in item_bgm. setData shows a name, wires the
 * use text and the play icon to the OnItemAddClickListener, and sets the play icon from the
 * entry's play status. The listener decides what a tap does; the caller then changes the status
 * and refreshes the row. getItemId returns the row position.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.mvp.model.entity.MusicType;

import io.reactivex.Observable;

import java.util.List;

public class MusicAdapter extends DefaultAdapter<MusicType> {

    private OnItemAddClickListener mOnItemClickListener;

    public MusicAdapter(List<MusicType> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<MusicType> getHolder(View v, int viewType) {
        return new BgmItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_bgm;
    }

    class BgmItemHolder extends BaseHolder<MusicType> {

        @BindView(R.id.tv_use)
        TextView mTvUse;
        @BindView(R.id.tv_bgmName)
        TextView mTvBgmName;
        @BindView(R.id.iv_play)
        ImageView mIvPlay;
        @BindView(R.id.iv_playLoad)
        ImageView mIvPlayLoad;
        @BindView(R.id.iv_videoLoad)
        ImageView mIvVideoLoad;

        public BgmItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(MusicType data, int position) {
            // A network entry shows getMusicName and any other entry shows the fileName field.
            // Observable.just rejects null, so the chosen name must be non-null. With no scheduler
            // given, the text is set on the calling thread before setData goes on.
            Observable.just(data.isNetworkMusic() ? data.getMusicName() : data.fileName)
                    .subscribe(name -> mTvBgmName.setText(name));

            // Both click listeners need setOnItemAddClickListener to have run first, since they
            // call the listener without a null check.
            mTvUse.setOnClickListener(v -> {
                mOnItemClickListener.onAddClick(v, position);
            });

            mIvPlay.setOnClickListener(v -> {
                mOnItemClickListener.onPlayClick(v, position);
            });

            // Status 1 shows the pause icon and 3 the play icon. Status 4, and any other value,
            // leaves the icon as it was, which in a recycled holder may be another entry's icon.
            if (data.getPlayStatus() == 1) {
                LogUtils.info2(TAG, "setData: STATE_PALYING");
                mIvPlay.setImageResource(R.mipmap.pause);
            } else if (data.getPlayStatus() == 3) {
                LogUtils.info2(TAG, "setData: STATE_STOP");
                mIvPlay.setImageResource(R.mipmap.play);
            } else if (data.getPlayStatus() == 4) {
                LogUtils.info2(TAG, "setData: STATE_LOADING");
            }

        }
    }

    /**
     * Ids equal positions, so an entry's id changes whenever entries before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemAddClickListener {
        void onAddClick(View v, int position);

        void onPlayClick(View v, int position);
    }

    public void setOnItemAddClickListener(OnItemAddClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
