/*
 * Pull-to-refresh header view built from an inflated layout holding a status label, an arrow image
 * and a loading image. The overridden methods switch the label among three hint strings and rotate
 * the arrow by the pull fraction. When the refreshing state is entered they swap the arrow for the
 * loading image, and the three-argument a overload swaps it back.
 */
package com.velvovan.imgOutWater.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.b;
import com.lcodecore.tkrefreshlayout.c_2;
import com.velvovan.imgOutWater.R;

public class SinaRefreshHeader extends FrameLayout implements b {

    private TextView statusText;
    private ImageView arrowView;
    private ImageView loadingView;
    private String pullDownHint = "下拉刷新"; //下拉刷新
    private String releaseHint = "释放刷新"; //释放刷新
    private String refreshingHint = "正在刷新"; //正在刷新

    public SinaRefreshHeader(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated with a null parent and then added, so the layout root becomes the single child
        // of this FrameLayout.
        View rootView = View.inflate(getContext(), R.layout.view_sinaheader, null);
        arrowView = rootView.findViewById(R.id.iv_arrow);
        statusText = rootView.findViewById(R.id.tv);
        statusText.setTextColor(getContext().getResources().getColor(R.color.c_2e2e2e));
        loadingView = rootView.findViewById(R.id.iv_loading);
        addView(rootView);
    }

    /**
     * The arguments are ignored; only the label and the two images change.
     */
    @Override
    public void a(float fraction, float maxHeadHeight) {//进入刷新状态：显示加载图标，隐藏箭头

        statusText.setText(refreshingHint);

        arrowView.setVisibility(GONE);

        loadingView.setVisibility(VISIBLE);

    }

    /**
     * The arrow turns by fraction * headHeight / maxHeadHeight * 180 degrees, so 0.5 * 100 / 200 *
     * 180 gives 45; at fraction 1 or more this method changes nothing.
     */
    @Override
    public void a(float fraction, float maxHeadHeight, float headHeight) {//比例小于1时显示下拉提示并旋转箭头


        if (fraction < 1.0) {
            statusText.setText(pullDownHint);

            arrowView.setRotation(fraction * headHeight / maxHeadHeight * 180);

            // Restores the arrow only if it had been hidden, hiding the loading image at the same
            // time.
            if (arrowView.getVisibility() == GONE) {
                arrowView.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
            }
        }
    }


    @Override
    public void a(c_2 holder) {
        holder.a();
    }


    /**
     * Left empty, so the views keep whatever state the last callback set.
     */
    @Override
    public void reset() {

    }

    /**
     * A fraction of exactly 1.0 leaves the label unchanged, while the arrow turns by the same
     * formula as the other overload.
     */
    @Override
    public void b(float fraction, float maxHeadHeight, float headHeight) {//按比例切换下拉/释放提示并旋转箭头
        if (fraction < 1.0) {
            statusText.setText(pullDownHint);
        }
        if (fraction > 1.0) {
            statusText.setText(releaseHint);
        }
        arrowView.setRotation(fraction * headHeight / maxHeadHeight * 180);
    }


    @Override
    public View getView() {
        return this;//定制header的视图
    }

}
