/*
 * Builds the navigation shell's UI state for the current role and routes tab taps, in-app
 * navigation requests and pending deeplinks into that state. Role changes from the session trigger
 * load(), which asks the use case for readiness and maps it to Loading, Ready, Blocked or Error on
 * one StateFlow. Deeplinks wait for the first Ready state and are resolved against the manifest.
 * Each then becomes a tab selection, a pending navigation or an overlay, and inFlightDeepLink
 * keeps the one being handled so a later reload can replay it. Screens call onNavigationConsumed
 * or onOverlayDismissed after acting on those fields. Analytics events come from user actions and
 * from a tab-bar view that is reported once per foreground, guarded by the lifecycle.
 */
package com.telmedor.manifest.nav.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telmedor.contractor.domain.PrepareContractorNavUseCase
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.session.AccountRepository
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.manifest.analytics.MemberizedMemberNavigationCatalog
import com.telmedor.manifest.analytics.viewPageNavigation
import com.telmedor.manifest.api.DeepLinkTarget
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.ManifestDeepLink
import com.telmedor.manifest.api.ManifestDeepLinkHolder
import com.telmedor.manifest.api.ManifestDestination
import com.telmedor.manifest.api.ManifestPendingNavigation
import com.telmedor.manifest.api.MoreMenuItem
import com.telmedor.manifest.nav.domain.CapabilityState
import com.telmedor.manifest.nav.domain.ContentLocation
import com.telmedor.manifest.nav.domain.ManifestDeepLinkResolver
import com.telmedor.manifest.nav.domain.ManifestObservability
import com.telmedor.manifest.nav.domain.NavReadiness
import com.telmedor.manifest.nav.domain.WebUrlResolver
import com.telmedor.manifest.nav.domain.locate
import com.telmedor.manifest.nav.model.ManifestDestinationItem
import java.io.InvalidObjectException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Every state change goes through _uiState. The Ready-only fields pendingNavigation and
 * overlayDestination stay set until the matching consume or dismiss call clears them.
 */
internal class ManifestNavViewModel
    @Inject
    constructor(
        private val prepareContractorNavUseCase: PrepareContractorNavUseCase,
        private val tabSelectorImpl: SharedFlowTabSelector,
        private val webUrlResolver: WebUrlResolver,
        private val observability: ManifestObservability,
        internal val contentMap: Map<String, @JvmSuppressWildcards ManifestContent>,
        private val lifecycle: Lifecycle,
        private val deepLinkHolder: ManifestDeepLinkHolder,
        private val deepLinkResolver: ManifestDeepLinkResolver,
    ) : ViewModel() {
        // load() cancels this job before launching a new one, so a superseded load is cancelled
        // rather than left to race a newer one for _uiState.
        private var loadJob: Job? = null

        /**
         * Deeplink currently being dispatched. It is replayed against the fresh state after a
         * reload and cleared once its navigation is consumed or it is dropped.
         */
        internal var inFlightDeepLink: ManifestDeepLink? = null

        // Member Analytics catalog; the tab-bar view is reported once per foreground.
        private val analytics: MemberizedMemberNavigationCatalog = MemberizedMemberNavigationCatalog.require()
        // True once the TabBar view was reported in the current foreground. ON_STOP clears it so
        // the next ON_START can report again.
        private var viewedThisForeground = false

        // Starts as Loading, and only load() moves it out of Loading. The navigation methods below
        // change Ready states only, always through copy.
        private val _uiState = MutableStateFlow<ManifestNavUiState>(ManifestNavUiState.Loading)
        val uiState: StateFlow<ManifestNavUiState> = _uiState.asStateFlow()

        // Resets the tab-bar view dedupe on stop and reports the view again on start.
        private val foregroundObserver =
            LifecycleEventObserver { _, event ->
                when (event) {
                    // ON_START may arrive before the first Ready. Then this call returns without
                    // reporting, and the Ready collector in init reports instead.
                    Lifecycle.Event.ON_START -> tryFireTabBarViewed()
                    // ON_PAUSE and ON_RESUME leave the flag alone, so a pause without a stop does
                    // not report the tab bar twice.
                    Lifecycle.Event.ON_STOP -> viewedThisForeground = false
                    else -> Unit
                }
            }

        init {
            // Reload navigation whenever the active role changes to a non-null one.
            viewModelScope.launch {
                // distinctUntilChanged stops repeats of the same role from reloading. Example:
                // roles A, A, B cause two loads. A switch to null leaves the last state in place.
                SessionAuthManager.currentAuthFlow
                    .map { it.roleId }
                    .distinctUntilChanged()
                    .collectLatest { roleId -> if (roleId != null) load() }
            }

            // Switch the active tab whenever a tab selection is requested.
            viewModelScope.launch {
                // Requests from the shared selector run the same path as a direct selectTab call,
                // including analytics and the in-flight deeplink reset.
                tabSelectorImpl.tabSelections.collect { selectTab(it) }
            }

            // Foreground tab-bar view tracker.
            lifecycle.addObserver(foregroundObserver)
            // StateFlow skips equal successive values, but each distinct Ready copy, such as one
            // after a tab switch, re-enters tryFireTabBarViewed. The viewedThisForeground flag
            // limits that to one report per foreground.
            viewModelScope.launch {
                uiState.filterIsInstance<ManifestNavUiState.Ready>().collect { tryFireTabBarViewed() }
            }

            // Deeplink observer: waits for a Ready state before dispatching the pending deeplink.
            viewModelScope.launch {
                // collectLatest cancels an unfinished wait when a newer deeplink arrives, so only
                // the latest one is dispatched. The emitted value is ignored and re-read after the
                // wait.
                deepLinkHolder.pendingDeepLink
                    .filterNotNull()
                    .collectLatest { _ ->
                        val ready = uiState.filterIsInstance<ManifestNavUiState.Ready>().first()
                        // Re-reading after the suspension picks up the holder's current deeplink.
                        // If it has become null meanwhile, nothing is dispatched.
                        val pending = deepLinkHolder.pendingDeepLink.value ?: return@collectLatest
                        // Set before dispatch so that a reload during or after handling can replay
                        // it. The drop paths inside handleDeepLink reset it to null.
                        inFlightDeepLink = pending
                        handleDeepLink(pending, ready)
                        // Consumed after dispatch whether it was routed or dropped, so the holder
                        // does not deliver it again.
                        deepLinkHolder.consume()
                        // Only clear inFlight when no navigation or overlay is still pending.
                        val current = uiState.value as? ManifestNavUiState.Ready ?: return@collectLatest
                        // While a pending navigation or overlay remains, the deeplink stays in
                        // flight until onNavigationConsumed or onOverlayDismissed clears it. A
                        // reload before that replays it.
                        if (current.pendingNavigation == null && current.overlayDestination == null) {
                            inFlightDeepLink = null
                        }
                    }
            }
        }

        // Can be called at any time. Each call shows Loading at once and replaces any load still
        // running.
        fun load() {
            loadJob?.cancel()
            loadJob =
                viewModelScope.launch {
                    // Keep the selection that was active before this refresh when it is still
                    // available; otherwise fall back to the default destination.
                    val preserveSelectedId =
                        (_uiState.value as? ManifestNavUiState.Ready)?.selectedDestination?.id
                    // The previous selection is read before this line because this assignment
                    // discards the Ready state that holds it.
                    _uiState.value = ManifestNavUiState.Loading
                    // The use case returns a Result. Success maps readiness to a state; failure
                    // logs the exception and shows Error.
                    prepareContractorNavUseCase()
                        .onSuccess { readiness ->
                            val newReady =
                                when (readiness) {
                                    is NavReadiness.Ready -> {
                                        // Preserve `preserveSelectedId` iff still in destinations, else defaultDestination, else the first destination.
                                        val selected =
                                            preserveSelectedId
                                                ?.let { id -> readiness.destinations.find { it.id == id } }
                                                ?: readiness.defaultDestination
                                                    ?.takeIf { it in readiness.destinations }
                                                ?: readiness.destinations.firstOrNull()

                                        // Example: a previous tab "inbox" that is still among the
                                        // destinations stays selected. If it is gone, a listed
                                        // defaultDestination "home" wins; otherwise the first
                                        // destination is used. Null here only when the destination
                                        // list is empty.
                                        if (selected == null) {
                                            observability.trackError(
                                                name = "no_tabs_resolved",
                                                persona = readiness.manifest.persona.name,
                                                error =
                                                    IllegalStateException(
                                                        "Manifest resolved Ready but produced zero destinations " +
                                                            "— persona=${readiness.manifest.persona}, " +
                                                            "capabilities=${readiness.capabilities}",
                                                    ),
                                                attributes =
                                                    mapOf(
                                                        "capabilityMode" to
                                                            when (readiness.capabilities) {
                                                                is CapabilityState.Known -> "known"
                                                                is CapabilityState.Optimistic -> "optimistic"
                                                            },
                                                    ),
                                            )
                                            // Ready needs a non-null selectedDestination, so an
                                            // empty destination list is shown as Error after the
                                            // tracked report above.
                                            ManifestNavUiState.Error("No destinations available")
                                        } else {
                                            // Only the selection carries over from the previous
                                            // Ready. The fields passed here come from this
                                            // readiness result and contractorUserId().
                                            ManifestNavUiState.Ready(
                                                manifest = readiness.manifest,
                                                destinations = readiness.destinations,
                                                selectedDestination = selected,
                                                capabilities = readiness.capabilities,
                                                feedbackSurveyUserId = contractorUserId(),
                                            )
                                        }
                                    }

                                    is NavReadiness.Blocked -> {
                                        // Blocked keeps only the reason. No selection survives it,
                                        // so the next Ready falls back to the default destination.
                                        ManifestNavUiState.Blocked(readiness.reason)
                                    }
                                }
                            // Written before the replay so handleDeepLink sees the new
                            // destinations.
                            _uiState.value = newReady
                            // Replay the in-flight deeplink against the fresh state.
                            val replayPending = inFlightDeepLink
                            // Only a Ready result replays. Blocked and Error leave
                            // inFlightDeepLink set, so a later successful load replays it.
                            val replayReady = uiState.value as? ManifestNavUiState.Ready
                            if (replayPending != null && replayReady != null) {
                                // The replay dispatches but does not consume from the holder. A
                                // routed deeplink stays in inFlightDeepLink after the replay.
                                handleDeepLink(replayPending, replayReady)
                            }
                        }.onFailure { error ->
                            Log.notifyException(error, Log.Severity.ERROR, "Failed to prepare contractor navigation")
                            // Failure replaces whatever state was shown, Ready included. The
                            // message falls back to fixed text when the exception has none.
                            _uiState.value =
                                ManifestNavUiState.Error(
                                    error.message ?: "Navigation preparation failed",
                                )
                        }
                }
        }

        // Unknown ids and non-Ready states leave the selection unchanged and report no analytics.
        fun selectTab(destinationId: String) {
            val currentState = _uiState.value
            val readyState = currentState as? ManifestNavUiState.Ready

            // A tab selection that matches a destination supersedes any in-flight deeplink.
            if (readyState?.destinations?.any { it.id == destinationId } == true) {
                // Only ids found in the current destinations clear it, so a tap on an unknown id
                // does not cancel a deeplink still being handled.
                inFlightDeepLink = null
            }

            // Reselecting the current tab still clears pendingNavigation, dropping any nested
            // navigation that has not been consumed.
            _uiState.update { state ->
                if (state !is ManifestNavUiState.Ready) return@update state

                val next = state.destinations.find { it.id == destinationId }
                if (next == null) {
                    state
                } else {
                    state.copy(selectedDestination = next, pendingNavigation = null)
                }
            }

            // Uses readyState captured before the update, so isReselection compares against the
            // tab selected before this call. Example: with "home" selected, selectTab("home")
            // reports a reselection.
            val pendingDestination = readyState?.destinations?.find { it.id == destinationId }
            if (readyState != null && pendingDestination != null) {
                observability.trackTabSelected(
                    persona = readyState.manifest.persona.name,
                    tabId = destinationId,
                    isReselection = readyState.selectedDestination.id == destinationId,
                )

                // The destination id doubles as the page name when there is no analytics page name.
                analytics.tapButtonTabSelectedTabBarNavigation(
                    tab_name = pendingDestination.analyticsPageName ?: destinationId,
                    tab_content_key = destinationId,
                )
            }
        }

        // Returns true when the state was Ready at update time and false otherwise. The profile
        // deeplink path treats false as a drop.
        fun handleNavigation(destination: ManifestDestination): Boolean {
            var documentedBornTab = false

            _uiState.update { currentState ->
                if (currentState !is ManifestNavUiState.Ready) {
                    return@update currentState
                }

                // Matching is by route, not id. A destination whose route equals the request's
                // becomes the selected tab with the request as pendingNavigation; anything else
                // opens as an overlay over the current tab.
                val matchingTab =
                    currentState.destinations.find {
                        it.route == destination.route
                    }

                // Set inside the update lambda, which reaches this line only after the Ready check
                // above.
                documentedBornTab = true
                if (matchingTab != null) {
                    currentState.copy(
                        selectedDestination = matchingTab,
                        pendingNavigation = ManifestPendingNavigation(destination = destination),
                    )
                } else {
                    // The selection and any pending navigation are kept; only overlayDestination
                    // changes.
                    currentState.copy(overlayDestination = destination)
                }
            }
            return documentedBornTab
        }

        // Called after the screen acts on pendingNavigation. It also ends any in-flight deeplink,
        // so a later reload will not replay it.
        fun onNavigationConsumed() {
            inFlightDeepLink = null
            _uiState.update {
                if (it is ManifestNavUiState.Ready) {
                    it.copy(pendingNavigation = null)
                } else {
                    it
                }
            }
        }

        // Same ending as onNavigationConsumed, but for the overlay path; the selected tab stays as
        // it was.
        fun onOverlayDismissed() {
            inFlightDeepLink = null
            _uiState.update { state ->
                if (state is ManifestNavUiState.Ready) {
                    state.copy(overlayDestination = null)
                } else {
                    state
                }
            }
        }

        // Read from the session on each access, not cached.
        val hasMultipleRoles: Boolean
            get() = SessionAuthManager.currentAuth.hasMultipleSelectableRoles

        // Equivalent to resolveWebUrl("/login").
        val loginUrl: String
            get() = webUrlResolver("/login")

        fun resolveWebUrl(path: String): String = webUrlResolver(path)

        // Member Analytics entry points

        fun onMoreMenuViewed() {
            analytics.viewPageNavigation("MoreMenu")
        }

        fun onProfileMenuViewed() {
            analytics.viewPageNavigation("ProfileMenu")
        }

        // item.id is reported as the row key, and section is passed through unchanged.
        fun onMoreMenuItemTapped(
            item: MoreMenuItem,
            section: String,
        ) {
            analytics.tapButtonRowTapMoreMenuNavigation(
                row_content_key = item.id,
                section = section,
            )
        }

        fun onNotificationsItemTapped(
            rowContentKey: String,
            section: String,
        ) {
            analytics.tapButtonRowTapProfileNotificationsNavigation(
                row_content_key = rowContentKey,
                section = section,
            )
        }

        // Reports the page name of the tab that is selected when the button is tapped.
        fun onProfileButtonTapped() {
            analytics.tapButtonProfileButtonNavigationBarNavigation(currentPageAnalyticsName())
        }

        private fun currentPageAnalyticsName(): String {
            // Outside Ready there is no selected tab, so the fixed name "Unknown" is reported.
            val ready = uiState.value as? ManifestNavUiState.Ready ?: return "Unknown"
            // Same fallback as the tab-tap analytics: the destination id stands in when there is
            // no analytics page name.
            return ready.selectedDestination.analyticsPageName ?: ready.selectedDestination.id
        }

        // Shared by the deeplink observer and the replay in load(). readyState supplies the
        // manifest to resolve against, while the routing re-reads the latest state inside each
        // update.
        internal fun handleDeepLink(
            pending: ManifestDeepLink,
            readyState: ManifestNavUiState.Ready,
        ) {
            val source = pending.source.name
            val resolved =
                deepLinkResolver.resolve(
                    pending = pending,
                    manifest = readyState.manifest,
                )
            // A deeplink the resolver cannot map is dropped with its id and source, which clears
            // inFlightDeepLink.
            if (resolved == null) {
                dropDeepLink(
                    reason = DEEPLINK_DROP_UNRESOLVED,
                    message = "Unresolved deeplink: ${pending.deepLinkId} params=${pending.params} source=${pending.source}",
                    deepLinkId = pending.deepLinkId,
                    source = pending.source.name,
                )
                return
            }
            dispatchToContent(target = resolved, readyState = readyState, source = source)
        }

        /**
         * Route the resolved [target] to the appropriate entry path:
         *  - In a bottom tab → select the tab via [_uiState.update]
         *  - In the More Menu → select the host tab and push the entry as pending navigation
         *  - In Profile → [handleNavigation] on the profile destination
         *
         * Each failure path reports a `deeplink_dropped` and clears inFlightDeepLink.
         */
        private fun dispatchToContent(
            target: DeepLinkTarget,
            readyState: ManifestNavUiState.Ready,
            source: String,
        ) {
            // Routing depends on where the manifest places the content key, not on the deeplink
            // id.
            when (val location = readyState.manifest.locate(target.contentKey)) {
                is ContentLocation.InBottomTabs -> {
                    _uiState.update { state ->
                        if (state !is ManifestNavUiState.Ready) return@update state
                        // If the tab is missing from the latest destinations, the drop is reported
                        // and the state is returned unchanged.
                        val destination =
                            findDestinationOrLogDrop(
                                tabId = location.tabId,
                                contentKey = target.contentKey,
                                current = state,
                                source = source,
                            ) ?: return@update state
                        state.copy(
                            selectedDestination = destination,
                            // A deeplink to the tab itself needs no nested navigation;
                            // selecting the tab is the navigation.
                            pendingNavigation =
                                if (target.deepLinkId != location.tabId) {
                                    // Example: deepLinkId "invoice_detail" on tab "billing"
                                    // selects "billing" and queues route "billing" with the target
                                    // params plus deepLinkId="invoice_detail". The added pair
                                    // replaces any deepLinkId already in params.
                                    ManifestPendingNavigation(
                                        destination =
                                            ManifestDestination(
                                                route = location.tabId,
                                                params = target.params + ("deepLinkId" to target.deepLinkId),
                                            ),
                                    )
                                } else {
                                    null
                                },
                        )
                    }
                }

                // Select the host tab and navigate to the entry's own route.
                is ContentLocation.InMoreMenu -> {
                    _uiState.update { state ->
                        if (state !is ManifestNavUiState.Ready) return@update state
                        val destination =
                            findDestinationOrLogDrop(
                                tabId = location.hostTabId,
                                contentKey = target.contentKey,
                                current = state,
                                source = source,
                            ) ?: return@update state
                        // Unlike the bottom-tab case, the queued route is the content key itself,
                        // so the host tab always receives a nested navigation.
                        state.copy(
                            selectedDestination = destination,
                            pendingNavigation =
                                ManifestPendingNavigation(
                                    destination =
                                        ManifestDestination(
                                            route = location.contentKey,
                                            params = target.params + ("deepLinkId" to target.deepLinkId),
                                        ),
                                ),
                        )
                    }
                }
                is ContentLocation.InProfile -> {
                    // Goes through handleNavigation. A destination with route "profile" is
                    // selected with a pending navigation; otherwise the profile opens as an
                    // overlay.
                    val ok =
                        handleNavigation(
                            ManifestDestination(
                                route = "profile",
                                params = target.params + ("deepLinkId" to target.deepLinkId),
                            ),
                        )
                    // handleNavigation returns false only when the state was not Ready at update
                    // time.
                    if (!ok) {
                        dropDeepLink(
                            reason = DEEPLINK_DROP_PROFILE_NAV_UNAVAILABLE,
                            message =
                                "InProfile deeplink dropped — handleNavigation returned false " +
                                    "(contentKey=${target.contentKey}, source=$source)",
                            contentKey = target.contentKey,
                            source = source,
                        )
                    }
                }
                // No state changes on this path; only the content key and source are reported.
                null -> {
                    // The manifest doesn't include this contentKey.
                    dropDeepLink(
                        reason = DEEPLINK_DROP_CONTENT_NOT_IN_MANIFEST,
                        message = "Content not in manifest: ${target.contentKey}",
                        contentKey = target.contentKey,
                        source = source,
                    )
                }
            }
        }

        /**
         * Locate [tabId] in [current] destinations; if absent, report the drop with the
         * missing tab id and return null.
         */
        private fun findDestinationOrLogDrop(
            tabId: String,
            contentKey: String,
            current: ManifestNavUiState.Ready,
            source: String,
        ): ManifestDestinationItem? {
            // Lookup is by destination id, while handleNavigation matches by route.
            val destination = current.destinations.find { it.id == tabId }
            if (destination == null) {
                dropDeepLink(
                    reason = DEEPLINK_DROP_TAB_NOT_IN_DESTINATIONS,
                    message =
                        "dispatchToContent dropped deeplink: tab '$tabId' (contentKey=$contentKey) " +
                            "not in ${current.destinations.map { it.id }}",
                    contentKey = contentKey,
                    tabId = tabId,
                    source = source,
                )
                return null
            }
            return destination
        }

        // Every drop path ends here. The in-flight deeplink is cleared first, so a reload will not
        // replay a deeplink that could not be routed; then the reason and the identifiers the
        // caller has are reported.
        private fun dropDeepLink(
            reason: String,
            message: String,
            deepLinkId: String? = null,
            contentKey: String? = null,
            tabId: String? = null,
            source: String? = null,
        ) {
            inFlightDeepLink = null
            observability.trackDeeplinkDropped(
                reason = reason,
                deepLinkId = deepLinkId,
                contentKey = contentKey,
                tabId = tabId,
                source = source,
            )
        }

        // Reports TabBar at most once per foreground, and only when a Ready state and a started
        // lifecycle coincide. Whichever of ON_START or the first Ready comes last triggers the
        // report.
        private fun tryFireTabBarViewed() {
            if (viewedThisForeground) return
            if (uiState.value !is ManifestNavUiState.Ready) return
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            viewedThisForeground = true
            analytics.viewPageNavigation("TabBar")
        }

        // Removing the observer stops lifecycle callbacks from reaching this view model after
        // viewModelScope is cancelled.
        override fun onCleared() {
            // Symmetric with `addObserver` in init.
            lifecycle.removeObserver(foregroundObserver)
            super.onCleared()
        }

        // Returns the user id of the account's current role. It is null when there is no current
        // role or the repository throws InvalidObjectException; any other exception propagates out
        // of the load coroutine.
        private fun contractorUserId(): String? =
            try {
                AccountRepository.require().currentRole()?.userId
            } catch (_: InvalidObjectException) {
                null
            }

        // One reason per drop path: the resolver finds no target, the manifest lacks the content
        // key, the host tab is missing from destinations, or profile navigation returns false.
        private companion object {
            /**
             * Reasons reported with dropped deeplinks.
             */
            const val DEEPLINK_DROP_UNRESOLVED: String = "unresolved"
            const val DEEPLINK_DROP_CONTENT_NOT_IN_MANIFEST: String = "content_not_in_manifest"
            const val DEEPLINK_DROP_TAB_NOT_IN_DESTINATIONS: String = "tab_not_in_destinations"
            const val DEEPLINK_DROP_PROFILE_NAV_UNAVAILABLE: String = "profile_nav_unavailable"
            const val TAG = "ManifestNavViewModel"
        }
    }
