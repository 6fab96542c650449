package com.telmedor.retirement.view.content

/**
 * UI test tags for [RetirementDashboardContent].
 */
object RetirementDashboardTestTags {
    /**
     * UI tests find the manage link by this string, so changing it breaks them.
     */
    const val TOP_BAR_MANAGE_LINK: String = "retirement_dashboard_top_bar_manage_link"
}
