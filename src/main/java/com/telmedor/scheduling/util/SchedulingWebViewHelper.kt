/*
 * Builds launcher parameters for an authenticated web view that opens the scheduling path unless
 * the caller supplies another URL.
 */
package com.telmedor.scheduling.util

import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.ui.lifecycle.LauncherParameterProvider

object SchedulingWebViewHelper {
    const val DEFAULT_SCHEDULE_ENTRY_POINT = "/employee/scheduling/schedule/"

    fun createSchedulingAuthWebViewParams(
        webViewUrl: String? = null,
    ): LauncherParameterProvider =
        AuthenticatedWebviewActivity.createParameterProvider(
            webViewUrl ?: DEFAULT_SCHEDULE_ENTRY_POINT,
            null,
            true,
            false,
        )
}
