/*
 * Composes the fourth value prop screen. It records a viewed event through LaunchedOnce and reads
 * the advance limits and fee from the offering details. It passes these, with a remembered primary
 * action, to ValuePropScreenFour. That action comes from OnLetsDoItClick and opens the Clair
 * handshake sheet in the scaffold's bottom drawer.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.ValuePropScreenFour
import kotlinx.coroutines.CoroutineScope

@Suppress("UnusedReceiverParameter")
@Composable
internal fun ColumnScope.ValuePropScreenFourContent(
    analytics: EarnedWageAccessAnalytics,
    modifier: Modifier,
    scaffoldViewModel: GustoScaffoldViewModel,
    onboardingState: State<EWAOnboardingState>,
    onboardingUi: State<EarnedWageAccessOfferingUIDetails?>,
    context: Context,
    viewModel: EarnedWageAccessOnboardingViewModel
) {
    // Remembered on analytics, so the effect lambda keeps the same instance across recompositions
    // unless analytics changes.
    val viewedAnalyticsEffect: suspend CoroutineScope.() -> Unit = remember(analytics) {
        { trackValuePropScreenFour(analytics) }
    }
    LaunchedOnce(viewedAnalyticsEffect)
    val ewaOnboardingState = onboardingState.value
    // Each of these three values is null while no offering details are loaded, and is passed to
    // ValuePropScreenFour as null.
    val maximumAdvanceAmount = onboardingUi.value?.maximumAdvanceAmount
    val paychecksAdvanceLimit = onboardingUi.value?.premiumLimitPerPaycheckAmount
    val disbursementFee = onboardingUi.value?.instantDisbursementFee
    // Keyed on every input that OnLetsDoItClick takes, so the handler is rebuilt only when one of
    // them is replaced; modifier is not a key because the handler does not use it.
    val onLetsDoItClick = remember(
        analytics,
        scaffoldViewModel,
        onboardingState,
        onboardingUi,
        context,
        viewModel
    ) {
        OnLetsDoItClick(
            analytics,
            scaffoldViewModel,
            onboardingUi,
            context,
            viewModel,
            onboardingState
        )
    }
    ValuePropScreenFour(
        modifier = modifier,
        onboardingState = ewaOnboardingState,
        maximumAdvanceAmount = maximumAdvanceAmount,
        premiumLimitPerPaycheck = paychecksAdvanceLimit,
        instantDisbursementFee = disbursementFee,
        onPrimaryActionClicked = onLetsDoItClick
    )
}
