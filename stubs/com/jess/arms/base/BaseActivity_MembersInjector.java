package com.jess.arms.base;

import com.jess.arms.mvp.b;

/**
 * Stand-in for the injector that MVPArms generates for its activity base.
 */
public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends b> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
