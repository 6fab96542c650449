package com.telmedor.manifest.api

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.neutral200
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.HistoryUpdatedEvent
import com.telmedor.foundation.webview.WebNavigationActionEvent
import com.telmedor.foundation.webview.model.js.bridge.DrawerState
import com.telmedor.foundation.webview.rules.WebNavigationAction
import com.telmedor.foundation.webview.view.GustoWebViewAppTopBarStyle
import com.telmedor.foundation.webview.view.GustoWebviewScaffold
import com.telmedor.foundation.webview.view.WebViewTopBarScope
import java.net.URI

private const val TAG = "ManifestWebContent"

/**
 * The web-rendered content.
 *
 * It maps [effectiveWebRules] into the web view's navigation rules, forwards navigation actions to
 * the callbacks, and draws a top bar with a back arrow, hidden while the drawer is open. At the
 * logical entry page the arrow and the system Back call [onBack]; on any other page the arrow
 * navigates back in the web history.
 */
@Composable
fun ManifestWebContent(
  url: String,
  effectiveWebRules: List<WebRule>,
  onForceLogOut: () -> Unit,
  onNavigateExternal: (String) -> Unit,
  onBack: () -> Unit,
  onExitFlow: () -> Unit,
  effectiveDownloadMimeTypes: List<String> = emptyList(),
  onSheet: (String) -> Unit = {},
  onDeepLink: (String) -> Unit = {},
  onRootRedirect: () -> Unit = {},
) {
  // Whether the web view is at its logical entry page, refreshed on every history update. Starts
  // true and is keyed on the url, so a new url resets it.
  var state by rememberSaveable(url) { mutableStateOf(true) }
  val style = GustoWebViewAppTopBarStyle.Custom(
    customToolbar = { val scope = this
      val drawerOpen = scope.drawerState == DrawerState.OPENED
      // System Back calls onBack only at the logical entry page and while the drawer is closed;
      // otherwise it is left to the default handling.
      BackHandler(enabled = state && !drawerOpen) { onBack() }
      if (!drawerOpen) {
        // At the entry page the arrow leaves through onBack; anywhere else it pops one web history
        // step.
        AppTopBar(
          leadingTopBarIcon = AppTopBarIcon.TopBarIconBack,
          appTopBarColorsProvider = AppTopBarColors.Salt.copy(backgroundColor = neutral200, onBarIconColor = brand1000),
          onIconClick = { if (state) onBack() else scope.goBack() },
        )
      }
    },
    onBack,
  )
  // Remembered so the mapped rules only change when the input rules do.
  val rules = remember(effectiveWebRules) { effectiveWebRules.map { it.toWebNavigationRule() } }
  GustoWebviewScaffold(
    url = url,
    appTopBarStyle = style,
    webNavigationRules = rules,
    eventCallback = { webView, _, event ->
      when (event) {
        // Back-gate tracking, off the live back/forward list on every history update.
        is HistoryUpdatedEvent -> state = isAtLogicalEntry(webView)

        is WebNavigationActionEvent -> when (val action = event.action) {
          is WebNavigationAction.ForceLogOut -> onForceLogOut()
          is WebNavigationAction.External -> onNavigateExternal(action.url)
          is WebNavigationAction.Sheet -> onSheet(action.url)
          is WebNavigationAction.DeepLink -> onDeepLink(action.target)
          is WebNavigationAction.RootRedirect -> onRootRedirect()
          is WebNavigationAction.ExitsFromFlow -> onExitFlow()
          // A key no branch here handles: only logged.
          is WebNavigationAction.Unknown -> Log.e(message = "Unhandled web rule key='${action.key}' url=${action.url}", tag = TAG)
          // No follow-up.
          is WebNavigationAction.Blocked,
          is WebNavigationAction.Tab,
          is WebNavigationAction.NoMatch,
          -> Unit
        }
        else -> Unit
      }
      false // not consumed
    },
  )
}

/**
 * Logical-page back gate, from the live back/forward list: at the entry page iff every back item
 * has the same path as the current item. True as well when there is no web view, no list, no
 * current item or no current path.
 */
private fun isAtLogicalEntry(webView: WebView?): Boolean {
  // copyBackForwardList returns a snapshot, so navigation during the scan cannot shift indices
  // between currentIndex and getItemAtIndex.
  val list = webView?.copyBackForwardList() ?: return true
  // A missing current item, an unparseable url, or a url with no path component (URI.path is null,
  // as for "mailto:x") all count as the entry page, so Back goes to onBack rather than web
  // history.
  val current = pathOf(list.currentItem?.url) ?: return true
  val backPaths = (0 until list.currentIndex).map { pathOf(list.getItemAtIndex(it)?.url) }
  // A back entry whose path is null never equals the current path. With back paths ["/home", null]
  // and current "/home", the result is false and the arrow steps back in web history.
  return allBackPathsMatch(current, backPaths)
}

/**
 * True iff every back path equals [currentPath] (vacuously true for an empty back list). A null
 * back path never matches.
 */
fun allBackPathsMatch(currentPath: String, backPaths: List<String?>): Boolean = backPaths.all { it == currentPath }

/**
 * Just the [URI.getPath] of this [url], or null when it's null/unparseable.
 */
fun pathOf(url: String?): String? = if (url == null) null else runCatching { URI(url).path }.getOrNull()
