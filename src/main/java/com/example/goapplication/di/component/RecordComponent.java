/*
 * Dagger component for RecordActivity that draws on RecordModule and AppComponent and binds the
 * RecordContract.View given to its Builder before injecting the activity.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.RecordModule;
import com.example.goapplication.mvp.contract.RecordContract;
import com.example.goapplication.mvp.ui.activity.RecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RecordModule.class, dependencies = AppComponent.class)
public interface RecordComponent {
    void inject(RecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RecordComponent.Builder view(RecordContract.View view);

        /**
         * Required dependency; build() throws IllegalStateException if this was not set.
         */
        RecordComponent.Builder appComponent(AppComponent appComponent);

        RecordComponent build();
    }
}
