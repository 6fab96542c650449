/*
 * Shows the web view step of the expanded onboarding flow. It decodes the typed WebView route from
 * the back stack entry, wraps the page in the shared themed route with a brand800 and neutral0
 * palette and top bar, and loads the URL carried by the route. The navigation controller and the
 * done callback pass unchanged to the themed wrapper.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.foundation.webview.view.GustoComposeWebView

internal class ExpandedOnboardingWebViewContent(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // toRoute rebuilds ExpandedOnboardingRoute.WebView from the entry's arguments, so the URL
        // comes from the navigation call that opened this destination, not from a view model.
        val route = backStackEntry.toRoute<ExpandedOnboardingRoute.WebView>()

        // The web view screen uses a dark brand-colored palette and top bar.
        ThemedExpandedOnboardingRoute(
            navController = navController,
            onDone = onDone,
            palette = Palette.KALE.copy(colors = Palette.KALE.colors.copy(primary = brand800, onPrimary = neutral0)),
            appTopBarColorsProvider = AppTopBarColors.Kale.copy(
                backgroundColor = brand800,
                onBarIconColor = neutral0,
                onBackgroundColor = brand800,
            ),
            isRoot = true,
        ) {
            GustoComposeWebView(url = route.url)
        }
    }
}
