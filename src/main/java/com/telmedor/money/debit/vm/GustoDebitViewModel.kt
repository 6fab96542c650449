/*
 * Backs the debit card screens: each public request launches a coroutine on a dispatcher, asks
 * DebitRepository for a flow, passes the flow through a mapping step that receives this view
 * model, and collects it with a matching collector. Results land in the internal mutable LiveData
 * fields and are exposed through read-only LiveData views. Several requests share the
 * _isRequestPending flag as a guard against overlapping calls. Transaction paging state lives in
 * transactionsPaginator, so the refresh and next-page calls of requestTransactions depend on one
 * another.
 */
package com.telmedor.money.debit.vm

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.telmedor.android.banking.transaction.model.TransactionDetailUI
import com.telmedor.android.banking.transaction.model.TransactionItemUI
import com.telmedor.android.pagination.IntegerPaginationElement
import com.telmedor.android.tools.toMonthType
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.SingleLiveEvent
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.LifeAfterGustoSurface
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.LifeAfterGustoSurfaceDelegate
import com.telmedor.money.banking.roundUpSavings.analytics.RoundUpSavingsAnalytics
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.debit.analytics.BudgetingAnalytics
import com.telmedor.money.debit.analytics.DebitAnalytics
import com.telmedor.money.debit.budgeting.extensions.toMonthType
import com.telmedor.money.debit.model.DebitCardInfoUI
import com.telmedor.money.debit.model.DebitRepository
import com.telmedor.money.debit.model.spending.SpendingInsightUI
import com.telmedor.money.debit.view.account.model.DebitAccountInfoUI
import java.time.LocalDateTime
import kotlinx.coroutines.launch

class GustoDebitViewModel(
    internal val app: Application,
    val analytics: DebitAnalytics,
    val budgetingAnalytics: BudgetingAnalytics,
    val roundUpAnalytics: RoundUpSavingsAnalytics,
    private val repo: DebitRepository,
    private val dispatchers: DispatcherProvider,
    private val lifeAfterGusto: LifeAfterGustoSurfaceDelegate
) : GustoViewModel(app), LifeAfterGustoSurface {

    init {
        // Binds the delegate to this view model's scope with the SPENDING_TODO source; the
        // LifeAfterGustoSurface overrides further down simply forward to this delegate.
        lifeAfterGusto.bind(viewModelScope, LifeAfterGustoSurfaceSource.SPENDING_TODO)
    }

    /**
     * Starts on page 0 by default and clears any earlier error before fetching, unlike
     * requestDebitAccountInfo, which leaves the error as it is.
     */
    fun requestDebitCardInfo(accountId: String, transactionsPage: Int = 0) = viewModelScope.launch(dispatchers.default()) {
        _isRequestPending.postValue(true)
        invalidateError()

        // Read once per call, so the card info is fetched for the month and year of the device
        // clock when the request starts.
        val currentTime = LocalDateTime.now()

        repo
            .fetchDebitCard(
                accountId,
                transactionsPage,
                TRANSACTIONS_PER_PAGE,
                imageAssetScale,
                currentTime.month.toMonthType(),
                currentTime.year
            )
            .debitCardInfoMap(this@GustoDebitViewModel)
            .collect(debitCardInfoCollector())
    }

    fun requestDebitAccountInfo(accountId: String) = viewModelScope.launch(dispatchers.default()) {
        _isRequestPending.postValue(true)

        repo
            .fetchDebitAccount(accountId)
            .debitAccountInfoMap(this@GustoDebitViewModel)
            .collect(debitAccountInfoCollector())
    }

    /**
     * Shared by every requestTransactions call; endCursor holds the page index sent to the
     * repository, and hasNextPage decides whether a non-refresh call may go on.
     */
    internal val transactionsPaginator = IntegerPaginationElement()
    fun canLoadMoreTransactions() = transactionsPaginator.hasNextPage

    fun requestTransactions(
        accountId: String,
        categoryName: String?,
        insightMonth: Int?,
        insightYear: Int?,
        refresh: Boolean = false
    ) {
        // Only an absent category or the literal "ALL" counts as the unfiltered list; on refresh
        // this value becomes hasNextPage, so a category-filtered list starts with no further pages
        // and a later non-refresh call returns early.
        val isAll = categoryName == null || categoryName == "ALL"
        // update pagination state
        if (refresh) {
            transactionsPaginator.endCursor = 0
            transactionsPaginator.hasNextPage = isAll
        } else if (!canLoadMoreTransactions()) {
            return
        } else {
            // The cursor is advanced here, before the coroutine starts; for example, after a
            // refresh at 0, two next-page calls request pages 1 and 2.
            transactionsPaginator.endCursor = transactionsPaginator.endCursor + 1
        }

        viewModelScope.launch(dispatchers.default()) {
            // don't allow fetching multiple times at once
            if (_isRequestPending.value == true) return@launch
            _isRefreshingTransactions.postValue(refresh)
            _isRequestPending.postValue(true)

            // A category name that safeValueOf resolves to UNKNOWN__ is sent as null, so the
            // repository gets no category filter rather than an unknown one.
            val transactionCategoryEnum = categoryName?.let {
                val enumCategory = TransactionCategoryName.safeValueOf(categoryName)
                enumCategory.let {
                    if (it == TransactionCategoryName.UNKNOWN__)
                        null
                    else
                        it
                }
            }

            // Same treatment for the month: an insight month that converts to UNKNOWN__ is dropped
            // to null, and a null insightMonth stays null.
            val monthType = insightMonth?.toMonthType()
            val monthTypeReverse = monthType?.let {
                if (it == MonthType.UNKNOWN__)
                    null
                else it
            }

            // Uses the paginator's own pageSize, not TRANSACTIONS_PER_PAGE, which only the
            // card-info fetch uses.
            repo.fetchTransactions(
                accountId,
                transactionsPaginator.pageSize,
                transactionsPaginator.endCursor,
                imageAssetScale,
                transactionCategoryEnum,
                monthTypeReverse,
                insightYear
            )
                .transactionsMap(this@GustoDebitViewModel)
                .collect(transactionsCollector(refresh))
        }
    }

    /**
     * Guarded by isRefreshingTransactions rather than _isRequestPending, so it can run while
     * another request is pending but not during a transaction refresh.
     */
    fun getRecentTransactionsForCategory(
        accountId: String,
        categoryName: String,
        month: MonthType,
        year: Int,
        limit: Int
    ) = viewModelScope.launch(dispatchers.default()) {
        // don't allow fetching multiple times at once
        if (isRefreshingTransactions.value == true) return@launch
        _isRefreshingTransactions.postValue(true)

        // Unlike requestTransactions, an UNKNOWN__ result is passed to the repository as is and
        // not turned into null.
        val transactionCategoryEnum = TransactionCategoryName.safeValueOf(categoryName)

        repo.fetchRecentTransactionsForCategory(
            accountId,
            categoryName = transactionCategoryEnum,
            month = month,
            year = year,
            limit = limit
        )
            .recentTransactionsMap(this@GustoDebitViewModel)
            .collect(recentTransactionsCollector())
    }

    fun cancelTransaction(transactionId: String) = viewModelScope.launch(dispatchers.default()) {
        // don't allow fetching multiple times at once
        if (_isRequestPending.value == true) return@launch
        _isRequestPending.postValue(true)
        // The analytics event is sent before the repository call, so it is recorded whether or not
        // the cancellation succeeds.
        analytics.cancelTransaction()
        repo
            .cancelTransaction(transactionId)
            .cancelTransactionMap(this@GustoDebitViewModel)
            .collect(cancelTransactionCollector())
    }

    fun requestTransactionDetails(accountId: String, transactionId: String) = viewModelScope.launch(dispatchers.default()) {
        _isRequestPending.postValue(true)

        repo
            .fetchTransactionDetails(accountId, transactionId, imageAssetScale)
            .transactionDetailMap(this@GustoDebitViewModel)
            .collect(transactionDetailCollector())
    }

    fun remapTransactionCategory(transactionId: String, category: String) = viewModelScope.launch(dispatchers.default()) {
        // Does nothing when the chosen category equals the current detail's category; with no
        // detail loaded the value is null, so any category passes.
        if (transactionDetail.value?.category != category) {
            // When no transaction detail has been loaded, the previous category is reported as the
            // raw value of UNKNOWN__.
            budgetingAnalytics.tapSelectEditTransactionCategoryTransactionsDetailsPageTransactionDetails(
                mapOf(
                    "previous_category" to (transactionDetail.value?.category ?: TransactionCategoryName.UNKNOWN__.rawValue),
                    "category_selected" to category
                )
            )
            // Set only after the analytics call and before the repository flow starts.
            _isUpdatingTransactionCategory.postValue(true)
            repo
                .remapTransactionCategory(transactionId, category)
                .remapTransactionCategoryMap(this@GustoDebitViewModel)
                .collect(remapTransactionCategoryCollector())
        }
    }

    /**
     * Runs on the io dispatcher, unlike most requests here, which use the default dispatcher.
     */
    fun lockCard(cardId: String) = viewModelScope.launch(dispatchers.io()) {
        if (_isRequestPending.value != true) {
            // Sets the pending flag and clears the error together before the card is locked.
            postValues(_isRequestPending, true, _error, null)
            repo
                .lockCard(cardId)
                .lockCardMap(this@GustoDebitViewModel)
                .collect(lockCardCollector())
        }
    }

    fun unlockCard(cardId: String) = viewModelScope.launch(dispatchers.io()) {
        if (_isRequestPending.value != true) {
            // Same guard and reset as lockCard; only the repository call and its mapping and
            // collector differ.
            postValues(_isRequestPending, true, _error, null)
            repo
                .unlockCard(cardId)
                .unlockCardMap(this@GustoDebitViewModel)
                .collect(unlockCardCollector())
        }
    }

    fun dismissCardVirtualizationInsightCard() = viewModelScope.launch(dispatchers.default()) {
        if (_isRequestPending.value != true) {
            // Uses the same pending guard and error reset as the card lock calls, but on the
            // default dispatcher.
            postValues(_isRequestPending, true, _error, null)
            repo
                .dismissCardVirtualizationInsightCard()
                .dismissCardVirtualizationMap(this@GustoDebitViewModel)
                .collect(dismissCardVirtualizationCollector())
        }
    }

    /**
     * Taken from the delegate on each read, so it reflects the delegate's current state.
     */
    override val isLifeAfterGustoEligible get() = lifeAfterGusto.isLifeAfterGustoEligible

    override fun onLifeAfterGustoSurfaceShown() = lifeAfterGusto.onLifeAfterGustoSurfaceShown()

    override fun onLifeAfterGustoSurfaceTapped() = lifeAfterGusto.onLifeAfterGustoSurfaceTapped()

    /**
     * Starts at 0; no method shown here writes it.
     */
    private val _transactionsPage = MutableLiveData<Int>(0)

    /**
     * Kept internal rather than private so the mapping and collector steps, which receive this
     * view model, can post results into these fields.
     */
    internal val _cardInfo = MutableLiveData<DebitCardInfoUI>()
    internal val _debitAccountInfo = MutableLiveData<DebitAccountInfoUI>()
    /**
     * SingleLiveEvent is used for the refresh and remap-success flags, which are one-shot signals,
     * while the others are plain MutableLiveData holding the latest value.
     */
    internal val _isRefreshingTransactions = SingleLiveEvent<Boolean>()
    internal val _isUpdatingTransactionCategory = MutableLiveData<Boolean?>()
    internal val _remapTransactionCategorySuccess = SingleLiveEvent<Boolean>()
    internal val _transactions = MutableLiveData<List<TransactionItemUI>>()
    internal val _recentTransactionsForCategory = MutableLiveData<List<TransactionItemUI>>()
    internal val _transactionDetail = MutableLiveData<TransactionDetailUI>()
    internal val _locked = MutableLiveData<Boolean>()
    internal val _transactionCancelled = MutableLiveData<Boolean>()
    internal val _atmLocatorUrl = MutableLiveData<String>()
    internal val _debitFeeSupportUrl = MutableLiveData<String>()
    internal val _employeeName = MutableLiveData<String>()
    internal val _plaidLinkToken = MutableLiveData<String>()
    internal val _spendingInsights = MutableLiveData<SpendingInsightUI>()
    internal val _isDismissCardVirtualizationCardSuccessful = MutableLiveData<Boolean>()

    /**
     * Each cast hands observers a LiveData view of the matching mutable field, so only code with
     * access to the underscored fields can post values.
     */
    val transactionsPage = _transactionsPage as LiveData<Int>
    val cardInfo = _cardInfo as LiveData<DebitCardInfoUI>
    val debitAccountInfo = _debitAccountInfo as LiveData<DebitAccountInfoUI>
    val isRefreshingTransactions = _isRefreshingTransactions as LiveData<Boolean>
    val isUpdatingTransactionCategory = _isUpdatingTransactionCategory as LiveData<Boolean>
    val remapTransactionCategorySuccess = _remapTransactionCategorySuccess as LiveData<Boolean>
    val transactions = _transactions as LiveData<List<TransactionItemUI>>
    val recentTransactionsForCategory = _recentTransactionsForCategory as LiveData<List<TransactionItemUI>>
    val transactionDetail = _transactionDetail as LiveData<TransactionDetailUI>
    val locked = _locked as LiveData<Boolean>
    val transactionCancelled = _transactionCancelled as LiveData<Boolean>
    val atmLocatorUrl = _atmLocatorUrl as LiveData<String>
    val debitFeeSupportUrl = _debitFeeSupportUrl as LiveData<String>
    val employeeName = _employeeName as LiveData<String>
    val plaidLinkToken = _plaidLinkToken as LiveData<String>
    val spendingInsights = _spendingInsights as LiveData<SpendingInsightUI>
    val isDismissCardVirtualizationCardSuccessful = _isDismissCardVirtualizationCardSuccessful as LiveData<Boolean>

    companion object {
        private const val TAG = "GustoDebitViewModel"
        // Page size used by requestDebitCardInfo only.
        private const val TRANSACTIONS_PER_PAGE = 10

        // Scoped to the given activity through GustoDebitViewModelFactory, so every caller that
        // passes the same activity gets the same instance and shares its state.
        fun instance(fragment: FragmentActivity) =
            ViewModelProvider(fragment, GustoDebitViewModelFactory(fragment)).get(GustoDebitViewModel::class.java)
    }
}
