/*
 * Completes onboarding once the state is ApplicationSuccess and an embed URL is present. It opens
 * Clair in the given activity, leaves the onboarding navigation, closes the bottom drawer and
 * resets the view model, in that order. For any other state, or a null URL, it does nothing.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.utility.ClairHelper
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.handleApplicationSuccess(
    onboardingState: State<EWAOnboardingState>,
    embedUrl: State<String?>,
    activity: ComponentActivity?,
    tag: String,
    navController: NavHostController,
    onDone: () -> Unit,
    scaffoldViewModel: GustoScaffoldViewModel,
    viewModel: EarnedWageAccessOnboardingViewModel,
    odpOnboardingType: OdpOnboardingType,
) {
    if (onboardingState.value == EWAOnboardingState.ApplicationSuccess) {
        embedUrl.value?.let { url ->
            if (activity != null) {
                ClairHelper.launchClair(
                    activity,
                    url,
                    odpOnboardingType.toClairOnboardingType(),
                )
            }
            // Leave the onboarding flow; if Step1 isn't on the back stack, finish instead.
            if (!navController.popBackStack(ExpandedOnboardingRoute.Step1, true)) {
                onDone()
            }
            // Runs whether the pop succeeded or onDone was called instead.
            scaffoldViewModel.updateBottomDrawer(DismissGustoBottomDrawer)

            viewModel.reset()
        }
    }
}
