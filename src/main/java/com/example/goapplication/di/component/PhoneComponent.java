/*
 * Dagger component for PhoneActivity that merges PhoneModule's bindings with AppComponent's
 * exposed objects and the PhoneContract.View handed to its Builder.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.PhoneModule;
import com.example.goapplication.mvp.contract.PhoneContract;
import com.example.goapplication.mvp.ui.activity.PhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PhoneModule.class, dependencies = AppComponent.class)
public interface PhoneComponent {
    void inject(PhoneActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PhoneComponent.Builder view(PhoneContract.View view);

        PhoneComponent.Builder appComponent(AppComponent appComponent);

        /**
         * view() and appComponent() must both precede this call or the generated builder throws.
         */
        PhoneComponent build();
    }
}
