/*
 * A view contract that supplies an RxPermissions instance, a FragmentActivity, and a TextView from
 * getTitleView.
 */
package com.velvovan.imgOutWater.contract;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface TitleView extends IView {
    RxPermissions getRxPermissionsL();

    FragmentActivity getActivity();

    TextView getTitleView();
}
