/*
 * Keeps the ShareModel given at construction for getContract and narrows an ImageCaseModel to
 * DownloadModel in bindModel; the ImageCase factories call both.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.ImageCaseModel;

public class ImageCaseModule {
    private com.velvovan.imgOutWater.contract.ShareModel contract;

    public ImageCaseModule(com.velvovan.imgOutWater.contract.ShareModel contract)  {
        this.contract = contract;
    }

    /**
     * Returns its argument, so null in means null out.
     */
    com.velvovan.imgOutWater.contract.DownloadModel bindModel(ImageCaseModel model) {
        return model;
    }

    com.velvovan.imgOutWater.contract.ShareModel getContract() {
        return contract;
    }
}
