/*
 * A view contract that shows a title and a message, binds one DefaultAdapter, and returns an
 * AppCompatActivity.
 */
package com.velvovan.imgOutWater.contract;

import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

public interface HomeView extends IView {
    void showTitle(String msg);
    void bindHomePresenter(DefaultAdapter pager);
    void showMessage(String msg);
    AppCompatActivity getActivity();
}
