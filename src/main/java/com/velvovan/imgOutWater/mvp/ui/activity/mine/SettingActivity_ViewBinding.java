/*
 * Butter Knife binding for SettingActivity: the constructor looks up the about, question and
 * logout views in the inflated layout and routes their clicks to the matching @OnClick handlers.
 * It keeps those views so unbind can detach the listeners and drop every reference, after which
 * the binding cannot be used again.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View rlAboutUsView;
    private View rlQuestionView;
    private View btnLogOutView;

    /**
     * findRequiredView throws if the id is absent from source, and the quoted text names the
     * handler in that error message.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        rlAboutUsView =
                Utils.findRequiredView(source, R.id.rl_aboutUs, "method 'onAboutUsClick'");
        // DebouncingOnClickListener drops further clicks on any debounced view until its re-enable
        // task, posted to the main thread, runs, so a quick double tap fires the handler once.
        rlAboutUsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAboutUsClick();
            }
        });
        rlQuestionView =
                Utils.findRequiredView(source, R.id.rl_question, "method 'onQuestionClick'");
        rlQuestionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQuestionClick();
            }
        });
        btnLogOutView =
                Utils.findRequiredView(source, R.id.btn_logOut, "method 'onLogOutClick'");
        btnLogOutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogOutClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        rlAboutUsView.setOnClickListener(null);
        rlAboutUsView = null;
        rlQuestionView.setOnClickListener(null);
        rlQuestionView = null;
        btnLogOutView.setOnClickListener(null);
        btnLogOutView = null;
    }
}
