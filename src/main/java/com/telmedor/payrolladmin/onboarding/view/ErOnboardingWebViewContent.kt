/*
 * Hosts the onboarding page in GustoWebviewScaffold with a custom top bar, and sends web
 * navigation events to the caller's onWebViewNavigation handler. System back does not navigate; it
 * sets a remembered flag that shows an exit dialog. Choosing sign-out in that dialog closes it and
 * then calls onForceLogout.
 */
package com.telmedor.payrolladmin.onboarding.view

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.telmedor.foundation.webview.HistoryUpdatedEvent
import com.telmedor.foundation.webview.PageStartedEvent
import com.telmedor.foundation.webview.ShouldOverrideUrlEvent
import com.telmedor.foundation.webview.view.GustoWebViewAppTopBarStyle
import com.telmedor.foundation.webview.view.GustoWebviewScaffold
import com.telmedor.payrolladmin.onboarding.domain.model.ErOnboardingStage
import com.telmedor.payrolladmin.onboarding.view.components.ErOnboardingExitDialog
import com.telmedor.payrolladmin.onboarding.view.components.ErOnboardingTopAppBar
import com.telmedor.payrolladmin.onboarding.vm.NavigationSource

/**
 * WebView content for ER onboarding. Displays the onboarding URL with an onboarding-styled top
 * bar and a back-press handler that asks for confirmation before logging out.
 */
@Composable
fun ErOnboardingWebViewContent(
    url: String,
    stage: ErOnboardingStage,
    onWebViewNavigation: (url: String, source: NavigationSource, webView: WebView) -> Boolean,
    onProfile: () -> Unit,
    onTaskList: (() -> Unit)?,
    onForceLogout: () -> Unit,
    onTrackPageView: () -> Unit = {},
) {
    // The key is Unit, so the page view is tracked once when this content enters composition, not
    // on each recomposition.
    LaunchedEffect(Unit) { onTrackPageView() }

    val showExit = remember { mutableStateOf(false) }

    GustoWebviewScaffold(
        url = url,
        appTopBarStyle = GustoWebViewAppTopBarStyle.Custom(
            customToolbar = { ErOnboardingTopAppBar(onTaskList = onTaskList, onProfile = onProfile) },
            onSystemBackCallback = { showExit.value = true },
        ),
        eventCallback = { view, evtUrl, event ->
            if (view == null) false else when (event) {
                is ShouldOverrideUrlEvent -> {
                    // Only main-frame loads with a non-null URL reach the handler, and its Boolean
                    // becomes the override decision. Subframe loads, a null URL or a null view all
                    // return false.
                    if (event.isForMainFrame) evtUrl?.let { onWebViewNavigation(it, NavigationSource.MAIN_FRAME, view) } ?: false
                    else false
                }
                is PageStartedEvent, is HistoryUpdatedEvent -> {
                    evtUrl?.let { onWebViewNavigation(it, NavigationSource.HISTORY_UPDATED, view) }
                    // Page starts and history updates are only reported. Returning false lets the
                    // load go on whatever the handler returns.
                    false
                }
                else -> false
            }
        },
    )

    if (showExit.value) {
        ErOnboardingExitDialog(
            onStay = { showExit.value = false },
            onSignOut = { showExit.value = false; onForceLogout() },
        )
    }
}
