/*
 * Provides ManualActivity's dependencies: ManualModule's bindings and AppComponent's exposed
 * objects, plus the ManualContract.View handed to the Builder, are injected into the activity.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.ManualModule;
import com.example.goapplication.mvp.contract.ManualContract;
import com.example.goapplication.mvp.ui.activity.ManualActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ManualModule.class, dependencies = AppComponent.class)
public interface ManualComponent {
    void inject(ManualActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance directly lets other objects in the graph depend on
         * ManualContract.View without a module method.
         */
        @BindsInstance
        ManualComponent.Builder view(ManualContract.View view);

        ManualComponent.Builder appComponent(AppComponent appComponent);

        ManualComponent build();
    }
}
