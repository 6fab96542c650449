/*
 * Builds the debit card view model by hand, wiring it to network-backed repositories, analytics,
 * dispatchers and a wallet action broadcaster. The lifecycle framework calls create with the
 * requested class, and only a class the debit card view model can be assigned to is accepted.
 */
package com.telmedor.money.debitCard.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.android.tools.NetworkFileDownloader
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.data.EarnedWageAccessRepositoryImpl
import com.telmedor.money.banking.domain.useCase.ewa.GetEarnedWageAccessOfferingUseCaseImpl
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcasterImpl
import com.telmedor.money.data.helpers.AndroidAssetScaleProvider
import com.telmedor.money.debitCard.analytics.DebitCardAnalytics
import com.telmedor.money.debitCard.model.NetworkDebitCardRepository

class DebitCardViewModelFactory(private val context: Context) : ViewModelProvider.Factory {

    /**
     * Each call creates new repository, use-case and analytics objects, and reads the screen
     * density once at creation time for asset scaling.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for DebitCardViewModel or any supertype, so ViewModel::class.java also
        // yields a debit card view model.
        if (modelClass.isAssignableFrom(DebitCardViewModel::class.java)) {
            // The cast to T is not checked at runtime, so the assignability check above is what
            // makes it valid.
            @Suppress("UNCHECKED_CAST")
            return DebitCardViewModel(
                application = context.applicationContext as Application,
                analytics = DebitCardAnalytics(
                    legacyAnalytics = GustoAnalytics.requireLegacy()
                ),
                debitCardRepo = NetworkDebitCardRepository(
                    fileDownloader = NetworkFileDownloader(context),
                    apolloService = GustoNetwork.require(),
                    dispatchers = DefaultDispatcherProvider,
                    remoteAssetScaleProvider = AndroidAssetScaleProvider(context.applicationContext.resources.displayMetrics.density)
                ),
                earnedWageAccessUseCase = GetEarnedWageAccessOfferingUseCaseImpl(
                    repo = EarnedWageAccessRepositoryImpl(
                        apolloService = GustoNetwork.require(),
                        dispatcher = DefaultDispatcherProvider.io()
                    )
                ),
                dispatchers = DefaultDispatcherProvider,
                actionBroadcaster = WalletActionBroadcasterImpl(context)
            ) as T
        } else {
            // Any other class fails here, including subclasses of DebitCardViewModel.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
