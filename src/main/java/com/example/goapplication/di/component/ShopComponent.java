/*
 * Provides ShopActivity's dependencies from ShopModule and AppComponent, with the
 * ShopContract.View given to the Builder, and injects them into the activity.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.ShopModule;
import com.example.goapplication.mvp.contract.ShopContract;
import com.example.goapplication.mvp.ui.activity.ShopActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings are created once per built ShopComponent and dropped with it.
 */
@ActivityScope
@Component(modules = ShopModule.class, dependencies = AppComponent.class)
public interface ShopComponent {
    void inject(ShopActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ShopComponent.Builder view(ShopContract.View view);

        ShopComponent.Builder appComponent(AppComponent appComponent);

        ShopComponent build();
    }
}
