/*
 * Dagger module binding Record2Model as the object supplied wherever Record2Contract.Model is
 * injected.
 */
package com.example.goapplication.di.module;

import com.example.goapplication.mvp.contract.Record2Contract;
import com.example.goapplication.mvp.model.Record2Model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class Record2Module {
    @Binds
    abstract Record2Contract.Model bindRecord2Model(Record2Model model);
}
