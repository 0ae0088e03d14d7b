/*
 * Dagger module binding VideoHelpModel as the object supplied wherever VideoHelpContract.Model is
 * injected by Dagger.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.VideoHelpContract;
import com.example.goapplication.mvp.model.VideoHelpModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoHelpModule {
    @Binds
    abstract VideoHelpContract.Model bindVideoHelpModel(VideoHelpModel model);
}
