/*
 * Fetches a banking file by URL and publishes its progress through requestedDocument: requestFile
 * launches on the default dispatcher, emits Loading, then forwards every value that the use case's
 * flow emits.
 */
package com.telmedor.money.banking.onboarding.common.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.banking.domain.useCase.BankingFileUseCase

import java.io.File

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DocumentRequestViewModel(
    private val dispatchers: DispatcherProvider,
    private val getFile: BankingFileUseCase,
) : ViewModel() {

    /**
     * Null until the first requestFile call.
     */
    private val _requestedDocument = MutableStateFlow<RepoResult<File>?>(null)
    val requestedDocument: StateFlow<RepoResult<File>?> = _requestedDocument.asStateFlow()

    /**
     * The returned Job lets callers cancel or await the download, and viewModelScope cancels it
     * when the view model is cleared.
     */
    fun requestFile(url: String): Job = viewModelScope.launch(dispatchers.default()) {
        _requestedDocument.emit(RepoResult.Loading)
        getFile(url).collect { _requestedDocument.emit(it) }
    }
}
