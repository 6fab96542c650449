package com.telmedor.payrolladmin.data

/**
 * Navigation state of the payroll admin screens.
 *
 * @param currentDestination The current destination.
 * @param timeTabState The current state of the Time tab.
 * @param availableTimeStates The available states of the Time tab.
 * @param isTimeToggleVisible The visibility of the Time tab toggle.
 * @param targetUrls The target URLs per destination.
 * @param deeplinkUrls The deeplink URLs per destination.
 * @param entryPoints The entry points per WebView destination.
 */
data class PayrollAdminNavState(
    val currentDestination: PayrollAdminDestination = PayrollAdminDestination.WebView.Payroll,
    val timeTabState: TimeTabState = TimeTabState.TimeTracking,
    val availableTimeStates: List<TimeTabState> = TimeTabState.availableStates(isSchedulingEnabled = false),
    val isTimeToggleVisible: Boolean = true,
    val targetUrls: Map<PayrollAdminDestination, String> = emptyMap(),
    val deeplinkUrls: Map<PayrollAdminDestination, String> = emptyMap(),
    val entryPoints: Map<PayrollAdminDestination.WebView, String> = emptyMap(),
    /** Set once the admin picks a Time sub-tab by hand. */
    val manuallyChanged: Boolean = false,
) {
    /**
     * Falls back to the destination's own defaultEntryPoint when no entry point was registered for
     * it.
     */
    fun getEntryPoint(destination: PayrollAdminDestination.WebView): String =
        entryPoints[destination] ?: destination.defaultEntryPoint

    /**
     * Returns the effective URL to load for a given WebView destination.
     * Priority: deeplink URLs > target URLs > entry point.
     *
     * For the merged `Time` route, the TimeTabState selects the child entry
     * point.
     */
    fun getEffectiveUrl(
        destination: PayrollAdminDestination.WebView,
        baseUrl: String,
    ): String =
        deeplinkUrls[destination]
            ?: targetUrls[destination]
            ?: if (destination == PayrollAdminDestination.WebView.Time) {
                // Time ignores registered entry points: the tab state picks the path, e.g. TimeOff
                // gives baseUrl + "/manage_time_off".
                baseUrl + timeTabState.entryPointPath
            } else {
                baseUrl + getEntryPoint(destination)
            }

    /**
     * Only the deeplink is removed, so the next getEffectiveUrl falls back to the target URL or
     * entry point. Each deeplink is used once.
     */
    fun consumeDeeplink(destination: PayrollAdminDestination) = copy(deeplinkUrls = deeplinkUrls - destination)

    /**
     * Registers or clears the target URL for a destination.
     * When the URL is null the entry is removed so [getEffectiveUrl] falls back.
     */
    fun withTargetUrl(
        destination: PayrollAdminDestination,
        url: String?,
    ): PayrollAdminNavState =
        if (url != null) {
            // Replaces any earlier target URL for the same destination.
            copy(targetUrls = targetUrls + (destination to url))
        } else {
            copy(targetUrls = targetUrls - destination)
        }

    /**
     * Clears ALL target URLs so every WebView destination falls back to its
     * base URL on the next [getEffectiveUrl] call.
     */
    fun clearTargetUrls(): PayrollAdminNavState = copy(targetUrls = emptyMap())

    /**
     * Replaces the whole entry point map rather than merging. Route keys that don't resolve to a
     * WebView destination are dropped.
     */
    fun withEntryPoints(entries: Map<String, String>): PayrollAdminNavState {
        val mapped =
            entries.mapNotNull { (routeKey, path) ->
                PayrollAdminDestination
                    .fromRoute(routeKey)
                    .let { it as? PayrollAdminDestination.WebView }
                    ?.let { it to path }
            }
        // List.toMap() dedupes on key - if multiple entry points map to the same destination,
        // the last one in the list wins.
        return copy(
            entryPoints = mapped.toMap(),
        )
    }

    /**
     * A newer deeplink for the same destination overwrites the pending one.
     */
    fun withDeeplink(destination: PayrollAdminDestination, url: String): PayrollAdminNavState =
        copy(
            deeplinkUrls = deeplinkUrls + (destination to url),
        )

    fun withTimeToggleVisible(visible: Boolean): PayrollAdminNavState =
        copy(
            isTimeToggleVisible = visible,
        )
}
