/*
 * Per-route record; defaults mean no saved web view Bundle and at entry point.
 */
package com.telmedor.payrolladmin.view

import android.os.Bundle

data class RouteState(
    val webViewState: Bundle? = null,
    val isAtEntryPoint: Boolean = true
)
