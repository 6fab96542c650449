/*
 * Renders the web-view step of expanded onboarding. The typed route is decoded from the back-stack
 * entry, and its content is shown inside the onboarding route wrapper, themed with a variant of
 * the KALE palette and top bar that uses brand800 and neutral0.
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
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ThemedExpandedOnboardingRoute
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.ExpandedOnboardingRoute

@Composable
internal fun AnimatedContentScope.WebViewContent(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    onDone: () -> Unit,
) {
    // Decodes the entry's arguments into the WebView route, so this destination must be registered
    // for that route type.
    val route = backStackEntry.toRoute<ExpandedOnboardingRoute.WebView>()
    ThemedExpandedOnboardingRoute(
        navController = navController,
        onDone = onDone,
        palette = Palette.KALE.copy(colors = Palette.KALE.colors.copy(primary = brand800, onPrimary = neutral0)),
        appTopBarColorsProvider = AppTopBarColors.Kale.copy(
            backgroundColor = brand800,
            onBarIconColor = neutral0,
            onBackgroundColor = brand800,
        ),
    ) {
        WebViewRouteContent(route)
    }
}
