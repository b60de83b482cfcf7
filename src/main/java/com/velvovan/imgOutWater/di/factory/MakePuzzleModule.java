/*
 * Holds the LayoutView given at construction and returns it from getView. bindModel hands back its
 * MakePuzzleModel argument unchanged, typed as PuzzleModel; both methods are public.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.LayoutView;
import com.velvovan.imgOutWater.contract.PuzzleModel;
import com.velvovan.imgOutWater.mvp.model.MakePuzzleModel;

public class MakePuzzleModule {
    private LayoutView view;

    public MakePuzzleModule(LayoutView view) {
        this.view = view;
    }

    public PuzzleModel bindModel(MakePuzzleModel model) {
        return model;
    }

    public LayoutView getView() {
        return view;
    }
}
