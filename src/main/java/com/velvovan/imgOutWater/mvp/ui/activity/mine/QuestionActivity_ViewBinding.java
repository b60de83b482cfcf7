/*
 * Binds the question screen's state view and recycler, and routes clicks on the again_load view to
 * onAgainLoadClick through a debouncing listener. The clickable view is kept so unbind can remove
 * its listener. unbind clears the target first and throws if it is called again.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;

public class QuestionActivity_ViewBinding implements Unbinder {
	private QuestionActivity target;

	private View viewAgainLoad;

	public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
		this.target = target;

		View view;
		// These lookups throw at bind time if an id is missing from the layout or the view has the
		// wrong type.
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.again_load, "method 'onAgainLoadClick'");
		viewAgainLoad = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onAgainLoadClick();
			}
		});
	}

	@Override
	public void unbind() {
		QuestionActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mMultiStateView = null;
		target.mRecyclerView = null;

		viewAgainLoad.setOnClickListener(null);
		viewAgainLoad = null;
	}
}
