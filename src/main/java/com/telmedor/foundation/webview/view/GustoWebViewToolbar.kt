/*
 * Renders the WebView's top bar from a style and the page's navigation scope. A None style yields
 * only an inset-sized spacer; any other style yields an app bar with an optional back icon and,
 * for BackAndClose, a close icon. Back presses go through onBackEvent, which steps back in page
 * history before falling back to the style's system-back callback.
 */
package com.telmedor.foundation.webview.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral200

@Composable
fun WebViewToolbar(
    scope: WebViewTopBarScope,
    appTopBarStyle: GustoWebViewAppTopBarStyle,
) {
    // BackOnly always shows the back icon, and other styles show it only when history exists; for
    // example, BackAndClose with canGoBack false shows only the close icon.
    val backButton = when (shouldShowToolbarBackButton(appTopBarStyle, scope.canGoBack)) {
        true -> AppTopBarIcon.TopBarIconBack
        else -> null
    }
    val closeButton = when (appTopBarStyle) {
        is GustoWebViewAppTopBarStyle.BackAndClose -> AppTopBarIcon.TopBarIconClose
        else -> null
    }
    // None still reserves the top inset height, so content stays clear of the status bar.
    when (appTopBarStyle) {
        is GustoWebViewAppTopBarStyle.None -> Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(neutral0)
                .windowInsetsPadding(TopAppBarDefaults.windowInsets)
        )
        else -> AppTopBar(
            appTopBarColorsProvider = AppTopBarColors.Salt.copy(
                barIconColor = brand1000,
                onBarIconColor = brand1000,
            ),
            leadingTopBarIcon = backButton,
            trailingTopBarIcons = when (closeButton) {
                null -> null
                else -> listOf(closeButton)
            },
            onIconClick = remember(appTopBarStyle, backButton, scope, closeButton) {
                { icon ->
                    when (icon) {
                        // Clicks are matched against the remembered icon values, and the handler
                        // is rebuilt when the style, scope or either icon changes, so it never
                        // compares against stale icons.
                        backButton -> onBackEvent(appTopBarStyle, scope)
                        closeButton -> when (appTopBarStyle) {
                            is GustoWebViewAppTopBarStyle.BackAndClose -> appTopBarStyle.onClose?.invoke()
                            else -> Unit
                        }
                        else -> Unit
                    }
                }
            }
        )
    }
}

internal fun shouldShowToolbarBackButton(
    appTopBarStyle: GustoWebViewAppTopBarStyle,
    canGoBack: Boolean,
): Boolean {
    return appTopBarStyle is GustoWebViewAppTopBarStyle.BackOnly || canGoBack
}

internal fun onBackEvent(
    appTopBarStyle: GustoWebViewAppTopBarStyle,
    scope: WebViewTopBarScope,
) {
    // Page history wins: the style's onSystemBack runs only when the WebView cannot go back, and
    // nothing happens if that callback is null.
    if (scope.canGoBack) {
        scope.goBack.invoke()
    } else {
        appTopBarStyle.onSystemBack?.invoke()
    }
}
