/*
 * Loads the retirement dashboard and then its lifetime chart history, and publishes the result as
 * a single UI state plus one-shot navigation events. Period selection is served from a per-period
 * history cache, either directly or by slicing a wider cached history, and fetches only on a miss.
 * The cache, the rendered chart period and the two jobs are shared between loading and selection.
 * `loadData` runs from `init` and resets all of them. Selection does nothing until a `Success`
 * state exists. Analytics calls mark page views, retries, period taps and info sheets.
 */
package com.telmedor.retirement.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.retirement.analytics.RetirementCatalog
import com.telmedor.retirement.domain.RetirementAssetsChartUseCase
import com.telmedor.retirement.domain.RetirementDashboardUseCase
import com.telmedor.retirement.domain.model.Period
import com.telmedor.retirement.domain.model.RetirementBalanceHistory
import com.telmedor.retirement.domain.model.availablePeriods
import com.telmedor.retirement.domain.model.toAssetsChartQueryVars
import com.telmedor.retirement.model.RetirementAmbiguousIdentityThrowable
import com.telmedor.retirement.model.buildDashboardUI
import com.telmedor.retirement.model.findCoveringPeriod
import com.telmedor.retirement.model.hasContributionActivity
import com.telmedor.retirement.model.sliceToStartDate
import java.time.Clock
import java.time.LocalDate
import java.time.Year
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Every "today" and current-year value is read from the injected clock, so a fixed clock makes
 * period windows and offered periods repeatable.
 */
class RetirementDashboardViewModel @Inject constructor(
    private val getRetirementDashboard: RetirementDashboardUseCase,
    private val getRetirementAssetsChartHistory: RetirementAssetsChartUseCase,
    private val retirementCatalog: RetirementCatalog,
    @Named("RetirementClock") private val clock: Clock = Clock.systemUTC(),
) : ViewModel() {

    /**
     * Starts as `Loading` and returns there on every `loadData`; only `Success` carries the
     * dashboard that period selection needs.
     */
    private val _uiState = MutableStateFlow<RetirementDashboardUiState>(RetirementDashboardUiState.Loading)
    val uiState: StateFlow<RetirementDashboardUiState> = _uiState.asStateFlow()

    /**
     * Conflated, so `trySend` never suspends and only the newest undelivered event survives. With
     * `receiveAsFlow`, each event reaches one collector.
     */
    private val _events = Channel<RetirementDashboardEvent>(capacity = Channel.CONFLATED)
    val events: Flow<RetirementDashboardEvent> = _events.receiveAsFlow()

    private var loadJob: Job? = null
    private var historyJob: Job? = null
    /**
     * Kept for the life of the ViewModel, so retries and reloads do not log the page view again.
     */
    private var pageViewLogged = false

    /**
     * Cached histories keyed by [Period]. The [Period.ALL_TIME] entry feeds the offered chart
     * periods and the contribution check; the other entries let repeated or narrower period
     * selections be served without a fetch.
     */
    private val historyCache = mutableMapOf<Period, RetirementBalanceHistory>()

    /**
     * The period whose chart is currently rendered. While a cache-miss fetch in [onSelectPeriod]
     * is in flight it stays at the last-rendered period, so a failed fetch can revert to it.
     * Reset in [loadData] and updated to the target period in [applyHistory].
     */
    private var renderedChartPeriod: Period? = null

    init {
        loadData()
    }

    fun loadData() {
        // Both jobs are cancelled so that neither a stale dashboard load nor an earlier period
        // fetch can write into the state built by this load.
        loadJob?.cancel()
        historyJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.update { RetirementDashboardUiState.Loading }
            // Captured once, so the query window and the offered periods for this load agree even
            // across midnight.
            val today = LocalDate.now(clock)

            // Dashboard first, then the lifetime chart history for it.
            getRetirementDashboard().fold(
                onSuccess = { dashboard ->
                    val vars = Period.ALL_TIME.toAssetsChartQueryVars(
                        today = today,
                        allTimeStartDate = dashboard.accountOpenedDate,
                    )
                    getRetirementAssetsChartHistory(vars).fold(
                        onSuccess = { chartHistory ->
                            historyCache.clear()
                            chartHistory?.let { historyCache[Period.ALL_TIME] = it }
                            renderedChartPeriod = if (chartHistory != null) Period.ALL_TIME else null
                            _uiState.update {
                                // The cache has just been reset to hold only the lifetime history.
                                // The offered periods and the contribution flag are read from it,
                                // so this must run after the cache is filled. With a null history
                                // both fall back to their empty-history results.
                                RetirementDashboardUiState.Success(
                                    dashboard = dashboard,
                                    data = buildDashboardUI(
                                        dashboard = dashboard,
                                        history = chartHistory,
                                        selectedPeriod = Period.ALL_TIME,
                                        availablePeriods = availableChartPeriods(today),
                                        currentYear = Year.now(clock).value,
                                        hasContributionHistory = hasLifetimeContributionActivity(),
                                    ),
                                )
                            }
                            if (!pageViewLogged) {
                                // The flag is set before logging, so only the first successful
                                // load reports a page view.
                                pageViewLogged = true
                                retirementCatalog.viewPageRetirementDashboardRetirement()
                            }
                        },
                        onFailure = { chartError -> emitError(chartError) },
                    )
                },
                onFailure = { dashboardError ->
                    if (dashboardError is RetirementAmbiguousIdentityThrowable) {
                        // The state is not set to `Error` here and stays `Loading`. The UI is
                        // expected to forward the user and to call `onGuidelineHandoffFailed` if
                        // that fails.
                        _events.trySend(RetirementDashboardEvent.ForwardToGuidelineWeb)
                        retirementCatalog.customEventAmbiguousIdentityForwardRetirementDashboardRetirement()
                    } else {
                        // Any other dashboard failure ends in the `Error` state; the chart is
                        // never requested.
                        emitError(dashboardError)
                    }
                },
            )
        }
    }

    /**
     * Serves the selected period from an exact cache hit or from a cached wider history sliced
     * to the period's window. Otherwise the period is selected right away, its history is
     * fetched in [historyJob] (cancelling any earlier fetch), and on failure the selection
     * reverts to the last-rendered period.
     */
    fun onSelectPeriod(period: Period) {
        // Selections made before the dashboard has loaded, or after an error, are ignored.
        val state = (_uiState.value as? RetirementDashboardUiState.Success) ?: return
        // Re-tapping the current period neither logs analytics nor refetches.
        if (state.data.selectedPeriod == period) return
        retirementCatalog.tapButtonAssetsChartPeriodRetirementDashboardRetirement(period.toAnalyticsValue())
        val today = LocalDate.now(clock)
        // The window is computed before any cache lookup because its `startDate` decides both the
        // covering-history search and the fetch.
        val vars = period.toAssetsChartQueryVars(
            today = today,
            allTimeStartDate = state.dashboard.accountOpenedDate,
        )
        // Exact cache hit: no fetch needed.
        val cachedExact = historyCache[period]
        if (cachedExact != null) {
            // Any in-flight fetch for an earlier selection is cancelled so its late result cannot
            // overwrite this cached chart.
            historyJob?.cancel()
            applyHistory(history = cachedExact, selectedPeriod = period, today = today)
            return
        }
        // A cached wider history that covers the window is sliced to the window's start date.
        val coveringHistory = findCoveringPeriod(period = period, startDate = vars.startDate, cached = historyCache)
        if (coveringHistory != null) {
            historyJob?.cancel()
            // A wider cached history is restricted to this window, for example an all-time series
            // cut to a one-year start date. The slice is not cached, so the next selection of this
            // period slices again.
            val restricted = coveringHistory.sliceToStartDate(startDate = vars.startDate)
            applyHistory(history = restricted, selectedPeriod = period, today = today)
            return
        }
        // Revert target on failure: the last-rendered chart period.
        val fallbackPeriod = renderedChartPeriod ?: state.data.selectedPeriod
        _uiState.update { current ->
            if (current is RetirementDashboardUiState.Success) {
                // The new period is shown as selected at once while the chart still shows the
                // previous data until `applyHistory` runs.
                current.copy(data = current.data.copy(selectedPeriod = period))
            } else {
                current
            }
        }
        historyJob?.cancel()
        historyJob = viewModelScope.launch {
            val result = getRetirementAssetsChartHistory(vars)
            // If this job was cancelled while the call was returning, execution stops here, so a
            // superseded result touches neither cache nor state.
            ensureActive()
            result.fold(
                onSuccess = { history ->
                    val resolved = history ?: RetirementBalanceHistory(points = emptyList())
                    historyCache[period] = resolved
                    applyHistory(history = resolved, selectedPeriod = period, today = today)
                },
                onFailure = { cause ->
                    if (cause is CancellationException) throw cause
                    Log.notifyException(
                        throwable = cause,
                        severity = Log.Severity.WARNING,
                        message = "Failed to load assets-chart history for period $period",
                    )
                    _uiState.update { current ->
                        if (current is RetirementDashboardUiState.Success) {
                            // Only the selection is reverted; the chart data was never replaced,
                            // so it still matches `fallbackPeriod`.
                            current.copy(data = current.data.copy(selectedPeriod = fallbackPeriod))
                        } else {
                            current
                        }
                    }
                },
            )
        }
    }

    /**
     * Rebuilds the whole UI model from the current dashboard, so the offered periods and the
     * contribution flag are always recomputed from the lifetime cache entry.
     */
    private fun applyHistory(
        history: RetirementBalanceHistory,
        selectedPeriod: Period,
        today: LocalDate,
    ) {
        _uiState.update { current ->
            if (current is RetirementDashboardUiState.Success) {
                current.copy(
                    data = buildDashboardUI(
                        dashboard = current.dashboard,
                        history = history,
                        selectedPeriod = selectedPeriod,
                        availablePeriods = availableChartPeriods(today),
                        currentYear = Year.now(clock).value,
                        hasContributionHistory = hasLifetimeContributionActivity(),
                    ),
                )
            } else {
                current
            }
        }
        // Recorded after the update, so a later failed fetch in `onSelectPeriod` reverts to this
        // period.
        renderedChartPeriod = selectedPeriod
    }

    fun onRetry() {
        retirementCatalog.tapButtonRetryRetirementDashboardRetirement()
        // A retry is a full reload: it clears the cache, resets the rendered period and cancels
        // pending fetches.
        loadData()
    }

    /** Tracking only — never triggers a refetch. */
    fun onInfoSheetOpened(sheet: String) {
        retirementCatalog.tapButtonInfoSheetRetirementDashboardRetirement(sheet)
    }

    /**
     * True when the cached ALL_TIME history shows contribution activity; false when no
     * lifetime history is cached.
     */
    private fun hasLifetimeContributionActivity(): Boolean {
        // Only the lifetime entry counts; narrower cached periods never affect this flag.
        val points = historyCache[Period.ALL_TIME]?.points ?: return false
        return points.hasContributionActivity()
    }

    /**
     * Periods to offer in the chart, derived from the cached ALL_TIME history's earliest
     * point (null when points are absent).
     */
    private fun availableChartPeriods(today: LocalDate): List<Period> {
        // `minOfOrNull` yields null both when no lifetime history is cached and when it has no
        // points.
        val earliestDate = historyCache[Period.ALL_TIME]?.points?.minOfOrNull { it.date }
        return availablePeriods(oldestDate = earliestDate, today = today)
    }

    private fun emitError(cause: Throwable?) {
        // A null cause is not logged, but the state still becomes `Error`.
        if (cause != null) {
            Log.notifyException(
                throwable = cause,
                severity = Log.Severity.ERROR,
                message = "Failed to load retirement dashboard",
            )
        }
        // Replaces any state, including an existing `Success`.
        _uiState.update { RetirementDashboardUiState.Error }
    }

    /** Shows the error state when the guideline handoff fails. */
    fun onGuidelineHandoffFailed() {
        _uiState.update { RetirementDashboardUiState.Error }
    }

    /**
     * The `when` has no `else`, so adding a `Period` constant does not compile until it gets an
     * analytics value here.
     */
    private fun Period.toAnalyticsValue(): String = when (this) {
        Period.ONE_MONTH -> "one_month"
        Period.THREE_MONTHS -> "three_months"
        Period.SIX_MONTHS -> "six_months"
        Period.YTD -> "ytd"
        Period.ONE_YEAR -> "one_year"
        Period.FIVE_YEARS -> "five_years"
        Period.ALL_TIME -> "all_time"
    }

    private companion object {
        private const val TAG = "RetirementDashboardViewModel"
    }
}
