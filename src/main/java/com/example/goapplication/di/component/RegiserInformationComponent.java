/*
 * Wires RegiserInformationActivity to its dependencies by combining RegiserInformationModule, the
 * objects AppComponent exposes and the RegiserInformationContract.View supplied through the
 * Builder, then injecting the activity.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.RegiserInformationModule;
import com.example.goapplication.mvp.contract.RegiserInformationContract;
import com.example.goapplication.mvp.ui.activity.RegiserInformationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegiserInformationModule.class, dependencies = AppComponent.class)
public interface RegiserInformationComponent {
    void inject(RegiserInformationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given object by instance as RegiserInformationContract.View; both this and
         * appComponent must be called before build() succeeds.
         */
        @BindsInstance
        RegiserInformationComponent.Builder view(RegiserInformationContract.View view);

        RegiserInformationComponent.Builder appComponent(AppComponent appComponent);

        RegiserInformationComponent build();
    }
}
