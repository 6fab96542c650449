/*
 * A stateless singleton implementation of the content actions in which every callback does nothing
 * and keeps no record of its arguments.
 */
package com.telmedor.payrolladmin.view

import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.payrolladmin.data.PayrollAdminDestination
import com.telmedor.payrolladmin.data.TimeTabState

public object PreviewPayrollAdminContentActions : PayrollAdminContentActions {
    override fun onMoreMenuFullScreenChanged(isFullScreen: Boolean) {}

    override fun onOpenProfile() {}

    override fun onTabClick(destination: PayrollAdminDestination) {}

    override fun onTimeStateChanged(timeTabState: TimeTabState) {}

    /**
     * Always returns false without reading the route, URL or event, so callers see the same result
     * for any input.
     */
    override fun onWebViewEvent(
        route: String,
        eventUrl: String?,
        event: GustoComposeWebViewEvent
    ): Boolean = false

    /**
     * Always returns false, whatever the route and paths passed in, including null ones.
     */
    override fun onWebViewHistoryUpdated(
        route: String,
        originalPath: String?,
        eventUrl: String?
    ): Boolean = false
}
