/*
 * Reports a dashboard upsell modal view through the view model's round-up analytics.
 */
package com.telmedor.money.navigation

internal fun NavActivity.trackDashboardUpsellModal() {
  viewModel.roundUpAnalytics.viewDashboardUpsellModal()
}
