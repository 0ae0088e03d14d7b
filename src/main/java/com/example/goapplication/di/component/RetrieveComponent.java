/*
 * Dagger component for RetrieveActivity that combines RetrieveModule's bindings with
 * AppComponent's exposed objects and a RetrieveContract.View supplied to its Builder.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.RetrieveModule;
import com.example.goapplication.mvp.contract.RetrieveContract;
import com.example.goapplication.mvp.ui.activity.RetrieveActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RetrieveModule.class, dependencies = AppComponent.class)
public interface RetrieveComponent {
    void inject(RetrieveActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RetrieveComponent.Builder view(RetrieveContract.View view);

        RetrieveComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException when view() or appComponent() was skipped; otherwise
         * returns a fresh graph.
         */
        RetrieveComponent build();
    }
}
