/*
 * Dagger module binding ShopModel as the object supplied wherever ShopContract.Model is injected.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.ShopContract;
import com.example.goapplication.mvp.model.ShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopModule {
    @Binds
    abstract ShopContract.Model bindShopModel(ShopModel model);
}
