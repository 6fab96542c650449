/*
 * Shows value-prop screen two inside the themed expanded-onboarding route, passing it the instant
 * disbursement fee from the view model's offering details. The details flow is collected with
 * collectAsStateWithLifecycle, and a new value recomposes this content with the updated fee. A
 * view event is logged through LaunchedOnce. The screen's trailing callback logs a tap, then
 * navigates to Step3. The AnimatedContentScope and back-stack entry arguments are not read.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenTwo

class ValuePropTwoContent(
    private val viewModel: EarnedWageAccessOnboardingViewModel,
    private val navController: NavHostController,
    private val onDone: () -> Unit,
    private val analytics: EarnedWageAccessAnalytics,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The state delegate reads offeringDetails as nullable, and each emission triggers
        // recomposition, so the fee shown follows the latest details.
        val state by viewModel.offeringDetails.collectAsStateWithLifecycle()
        ThemedExpandedOnboardingRoute(
            navController,
            onDone,
        ) {
            LaunchedOnce {
                analytics.viewValuePropScreenTwo()
            }
            // While state is null, the ?. hands the screen a null fee instead of throwing, so the
            // screen must accept a missing fee.
            ValuePropScreenTwo(
                modifier,
                state?.instantDisbursementFee,
            ) {
                analytics.tapMoveToValuePropThree()
                navController.navigate(ExpandedOnboardingRoute.Step3)
            }
        }
    }
}
