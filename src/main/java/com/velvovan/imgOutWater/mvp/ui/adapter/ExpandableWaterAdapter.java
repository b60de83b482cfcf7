/*
 * Drives an expandable list of watermark categories: each group is one name from typeNameStr with
 * a single child row, a grid of the watermarks stored under that name in waterMap. The header
 * shows the name. The child row binds a new Water2Adapter over the group's list each time it is
 * shown, and routes cell clicks to OnItemListener with the group index and the cell position.
 * waterMap needs a list under every name in typeNameStr.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import java.util.List;
import java.util.Map;

public class ExpandableWaterAdapter extends BaseExpandableListAdapter {
    /**
     * Inflates headers and grid rows, and is handed to every Water2Adapter.
     */
    private Context context;

    private final int TYPE_1 = 0;
    /**
     * Order and count of groups; each element is both header text and waterMap key.
     */
    private final String[] typeNameStr;
    /**
     * Kept by reference, so edits to the lists appear after setNotifyDataChanged.
     */
    private Map<String, List<WaterResp.ListBean>> waterMap;
    /**
     * Holds whichever grid getChildView bound last.
     */
    private GridView gridView;
    /**
     * Receives grid cell clicks once set through setOnItemListener.
     */
    private OnItemListener mOnItemListener;

    public ExpandableWaterAdapter(Context context, String[] typeNameStr, Map<String, List<WaterResp.ListBean>> waterMap) {
        this.context = context;
        this.typeNameStr = typeNameStr;
        this.waterMap = waterMap;
    }


    class ViewHolderFirst { // 第一个模块视图容器
        TextView itemGroup;
    }


    class ItemHolderVideo {
        ImageView mImageView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks up the category list and indexes it; with one child per group, child 0 is the
        // category's first watermark.
        return waterMap.get(typeNameStr[groupPosition]).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Position-based ids, stable since each group's single child never moves.
        return childPosition;
    }

    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getChildTypeCount() {
        // One child layout type, so recycled child rows are always grids.
        return 1;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Inflates a grid only when there is nothing to recycle; false leaves attaching to the
        // list view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expandablelist_item, parent, false);
        }

        // Requires the expandablelist_item root to be a GridView.
        gridView = (GridView) convertView;
        LogUtils.info2("Expandable", "groupPosition: " + groupPosition);
        LogUtils.info2("Expandable", "getChildView: " + waterMap.get(typeNameStr[groupPosition]).toString());
        // A fresh adapter per bind keeps the grid in line with the group's current list.
        Water2Adapter adapter = new Water2Adapter(context, waterMap.get(typeNameStr[groupPosition]));
        // Replacing the listener per bind keeps groupPosition correct for a recycled grid; the
        // first cell of group 0 reports (view, 0, 0).
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A listener must already be set when a cell is tapped.
                mOnItemListener.onItemClickListener(view, groupPosition, position);
            }
        });
        gridView.setAdapter(adapter);
        return convertView;
    }

    public interface OnItemListener{
        void onItemClickListener(View view, int groupPosition, int position);
    }

    public void setOnItemListener(OnItemListener listener){
        mOnItemListener = listener;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child, the whole grid, per group; an empty category still shows an empty grid.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return typeNameStr[groupPosition];
    }

    @Override
    public int getGroupCount() {
        // No name array means no groups, and nothing else gets indexed.
        return typeNameStr == null ? 0 : typeNameStr.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderFirst viewHolder; // 第一个模块视图容器
        // Inflates and tags a holder the first time a header is shown; reused headers take the
        // holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fodder_1, null);
            viewHolder = new ViewHolderFirst();
            viewHolder.itemGroup = convertView.findViewById(R.id.tv_typeName); //group id

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolderFirst) convertView.getTag();
        }

        // Shows the category key as the header.
        viewHolder.itemGroup.setText(typeNameStr[groupPosition]);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // List-level selection is off; the grid's click listener handles taps.
        return false;
    }

    //动态更新
    public void setNotifyDataChanged() {
        // Refreshes both levels after waterMap's contents change.
        notifyDataSetChanged();
    }
}
