/*
 * Holds a composable lambda that draws the logo image for the expanded onboarding navigation
 * graph.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.telmedor.money.banking.R

// Logo shown by the expanded onboarding nav graph
object `ComposableSingletons$ExpandedOnboardingNavGraphKt` {
    /**
     * The CharSequence argument is ignored, and a null contentDescription leaves the logo without
     * an accessibility label.
     */
    internal val `lambda$29691340`: @Composable (CharSequence) -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_gusto_clair_logos),
            contentDescription = null
        )
    }
}
