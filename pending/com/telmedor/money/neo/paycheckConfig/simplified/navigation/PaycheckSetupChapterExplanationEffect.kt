package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.android.analytics.NEOAnalytics
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.ToolbarButtonColors
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.brand1000
import com.telmedor.compose.theme.neutral0

internal class PaycheckSetupChapterExplanationEffect(
    private val neoAnalytics: NEOAnalytics,
    private val scaffold: GustoScaffoldViewModel,
) {

    operator fun invoke() {
        neoAnalytics.viewPageChapterExplanationEmployeeOnboardingPaycheckSetup()
        // This logs a page view on every call, and the toolbar is then hidden.
        scaffold.updateToolbar {
            // Colours, an empty title and insets are still set while hidden; copy keeps every
            // field not named here from the current state.
            copy(
                show = false,
                // Bottom bar takes the theme's top system bar colour
                toolbarTheme = Palette.DINO_KALE.copy(
                    bottomSystemBar = Palette.DINO_KALE.topSystemBar,
                ),
                buttonsColors = ToolbarButtonColors(
                    backButtonColor = brand1000,
                    quitButtonColor = neutral0,
                    null,
                ),
                shouldWrapContent = true,
                toolbarTitle = "",
                showDivider = false,
                useTopInsets = true,
            )
        }
    }
}
