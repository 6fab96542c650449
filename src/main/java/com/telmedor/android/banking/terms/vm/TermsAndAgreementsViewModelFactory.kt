/*
 * Builds TermsAndAgreementsViewModel for ViewModelProvider. It wires in the Application from the
 * given context, analytics tagged with serviceType, and a network document repository that
 * combines a file downloader with the Apollo network client. Each create call assembles a fresh
 * set of these dependencies.
 */
package com.telmedor.android.banking.terms.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.terms.analytics.BankingTermsAnalytics
import com.telmedor.android.banking.terms.data.NetworkBankingDocumentRepository
import com.telmedor.android.tools.NetworkFileDownloader
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.GustoNetwork

@Suppress("UNCHECKED_CAST")
class TermsAndAgreementsViewModelFactory(
    val context: Context,
    private val serviceType: BankingService,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also accepts a supertype of TermsAndAgreementsViewModel, and any
            // other class throws. The class-level suppression covers the unchecked cast to T. The
            // cast to ApolloService throws ClassCastException if GustoNetwork.require() returns
            // another implementation.
            modelClass.isAssignableFrom(TermsAndAgreementsViewModel::class.java) ->
                TermsAndAgreementsViewModel(
                    context.applicationContext as Application,
                    BankingTermsAnalytics(serviceType, GustoAnalytics.requireLegacy()),
                    NetworkBankingDocumentRepository(
                        NetworkFileDownloader(context),
                        GustoNetwork.require() as ApolloService,
                        DefaultDispatcherProvider,
                    ),
                    DefaultDispatcherProvider,
                ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
