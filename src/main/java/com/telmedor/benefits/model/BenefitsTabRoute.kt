/*
 * Ties each benefits tab to its route string and a flag for showing the host top bar.
 */
package com.telmedor.benefits.model

enum class BenefitsTabRoute(
    val route: String,
    val showsHostTopBar: Boolean = false,
) {
    DASHBOARD("benefits/dashboard", showsHostTopBar = true),
    COMPANY_BENEFITS("benefits/company", showsHostTopBar = false),
    RETIREMENT_DASHBOARD("benefits/retirement", showsHostTopBar = false);

    companion object {
        /**
         * Matching is by exact string, and a null or unknown route returns null.
         */
        fun fromRoute(route: String?): BenefitsTabRoute? {
            return entries.find { it.route == route }
        }
    }
}
