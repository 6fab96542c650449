/*
 * Tells Dagger to supply LifeAfterGustoSurfaceDelegateImpl wherever LifeAfterGustoSurfaceDelegate
 * is requested.
 */
package com.telmedor.money.banking.lifeaftergusto.di

import com.telmedor.money.banking.lifeaftergusto.vm.delegate.LifeAfterGustoSurfaceDelegate
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.LifeAfterGustoSurfaceDelegateImpl
import dagger.Binds
import dagger.Module

/**
 * Binds [LifeAfterGustoSurfaceDelegateImpl] as the [LifeAfterGustoSurfaceDelegate].
 */
@Module
abstract class LifeAfterGustoSurfaceDelegateModule {

    /**
     * Unscoped, so each injection site gets a new instance unless the implementation class
     * declares its own scope.
     */
    @Binds
    abstract fun bindLifeAfterGustoSurfaceDelegate(impl: LifeAfterGustoSurfaceDelegateImpl): LifeAfterGustoSurfaceDelegate
}
