/*
 * Dagger component for Record2Activity, combining Record2Module, AppComponent and a
 * Record2Contract.View from the Builder, and kept apart from the other Record components.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.Record2Module;
import com.example.goapplication.mvp.contract.Record2Contract;
import com.example.goapplication.mvp.ui.activity.Record2Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = Record2Module.class, dependencies = AppComponent.class)
public interface Record2Component {
    /**
     * Call after build() with the activity; until then its injected fields keep their default
     * values.
     */
    void inject(Record2Activity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Record2Component.Builder view(Record2Contract.View view);

        Record2Component.Builder appComponent(AppComponent appComponent);

        Record2Component build();
    }
}
