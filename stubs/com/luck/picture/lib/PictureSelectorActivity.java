package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's picker screen (not served): lists the images or videos in the
 * device's storage (MediaStore) in a grid, lets the user tap up to the maximum count, and returns
 * the chosen items as LocalMedia when confirmed.
 */
public class PictureSelectorActivity extends Activity {
    private PictureSelectionModel model;
    private final List<String> paths = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private Button confirm;
    private MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        model = PictureSelectionModel.current;
        if (model != null && model.theme != 0) {
            setTheme(model.theme);
        }
        super.onCreate(savedInstanceState);
        if (model == null) {
            finish();
            return;
        }
        boolean video = model.mimeType == PictureMimeType.g();
        // Only this one MediaStore table is read, newest first, with no album folders, unlike
        // PictureSelector's picker, which groups media into folders the user can switch between.
        loadPaths(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText((video ? "视频" : "图片") + " (" + paths.size() + ")");
        title.setPadding(24, 0, 0, 0);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm = new Button(this);
        confirm.setOnClickListener(v -> onConfirm());
        bar.addView(confirm);

        // The grid has no camera cell in this stub, while the library's picker can put one at the
        // start of its grid when the camera is enabled.
        GridView grid = new GridView(this);
        grid.setNumColumns(Math.max(1, model.spanCount));
        adapter = new MediaAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onTap(paths.get(position)));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateConfirm();
    }

    private void loadPaths(Uri uri) {
        String[] columns = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    paths.add(path);
                }
            }
        }
    }

    private int maxCount() {
        return model.selectionMode == 1 ? 1 : Math.max(1, model.maxSelectNum);
    }

    private void onTap(String path) {
        // A second tap takes the item back; in single mode a new tap replaces the old choice.
        if (!chosen.remove(path)) {
            if (model.selectionMode == 1) {
                chosen.clear();
            }
            if (chosen.size() < maxCount()) {
                chosen.add(path);
            } else {
                Toast.makeText(this, "最多选择" + maxCount() + "个", Toast.LENGTH_SHORT).show();
            }
        }
        updateConfirm();
        adapter.notifyDataSetChanged();
    }

    private void updateConfirm() {
        confirm.setText("完成(" + chosen.size() + "/" + maxCount() + ")");
    }

    /** Returns the chosen items; with fewer than the minimum (at least one) nothing happens. */
    private void onConfirm() {
        if (chosen.size() < Math.max(1, model.minSelectNum)) {
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : chosen) {
            result.add(new LocalMedia(path));
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT, result));
        finish();
    }

    /** One cell per file: the thumbnail from the engine (or the file name without one) and its pick number. */
    private class MediaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                int size = parent.getWidth() > 0 ? parent.getWidth() / Math.max(1, model.spanCount) : 240;
                cell = new FrameLayout(PictureSelectorActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                ImageView image = new ImageView(PictureSelectorActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView label = new TextView(PictureSelectorActivity.this);
                label.setTextColor(Color.WHITE);
                label.setShadowLayer(2, 1, 1, Color.BLACK);
                cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            String path = paths.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView label = (TextView) cell.getChildAt(1);
            if (model.engine != null) {
                model.engine.d(PictureSelectorActivity.this, path, image);
            }
            int index = chosen.indexOf(path);
            String name = model.engine == null ? new File(path).getName() : "";
            label.setText(index >= 0 ? "✔" + (index + 1) + " " + name : name);
            cell.setBackgroundColor(index >= 0 ? 0xFF3F88F7 : Color.TRANSPARENT);
            image.setAlpha(index >= 0 ? 0.6f : 1f);
            return cell;
        }
    }
}
