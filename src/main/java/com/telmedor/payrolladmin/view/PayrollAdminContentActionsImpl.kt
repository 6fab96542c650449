/*
 * Implements PayrollAdminContentActions as a stateless adapter in which every callback is a
 * one-line delegation. All callbacks go to PayrollAdminViewModel except opening the profile, which
 * navigates directly through the NavHostController.
 */
package com.telmedor.payrolladmin.view

import androidx.navigation.NavHostController

import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.data.TimeTabState
import com.telmedor.payrolladmin.vm.PayrollAdminViewModel

class PayrollAdminContentActionsImpl(
    private val payrollAdminViewModel: PayrollAdminViewModel,
    private val navController: NavHostController
) : PayrollAdminContentActions {
    /**
     * Null originalPath or eventUrl values pass through unchanged; the view model decides how to
     * treat them.
     */
    override fun onWebViewHistoryUpdated(route: String, originalPath: String?, eventUrl: String?) =
        payrollAdminViewModel.onWebViewHistoryUpdated(route, originalPath, eventUrl)

    override fun onWebViewEvent(route: String, eventUrl: String?, event: GustoComposeWebViewEvent) =
        payrollAdminViewModel.onWebViewEvent(route, eventUrl, event)

    override fun onTimeStateChanged(timeTabState: TimeTabState) =
        payrollAdminViewModel.updateTimeState(timeTabState)

    /**
     * Only reports the click for tracking; switching the selected tab is not done here.
     */
    override fun onTabClick(destination: PayrollAdminDestination) =
        payrollAdminViewModel.trackOnTabClick(destination)

    override fun onMoreMenuFullScreenChanged(isFullScreen: Boolean) =
        payrollAdminViewModel.setMoreMenuFullScreen(isFullScreen)

    /**
     * Uses default NavOptions, so repeated calls each push another Profile entry onto the back
     * stack.
     */
    override fun onOpenProfile() =
        navController.navigate(PayrollAdminDestination.WebView.Profile.route)
}
