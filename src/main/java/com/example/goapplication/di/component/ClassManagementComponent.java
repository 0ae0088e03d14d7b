/*
 * Dagger component that builds the object graph for ClassManagementActivity from
 * ClassManagementModule plus whatever AppComponent exposes, then fills the activity's @Inject
 * fields when inject() is called.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.ClassManagementModule;
import com.example.goapplication.mvp.contract.ClassManagementContract;
import com.example.goapplication.mvp.ui.activity.ClassManagementActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ClassManagementModule.class, dependencies = AppComponent.class)
public interface ClassManagementComponent {
    void inject(ClassManagementActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as ClassManagementContract.View; build() throws if this or
         * appComponent was not set first.
         */
        @BindsInstance
        ClassManagementComponent.Builder view(ClassManagementContract.View view);

        ClassManagementComponent.Builder appComponent(AppComponent appComponent);

        ClassManagementComponent build();
    }
}
