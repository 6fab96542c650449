/*
 * Creates DocumentRequestViewModel instances that all share one file use case. By default that is
 * a network document repository built from a file downloader on the given context, the shared
 * network client and the default dispatcher provider, and callers may pass their own use case
 * instead. The context is read only when that default is built.
 */
package com.telmedor.money.banking.onboarding.common.vm

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.telmedor.android.banking.terms.data.NetworkBankingDocumentRepository
import com.telmedor.android.tools.NetworkFileDownloader
import com.telmedor.foundation.async.coroutines.DefaultDispatcherProvider
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.money.banking.domain.useCase.BankingFileUseCase
import com.telmedor.money.banking.domain.useCase.BankingFileUseCaseImpl

/**
 * Simple util which provides [DocumentRequestViewModel].
 */
class DocumentRequestViewModelFactory(
    private val context: Context,
    private val bankingFileUseCase: BankingFileUseCase = BankingFileUseCaseImpl(
        repo = NetworkBankingDocumentRepository(
            NetworkFileDownloader(context), GustoNetwork.require(), DefaultDispatcherProvider
        )
    ),
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class that DocumentRequestViewModel can be assigned to is accepted, and every other
        // class throws.
        if (modelClass.isAssignableFrom(DocumentRequestViewModel::class.java)) {
            return DocumentRequestViewModel(
                dispatchers = DefaultDispatcherProvider,
                getFile = bankingFileUseCase,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
