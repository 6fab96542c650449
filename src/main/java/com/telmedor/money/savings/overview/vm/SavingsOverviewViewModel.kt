/*
 * Loads a savings account's dashboard by starting four async requests (account details, recent
 * transactions, summary and overview) on the injected dispatchers and publishing each outcome into
 * Compose mutable state as a RepoResult. fetchAllDashboardInfo marks every section Loading, waits
 * for all four jobs, then passes each result to its apply function. The single-section fetch
 * functions refresh one section and return early while that section is still Loading. The account
 * info UI combines account balances with the auto-savings paycheck split taken from a Complete
 * overview result. LifeAfterGustoSurface members are delegated to the injected delegate.
 */
package com.telmedor.money.savings.overview.vm

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.android.vm.ViewModelState
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingInternalAccount
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.useCase.ConsumerBankingAccountsUseCase
import com.telmedor.money.banking.domain.useCase.SavingsTransactionsUseCase
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.LifeAfterGustoSurface
import com.telmedor.money.banking.lifeaftergusto.vm.delegate.LifeAfterGustoSurfaceDelegate
import com.telmedor.money.banking.util.toResult
import com.telmedor.money.data.helpers.AndroidAssetScaleProvider
import com.telmedor.money.savings.analytics.SavingsAnalytics
import com.telmedor.money.savings.overview.domain.entities.SavingsSummary
import com.telmedor.money.savings.overview.domain.usecase.SavingsOverviewUseCase
import com.telmedor.money.savings.overview.model.AutoSavingsUI
import com.telmedor.money.savings.overview.model.SavingsAccountInfoUI
import com.telmedor.money.savings.overview.model.SavingsOverviewRepository
import com.telmedor.money.savings.overview.model.SavingsOverviewUI
import com.telmedor.money.savings.overview.model.SavingsSummaryUI
import com.telmedor.money.savings.overview.model.toSavingsSummaryUI
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SavingsOverviewViewModel(
    private val savingsRepo: SavingsOverviewRepository,
    private val dispatchers: DispatcherProvider,
    val accountId: String,
    private val transactionsUseCase: SavingsTransactionsUseCase,
    private val accountsUseCase: ConsumerBankingAccountsUseCase,
    private val savingsOverviewUseCase: SavingsOverviewUseCase,
    private val displayMetricsDensity: Float,
    val analytics: SavingsAnalytics,
    private val lifeAfterGusto: LifeAfterGustoSurfaceDelegate
) : ViewModel(), LifeAfterGustoSurface by lifeAfterGusto {

    init {
        // Runs during construction, so the delegate receives viewModelScope and the SAVINGS_TODO
        // source before any delegated member can be called on this view model.
        lifeAfterGusto.bind(viewModelScope, LifeAfterGustoSurfaceSource.SAVINGS_TODO)
    }

    /**
     * Count passed to getTransactions for the recent-transactions request; the call also passes 0
     * and the asset scale.
     */
    private val recentTransactionsMaxCount = 6
    /**
     * Null means this section has never been requested. Loading marks a request in flight, and the
     * refresh functions use it to skip duplicate requests.
     */
    val recentTransactions = mutableStateOf<RepoResult<List<ConsumerBankingTransaction>>?>(null)
    private val _vmState = MutableStateFlow(ViewModelState())
    val vmState = _vmState.asStateFlow()
    val overviewResult =
        mutableStateOf<RepoResult<SavingsOverviewUI>?>(null)
    val summaryResult =
        mutableStateOf<RepoResult<SavingsSummary>?>(null)
    val summaryUI = mutableStateOf<SavingsSummaryUI?>(null)
    val accountInfoResult =
        mutableStateOf<RepoResult<ConsumerBankingInternalAccount>?>(null)
    val accountInfoUI = mutableStateOf<SavingsAccountInfoUI?>(null)
    /**
     * Starts false and is reset to false at the start of each dashboard fetch. It becomes true
     * only when all four dashboard requests return Error.
     */
    val dashboardFetchFailed = mutableStateOf<Boolean?>(false)

    /**
     * Built from the display density on first use, which is the first recent-transactions request.
     */
    private val assetScaleProvider: AndroidAssetScaleProvider by lazy {
        AndroidAssetScaleProvider(displayMetricsDensity)
    }

    /**
     * Each getGet function starts a Deferred in viewModelScope immediately; callers decide whether
     * to await it alone or together with the others.
     */
    private fun getGetAccountDetails() = viewModelScope.async(dispatchers.default()) {
        accountsUseCase.getAccount(accountId, true)
    }

    private fun getGetRecentTransactions() = viewModelScope.async(dispatchers.default()) {
        val scale = assetScaleProvider.assetScale()
        transactionsUseCase.getTransactions(accountId,
            recentTransactionsMaxCount,
            0,
            scale
        )
    }

    private fun getGetSummary() = viewModelScope.async(dispatchers.default()) {
        savingsOverviewUseCase.fetchSummary(accountId)
    }

    private fun getGetOverview() = viewModelScope.async(dispatchers.default()) {
        // toResult turns the repository response into the RepoResult type that the other three
        // requests return.
        savingsRepo.fetchSavingsOverviewDetails(accountId).toResult()
    }

    /**
     * awaitAll loses the individual result types, so the casts below depend on the argument order:
     * index 0 is account, 1 transactions, 2 summary, 3 overview.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchAllDashboardInfo() = viewModelScope.launch(dispatchers.default()) {
        // All four sections are set to Loading before the jobs start, so concurrent single-section
        // refreshes return early until this fetch applies its results.
        dashboardFetchFailed.value = false
        accountInfoResult.value = RepoResult.Loading
        recentTransactions.value = RepoResult.Loading
        summaryResult.value = RepoResult.Loading
        overviewResult.value = RepoResult.Loading
        val results = awaitAll(
            getGetAccountDetails(),
            getGetRecentTransactions(),
            getGetSummary(),
            getGetOverview()
        )
        // With one success and three errors, failedCount is 3 against a size of 4, so the flag
        // stays false.
        val failedCount = results.count { it is RepoResult.Error }
        // The dashboard only counts as failed when every request failed
        dashboardFetchFailed.value = failedCount == results.size
        val accountDetails = results[0] as RepoResult<ConsumerBankingInternalAccount>
        val recentTransactions = results[1] as RepoResult<List<ConsumerBankingTransaction>>
        val summary = results[2] as RepoResult<SavingsSummary>
        val savingsOverview = results[3] as RepoResult<SavingsOverviewUI>
        // The paycheck split is used only when the overview is Complete; otherwise null is passed
        // and the split shown is null.
        applyAccountInfoResult(
            accountInfoResult = accountDetails,
            autoSavingsUI = (savingsOverview as? RepoResult.Complete)?.data?.autoSavingsUI
        )
        applyRecentTransactionsResult(recentTransactions)
        applySummaryResult(summary)
        applyOverviewResult(savingsOverview)
    }

    fun fetchSummary() = viewModelScope.launch(dispatchers.default()) {
        // This also skips when fetchAllDashboardInfo has marked the summary Loading and has not
        // yet applied it.
        if(summaryResult.value is RepoResult.Loading) return@launch
        summaryResult.value = RepoResult.Loading
        applySummaryResult(summary = getGetSummary().await())
    }

    private fun applySummaryResult(summary: RepoResult<SavingsSummary>) {
        summaryResult.value = summary
        (summary as? RepoResult.Complete)?.data?.let {
            summaryUI.value = it.toSavingsSummaryUI()
        }
    }

    fun fetchAccountInfo() = viewModelScope.launch(dispatchers.default()) {
        if(accountInfoResult.value is RepoResult.Loading) return@launch
        accountInfoResult.value = RepoResult.Loading
        // The overview is awaited before the account request starts, so the two run one after the
        // other. This overview result is not stored in overviewResult.
        val savingsOverview = getGetOverview().await()
        val autoSavings = (savingsOverview as? RepoResult.Complete)?.data?.autoSavingsUI
        val accountDetails = getGetAccountDetails().await()
        applyAccountInfoResult(
            accountInfoResult = accountDetails,
            autoSavingsUI = autoSavings
        )

    }

    private fun applyAccountInfoResult(
        accountInfoResult: RepoResult<ConsumerBankingInternalAccount>,
        autoSavingsUI: AutoSavingsUI? = null
    ) {
        this.accountInfoResult.value = accountInfoResult
        (accountInfoResult as? RepoResult.Complete)?.data?.let {
            accountInfoUI.value = SavingsAccountInfoUI(
                it.availableBalance?.currencyUSDString(),
                it.accountBalance?.currencyUSDString(),
                autoSavingsUI?.dollarAmountPaycheckSplit
            )
        }

    }

    fun fetchOverviewDetails() = viewModelScope.launch(dispatchers.default()) {
        if(overviewResult.value is RepoResult.Loading) return@launch
        overviewResult.value = RepoResult.Loading
        applyOverviewResult(savings = getGetOverview().await())
    }

    private fun applyOverviewResult(
        savings: RepoResult<SavingsOverviewUI>
    ) {
        // The result is stored unchanged; the UI reads Complete, Error or Loading directly from
        // overviewResult.
        overviewResult.value = savings
    }

    /**
     * Unlike the other refreshers this launches on the io dispatcher. It is declared suspend, so
     * it must be called from a coroutine, and it returns the launched Job without waiting for it.
     */
    suspend fun getRecentTransactions() = viewModelScope.launch(dispatchers.io()) {
        if(recentTransactions.value is RepoResult.Loading) return@launch
        recentTransactions.value = RepoResult.Loading
        val txns = getGetRecentTransactions().await()
        applyRecentTransactionsResult(txns)
    }

    private fun applyRecentTransactionsResult(txns: RepoResult<List<ConsumerBankingTransaction>>) {
        // The result is stored unchanged, so an Error replaces any previously loaded list.
        recentTransactions.value = txns
    }
}
