/*
 * Adapts stickers for the image grid, choosing each cell's URL from the sticker's fields.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.content.Context;

import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;

import java.util.List;

/**
 * One group's stickers as the cells of a GridView, each an image.
 */
public class Sticker2Adapter extends ImageGridAdapter<StickerResp.Sticker> {
    public Sticker2Adapter(Context context, List<StickerResp.Sticker> items) {
        super(context, items);
    }

    @Override
    String imageUrl(StickerResp.Sticker item) {
        // The static URL wins when it is not blank; otherwise stickImg is used as it stands.
        return CommonUtils.isNotBlank(item.getSticker_Staticurl()) ? item.getSticker_Staticurl() : item.getStickImg();
    }
}
