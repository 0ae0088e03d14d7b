/*
 * Connects ImageUseHelpListActivity to its dependencies: the Builder takes the view and
 * AppComponent, build() assembles the graph with ImageUseHelpListModule, and inject() writes it
 * into the activity.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.ImageUseHelpListModule;
import com.example.goapplication.mvp.contract.ImageUseHelpListContract;
import com.example.goapplication.mvp.ui.activity.ImageUseHelpListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ImageUseHelpListModule.class, dependencies = AppComponent.class)
public interface ImageUseHelpListComponent {
    void inject(ImageUseHelpListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ImageUseHelpListComponent.Builder view(ImageUseHelpListContract.View view);

        /**
         * AppComponent is a component dependency, so only objects it exposes through its own
         * methods are reachable from this graph.
         */
        ImageUseHelpListComponent.Builder appComponent(AppComponent appComponent);

        ImageUseHelpListComponent build();
    }
}
