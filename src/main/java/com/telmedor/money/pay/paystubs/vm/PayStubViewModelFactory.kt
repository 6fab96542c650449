/*
 * Creates PayStubViewModel for ViewModelProvider, wiring in the paycheck catalog, a network
 * paystubs repository, the default dispatcher provider, a TurboTax upsell use case for paycheck
 * breakdown alerts, and a getToday lambda. Because getToday builds a new LocalDate on each call,
 * the date is read when the model asks for it, not when the factory runs. Requests for any other
 * class are rejected.
 */
package com.telmedor.money.pay.paystubs.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.android.tools.NetworkFileDownloader
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.pay.paystubs.PaycheckCatalog
import com.telmedor.money.pay.paystubs.model.NetworkPaystubsRepository
import com.telmedor.turbotax.model.NetworkTurboTaxRepository
import com.telmedor.turbotax.model.TurboTaxAlertCategory
import com.telmedor.turbotax.upsell.usecase.NetworkTurboTaxUpsellUseCase
import org.joda.time.LocalDate

class PayStubViewModelFactory(
    private val context: Context,
) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // applicationContext must be an Application; otherwise this cast throws
            // ClassCastException.
            val app = context.applicationContext as Application
            // This passes when modelClass is PayStubViewModel or one of its supertypes, such as
            // ViewModel. The unchecked cast to T below relies on that check.
            if (modelClass.isAssignableFrom(PayStubViewModel::class.java)) {
                return PayStubViewModel (
                    app,
                    PaycheckCatalog.require(),
                    NetworkPaystubsRepository(
                        apolloService = GustoNetwork.require(),
                        fileDownloader = NetworkFileDownloader(context),
                        dispatchers = DefaultDispatcherProvider,
                    ),
                    dispatchers = DefaultDispatcherProvider,
                    getToday = { LocalDate() },
                    turboTaxUpsellUseCase =
                        NetworkTurboTaxUpsellUseCase(
                            alertCategory = TurboTaxAlertCategory.PaycheckBreakdown,
                            repo = NetworkTurboTaxRepository(GustoNetwork.require())
                        )
                ) as T
            } else {
                // Any unrelated class fails here instead of returning a wrong type.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
}
