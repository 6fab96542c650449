/*
 * Two-screen navigation graph that starts on the input screen. When the input screen reports a
 * URL, a top bar style key and an auth flag, they are pushed as a
 * WebViewScaffoldTesterRoute.WebView destination. Back on the input screen calls onFinish to close
 * the host. Back on the web view screen pops the stack, returning to the input screen.
 */
package com.telmedor.foundation.webview.tester

import androidx.compose.runtime.Composable
import androidx.navigation.toRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telmedor.foundation.webview.tester.view.WebViewScaffoldTesterInputScreen
import com.telmedor.foundation.webview.tester.view.WebViewScaffoldTesterWebViewScreen

private const val SCAFFOLD_TESTER_TAG = "WebViewScaffoldTester"

@Composable
internal fun WebViewScaffoldTesterNavHost(
    onFinish: () -> Unit,
) {
    val navController = rememberNavController()
    NavHost(
        navController = navController,
        startDestination = WebViewScaffoldTesterRoute.Input,
    ) {
        composable<WebViewScaffoldTesterRoute.Input> {
            WebViewScaffoldTesterInputScreen(
                onNavigateToWebView = { url, styleKey, requiresAuth ->
                    navController.navigate(
                        WebViewScaffoldTesterRoute.WebView(url, styleKey, requiresAuth),
                    )
                },
                onBack = onFinish,
            )
        }

        // toRoute rebuilds the typed route from the back stack entry's arguments, so the web view
        // screen receives exactly the url, style key and auth flag that the input screen passed to
        // navigate.
        composable<WebViewScaffoldTesterRoute.WebView> { backStackEntry ->
            val route = backStackEntry.toRoute<WebViewScaffoldTesterRoute.WebView>()
            WebViewScaffoldTesterWebViewScreen(
                url = route.url,
                topBarStyleKey = route.topBarStyleKey,
                requiresAuth = route.requiresAuth,
                onBack = { navController.popBackStack() },
            )
        }
    }
}
