/*
 * Supplies FriendActivity's dependencies, combining FriendModule's bindings with those
 * AppComponent exposes and the object passed to the Builder as FriendContract.View.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.FriendModule;
import com.example.goapplication.mvp.contract.FriendContract;
import com.example.goapplication.mvp.ui.activity.FriendActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FriendModule.class, dependencies = AppComponent.class)
public interface FriendComponent {
    void inject(FriendActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        FriendComponent.Builder view(FriendContract.View view);

        FriendComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Call only after view() and appComponent(); a missing one makes build() fail with
         * IllegalStateException.
         */
        FriendComponent build();
    }
}
