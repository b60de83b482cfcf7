/*
 * Serves a list to a GridView as a BaseAdapter. The count and items come straight from the list,
 * ids are positions, and each cell loads with Glide the URL that a subclass picks through
 * imageUrl.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvovan.imgOutWater.R;

import java.util.List;

/**
 * One group's items as the cells of a GridView, each the image at the item's URL.
 */
abstract class ImageGridAdapter<T> extends BaseAdapter {
    private final Context context;
    /**
     * Kept as passed, not copied, so edits to the caller's list show after notifyDataSetChanged.
     */
    private final List<T> items;

    ImageGridAdapter(Context context, List<T> items) {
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
        // Recycled cells are reused, and loading into the same view replaces Glide's request for
        // the cell's previous item.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sticker_recom, parent, false);
        }
        // The layout's root must be an ImageView, or the cast throws ClassCastException.
        Glide.with(context).load(imageUrl(items.get(position))).into((ImageView) convertView);
        return convertView;
    }

    abstract String imageUrl(T item);
}
