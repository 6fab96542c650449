/*
 * Draws ValuePropScreenTwo within a column. On each invoke it first places the screen-view
 * analytics effect, then passes the fee taken from the offering details and a remembered
 * MoveToValuePropThreeAction as the next-button handler.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenTwo

class ValuePropScreenTwoContent(
    private val earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val onboardingUI: State<EarnedWageAccessOfferingUIDetails?>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope
    ) {
        ViewValuePropScreenTwoEffect(earnedWageAccessAnalytics)

        // instantDisbursementFee stays null while the offering details State holds null.
        ValuePropScreenTwo(
            modifier = modifier,
            instantDisbursementFee = onboardingUI.value?.instantDisbursementFee,
            onNextTapped = remember(earnedWageAccessAnalytics, navController) {
                // remember is keyed on analytics and navController, so recompositions reuse the
                // same action instance and a new one is made only when either key changes.
                MoveToValuePropThreeAction(
                    earnedWageAccessAnalytics = earnedWageAccessAnalytics,
                    navController = navController
                )
            }
        )
    }
}
