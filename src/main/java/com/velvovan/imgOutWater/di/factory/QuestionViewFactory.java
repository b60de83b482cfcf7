/*
 * Dagger factory for PermissionView2. Each get returns QuestionViewModule.getView, the view stored
 * in the module's constructor. If that view is null, checkNotNull throws a NullPointerException
 * when something is injected.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.PermissionView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionViewFactory implements Factory<PermissionView2> {
    private final QuestionViewModule module;

    public QuestionViewFactory(QuestionViewModule module) {
        this.module = module;
    }

    public static QuestionViewFactory create(QuestionViewModule module) {
        return new QuestionViewFactory(module);
    }

    @Override
    public PermissionView2 get() {
        PermissionView2 permissionView2 = module.getView();
        Preconditions.checkNotNull(permissionView2, "Cannot return null from a non-@Nullable @Provides method");
        return permissionView2;
    }
}
