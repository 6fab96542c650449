/*
 * Loads either the monthly statement list or the tax-document list, and downloads single statement
 * PDFs, exposing each result as LiveData. Every request starts a coroutine in viewModelScope on
 * the default dispatcher, posts a busy flag, passes each emitted resource through handleResource,
 * and posts any non-null result. Both list requests share one busy flag and one list, so the list
 * loaded last replaces the earlier one. Downloads use the inherited _isRequestPending flag and
 * _statementFile instead.
 */
package com.telmedor.android.banking.statements.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.banking.BankingService
import com.telmedor.android.banking.statements.analytics.BankingStatementsAnalytics
import com.telmedor.android.banking.statements.data.BankingStatementsRepository
import com.telmedor.android.banking.statements.model.BankingStatementUI
import com.telmedor.android.banking.statements.model.statementsToSectionedListUI
import com.telmedor.android.banking.statements.model.taxDocsToSectionedListUI
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.network.GustoNetwork
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.File

class BankingStatementsViewModel(
    app: Application,
    val analytics: BankingStatementsAnalytics,
    private val repo: BankingStatementsRepository,
    private val dispatchers: DispatcherProvider,
) : GustoViewModel(app) {
    /**
     * Set to true on the first emission of either list request, even when that emission maps to
     * null.
     */
    private val _initialLoadComplete = MutableLiveData<Boolean>()
    val initialLoadComplete: LiveData<Boolean> = _initialLoadComplete

    // UI State
    private val _isFetchingStatements = MutableLiveData<Boolean?>()
    val isFetchingStatements: LiveData<Boolean?> = _isFetchingStatements
    /**
     * Holds either sectioned statements or sectioned tax documents, depending on which request
     * emitted last.
     */
    private val _statements = MutableLiveData<List<BankingStatementUI>>()
    val statements: LiveData<List<BankingStatementUI>> = _statements
    private val _isDownloadingStatement = MutableLiveData<Boolean>()
    val isDownloadingStatement: LiveData<Boolean> = _isDownloadingStatement

    private val _statementFile = MutableLiveData<File>()
    val statementFile: LiveData<File> = _statementFile

    /** Request monthly statements list if not already fetching. */
    fun requestMonthlyStatements(): Job = viewModelScope.launch(dispatchers.default()) {
        // A request that arrives while a fetch is already flagged true is dropped, and the
        // returned Job completes without doing anything.
        if (_isFetchingStatements.value != true) {
            _isFetchingStatements.postValues(true, _error, null)
            repo.fetchStatements()
                .map { statements ->
                    statements.handleResource(_isFetchingStatements, errorCallback = { error: Throwable? ->
                        if (error != null) analytics.errorStatementsFailed(error)
                    })?.statementsToSectionedListUI()
                }.collect {
                    _initialLoadComplete.postValue(true)
                    // A null mapping result leaves the current list as it is.
                    it?.let { list -> _statements.collect(list, _isFetchingStatements) }
                }
        }
    }

    /** Request tax documents list if not already fetching. */
    fun requestTaxDocuments(): Job = viewModelScope.launch(dispatchers.default()) {
        // Because this is the same flag as for monthly statements, a tax-document request is
        // skipped while monthly statements are loading, and the reverse.
        if (_isFetchingStatements.value != true) {
            _isFetchingStatements.postValues(true, _error, null)
            repo.fetchTaxDocuments()
                .map { taxDocs ->
                    taxDocs.handleResource(_isFetchingStatements, errorCallback = { error: Throwable? ->
                        if (error != null) analytics.errorStatementsFailed(error)
                    })?.taxDocsToSectionedListUI()
                }.collect {
                    _initialLoadComplete.postValue(true)
                    it?.let { list -> _statements.collect(list, _isFetchingStatements) }
                }
        }
    }

    /** Download a specific PDF statement. */
    fun downloadStatement(statement: BankingStatementUI): Job = viewModelScope.launch(dispatchers.default()) {
        // Downloads are guarded separately, so one can run during a list fetch.
        if (_isRequestPending.value != true) {
            _isRequestPending.postValues(true, _error, null)
            // The full URL is the network base URL followed by the statement's relative url. The
            // file name combines the statement's year and month.
            repo.downloadStatement(
                GustoNetwork.require().baseUrl + statement.url,
                "statement_${statement.year}_${statement.month}.pdf"
            ).map { file ->
                file.handleResource()
            }.collect {
                it?.let { file -> _statementFile.collect(file) }
            }
        }
    }

    companion object {
        /**
         * The ViewModel is scoped to the activity, so fragments of the same activity receive the
         * same instance. The factory receives serviceType.
         */
        fun instance(activity: FragmentActivity, serviceType: BankingService) =
            ViewModelProvider(
                owner = activity,
                factory = BankingStatementsViewModelFactory(activity, serviceType)
            ).get(BankingStatementsViewModel::class.java)
    }
}
