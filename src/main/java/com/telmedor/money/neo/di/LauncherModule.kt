/*
 * Dagger module that supplies the NeoActivityContract-qualified SharedActivityContract. Each
 * request gets a new NeoSharedActivityContractImpl, because the provider has no scope annotation.
 */
package com.telmedor.money.neo.di

import com.telmedor.android.launchers.di.NeoActivityContract
import com.telmedor.android.launchers.SharedActivityContract

import dagger.Module
import dagger.Provides

@Module
object LauncherModule {

    @Provides
    @NeoActivityContract
    fun provideNeoActivityClass(): SharedActivityContract = NeoSharedActivityContractImpl()
}
