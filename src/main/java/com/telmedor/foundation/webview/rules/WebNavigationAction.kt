package com.telmedor.foundation.webview.rules

/**
 * Result of navigation rule evaluation.
 *
 * Represents what action should be taken when a URL is navigated to.
 */
sealed interface WebNavigationAction {
    /**
     * URL should be handled as deep link to native screen.
     *
     * @property target Deep link target
     */
    data class DeepLink(val target: String) : WebNavigationAction

    /**
     * URL should open in external browser.
     *
     * @property url The URL to open externally
     */
    data class External(val url: String) : WebNavigationAction

    /**
     * URL should open in a bottom sheet.
     *
     * @property url The URL to display in sheet
     */
    data class Sheet(val url: String) : WebNavigationAction

    /**
     * URL exits a multi-step flow.
     *
     * @property flowName The name of the flow to exit (optional)
     */
    data class ExitsFromFlow(val flowName: String?) : WebNavigationAction

    /**
     * URL should redirect to the root screen.
     */
    data object RootRedirect : WebNavigationAction

    /**
     * URL should be blocked (not loaded).
     */
    data object Blocked : WebNavigationAction

    /**
     * URL should trigger log out.
     */
    data object ForceLogOut : WebNavigationAction

    /**
     * URL belongs to a tab and should be handled as tab navigation.
     *
     * @property name The tab name to navigate to
     */
    data class Tab(val name: String) : WebNavigationAction

    /**
     * URL did not match any rules.
     */
    data object NoMatch : WebNavigationAction

    /**
     * Unknown rule key, or a rule missing its required value, encountered during evaluation.
     *
     * @property key The rule key
     * @property url The URL that triggered the rule
     */
    data class Unknown(val key: String, val url: String) : WebNavigationAction
}
