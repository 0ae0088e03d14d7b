/*
 * Assembles LoginActivity's dependencies from LoginModule and AppComponent, taking the
 * LoginContract.View instance through the Builder and injecting the activity's @Inject members.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.LoginModule;
import com.example.goapplication.mvp.contract.LoginContract;
import com.example.goapplication.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LoginComponent.Builder view(LoginContract.View view);

        LoginComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters above must be called before this; Dagger checks them and throws
         * IllegalStateException otherwise.
         */
        LoginComponent build();
    }
}
