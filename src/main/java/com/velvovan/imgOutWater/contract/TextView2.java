/*
 * An IView contract for error, empty, and a result made of a title and a URL.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IView;

public interface TextView2 extends IView {
    void showError();
    void showResult(String title, String url);
    void showEmpty();
}
