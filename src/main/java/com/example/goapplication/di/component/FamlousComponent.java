/*
 * Wires FamlousActivity: the Builder collects the activity's FamlousContract.View and the app-wide
 * AppComponent, and inject() writes the resulting objects into the activity.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.FamlousModule;
import com.example.goapplication.mvp.contract.FamlousContract;
import com.example.goapplication.mvp.ui.activity.FamlousActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FamlousModule.class, dependencies = AppComponent.class)
public interface FamlousComponent {
    void inject(FamlousActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        FamlousComponent.Builder view(FamlousContract.View view);

        FamlousComponent.Builder appComponent(AppComponent appComponent);

        FamlousComponent build();
    }
}
