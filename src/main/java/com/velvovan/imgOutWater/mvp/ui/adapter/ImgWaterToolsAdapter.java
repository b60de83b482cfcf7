/*
 * Lists watermark tools as rows of item_water_tools showing each tool's name. The picked tool is
 * drawn in white and the others in c_7091cc, following each item's isPick flag.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.model.entity.ImageAddWaterTool;

import io.reactivex.Observable;

import java.util.List;

public class ImgWaterToolsAdapter extends DefaultAdapter<ImageAddWaterTool> {


    public ImgWaterToolsAdapter(List<ImageAddWaterTool> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int position) {
        // Every tool row uses the same layout.
        return R.layout.item_water_tools;
    }

    @Override
    public BaseHolder<ImageAddWaterTool> getHolder(View v, int viewType) {
        return new WaterItemHolder(v);
    }


    class WaterItemHolder extends BaseHolder<ImageAddWaterTool> {
        @BindView(R.id.tv_toolName)
        TextView mTvToolName;
        private com.jess.arms.di.component.AppComponent mAppComponent;


        public WaterItemHolder(View itemView) {
            super(itemView);
            mAppComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());//用于获取全局的管理类,从而降低耦合性
        }

        @Override
        protected void onRelease() {

        }

        @Override
        public void setData(ImageAddWaterTool data, int position) {

            // Sets the name synchronously once subscribed; the name must not be null, since just
            // rejects null.
            Observable.just(data.getName())
                    .subscribe(name -> mTvToolName.setText(name));

            // Both colours are set explicitly so a recycled row drops a previous tool's picked
            // colour.
            if (data.isPick()) {
                mTvToolName.setTextColor(itemView.getResources().getColor(R.color.bg_white));
            } else {
                mTvToolName.setTextColor(itemView.getResources().getColor(R.color.c_7091cc));
            }
        }
    }
}
