/*
 * Builds the employer more-menu list for a host screen, sends analytics for it, and turns
 * deeplinks into navigation events. A starting list from employerFeatures() is held in a state
 * flow and combined with a cached referral result, which decides whether the refer-and-earn row
 * shows as a placeholder, gets a subtitle, or is removed. loadEmployerMoreMenuFeature replaces
 * that list with capability-mapped rows, and fetchReferralData fills the referral result.
 * Deeplinks go out as one-shot events on a buffered channel, and a repeated payload is dropped
 * until onDeeplinkConsumed clears the guard.
 */
package com.telmedor.payrolladmin.vm

import com.telmedor.foundation.webview.di.BaseUrl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.model.GustoUrl
import com.telmedor.money.moreMenu.catalog.MobileMenuMoreCatalog
import com.telmedor.money.moreMenu.catalog.trackRowClickForEmployer
import com.telmedor.money.moreMenu.catalog.trackRowEnabledViewForEmployer
import com.telmedor.money.moreMenu.data.MoreMenuFeatureProvider
import com.telmedor.money.moreMenu.models.MoreMenuFeatures
import com.telmedor.money.moreMenu.util.toMoreMenuItemUI
import com.telmedor.money.moreMenu.views.MoreMenuItemUI
import com.telmedor.payrolladmin.data.PayrollAdminDestination.Companion.DeeplinkNavEvent
import com.telmedor.payrolladmin.data.PayrollAdminDestination.Companion.DeeplinkPayload
import com.telmedor.referral.domain.GetReferralDataUseCase
import com.telmedor.referral.domain.ReferralData
import com.telmedor.referral.domain.referralItemResourceString
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EmployerMoreMenuHostViewModel @Inject constructor(
    private val menuFeatureProvider: MoreMenuFeatureProvider,
    @BaseUrl private val baseUrl: String,
    private val mobileMenuMoreCatalog: MobileMenuMoreCatalog,
    private val getReferralDataUseCase: GetReferralDataUseCase,
) : ViewModel() {

    /**
     * Seeded synchronously so the menu has content before loadEmployerMoreMenuFeature finishes,
     * which then overwrites the whole list.
     */
    private val baseMenuFeatures = MutableStateFlow(
        menuFeatureProvider.employerFeatures().map { it.toMoreMenuItemUI(true) },
    )
    /**
     * Null means no fetch has finished yet, a failed Result means the fetch errored, and a
     * successful Result may still hold null data.
     */
    internal val referralResult = MutableStateFlow<Result<ReferralData?>?>(null)

    /**
     * Recomputed whenever either source emits, and only the refer-and-earn row reads the referral
     * result. The flow is shared in viewModelScope, and its initial value is the unfiltered base
     * list until combine first emits.
     */
    val moreMenuFeatures: StateFlow<List<MoreMenuItemUI>> = baseMenuFeatures
        .combine(referralResult) { menuItems, result ->
            menuItems.mapNotNull { item ->
                if (item.moreMenuFeature == MoreMenuFeatures.EmployerFeature.ErReferAndEarn) {
                    // For example, a success holding null data makes getOrNull return null, so let
                    // is skipped and the row is dropped, just as on error. The first positional
                    // copy argument is true while pending and false once data is present.
                    when {
                        // Still pending — show shimmer placeholder
                        result == null -> item.copy(true)
                        // Success — fill in resource string, drop if there is no data
                        result.isSuccess -> result.getOrNull()
                            ?.let { item.copy(false, subtitle = it.referralItemResourceString()) }
                        // Error — suppress the row entirely
                        else -> null
                    }
                } else {
                    item
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(SUBSCRIPTION_STOP_TIMEOUT),
            initialValue = baseMenuFeatures.value,
        )

    /**
     * Joins the path onto the injected base URL through GustoUrl.combineUrl.
     */
    fun getFullGustoUrl(urlPath: String): String = GustoUrl.combineUrl(
        baseUrl,
        urlPath,
    )

    fun trackFeatureClick(clickedFeature: MoreMenuFeatures.EmployerFeature) {
        mobileMenuMoreCatalog.trackRowClickForEmployer(clickedFeature)
    }

    fun viewPageMoreMenu() {
        mobileMenuMoreCatalog.viewPageEmployerMobileMoreMenuEmployerMobileMoreMenuMobileMenu()
    }

    /**
     * Each row fires an enabled-view event before conversion, so every call re-sends these events
     * for all rows.
     */
    fun loadEmployerMoreMenuFeature(): Job = viewModelScope.launch {
        // The right-hand side still reads the constructor property, because a local is not in
        // scope inside its own initializer.
        val menuFeatureProvider = menuFeatureProvider.mapWithCapabilities()
            .map { row ->
                trackRowEnabledEvents(row)
                row.toMoreMenuItemUI()
            }
        // Setting this triggers combine again, so the referral rule is applied to the new rows.
        baseMenuFeatures.value = menuFeatureProvider
    }

    fun trackRowEnabledEvents(rowType: MoreMenuFeatures.EmployerFeature) {
        mobileMenuMoreCatalog.trackRowEnabledViewForEmployer(rowType)
    }

    /**
     * Only a cached success skips the fetch, so a null or failed result is fetched again on the
     * next call.
     */
    fun fetchReferralData(): Job = viewModelScope.launch {
        // Skip if a successful result is already cached — no need to re-fetch
        if (referralResult.value?.isSuccess == true) return@launch
        referralResult.value = getReferralDataUseCase()
    }

    // ── Deeplink side-channel ────────────────────────────────────────────────────────────

    private val _navEvents = Channel<DeeplinkNavEvent>(Channel.BUFFERED)

    /**
     * One-shot events emitted when a [DeeplinkPayload] is received.
     */
    val navEvents: Flow<DeeplinkNavEvent> = _navEvents.receiveAsFlow()

    /** Tracks the last dispatched payload to deduplicate repeated dispatches. */
    private var lastDispatchedPayload: DeeplinkPayload? = null

    /**
     * Called when a new deeplink arrives.
     * Deduplicates identical back-to-back dispatches.
     */
    fun onDeeplinkReceived(payload: DeeplinkPayload) {
        // Relies on DeeplinkPayload equality, so an equal payload is ignored until
        // onDeeplinkConsumed resets the guard.
        if (payload == lastDispatchedPayload) return
        lastDispatchedPayload = payload

        // trySend does not suspend and returns a result that fails when the buffer is full or the
        // channel is closed, and that failure is logged here.
        when (payload) {
            is DeeplinkPayload.Expenses ->
                _navEvents.trySend(DeeplinkNavEvent.OpenExpenses(payload))
        }.let { result ->
            if (result.isFailure) {
                Log.e(TAG, "Failed to dispatch deeplink event: $payload", result.exceptionOrNull())
            }
        }
    }

    /**
     * Clears the deduplication guard so that the next [onDeeplinkReceived] call
     * with the same [DeeplinkPayload] value is not suppressed.
     */
    fun onDeeplinkConsumed() {
        lastDispatchedPayload = null
    }

    companion object {
        private const val TAG = "EmployerMoreMenuHostViewModel"
        /**
         * Milliseconds: the upstream stays active for five seconds after the last collector
         * leaves, so brief gaps in collection do not restart it.
         */
        private const val SUBSCRIPTION_STOP_TIMEOUT = 5_000L
    }
}
