/*
 * Names the round-up savings navigation destinations, each carrying its route string.
 */
package com.telmedor.money.banking.roundUpSavings.view

enum class RoundUpSavingsRoute(val route: String) {
    STEPS("steps"),
    ACCOUNT_SELECTION("account_selection"),
    REVIEW("review"),
    EDIT("edit"),
    SUCCESS("success"),
    PREMIUM_HELP_CENTER("premium_help_center");

    /**
     * Only PREMIUM_HELP_CENTER appends the url as a path segment, as in
     * "premium_help_center/<url>"; every other entry returns its bare route.
     */
    fun withHelpCenterUrl(url: String): String {
        return if (this == PREMIUM_HELP_CENTER) {
            "$route/$url"
        } else route
    }

    companion object {
        const val ARG_PREMIUM_HELP_CENTER_URL = "premium_help_center_url"
    }
}
