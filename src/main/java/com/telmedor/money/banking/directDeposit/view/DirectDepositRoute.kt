/*
 * Names the direct deposit navigation routes; withHelpCenterUrl appends the URL as a path segment
 * only for PREMIUM_HELP_CENTER and otherwise returns the bare route.
 */
package com.telmedor.money.banking.directDeposit.view

enum class DirectDepositRoute(val route: String) {
    SETUP("setup"),
    SUCCESS("success"),
    PREMIUM_HELP_CENTER("premium_help_center"),
    ;

    companion object {
        const val ARG_PREMIUM_HELP_CENTER_URL = "premium_help_center_url"
    }

    fun withHelpCenterUrl(url: String) =
        when (this) {
            PREMIUM_HELP_CENTER -> "$route/$url"
            else -> route
        }
}
