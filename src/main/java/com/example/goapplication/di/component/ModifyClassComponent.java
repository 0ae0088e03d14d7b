/*
 * Supplies ModifyClassActivity's injected members from ModifyClassModule and the AppComponent
 * dependency, with a ModifyClassContract.View passed in through the Builder.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.ModifyClassModule;
import com.example.goapplication.mvp.contract.ModifyClassContract;
import com.example.goapplication.mvp.ui.activity.ModifyClassActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ModifyClassModule.class, dependencies = AppComponent.class)
public interface ModifyClassComponent {
    void inject(ModifyClassActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ModifyClassComponent.Builder view(ModifyClassContract.View view);

        ModifyClassComponent.Builder appComponent(AppComponent appComponent);

        ModifyClassComponent build();
    }
}
