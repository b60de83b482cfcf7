package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' presenter base: holds the model and the view until the screen goes.
 */
public class BasePresenter<M extends IModel, V extends IView> implements b {
    protected final String TAG = this.getClass().getSimpleName();
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        if (mModel instanceof BaseModel) {
            ((BaseModel) mModel).onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
