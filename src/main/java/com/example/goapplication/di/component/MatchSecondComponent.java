/*
 * Dagger component for MatchSecondActivity, separate from the one for MatchActivity, combining
 * MatchSecondModule with AppComponent and a MatchSecondContract.View supplied through the Builder.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.MatchSecondModule;
import com.example.goapplication.mvp.contract.MatchSecondContract;
import com.example.goapplication.mvp.ui.activity.MatchSecondActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MatchSecondModule.class, dependencies = AppComponent.class)
public interface MatchSecondComponent {
    void inject(MatchSecondActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MatchSecondComponent.Builder view(MatchSecondContract.View view);

        MatchSecondComponent.Builder appComponent(AppComponent appComponent);

        MatchSecondComponent build();
    }
}
