package com.telmedor.payrolladmin.data

import com.telmedor.foundation.features.WalletFeatureFlags

/**
 * Scaffold policy for the payroll admin screens, driven by
 * [WalletFeatureFlags.FLAG_ER_WEBVIEW_SCAFFOLD].
 *
 * Profile is always suppressed.
 */
class PayrollAdminScaffoldPolicy {
    /**
     * Whether scaffold mode is active, read from the feature flag on each access.
     */
    private val isScaffoldEnabled: Boolean
        get() = WalletFeatureFlags.FLAG_ER_WEBVIEW_SCAFFOLD.isActive()

    /**
     * Whether the shared top bar should be hidden at [destination].
     * Profile always returns true; other WebView destinations return true
     * only in scaffold mode.
     */
    fun shouldSuppressSharedTopBar(destination: PayrollAdminDestination): Boolean =
        destination is PayrollAdminDestination.WebView.Profile ||
            (isScaffoldEnabled && destination is PayrollAdminDestination.WebView)

    /**
     * Whether the shared progress indicator should be hidden at [destination].
     * Profile always returns true; other WebView destinations return true
     * only in scaffold mode.
     */
    fun shouldSuppressSharedProgress(destination: PayrollAdminDestination): Boolean =
        destination is PayrollAdminDestination.WebView.Profile ||
            (isScaffoldEnabled && destination is PayrollAdminDestination.WebView)

    /**
     * Whether the host top bar should be provided. True only in scaffold mode.
     */
    fun shouldProvideTopBar(): Boolean = isScaffoldEnabled

    /**
     * Whether navigation state should be saved. True only in scaffold mode.
     */
    fun shouldProvideSaveState(): Boolean = isScaffoldEnabled

    /**
     * Resolves the top bar chrome. At the root (no back stack or at the entry point)
     * the profile action and dark colors are shown; otherwise the back action is shown.
     *
     * @param canGoBack Whether there is a back stack entry available.
     * @param isAtEntryPoint Whether the current destination is the entry point.
     */
    fun resolveTopBarState(
        canGoBack: Boolean,
        isAtEntryPoint: Boolean,
    ): TopBarConfig {
        // Treated as root when nothing is on the back stack, or when at the entry point even with
        // a back stack.
        val isAtRoot = !canGoBack || isAtEntryPoint
        // Back and profile are never shown together, and dark colors follow the profile action.
        return TopBarConfig(
            showBack = !isAtRoot,
            showProfile = isAtRoot,
            darkColors = isAtRoot,
        )
    }
}
