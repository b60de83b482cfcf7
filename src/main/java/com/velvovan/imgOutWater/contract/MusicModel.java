/*
 * A model contract with one argument-free call returning an Observable of Music.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.Music;

import io.reactivex.Observable;

public interface MusicModel extends IModel {
    Observable<Music> getMusic();
}
