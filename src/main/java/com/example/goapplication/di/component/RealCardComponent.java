/*
 * Builds RealCardActivity's object graph from RealCardModule and the AppComponent dependency,
 * binding the given RealCardContract.View, and fills the activity's @Inject members on inject().
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.RealCardModule;
import com.example.goapplication.mvp.contract.RealCardContract;
import com.example.goapplication.mvp.ui.activity.RealCardActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RealCardModule.class, dependencies = AppComponent.class)
public interface RealCardComponent {
    void inject(RealCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RealCardComponent.Builder view(RealCardContract.View view);

        /**
         * Only objects AppComponent exposes through its own methods can be injected from this
         * dependency.
         */
        RealCardComponent.Builder appComponent(AppComponent appComponent);

        RealCardComponent build();
    }
}
