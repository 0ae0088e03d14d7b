/*
 * Builds the graph for RegistrationActivity from RegistrationModule and AppComponent, taking a
 * RegistrationContract.View through the Builder and writing the results into the activity's
 * @Inject fields.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.RegistrationModule;
import com.example.goapplication.mvp.contract.RegistrationContract;
import com.example.goapplication.mvp.ui.activity.RegistrationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegistrationModule.class, dependencies = AppComponent.class)
public interface RegistrationComponent {
    /**
     * Fills only members declared on RegistrationActivity and its superclasses, not those added by
     * subclasses.
     */
    void inject(RegistrationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RegistrationComponent.Builder view(RegistrationContract.View view);

        RegistrationComponent.Builder appComponent(AppComponent appComponent);

        RegistrationComponent build();
    }
}
