/*
 * Supplies Record5Activity's dependencies: the Builder takes a Record5Contract.View and the
 * AppComponent, build() assembles the graph with Record5Module, and inject() fills the activity.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.Record5Module;
import com.example.goapplication.mvp.contract.Record5Contract;
import com.example.goapplication.mvp.ui.activity.Record5Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = Record5Module.class, dependencies = AppComponent.class)
public interface Record5Component {
    void inject(Record5Activity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Record5Component.Builder view(Record5Contract.View view);

        Record5Component.Builder appComponent(AppComponent appComponent);

        Record5Component build();
    }
}
