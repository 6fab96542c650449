/*
 * Holds the pay stub screens' state as LiveData: the paged pay stub list with expandable rows, a
 * cache of pay stub details and downloaded documents, paycheck filters, pay chart data and the
 * post-payday upsell state. Public request methods launch coroutines on the injected dispatchers,
 * call PaystubsRepository, wrap each returned flow in a map-flow helper, and hand the results to a
 * collector that receives this view model. The cache checks read the current LiveData value or the
 * mutex-guarded details snapshot, so a request that was already answered re-posts the cached value
 * instead of fetching again. Row state changes go through payStubsListMutex before the displayable
 * list is rebuilt.
 */
package com.telmedor.money.pay.paystubs.vm

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telmedor.android.pagination.CursorPaginationElement
import com.telmedor.android.tools.FeatureState
import com.telmedor.android.vm.GustoViewModel
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.async.lifecycle.postValues
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.type.BreakdownMode
import com.telmedor.money.pay.paystubs.PaycheckCatalog
import com.telmedor.money.pay.paystubs.model.PayChartHeaderUI
import com.telmedor.money.pay.paystubs.model.PayChartUI
import com.telmedor.money.pay.paystubs.model.PayStubDetailUI
import com.telmedor.money.pay.paystubs.model.PayStubListItemUI
import com.telmedor.money.pay.paystubs.model.PaycheckFilterUI
import com.telmedor.money.pay.paystubs.model.PaychecksListItem
import com.telmedor.money.pay.paystubs.model.PaystubsRepository
import com.telmedor.money.pay.paystubs.model.RowState
import com.telmedor.money.pay.paystubs.model.SpendingAccountDetailsUI
import com.telmedor.money.pay.paystubs.model.generateDisplayableListWithHeaders
import com.telmedor.money.pay.paystubs.model.toFilterUIs
import com.telmedor.turbotax.upsell.usecase.TurboTaxUpsellUseCase
import com.telmedor.turbotax.upsell.usecase.UpsellCategoryState
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.LocalDate

/**
 * The view model takes the current date from the injected getToday function rather than reading a
 * clock itself, and routes coroutine work through the injected DispatcherProvider instead of fixed
 * dispatchers.
 */
class PayStubViewModel(
    app: Application,
    val analytics: PaycheckCatalog,
    internal val repo: PaystubsRepository,
    private val dispatchers: DispatcherProvider,
    internal val getToday: () -> LocalDate,
    private val turboTaxUpsellUseCase: TurboTaxUpsellUseCase
) : GustoViewModel(app) {
    /**
     * This paginator uses its default page size and supplies the cursor and page size for each pay
     * stub list request.
     */
    internal val paychecksPaginator = CursorPaginationElement()

    /**
     * The pay chart pages through its bars PAY_CHART_PAGE_SIZE at a time, which is 12.
     */
    internal val payChartPaginator = CursorPaginationElement(PAY_CHART_PAGE_SIZE)
    internal var isLoadingPaychart: Boolean = false

    /**
     * All previously loaded [PayStubDetailUI]s, keyed by id.
     */
    internal val _payStubDetails = MutableLiveData<Map<String, PayStubDetailUI>>()
    val payStubDetails: LiveData<Map<String, PayStubDetailUI>> = _payStubDetails

    /**
     * Downloaded pay stub documents, keyed by id. On a new download request, if an existing file
     * was found, it is emitted again. All file downloads are performed via
     * [PaystubsRepository.downloadPaycheck]
     */
    internal val _payStubFiles = MutableLiveData<Map<String, File>>()
    val payStubFiles: LiveData<Map<String, File>> = _payStubFiles

    internal val _isDocumentLoading = MutableLiveData<Boolean?>()
    val isDocumentLoading: LiveData<Boolean?> = _isDocumentLoading

    internal val _spendingAccountDetails = MutableLiveData<SpendingAccountDetailsUI>()
    val spendingAccountDetails: LiveData<SpendingAccountDetailsUI> = _spendingAccountDetails

    /**
     * Guards the read-modify-write of _payStubsList in collapse and expand.
     * replaceItemWithNewState does not lock on its own, so other callers must hold this mutex if
     * they run concurrently.
     */
    internal val payStubsListMutex = Mutex()

    @VisibleForTesting
    var _payStubsList: List<PayStubListItemUI> = listOf()
    internal val _allPaystubListItems = MutableLiveData<List<PaychecksListItem>>()
    val allPaystubListItems: LiveData<List<PaychecksListItem>>
        get() = _allPaystubListItems

    /**
     * This key is passed to every page request for employee pay item details. It starts at
     * DEFAULT_FILTER_KEY, and only selectFilter changes it.
     */
    var selectedFilter: String = DEFAULT_FILTER_KEY
        private set

    internal val _allFilters = MutableLiveData<List<PaycheckFilterUI>>(emptyList())
    val allFilters: LiveData<List<PaycheckFilterUI>> = _allFilters

    internal val _payChartUI = MutableLiveData<PayChartUI>(PayChartUI.NONE)
    val payChartUI: LiveData<PayChartUI> = _payChartUI

    internal val _payChartHeader = MutableLiveData<PayChartHeaderUI>()
    val payChartHeader: LiveData<PayChartHeaderUI> = _payChartHeader

    /**
     * The use case's upsell category state is turned into LiveData, so it is only collected while
     * the LiveData has active observers.
     */
    val upsellCategoryState: LiveData<FeatureState<UpsellCategoryState>> =
        turboTaxUpsellUseCase.upsellCategoryState.asLiveData()

    /**
     * Lazily evaluated once from the feature flag
     */
    private val isM3Enabled by lazy {
        WalletFeatureFlags.FLAG_EE_PAYCHECK_TRANSPARENCY_M3.isActive()
    }

    /**
     * Unlike isM3Enabled, this flag is read eagerly, once per view model, when the view model is
     * constructed.
     */
    private val isPostPaydayUpsellEnabled = WalletFeatureFlags.FLAG_POST_PAYDAY_CROSS_SELL.isActive()

    internal var postPaydayUpsellState = PostPaydayUpsellState()

    /**
     * Logs on every read and is true only when the flag is on and the tracked state says the
     * upsell should show.
     */
    val shouldShowPostPaydayUpsell: Boolean
        get() {
            Log.d(TAG, "shouldShowPostPaydayUpsell: ${postPaydayUpsellState.shouldShowUpsell}")
            Log.d(TAG, "----FLAG_POST_PAYDAY_CROSS_SELL: $isPostPaydayUpsellEnabled")
            Log.d(TAG, "----postPaydayUpsellState: $postPaydayUpsellState")

            return isPostPaydayUpsellEnabled && postPaydayUpsellState.shouldShowUpsell
        }

    /**
     * A null id falls back to the most recent pay stub. For example, a projected paycheck with the
     * M3 flag on is requested in SIMPLIFIED mode, while a projected paycheck with the flag off is
     * requested in DETAILED mode. Eligibility is only requested on the id path.
     */
    fun requestPaystub(payItemDetailId: String?, isProjectedPaycheck: Boolean) {
        payItemDetailId?.let {
            val defaultMode =
                if (isProjectedPaycheck && isM3Enabled) {
                    BreakdownMode.SIMPLIFIED
                } else {
                    BreakdownMode.DETAILED
                }
            requestPayStub(it, defaultMode, isProjectedPaycheck)
            requestEligibility()
        } ?: requestLastPayStub()
    }

    /**
     * Replaces [item] in the [_payStubsList] with a copy that has the new [state]. If [item] is
     * not found, a warning is logged and the list is left unchanged.
     */
    fun replaceItemWithNewState(
        item: PayStubListItemUI,
        state: RowState,
    ) {
        val newList = _payStubsList.toMutableList()
        val getOldItemIndex = newList.indexOfFirst { it.id ==  item.id }.takeIf { it >= 0 }
        // MutableList.set returns the replaced element, so the let yields null only when no index
        // was found, and that case triggers the warning.
        if (getOldItemIndex?.let { newList.set(it, item.copy(state = state)) } == null) {
            Log.w(TAG, "replaceItemWithNewState item was not found in internal payStubsList")
        }
        _payStubsList = newList
    }

    /**
     * Sets the state on [item] to be [RowState.COLLAPSED], and replaces it in the _payStubsList.
     */
    fun collapsePaystubDetails(item: PayStubListItemUI) = viewModelScope.launch(dispatchers.default()) {
        val newList: List<PayStubListItemUI>
        payStubsListMutex.withLock {
            replaceItemWithNewState(item, RowState.COLLAPSED)
            newList = _payStubsList
        }

        val currentDetails = getDetailsSnapshot()

        // The rows are rebuilt from the just-updated list and the current detail snapshot, so a
        // collapsed row keeps its loaded detail data.
        _allPaystubListItems.collect(generateDisplayableListWithHeaders(newList, currentDetails))
    }

    /**
     * Sets the state on [item] to be [RowState.LOADING], and replaces it in the _payStubsList.
     *
     * Then, if no detail for [item] exists in the details snapshot, requests that pay stub.
     */
    fun expandPaystubDetails(item: PayStubListItemUI) = viewModelScope.launch(dispatchers.default()) {
        val newList: List<PayStubListItemUI>
        payStubsListMutex.withLock {
            replaceItemWithNewState(item, RowState.LOADING)
            newList = _payStubsList
        }

        val currentDetails = getDetailsSnapshot()

        _allPaystubListItems.collect(generateDisplayableListWithHeaders(newList, currentDetails))

        // The Elvis operator fetches the detail only when the snapshot has none for this id.
        // requestPayStub launches its own coroutine and checks _payStubDetails rather than the
        // snapshot.
        currentDetails[item.id] ?: requestPayStub(item.id, BreakdownMode.DETAILED)
    }

    /**
     * The most recent pay stub is always fetched in DETAILED mode and goes to the same collector
     * as requests by id.
     */
    private suspend fun requestLastPayItemDetail() =
        LastPayItemDetailMapFlow(
            repo.getMostRecentEmployeePayItemDetails(BreakdownMode.DETAILED),
            this,
        )
            .collect(PayStubDetailsByIdCollector(this))

    @VisibleForTesting
    fun requestLastPayStub() = viewModelScope.launch(dispatchers.default()) {
        val currentPayDetails = _payStubDetails.value

        // A cached entry under LAST_PAYSTUB_KEY is re-posted unchanged, so observers receive it
        // again, and the pending flag is cleared without a network call.
        if (currentPayDetails != null && currentPayDetails[LAST_PAYSTUB_KEY] != null) {
            _payStubDetails.postValue(_payStubDetails.value)
            _isRequestPending.postValue(false)

            return@launch
        } else if (isRequestPending.value == true) {
            return@launch
        }

        _isRequestPending.postValues(true, _error, null)

        fetchUpsellCategory()

        requestLastPayItemDetail()
    }

    fun canLoadMorePayStubs(): Boolean {
        return paychecksPaginator.hasNextPage
    }

    /**
     * The cursor, filter and page size are read when this runs, so callers must reset the
     * paginator or change the filter before calling it.
     */
    private suspend fun requestEmployeePayItemDetails(refresh: Boolean = false) =
        PayItemDetailsMapFlow(
            repo.getEmployeePayItemDetails(
                paychecksPaginator.endCursor,
                selectedFilter,
                paychecksPaginator.pageSize,
            ),
            this,
            refresh,
        )
            .collect(PayStubListCollector(this))

    fun requestAllPayStubs(refresh: Boolean = false) = viewModelScope.launch(dispatchers.default()) {
        // Filters load in a separate coroutine the first time and are not awaited before the page
        // request below.
        if (_allFilters.value.isNullOrEmpty()) {
            requestFilters()
        }

        // A refresh skips both the has-next-page check and the pending check. Without refresh, a
        // page is requested only when more pages exist and no request is pending. For example,
        // with refresh false and hasNextPage false, nothing happens.
        if (refresh || (canLoadMorePayStubs() && isRequestPending.value != true)) {
            // Indicate request in progress and clear any error
            _isRequestPending.postValues(true, _error, null)

            if (refresh) {
                // Resetting before the request means requestEmployeePayItemDetails reads the
                // first-page cursor rather than the last cursor loaded.
                paychecksPaginator.reset()
            }

            requestEmployeePayItemDetails(refresh)
        }
    }

    @VisibleForTesting
    private suspend fun requestEmployeePayItemDetailById(
        id: String,
        breakdownMode: BreakdownMode,
        isProjectedPaycheck: Boolean = false,
    ) = PayStubDetailMapFlow(
        repo.getEmployeePayItemDetailById(id, breakdownMode),
        this,
        id,
        isProjectedPaycheck,
    ).collect(PayStubDetailsByIdCollector(this))

    fun requestPayStub(
        id: String,
        breakdownMode: BreakdownMode,
        isProjectedPaycheck: Boolean = false,
    ) = viewModelScope.launch(dispatchers.default()) {
        val currentDetails = _payStubDetails.value

        // A detail that is already cached is re-posted and the pending flag is cleared. No
        // repository call is made.
        if (currentDetails != null && currentDetails[id] != null) {
            _payStubDetails.postValue(_payStubDetails.value)
            _isRequestPending.postValue(false)
            return@launch
        }

        fetchUpsellCategory()

        // Unlike requestLastPayStub, a pending request does not stop this fetch. It only skips
        // setting the pending flag a second time.
        if (isRequestPending.value != true) {
            _isRequestPending.postValues(true, _error, null)
        }

        requestEmployeePayItemDetailById(id, breakdownMode, isProjectedPaycheck)
    }

    private suspend fun fetchUpsellCategory() {
        // The upsell category is fetched only while its state still reports loading, so later
        // calls add no repeat requests.
        if (turboTaxUpsellUseCase.upsellCategoryState.value.isLoading) {
            turboTaxUpsellUseCase.getUpsellCategory()
        }
    }

    /**
     * Downloads the pay stub document at [url] with [PaystubsRepository.downloadPaycheck] and
     * stores the resulting [File] under [id]. If a file for [id] is already known, it is emitted
     * again instead.
     */
    @VisibleForTesting
    fun downloadPayStub(id: String, url: String) = viewModelScope.launch(dispatchers.default()) {
        val currentFiles = _payStubFiles.value
        // A known file for this id is re-posted. A new download starts only when no other request
        // is pending, otherwise the call does nothing.
        if (currentFiles != null && currentFiles[id] != null) {
            _payStubFiles.postValue(_payStubFiles.value)
        } else if (isRequestPending.value != true) {
            _isRequestPending.postValues(true, _error, null)

            // onStart runs PayStubDownloadStart before the first value from the download flow, and
            // the id ties the resulting file to its key.
            PayStubDownloadMapFlow(repo.downloadPaycheck(url)
                .onStart { PayStubDownloadStart(this@PayStubViewModel)(this) }, this@PayStubViewModel, id)
                .collect(PayStubDownloadedFilesCollector(this@PayStubViewModel))
        }
    }

    /**
     * Selects the filter by [filterKey] and caches that filter for future page requests
     * @return true if the filterKey is new and selection is successful, else false
     */
    fun selectFilter(filterKey: String): Boolean {
        // Selecting the current filter returns false and triggers no reload.
        if (filterKey == selectedFilter) return false
        // Before the filters have loaded, no key can be selected, so the method returns false.
        val allFilters = _allFilters.value.takeUnless { it.isNullOrEmpty() } ?: return false
        val filterIndex = allFilters.indexOfFirst { it.typeId == filterKey }
        return if (filterIndex >= 0) {
            selectedFilter = filterKey
            requestAllPayStubs(refresh = true)
            // Only non-default filters have a chart header. Selecting DEFAULT posts null to clear
            // it. For example, going from DEFAULT to a listed key X sets selectedFilter to X,
            // refreshes the list from its first page, requests X's header and returns true.
            if (filterKey != DEFAULT_FILTER_KEY) {
                requestPayChartHeader(filterKey)
            } else {
                _payChartHeader.postValue(null)
            }
            true
        } else {
            false
        }
    }

    @VisibleForTesting
    private fun requestPayChartHeader(filterKey: String) =
        viewModelScope.launch(dispatchers.io()) {
            PayChartHeaderMapFlow(repo.getPayChartHeader(filterKey))
                .collect(PayChartHeaderCollector(this@PayStubViewModel))
        }

    @VisibleForTesting
    private fun requestFilters() = viewModelScope.launch(dispatchers.io()) {
        // Resources that handleResource maps to null are dropped, so the collector only sees
        // filter lists that converted successfully.
        repo.getPaystubFilters().mapNotNull { it.handleResource()?.toFilterUIs() }
            .collect(PaycheckFiltersCollector(this@PayStubViewModel))
    }

    fun canLoadMoreChartBars(): Boolean {
        return payChartPaginator.hasNextPage
    }

    fun requestPayChartBars(refresh: Boolean = false) = viewModelScope.launch(dispatchers.io()) {
        // The refresh flag and the paging logic are handed to RequestPayChartBarsAction, which is
        // given this view model.
        RequestPayChartBarsAction(refresh, this@PayStubViewModel)()
    }

    fun requestEligibility() = viewModelScope.launch(dispatchers.io()) {
        repo.getEligibility().collect(PayStubEligibilityCollector(this@PayStubViewModel))
    }

    @VisibleForTesting
    fun checkPostPaydayCrossSellAlertConfirmation() =
        viewModelScope.launch(dispatchers.io()) {
            // When the cross-sell flag is off, no confirmation is looked up, and the state is
            // marked as dismissed so the upsell stays hidden.
            if (isPostPaydayUpsellEnabled) {
                repo.hasAlertConfirmation().collect(CheckPostPaydayCrossSellConfirmationCollector(this@PayStubViewModel))
            } else {
                postPaydayUpsellState = postPaydayUpsellState.copy(hasDismissedBefore = true)
            }
        }

    // Launched in GlobalScope so the request is not cancelled when this view model is cleared
    @VisibleForTesting
    fun createPostPaydayCrossSellAlertConfirmation() =
        GlobalScope.launch {
            repo.createAlertConfirmation().collect {
                Log.d(TAG, "Post Payday Cross Sell Alert Confirmation $it")
            }
        }

    /**
     * Each of these marks replaces postPaydayUpsellState with a copy, so other fields set earlier
     * are kept.
     */
    fun markPayStubViewed() {
        postPaydayUpsellState = postPaydayUpsellState.copy(didViewPayStub = true)
    }

    fun markSpendingRecommendationTapped() {
        postPaydayUpsellState = postPaydayUpsellState.copy(didTapRecommendation = true)
    }

    /**
     * A mutex-guarded copy of the loaded details that coroutines can read at once, without
     * depending on when a postValue to _payStubDetails lands.
     */
    private val detailsMutex = Mutex()
    private var _detailsSnapshot: Map<String, PayStubDetailUI> = emptyMap()

    @VisibleForTesting
    internal suspend fun putDetail(key: String, value: PayStubDetailUI?): Map<String, PayStubDetailUI> = detailsMutex.withLock {
        if (value != null) _detailsSnapshot = _detailsSnapshot + (key to value)
        return _detailsSnapshot
    }

    internal suspend fun getDetailsSnapshot(): Map<String, PayStubDetailUI> = detailsMutex.withLock {
        return _detailsSnapshot
    }

    /**
     * Builds a new read-only map from the LiveData's current value with key set to value when
     * value is non-null. It does not post the result back, so the caller must do that.
     */
    internal fun <T> MutableLiveData<Map<String, T>>.putItem(
        key: String, value: T?
    ): Map<String, T> {
        val map = value?.let { this.value?.toMutableMap() } ?: this.value?.toMutableMap() ?: LinkedHashMap()
        if (value != null) map[key] = value
        return map.toMap()
    }

    companion object {
        private const val TAG = "PayStubViewModel"
        const val LAST_PAYSTUB_KEY = "lastPaystub"
        private const val PAY_CHART_PAGE_SIZE = 12
        const val DEFAULT_FILTER_KEY = "DEFAULT"

        /**
         * The provider is scoped to the activity, so fragments of the same activity that call this
         * share a single instance.
         */
        fun instance(fragment: FragmentActivity): PayStubViewModel {
            val viewModelFactory = PayStubViewModelFactory(fragment)
            return ViewModelProvider(fragment, viewModelFactory)[PayStubViewModel::class.java]
        }
    }
}
