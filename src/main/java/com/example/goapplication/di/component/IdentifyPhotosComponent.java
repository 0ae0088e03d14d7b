/*
 * Builds IdentifyPhotosActivity's object graph from IdentifyPhotosModule and the AppComponent
 * dependency, taking an IdentifyPhotosContract.View through the Builder before inject() fills the
 * activity's fields.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.IdentifyPhotosModule;
import com.example.goapplication.mvp.contract.IdentifyPhotosContract;
import com.example.goapplication.mvp.ui.activity.IdentifyPhotosActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = IdentifyPhotosModule.class, dependencies = AppComponent.class)
public interface IdentifyPhotosComponent {
    void inject(IdentifyPhotosActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        IdentifyPhotosComponent.Builder view(IdentifyPhotosContract.View view);

        IdentifyPhotosComponent.Builder appComponent(AppComponent appComponent);

        IdentifyPhotosComponent build();
    }
}
