/*
 * Provides QrcadeActivity's dependencies from QrcadeModule and AppComponent, with the
 * QrcadeContract.View instance supplied through the Builder and injected on inject().
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.QrcadeModule;
import com.example.goapplication.mvp.contract.QrcadeContract;
import com.example.goapplication.mvp.ui.activity.QrcadeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = QrcadeModule.class, dependencies = AppComponent.class)
public interface QrcadeComponent {
    void inject(QrcadeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        QrcadeComponent.Builder view(QrcadeContract.View view);

        QrcadeComponent.Builder appComponent(AppComponent appComponent);

        QrcadeComponent build();
    }
}
