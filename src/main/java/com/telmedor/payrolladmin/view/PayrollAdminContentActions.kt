/*
 * Callback contract that the payroll admin content calls for time-tab state, tab clicks, opening
 * the profile, web view events and history, and more-menu full-screen changes.
 */
package com.telmedor.payrolladmin.view

import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.data.TimeTabState

internal interface PayrollAdminContentActions {
    fun onTimeStateChanged(timeTabState: TimeTabState)
    fun onTabClick(destination: PayrollAdminDestination)
    fun onOpenProfile()
    /**
     * Both web view callbacks receive the route of the originating screen and return a Boolean
     * whose meaning the implementation decides.
     */
    fun onWebViewEvent(
        route: String,
        eventUrl: String?,
        event: GustoComposeWebViewEvent,
    ): Boolean

    fun onWebViewHistoryUpdated(
        route: String,
        originalPath: String?,
        eventUrl: String?,
    ): Boolean

    fun onMoreMenuFullScreenChanged(isFullScreen: Boolean)
}
