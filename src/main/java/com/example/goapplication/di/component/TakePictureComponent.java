/*
 * Builds TakePictureActivity's dependencies from TakePictureModule and AppComponent, binding the
 * given TakePictureContract.View, and fills the activity's @Inject members when inject() is
 * called.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.TakePictureModule;
import com.example.goapplication.mvp.contract.TakePictureContract;
import com.example.goapplication.mvp.ui.activity.TakePictureActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TakePictureModule.class, dependencies = AppComponent.class)
public interface TakePictureComponent {
    void inject(TakePictureActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Instance binding: the object passed here is the one every TakePictureContract.View
         * request receives.
         */
        @BindsInstance
        TakePictureComponent.Builder view(TakePictureContract.View view);

        TakePictureComponent.Builder appComponent(AppComponent appComponent);

        TakePictureComponent build();
    }
}
