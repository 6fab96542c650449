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
            // Colours and an empty title are still set while hidden; copy keeps every
            // field not named here from the current state.
            it.copy(
                visible = false,
                // Bottom bar takes the theme's top system bar colour
                palette = Palette.DINO_KALE.copy(
                    bottomSystemBar = Palette.DINO_KALE.topSystemBar,
                ),
                buttonColors = ToolbarButtonColors(
                    background = brand1000,
                    tint = neutral0,
                ),
                title = "",
            )
        }
    }
}
