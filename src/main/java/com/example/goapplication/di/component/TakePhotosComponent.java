/*
 * Dagger component for TakePhotosFragment under @FragmentScope, combining TakePhotosModule,
 * AppComponent and the TakePhotosContract.View passed to the Builder, then injecting the fragment.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.TakePhotosModule;
import com.example.goapplication.mvp.contract.TakePhotosContract;
import com.example.goapplication.mvp.ui.fragment.TakePhotosFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = TakePhotosModule.class, dependencies = AppComponent.class)
public interface TakePhotosComponent {
    void inject(TakePhotosFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        TakePhotosComponent.Builder view(TakePhotosContract.View view);

        TakePhotosComponent.Builder appComponent(AppComponent appComponent);

        TakePhotosComponent build();
    }
}
