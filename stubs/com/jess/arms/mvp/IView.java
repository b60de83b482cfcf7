package com.jess.arms.mvp;

/**
 * Stand-in for MVPArms' view contract; a screen overrides what it shows.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }

    default void killMyself() {
    }
}
