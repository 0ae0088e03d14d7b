/*
 * Dagger component for ImageUseHelpActivity: ImageUseHelpModule provides the contract bindings,
 * AppComponent contributes what it exposes, and the Builder receives the view instance.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.ImageUseHelpModule;
import com.example.goapplication.mvp.contract.ImageUseHelpContract;
import com.example.goapplication.mvp.ui.activity.ImageUseHelpActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ImageUseHelpModule.class, dependencies = AppComponent.class)
public interface ImageUseHelpComponent {
    void inject(ImageUseHelpActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever object is passed becomes the ImageUseHelpContract.View handed to every consumer
         * in this graph; it is required before build().
         */
        @BindsInstance
        ImageUseHelpComponent.Builder view(ImageUseHelpContract.View view);

        ImageUseHelpComponent.Builder appComponent(AppComponent appComponent);

        ImageUseHelpComponent build();
    }
}
