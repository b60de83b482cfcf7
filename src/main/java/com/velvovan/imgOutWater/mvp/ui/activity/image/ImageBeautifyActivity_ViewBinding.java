/*
 * Binds ImageBeautifyActivity's views and click handlers to a root view. The constructor looks up
 * each required id, writes the typed view into the activity's matching field, and attaches a click
 * listener that forwards to the activity's handler. It keeps a reference to every clicked view so
 * unbind can detach those listeners later. unbind clears the fields and listeners and may run
 * once; a second call throws IllegalStateException.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class ImageBeautifyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private ImageBeautifyActivity target;

    /**
     * Kept only so unbind can remove the listeners without looking the views up again.
     */
    private View viewRight;
    private View viewUndo;
    private View viewRedo;
    private View viewFilter;
    private View viewLight;
    private View viewSaturation;
    private View viewContrast;

    /**
     * target is final so each anonymous listener can capture it.
     */
    public ImageBeautifyActivity_ViewBinding(final ImageBeautifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.mPhotoEditorView = Utils.findRequiredViewAsType(source, R.id.photoEditorView, "field 'mPhotoEditorView'", PhotoEditorView.class);
        target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'mRvFilter'", RecyclerView.class);
        // mRgTools is only stored. Its buttons get individual click listeners below rather than a
        // checked-change listener.
        target.mRgTools = Utils.findRequiredViewAsType(source, R.id.rg_tools, "field 'mRgTools'", RadioGroup.class);
        target.mLlLight = Utils.findRequiredViewAsType(source, R.id.ll_light, "field 'mLlLight'", LinearLayout.class);
        target.mSbLight = Utils.findRequiredViewAsType(source, R.id.sb_light, "field 'mSbLight'", SeekBar.class);
        target.mLlSaturation = Utils.findRequiredViewAsType(source, R.id.ll_saturation, "field 'mLlSaturation'", LinearLayout.class);
        target.mSbSaturation = Utils.findRequiredViewAsType(source, R.id.sb_saturation, "field 'mSbSaturation'", SeekBar.class);
        target.mLlContrast = Utils.findRequiredViewAsType(source, R.id.ll_contrast, "field 'mLlContrast'", LinearLayout.class);
        target.mSbContrast = Utils.findRequiredViewAsType(source, R.id.sb_contrast, "field 'mSbContrast'", SeekBar.class);
        // Plain findRequiredView is enough here because these views are used only for clicks and
        // are not stored in the activity.
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onRightClick'");
        viewRight = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a rapid
        // double tap on save reaches onRightClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_undo, "method 'onUndoClick'");
        viewUndo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUndoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_redo, "method 'onRedoClick'");
        viewRedo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRedoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_filter, "method 'onFilterClick'");
        viewFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_light, "method 'onLightClick'");
        viewLight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLightClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_contrast, "method 'onContrastClick'");
        viewContrast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContrastClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_saturation, "method 'onSaturationClick'");
        viewSaturation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaturationClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field into a local so the check and the clearing act on the same reference.
        ImageBeautifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first so a later unbind call fails the check above.
        this.target = null;

        // Drops the activity's references to the bound views.
        target.mPhotoEditorView = null;
        target.mRvFilter = null;
        target.mRgTools = null;
        target.mLlLight = null;
        target.mSbLight = null;
        target.mLlSaturation = null;
        target.mSbSaturation = null;
        target.mLlContrast = null;
        target.mSbContrast = null;

        // Detaching each listener removes the reference to the activity that it holds through
        // target.
        viewRight.setOnClickListener(null);
        viewRight = null;
        viewUndo.setOnClickListener(null);
        viewUndo = null;
        viewRedo.setOnClickListener(null);
        viewRedo = null;
        viewFilter.setOnClickListener(null);
        viewFilter = null;
        viewLight.setOnClickListener(null);
        viewLight = null;
        viewSaturation.setOnClickListener(null);
        viewSaturation = null;
        viewContrast.setOnClickListener(null);
        viewContrast = null;
    }
}
