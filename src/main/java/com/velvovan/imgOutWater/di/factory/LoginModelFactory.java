/*
 * Dagger factory for LoginModel2. Each get asks modelProvider for a LoginModel and passes it to
 * LoginViewModule.bindModel, which returns the same object typed as LoginModel2. checkNotNull
 * throws a NullPointerException if the provider gave null, so a missing model fails at injection.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.LoginModel2;
import com.velvovan.imgOutWater.mvp.model.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModelFactory implements Factory<LoginModel2> {
    private final LoginViewModule module;
    private final Provider<LoginModel> modelProvider;

    public LoginModelFactory(LoginViewModule module, Provider<LoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static LoginModelFactory create(LoginViewModule module, Provider<LoginModel> modelProvider) {
        return new LoginModelFactory(module, modelProvider);
    }

    @Override
    public LoginModel2 get() {
        LoginModel2 loginModel2 = module.bindModel(modelProvider.get());
        Preconditions.checkNotNull(loginModel2, "Cannot return null from a non-@Nullable @Provides method");
        return loginModel2;
    }
}
