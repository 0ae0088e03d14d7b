/*
 * Wires VideoHelpActivity by combining VideoHelpModule's bindings, AppComponent's exposed objects
 * and a VideoHelpContract.View from the Builder, then injecting the activity.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.VideoHelpModule;
import com.example.goapplication.mvp.contract.VideoHelpContract;
import com.example.goapplication.mvp.ui.activity.VideoHelpActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = VideoHelpModule.class, dependencies = AppComponent.class)
public interface VideoHelpComponent {
    void inject(VideoHelpActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        VideoHelpComponent.Builder view(VideoHelpContract.View view);

        VideoHelpComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must be called first; each call returns a new, separately scoped graph.
         */
        VideoHelpComponent build();
    }
}
