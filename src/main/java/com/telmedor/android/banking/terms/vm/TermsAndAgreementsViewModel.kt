/*
 * Loads the list of banking terms documents, then individual document files, and exposes the
 * results to the UI through LiveData. requestBankDocuments collects the repository's document list
 * and maps each entry to a BankingDocumentsUI with an absolute download URL before publishing the
 * list. requestFile later looks up a document in that published list by URL, attaches the fetched
 * file to it and publishes that document. Both methods share the inherited pending flag: each
 * request sets it, and publishValue clears it when a value or error is posted. requestFile can
 * only match a document after bankDocuments holds a list.
 */
package com.telmedor.android.banking.terms.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.terms.analytics.BankingTermsAnalytics
import com.telmedor.android.banking.terms.data.BankingDocumentRepository
import com.telmedor.android.banking.terms.model.BankingDocumentsUI
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.GustoNetwork
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TermsAndAgreementsViewModel(
    app: Application,
    val analytics: BankingTermsAnalytics,
    private val repo: BankingDocumentRepository,
    private val dispatchers: DispatcherProvider,
) : GustoViewModel(app) {

    private val _bankDocuments = MutableLiveData<List<BankingDocumentsUI>>()
    val bankDocuments: LiveData<List<BankingDocumentsUI>> = _bankDocuments

    private val _bankDocument = MutableLiveData<BankingDocumentsUI>()
    val bankDocument: LiveData<BankingDocumentsUI> = _bankDocument

    fun requestBankDocuments(): Job = viewModelScope.launch(dispatchers.default()) {
        _isRequestPending.postValue(true)
        repo.fetchTermsAndAgreementDocuments()
            .map { res ->
                var terms: List<BankingDocumentsUI>? = null
                // Only a success with a non-null payload yields a list. Otherwise any error is
                // sent to analytics and published, and the null result is skipped in collect.
                if (res is SuccessResource) {
                    res.payload?.let { cashDocuments ->
                        terms = cashDocuments.map { document ->
                            // Relative download paths are resolved against the network base URL
                            val downloadUrl = if (document.downloadUrl.contains("http")) {
                                // Any URL containing "http" anywhere is kept unchanged;
                                // "/docs/a.pdf" instead becomes the base URL followed by
                                // "/docs/a.pdf".
                                document.downloadUrl
                            } else {
                                "${GustoNetwork.require().baseUrl}${document.downloadUrl}"
                            }
                            BankingDocumentsUI(document.title, downloadUrl)
                        }
                    }
                } else res.error?.let { ex ->
                    analytics.errorTermsFailed(ex)
                    publishValue(_error, ex)
                }

                terms
            }.collect {
                it?.let { terms -> publishValue(_bankDocuments, terms) }
            }
    }

    fun requestFile(url: String): Job = viewModelScope.launch(dispatchers.default()) {

        // Calls made while a request is pending are ignored. The value is read here on a
        // background dispatcher, so it shows only what the main thread has already applied, not a
        // postValue still queued.
        if (_isRequestPending.value != true) {
            _isRequestPending.postValue(true)
            repo.fetchBankingDocument(url, getFilenameFromURL(url))
                .map {
                    var doc: BankingDocumentsUI? = null
                    if (it is SuccessResource && it.payload != null) {
                        // Sets the file on the matching object already held in bankDocuments and
                        // publishes that same object. If no listed document has this url, nothing
                        // is published.
                        doc = _bankDocuments.value?.firstOrNull { doc -> doc.url == url }
                            ?.also { document -> document.file = it.payload }
                    } else it.error?.let { exception ->
                        publishValue(_error, exception)
                    }
                    doc
                }
                .collect {
                    it?.let {
                        publishValue(_bankDocument, it)
                    }
                }
        }
    }

    private fun <T> publishValue(liveData: MutableLiveData<T>, value: T) {
        liveData.postValue(value)
        // Clearing the flag here ends the request on both the success path and the error path.
        _isRequestPending.postValue(false)
    }

    private fun getFilenameFromURL(url: String): String {
        // The same URL always maps to the same name; a hash of -42 gives "42.pdf".
        return "${Math.abs(url.hashCode())}$DOCUMENT_EXTENSION"
    }

    companion object {
        private const val TAG = "TermsAndAgreementsViewModel"
        private const val DOCUMENT_EXTENSION = ".pdf"

        fun instance(activity: FragmentActivity, serviceType: BankingService): TermsAndAgreementsViewModel {
            val factory = TermsAndAgreementsViewModelFactory(activity, serviceType)
            // Scoped to the activity, so its fragments share one instance and its loaded document
            // list.
            return ViewModelProvider(activity, factory).get(TermsAndAgreementsViewModel::class.java)
        }
    }
}
