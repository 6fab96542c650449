/*
 * Shows a web page inside the themed onboarding route, with the URL taken from the typed WebView
 * route arguments. The route reuses the KALE palette and top bar colors but overrides some of
 * their colors with brand800 and neutral0.
 */
package com.telmedor.money.pay.tracker.view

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
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExpandedOnboardingRoute

class EarnedWageAccessWebViewDestination(
    private val navController: NavHostController,
    private val onDone: () -> Unit,
) {

    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // The URL is decoded from the back stack entry's arguments. This requires that the entry
        // was navigated to as ExpandedOnboardingRoute.WebView.
        val view = backStackEntry.toRoute<ExpandedOnboardingRoute.WebView>()
        // The primary color becomes brand800 and content on it becomes neutral0. The top bar
        // background and title use brand800, and its icons use neutral0.
        ThemedExpandedOnboardingRoute(
            navController = navController,
            onDone = onDone,
            palette = Palette.KALE.copy(colors = Palette.KALE.colors.copy(primary = brand800, onPrimary = neutral0)),
            appTopBarColorsProvider = AppTopBarColors.Kale.copy(
                backgroundColor = brand800,
                onBarIconColor = neutral0,
                onBackgroundColor = brand800
            )
        ) {
            // The page fills the route's content slot and reloads from whatever URL the route
            // carried.
            GustoComposeWebView(url = view.url)
        }
    }
}
