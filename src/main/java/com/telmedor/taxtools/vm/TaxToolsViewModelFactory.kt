/*
 * Builds the tax tools view model from three use cases, each over its own repository that uses the
 * Apollo service from GustoNetwork.require(), plus a date source and the default dispatchers.
 * Every create call makes fresh use case and repository instances, so nothing is shared between
 * view models made by this factory.
 */
package com.telmedor.taxtools.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.april.model.TaxFilingRepositoryImpl
import com.telmedor.april.usecase.TaxFilingUseCaseImpl
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.product.status.domain.GustoProductStatusUseCaseImpl
import com.telmedor.money.product.status.model.GustoProductStatusRepositoryImpl
import com.telmedor.taxtools.model.TaxToolsRepositoryImpl
import com.telmedor.taxtools.usecase.TaxToolsUseCaseImpl
import org.joda.time.LocalDate

class TaxToolsViewModelFactory : ViewModelProvider.Factory {
    /**
     * The cast to T can't be checked at runtime because of type erasure, so this silences that
     * warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // todayProvider is a lambda, so the date is read each time the view model calls it, not
        // once when the factory runs.
        return TaxToolsViewModel(
            taxToolsUseCase =
                TaxToolsUseCaseImpl(
                    taxToolsRepository =
                        TaxToolsRepositoryImpl(
                            apolloService = GustoNetwork.require(),
                        ),
                ),
            taxFilingUseCase =
                TaxFilingUseCaseImpl(
                    TaxFilingRepositoryImpl(
                        apolloService = GustoNetwork.require(),
                    ),
                ),
            productStatusUseCase =
                GustoProductStatusUseCaseImpl(
                    repo =
                        GustoProductStatusRepositoryImpl(
                            apolloService = GustoNetwork.require(),
                        ),
                    dispatchers = DefaultDispatcherProvider,
                ),
            todayProvider = { LocalDate.now() },
            dispatchers = DefaultDispatcherProvider,
        ) as T
    }
}
