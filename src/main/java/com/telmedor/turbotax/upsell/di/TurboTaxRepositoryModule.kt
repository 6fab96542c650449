package com.telmedor.turbotax.upsell.di

import com.telmedor.turbotax.model.NetworkTurboTaxRepository
import com.telmedor.turbotax.model.TurboTaxRepository
import dagger.Binds
import dagger.Module

/**
 * A module which binds the [NetworkTurboTaxRepository] implementation to its interface
 * [TurboTaxRepository].
 */
@Module
internal abstract class TurboTaxRepositoryModule {

    /**
     * Dagger supplies NetworkTurboTaxRepository wherever a TurboTaxRepository is requested.
     */
    @Binds
    abstract fun bindTurboTaxRepository(
        impl: NetworkTurboTaxRepository,
    ): TurboTaxRepository
}
