/*
 * Injects Record3Activity using Record3Module's bindings, the objects AppComponent exposes and the
 * Record3Contract.View passed to the Builder.
 */
package com.example.goapplication.di.component;

import com.example.goapplication.di.module.Record3Module;
import com.example.goapplication.mvp.contract.Record3Contract;
import com.example.goapplication.mvp.ui.activity.Record3Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = Record3Module.class, dependencies = AppComponent.class)
public interface Record3Component {
    void inject(Record3Activity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound instance is what every Record3Contract.View request in this graph receives;
         * null is rejected by the generated setter.
         */
        @BindsInstance
        Record3Component.Builder view(Record3Contract.View view);

        Record3Component.Builder appComponent(AppComponent appComponent);

        Record3Component build();
    }
}
