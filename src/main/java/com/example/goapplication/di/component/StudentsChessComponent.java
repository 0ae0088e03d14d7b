/*
 * Injects StudentsChessActivity from StudentsChessModule, the AppComponent dependency and a
 * StudentsChessContract.View supplied through the Builder, which must receive both values before
 * build().
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.StudentsChessModule;
import com.example.goapplication.mvp.contract.StudentsChessContract;
import com.example.goapplication.mvp.ui.activity.StudentsChessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = StudentsChessModule.class, dependencies = AppComponent.class)
public interface StudentsChessComponent {
    void inject(StudentsChessActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        StudentsChessComponent.Builder view(StudentsChessContract.View view);

        /**
         * Only objects AppComponent exposes through its own provision methods are visible to this
         * graph.
         */
        StudentsChessComponent.Builder appComponent(AppComponent appComponent);

        StudentsChessComponent build();
    }
}
