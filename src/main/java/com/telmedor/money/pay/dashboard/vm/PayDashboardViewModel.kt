/*
 * Loads six independent pay dashboard features in parallel and merges them into one screen state.
 * Each loader runs in viewModelScope on the IO dispatcher and writes a FeatureState into its own
 * StateFlow. The combine block turns the six flows into Loading while any of them is loading, and
 * otherwise into Loaded with each feature's data, which is null when that feature failed or had
 * nothing. Failures in the recent pay, year-to-date and paycheck split loaders also publish an
 * ErrorViewState. Callers start everything with getAll or refresh one feature through its own
 * getter.
 */
package com.telmedor.money.pay.dashboard.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telmedor.android.tools.FeatureState
import com.telmedor.april.model.CurrentTaxFiling
import com.telmedor.compose.illustration.Illustration
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.pay.R
import com.telmedor.money.pay.dashboard.model.PayDashboardRepository
import com.telmedor.money.pay.dashboard.model.RecentPayUI
import com.telmedor.money.pay.dashboard.model.TaxFilingRecommendation
import com.telmedor.money.pay.dashboard.model.toRecentPayTile
import com.telmedor.money.pay.paystubs.model.YtdPaySummaryUI
import com.telmedor.money.pay.paystubs.model.toUI
import com.telmedor.paychecksplitter.model.PaycheckSplitterRepository
import com.telmedor.paychecksplitter.model.PaycheckSplitterUI
import com.telmedor.paychecksplitter.model.SplitItemUI
import com.telmedor.paychecksplitter.model.toPaycheckSplitterUI
import com.telmedor.paychecksplitter.vm.PaycheckSplitType
import com.telmedor.recommendations.model.Recommendation
import com.telmedor.recommendations.model.RecommendationsRepository
import com.telmedor.taxtools.usecase.CurrentTaxFilingUseCase
import com.telmedor.turbotax.upsell.usecase.TurboTaxUpsellUseCase
import com.telmedor.turbotax.upsell.usecase.UpsellCategoryState
import com.telmedor.money.data.service.type.RecommendationContainerLocation
import com.telmedor.money.data.service.type.RecommendationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Each constructor dependency feeds exactly one feature flow, except the turbo tax use case, which
 * both supplies its state flow and performs its dismissal.
 */
@Suppress("LargeClass", "TooManyFunctions")
class PayDashboardViewModel(
    private val repo: PayDashboardRepository,
    private val paycheckSplitterRepository: PaycheckSplitterRepository,
    private val dispatcher: DispatcherProvider,
    private val turboTaxUpsellUseCase: TurboTaxUpsellUseCase,
    private val recommendationsRepository: RecommendationsRepository,
    private val currentTaxFilingUseCase: CurrentTaxFilingUseCase
) : ViewModel() {

    /**
     * Starts null and is only ever replaced, so it holds the most recent failure from whichever of
     * the three loaders failed last.
     */
    internal val _errorViewState: MutableStateFlow<ErrorViewState?> = MutableStateFlow(value = null)
    val errorViewState: LiveData<ErrorViewState?> = _errorViewState.asLiveData()

    /**
     * Each feature flow starts in loading, so the combined state stays Loading until its loader
     * emits a loaded value, even a null one.
     */
    val recentPayUI: MutableStateFlow<FeatureState<RecentPayUI?>> = MutableStateFlow(FeatureState.loading())
    internal val _ytdPaySummary: MutableStateFlow<FeatureState<YtdPaySummaryUI?>> =
        MutableStateFlow(FeatureState.loading())
    private val _paycheckSplitterUI: MutableStateFlow<FeatureState<PaycheckSplitterUI?>> = MutableStateFlow(
        FeatureState.loading()
    )
    private val _taxFilingRecommendation: MutableStateFlow<FeatureState<TaxFilingRecommendation>> = MutableStateFlow(
        FeatureState.loading()
    )
    /**
     * This flow is read straight from the use case and never written here, so
     * getTurboTaxUpsellCategory only triggers the use case and the result arrives through this
     * flow.
     */
    private val _turboTaxUpsellCategory: StateFlow<FeatureState<UpsellCategoryState>> =
        turboTaxUpsellUseCase.upsellCategoryState
    private val _currentTaxFiling: MutableStateFlow<FeatureState<CurrentTaxFiling?>> = MutableStateFlow(
        FeatureState.loading()
    )

    /**
     * The array order fixes the indexes read below; for example, if five features are loaded and
     * current tax filing is still loading, the whole dashboard stays Loading.
     */
    private val _payDashboardViewState = combine(
        flows = arrayOf(
            recentPayUI,
            _ytdPaySummary,
            _paycheckSplitterUI,
            _taxFilingRecommendation,
            _turboTaxUpsellCategory,
            _currentTaxFiling
        )
    ) { featureStates ->
        if (featureStates.any { featureState -> featureState.isLoading }) {
            PayDashboardViewState.Loading
        } else {
            // The array form of combine loses element types, so each entry is cast back by index;
            // generic casts are unchecked, so reordering the array without the indexes would pass
            // the wrong data through without failing here.
            PayDashboardViewState.Loaded(
                recentPayUI = (featureStates[0] as? FeatureState<RecentPayUI>)?.loadedData,
                ytdData = (featureStates[1] as? FeatureState<YtdPaySummaryUI>)?.loadedData,
                paycheckSplitterUI = (featureStates[2] as? FeatureState<PaycheckSplitterUI>)?.loadedData,
                taxFilingRecommendation = (featureStates[3] as? FeatureState<TaxFilingRecommendation>)?.loadedData,
                turboTaxUpsellCategory = (featureStates[4] as? FeatureState<UpsellCategoryState>)?.loadedData,
                currentTaxFiling = (featureStates[5] as? FeatureState<CurrentTaxFiling>)?.loadedData
            )
        }
    }

    /**
     * asLiveData collects the combined flow only while the LiveData has active observers.
     */
    val payDashboardViewState: LiveData<PayDashboardViewState> = _payDashboardViewState.asLiveData()

    /**
     * Launches six coroutines that do not wait on each other, so they finish in any order and the
     * view state turns Loaded only once the last one has emitted.
     */
    fun getAll() {
        getRecentPay()
        getEmployeeYtdPaySummary()
        getSplitBankAccounts()
        getTaxFilingRecommendation()
        getTurboTaxUpsellCategory()
        getCurrentTaxFiling()
    }

    // region turbotax upsell methods

    fun getTurboTaxUpsellCategory() =
        viewModelScope.launch(dispatcher.io()) {
            // The returned Job is the only result; the category itself is published through
            // upsellCategoryState.
            turboTaxUpsellUseCase.getUpsellCategory()
        }

    fun dismissTurboTaxUpsell() =
        viewModelScope.launch(dispatcher.io()) {
            turboTaxUpsellUseCase.dismissUpsell()
        }

    // endregion

    fun getSplitBankAccounts() = viewModelScope.launch(dispatcher.io()) {
        // A single suspend call, unlike the recent pay and year-to-date loaders, which collect
        // flows.
        when (val response = paycheckSplitterRepository.getBankAccountsAndOfferings()) {
            is ErrorResource -> {
                response.error?.let { error ->
                    Log.notifyException(error, Log.Severity.ERROR, "Failed to fetch pay split data")
                }
                // Emitting loaded(null) after the error keeps a failed split from holding the
                // whole dashboard in Loading.
                _errorViewState.emit(ErrorViewState(response.error))
                _paycheckSplitterUI.emit(FeatureState.loaded(null))
            }
            is SuccessResource -> {
                val payload = response.payload
                val paycheckSplitterUI = payload?.bankAccounts?.toPaycheckSplitterUI()
                val onDemandDirectDepositAmount =
                    payload?.offerings?.earnedWageAccess?.directDepositAmountSetting

                // An on-demand item is added only when split items exist and the on-demand amount
                // is positive; an amount of 0 or a missing offering emits the mapped UI unchanged,
                // possibly null.
                if (paycheckSplitterUI == null ||
                    paycheckSplitterUI.splitItems == null ||
                    onDemandDirectDepositAmount == null ||
                    onDemandDirectDepositAmount <= 0
                ) {
                    _paycheckSplitterUI.emit(FeatureState.loaded(paycheckSplitterUI))
                } else {
                    // Builds the on-demand payment entry from the direct deposit amount, labelled
                    // and shown with the dollar bolt illustration.
                    val splitterListWithoutLast =
                        listOf(
                            SplitItemUI.createLabelAndAmount(
                                R.string_2.pay_dashboard_on_demand_payment,
                                onDemandDirectDepositAmount,
                                Illustration.DOLLAR_BOLT.id
                            )
                        )
                    // For PERCENT the prefix becomes first-to-receive label, on-demand item,
                    // remainder label; for AMOUNT it is just the on-demand item. With two existing
                    // accounts, AMOUNT yields three items and PERCENT five.
                    val paychecksSplitterPayments = when (paycheckSplitterUI.currentSplitType) {
                        PaycheckSplitType.PERCENT -> listOf(
                            SplitItemUI.createSimpleLabel(R.string_2.pay_dashboard_1st_to_receive_funds)
                        ) +
                            splitterListWithoutLast +
                            listOf(
                                SplitItemUI.createSimpleLabel(R.string_2.pay_dashboard_remainder_of_funds)
                            )
                        PaycheckSplitType.AMOUNT -> splitterListWithoutLast
                    }
                    // The prefix goes before the existing split items; the non-null assertion
                    // relies on the splitItems null check above.
                    _paycheckSplitterUI.emit(
                        FeatureState.loaded(
                            paycheckSplitterUI.copy(
                                splitItems = paychecksSplitterPayments + paycheckSplitterUI.splitItems!!
                            )
                        )
                    )
                }
            }
        }
    }

    fun getRecentPay() = viewModelScope.launch(dispatcher.io()) {
        Log.i(TAG, "Fetching pay dashboard recent pay data")
        // The flow may emit several times, and each emission replaces the tile state; this
        // coroutine runs until the flow completes or viewModelScope is cancelled.
        repo.getRecentPayItemDetails().collect {
            when (it) {
                is ErrorResource -> {
                    it.error?.let { error ->
                        Log.notifyException(error, Log.Severity.ERROR, "Failed to fetch pay dashboard data")
                    }
                    _errorViewState.emit(ErrorViewState(it.error))
                    recentPayUI.emit(FeatureState.loaded(null))
                }
                is SuccessResource -> {
                    // A null mapped payload is still emitted as loaded, so the tile is treated as
                    // absent rather than loading.
                    val payload = it.payload?.toRecentPayTile()
                    if (payload == null) {
                        Log.i(TAG, "Successfully fetched the recent pay item details payload but is null")
                    }
                    recentPayUI.emit(FeatureState.loaded(payload))
                }
            }
        }
    }

    fun getEmployeeYtdPaySummary() = viewModelScope.launch(dispatcher.io()) {
        repo.getEmployeeYtdPaySummary().collect {
            when (it) {
                is ErrorResource -> {
                    it.error?.let { error ->
                        Log.notifyException(error, Log.Severity.ERROR, "Failed to fetch employee ytd pay summary")
                    }
                    _errorViewState.emit(ErrorViewState(it.error))
                    _ytdPaySummary.emit(FeatureState.loaded(null))
                }
                is SuccessResource -> {
                    // A null anywhere along the employee path yields loaded(null), just like an
                    // error, except that no error state is published.
                    val payload = it.payload?.employee?.yearToDatePaySummary?.toUI()
                    _ytdPaySummary.emit(FeatureState.loaded(payload))
                }
            }
        }
    }

    // region tax filing recommendation
    fun getTaxFilingRecommendation() =
        viewModelScope.launch(dispatcher.io()) {
            // Resetting to loading makes a refresh of this feature put the whole dashboard back
            // into Loading until it finishes.
            _taxFilingRecommendation.emit(FeatureState.loading())
            val recommendations = recommendationsRepository.getRecommendations(
                location = RecommendationContainerLocation.MAIN_CONTENT,
                source = RecommendationSource.MOBILE_EMPLOYEE_PAY_DASHBOARD,
                count = 3
            )
            // Up to three recommendations are requested, but only the one with the matching slug
            // is kept; if it is absent or the call failed, the value is null.
            val recommendation = when (recommendations) {
                is SuccessResource -> {
                    recommendations.payload?.find {
                        it.slug == "import_w2_into_provider"
                    }
                }
                is ErrorResource -> {
                    recommendations.error?.let { error ->
                        Log.notifyException(error, Log.Severity.ERROR, "Failed to fetch tax filing recommendation")
                    }
                    null
                }
            }
            // The result is wrapped even when null, so the feature always ends loaded and the card
            // is simply hidden.
            _taxFilingRecommendation.emit(FeatureState.loaded(TaxFilingRecommendation(recommendation)))
        }

    fun taxFilingRecommendationDismiss(recommendation: Recommendation) =
        viewModelScope.launch(dispatcher.io()) {
            // The card is hidden before the repository call, so the screen updates at once; the
            // outcome of the dismissal is not checked.
            _taxFilingRecommendation.emit(FeatureState.loaded(TaxFilingRecommendation(null)))
            recommendationsRepository.dismissRecommendation(recommendation)
        }
    // endregion

    // region current tax filing
    fun getCurrentTaxFiling() =
        viewModelScope.launch(dispatcher.io()) {
            // Like the tax filing recommendation, this returns to loading on each call and then
            // emits whatever the use case returns, null included.
            _currentTaxFiling.emit(FeatureState.loading())
            val currentTaxFiling = currentTaxFilingUseCase.getCurrentTaxFiling()
            _currentTaxFiling.emit(FeatureState.loaded(currentTaxFiling))
        }
    // endregion

    companion object {
        /**
         * Tag used for the informational log lines in getRecentPay.
         */
        internal const val TAG = "PayDashboardViewModel"

        /**
         * The ViewModel is scoped to the activity, so every caller passing the same activity
         * shares one instance and its loaded state; the factory supplies the constructor
         * dependencies.
         */
        fun instance(fragmentActivity: FragmentActivity): PayDashboardViewModel {
            return ViewModelProvider(fragmentActivity, PayDashboardViewModelFactory()).get(
                PayDashboardViewModel::class.java
            )
        }
    }
}
