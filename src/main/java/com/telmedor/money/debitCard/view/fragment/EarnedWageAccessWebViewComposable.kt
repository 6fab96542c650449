/*
 * Shows the URL carried by the WebView onboarding route inside the onboarding wrapper, recoloured
 * to a brand background. The back stack entry is decoded into its typed route, and only its url
 * reaches the web view.
 */
package com.telmedor.money.debitCard.view.fragment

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

/**
 * Represents the composable for the web view step of the EWA onboarding flow.
 * It shows the route's URL in a web view with the brand-colored theme.
 */
class EarnedWageAccessWebViewComposable(
    private val navController: NavHostController,
    private val onDone: () -> Unit
) {
    /**
     * The class does not implement a function type, but operator invoke still lets callers use an
     * instance as if it were a function.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // toRoute rebuilds the typed route from the entry's arguments, so this destination must be
        // registered with ExpandedOnboardingRoute.WebView.
        val route = backStackEntry.toRoute<ExpandedOnboardingRoute.WebView>()
        // Only background and onBackground are overridden, and the rest of the KALE palette stays
        // as it is.
        ThemedExpandedOnboardingRoute(
            navController = navController,
            onDone = onDone,
            palette = Palette.KALE.copy(
                colors = Palette.KALE.colors.copy(background = brand800, onBackground = neutral0)
            ),
            appTopBarColorsProvider = AppTopBarColors.Kale.copy(
                backgroundColor = brand800,
                onBackgroundColor = neutral0,
                barIconColor = brand800
            )
        ) {
            GustoComposeWebView(url = route.url)
        }
    }

}
