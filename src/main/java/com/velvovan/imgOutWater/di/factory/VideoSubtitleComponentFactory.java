/*
 * Gives Dagger access to the MessageView kept by a VideoSubtitleModule, rereading it from the
 * module on every get().
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.MessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides MessageView from VideoSubtitleModule.getView().
 */
public final class VideoSubtitleComponentFactory implements Factory<MessageView> {
    private final VideoSubtitleModule module;

    public VideoSubtitleComponentFactory(VideoSubtitleModule module) {
        this.module = module;
    }

    public static VideoSubtitleComponentFactory create(VideoSubtitleModule module) {
        return new VideoSubtitleComponentFactory(module);
    }

    @Override
    public MessageView get() {
        // getView returns the constructor's view, so passing null to VideoSubtitleModule makes
        // this throw NullPointerException.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
