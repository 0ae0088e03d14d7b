/*
 * Dagger component for MainActivity that combines MainModule with AppComponent and the supplied
 * MainContract.View, then injects the activity.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.MainModule;
import com.example.goapplication.mvp.contract.MainContract;
import com.example.goapplication.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    /**
     * Must be called with the activity after build(); its injected reference fields stay null
     * until this runs.
     */
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MainComponent.Builder view(MainContract.View view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
