/*
 * Displays the URL carried by a WebView onboarding route in a web view, placed as a child of the
 * enclosing column.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.telmedor.foundation.webview.view.GustoComposeWebView
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute

@Composable
internal fun ColumnScope.WebViewRouteContent(route: ExpandedOnboardingRoute.WebView) {
    GustoComposeWebView(
        url = route.url,
    )
}
