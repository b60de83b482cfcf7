package com.jess.arms.base;

import com.jess.arms.mvp.b;

/**
 * Stand-in for the injector that MVPArms generates for its fragment base.
 */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends b> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
