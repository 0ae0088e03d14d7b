/*
 * Dagger component that injects MyChessActivity, drawing on MyChessModule's bindings, the objects
 * AppComponent exposes and the MyChessContract.View given to its Builder.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.MyChessModule;
import com.example.goapplication.mvp.contract.MyChessContract;
import com.example.goapplication.mvp.ui.activity.MyChessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MyChessModule.class, dependencies = AppComponent.class)
public interface MyChessComponent {
    void inject(MyChessActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MyChessComponent.Builder view(MyChessContract.View view);

        /**
         * Supplies the parent graph; without it build() fails, since every component dependency
         * must be provided.
         */
        MyChessComponent.Builder appComponent(AppComponent appComponent);

        MyChessComponent build();
    }
}
