/*
 * Model contract with one call: an Observable Resp fetched for a question ID.
 */
package com.velvovan.imgOutWater.contract;

import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface QuestionModel2 extends com.jess.arms.mvp.IModel {
	
	Observable<Resp> getQuestion(String questionID);
}
