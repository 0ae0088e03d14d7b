/*
 * Dagger component for YKLoginActivity, separate from LoginComponent, that combines YKLoginModule
 * with AppComponent and the YKLoginContract.View given to its Builder.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.YKLoginModule;
import com.example.goapplication.mvp.contract.YKLoginContract;
import com.example.goapplication.mvp.ui.activity.YKLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = YKLoginModule.class, dependencies = AppComponent.class)
public interface YKLoginComponent {
    void inject(YKLoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        YKLoginComponent.Builder view(YKLoginContract.View view);

        /**
         * Supplies the parent graph; only what it exposes through its own methods is injectable
         * here, and build() fails without it.
         */
        YKLoginComponent.Builder appComponent(AppComponent appComponent);

        YKLoginComponent build();
    }
}
