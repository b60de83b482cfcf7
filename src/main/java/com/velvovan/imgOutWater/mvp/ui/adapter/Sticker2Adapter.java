package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;

import java.util.List;

/**
 * One group's stickers as the cells of a GridView, each an image.
 */
public class Sticker2Adapter extends BaseAdapter {
    private final Context context;
    private final List<StickerResp.Sticker> items;

    public Sticker2Adapter(Context context, List<StickerResp.Sticker> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sticker_recom, parent, false);
        }
        StickerResp.Sticker item = items.get(position);
        Glide.with(context).load(CommonUtils.isNotBlank(item.getSticker_Staticurl()) ? item.getSticker_Staticurl() : item.getStickImg()).into((ImageView) convertView);
        return convertView;
    }
}
