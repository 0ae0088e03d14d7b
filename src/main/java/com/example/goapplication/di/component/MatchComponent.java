/*
 * Builds the graph for MatchActivity from MatchModule, AppComponent and the MatchContract.View
 * given to the Builder, and writes the results into the activity via inject().
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.MatchModule;
import com.example.goapplication.mvp.contract.MatchContract;
import com.example.goapplication.mvp.ui.activity.MatchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MatchModule.class, dependencies = AppComponent.class)
public interface MatchComponent {
    /**
     * Each call injects into the given activity using this one component instance's scoped
     * objects.
     */
    void inject(MatchActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MatchComponent.Builder view(MatchContract.View view);

        MatchComponent.Builder appComponent(AppComponent appComponent);

        MatchComponent build();
    }
}
