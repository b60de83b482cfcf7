/*
 * A model contract that returns an Observable of PuzzleResp for an int puzzle ID.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.PuzzleResp;

import io.reactivex.Observable;

public interface PuzzleModel extends IModel {
    Observable<PuzzleResp> getPuzzleInfo(int puzzleID);
}
