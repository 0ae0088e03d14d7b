/*
 * Builds NotationFragment's dependencies from NotationModule and AppComponent under
 * @FragmentScope, taking a NotationContract.View through the Builder before inject() runs.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.NotationModule;
import com.example.goapplication.mvp.contract.NotationContract;
import com.example.goapplication.mvp.ui.fragment.NotationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NotationModule.class, dependencies = AppComponent.class)
public interface NotationComponent {
    void inject(NotationFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NotationComponent.Builder view(NotationContract.View view);

        NotationComponent.Builder appComponent(AppComponent appComponent);

        NotationComponent build();
    }
}
