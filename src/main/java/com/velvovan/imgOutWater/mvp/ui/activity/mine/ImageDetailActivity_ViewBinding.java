/*
 * Binds ImageDetailActivity's ImageView and routes taps on the delete icon and the export label to
 * onDelClick and onExportClick. All three views are required, so a layout lacking any of them
 * fails while this constructor runs.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class ImageDetailActivity_ViewBinding implements Unbinder {
  private ImageDetailActivity target;

  private View viewSource;

  private View viewSource2;

  public ImageDetailActivity_ViewBinding(final ImageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onDelClick'");
    viewSource = view;
    // The debouncing listener drops further taps until the main thread runs the re-enable step it
    // posts, so a fast double tap usually runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exportImg, "method 'onExportClick'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExportClick();
      }
    });
  }

  @Override
  public void unbind() {
    ImageDetailActivity target = this.target;
    // unbind clears the image field and both listeners; calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
