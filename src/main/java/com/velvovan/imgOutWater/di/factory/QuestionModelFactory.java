/*
 * Dagger factory for QuestionModel2. Each get asks modelProvider for a QuestionModel and hands it
 * to QuestionViewModule.bindModel, which returns the same object typed as QuestionModel2. A null
 * from the provider makes checkNotNull throw a NullPointerException, so injection fails instead of
 * passing null on.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.QuestionModel2;
import com.velvovan.imgOutWater.mvp.model.QuestionModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionModelFactory implements Factory<QuestionModel2> {
    private final QuestionViewModule module;
    private final Provider<QuestionModel> modelProvider;

    public QuestionModelFactory(QuestionViewModule module, Provider<QuestionModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static QuestionModelFactory create(QuestionViewModule module, Provider<QuestionModel> modelProvider) {
        return new QuestionModelFactory(module, modelProvider);
    }

    @Override
    public QuestionModel2 get() {
        QuestionModel2 questionModel2 = module.bindModel(modelProvider.get());
        Preconditions.checkNotNull(questionModel2, "Cannot return null from a non-@Nullable @Provides method");
        return questionModel2;
    }
}
