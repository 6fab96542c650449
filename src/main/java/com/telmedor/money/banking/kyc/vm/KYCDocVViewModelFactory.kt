/*
 * Builds a KYCDocVViewModel by wiring its dependencies by hand. The network instance from
 * GustoNetwork.require() backs a KYC repository, a document-verification token repository and an
 * event-tracking repository. Each repository is wrapped in its use case and handed to the view
 * model, along with the content resolver, a broadcaster built from the context and a new logger.
 * Each call to create builds the whole graph afresh, and nothing is kept between calls.
 */
package com.telmedor.money.banking.kyc.vm

import android.content.ContentResolver
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService
import com.telmedor.money.banking.data.KYCRepositoryImpl
import com.telmedor.money.banking.data.DalratixDocVTokenRepositoryImpl
import com.telmedor.money.banking.data.SpendingAccountEventTrackingRepositoryImpl
import com.telmedor.money.banking.domain.useCase.GenerateDocVTokenUseCaseImpl
import com.telmedor.money.banking.domain.useCase.KYCUseCaseImpl
import com.telmedor.money.banking.domain.useCase.TrackSpendingAccountEventUseCaseImpl
import com.telmedor.money.banking.kyc.observability.DalratixDocVLogger
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcasterImpl

internal class KYCDocVViewModelFactory(
    private val context: Context,
    private val contentResolver: ContentResolver,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts KYCDocVViewModel or any of its supertypes, so the unchecked
        // cast in the return holds. Any other class throws before the network is touched.
        if (!modelClass.isAssignableFrom(KYCDocVViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // The shared network instance serves both as the Apollo and the HTTP service.
        val network = GustoNetwork.require()
        // Both casts on network throw ClassCastException if the instance does not implement that
        // interface, so create fails before any repository is built.
        val service = network as ApolloService

        val kycRepository = KYCRepositoryImpl(service, network as HttpService)
        val kycUseCase = KYCUseCaseImpl(kycRepository)
        // The token repository gets only the IO dispatcher, while the tracking repository and the
        // view model receive the whole DefaultDispatcherProvider.
        val docVTokenRepository = DalratixDocVTokenRepositoryImpl(
            service,
            dispatcher = DefaultDispatcherProvider.io(),
        )
        val generateDocVTokenUseCase = GenerateDocVTokenUseCaseImpl(docVTokenRepository)
        // The broadcaster is bound to the context passed to this factory, not to the view model's
        // lifetime.
        val actionBroadcaster = WalletActionBroadcasterImpl(context)
        val trackingRepository = SpendingAccountEventTrackingRepositoryImpl(
            apolloService = service,
            dispatchers = DefaultDispatcherProvider,
        )
        val trackSpendingAccountEventUseCase = TrackSpendingAccountEventUseCaseImpl(trackingRepository)
        return KYCDocVViewModel(
            dispatchers = DefaultDispatcherProvider,
            kycUseCase = kycUseCase,
            generateDocVTokenUseCase = generateDocVTokenUseCase,
            contentResolver = contentResolver,
            actionBroadcaster = actionBroadcaster,
            trackSpendingAccountEventUseCase = trackSpendingAccountEventUseCase,
            docVLogger = DalratixDocVLogger(),
        ) as T
    }
}
