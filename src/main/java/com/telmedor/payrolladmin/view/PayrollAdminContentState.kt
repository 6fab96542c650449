/*
 * Immutable UI state for the content screen. By default the more menu is not full screen and the
 * drawer is closed.
 */
package com.telmedor.payrolladmin.view

import com.telmedor.foundation.webview.model.js.bridge.DrawerState

internal data class PayrollAdminContentState(
    val isMoreMenuFullScreen: Boolean = false,
    val drawerState: DrawerState = DrawerState.CLOSED,
)
