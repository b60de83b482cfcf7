package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.content.Context;

import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import java.util.List;

/**
 * One group's watermarks as the cells of a GridView, each an image.
 */
public class Water2Adapter extends ImageGridAdapter<WaterResp.ListBean> {
    public Water2Adapter(Context context, List<WaterResp.ListBean> items) {
        super(context, items);
    }

    @Override
    String imageUrl(WaterResp.ListBean item) {
        return item.getWaterMarkUrl();
    }
}
