package com.velvovan.imgOutWater.component;

import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.contract.ShareView;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.OtherLoginActivity;

/**
 * Injects the third-party login screen; its builder takes the app component and the screen's view.
 */
public interface OtherLoginComponent {
    void inject(OtherLoginActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ShareView view);

        OtherLoginComponent build();
    }
}
