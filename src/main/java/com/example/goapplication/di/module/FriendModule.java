/*
 * Binds FriendContract.Model to FriendModel, which Dagger must know how to construct.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.FriendContract;
import com.example.goapplication.mvp.model.FriendModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FriendModule {
    @Binds
    abstract FriendContract.Model bindFriendModel(FriendModel model);
}
