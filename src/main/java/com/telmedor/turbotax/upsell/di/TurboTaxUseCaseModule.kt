/*
 * Supplies the use case that callers request with @Named("PayDashboard"), built over the graph's
 * TurboTaxRepository binding and fixed to the PayDashboard alert category.
 */
package com.telmedor.turbotax.upsell.di

import com.telmedor.turbotax.model.TurboTaxAlertCategory
import com.telmedor.turbotax.model.TurboTaxRepository
import com.telmedor.turbotax.upsell.usecase.NetworkTurboTaxUpsellUseCase
import com.telmedor.turbotax.upsell.usecase.TurboTaxUpsellUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Named

/**
 * A module that provides implementations of [TurboTaxUpsellUseCase].
 */
@Module
abstract class TurboTaxUseCaseModule {

    /**
     * The provider sits in the companion object because the abstract module class is never
     * instantiated, so Dagger calls it statically.
     */
    companion object {
        @Provides
        @Named("PayDashboard")
        fun provideNetworkTurboTaxUpsellUseCase(
            turboTaxRepository: TurboTaxRepository,
        ): TurboTaxUpsellUseCase = NetworkTurboTaxUpsellUseCase(
            alertCategory = TurboTaxAlertCategory.PayDashboard,
            repo = turboTaxRepository,
        )
    }
}
