/*
 * Renders the earned wage access onboarding offer screen from the current onboarding state and the
 * optional offering details. Until those details exist, the amount fields are passed to the screen
 * as null. "Learn more" and "Let's do it" each replace the content of the scaffold's bottom drawer
 * with a Clair sheet. Continuing from the handshake sheet logs analytics and then asks the view
 * model to apply. "Maybe later" hands control to the caller's dismiss callback, and screen events
 * are forwarded to analytics.
 */
package com.telmedor.money.banking.earnedWageAccess.onboard.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EarnedWageAccessOfferingUIDetails
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.viewModel.EarnedWageAccessOnboardingViewModel
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreenEvents
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.UnifiedValuePropsScreen
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairHandshakeBottomSheet
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheet
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.ClairInfoBottomSheetEvents

@Composable
internal fun ColumnScope.EarnedWageAccessOnboardingContent(
    modifier: Modifier,
    scaffoldViewModel: GustoScaffoldViewModel,
    earnedWageAccessAnalytics: EarnedWageAccessAnalytics,
    onboardingState: State<EWAOnboardingState>,
    onboardingUI: State<EarnedWageAccessOfferingUIDetails?>,
    context: Context,
    viewModel: EarnedWageAccessOnboardingViewModel,
    onOnboardingDismissed: (() -> Boolean)?
) {
    // Reading both State values during composition makes this function recompose whenever the
    // onboarding state or the offering details change.
    val state = onboardingState.value
    val uiDetails = onboardingUI.value
    UnifiedValuePropsScreen(
        modifier = modifier,
        onboardingState = state,
        maximumAdvanceAmount = uiDetails?.maximumAdvanceAmount,
        instantDisbursementFee = uiDetails?.instantDisbursementFee,
        premiumLimitPerPaycheckAmount = uiDetails?.premiumLimitPerPaycheckAmount,
        onLearnMoreTapped = remember(scaffoldViewModel, earnedWageAccessAnalytics) {
            {
                // Only the drawer content is swapped through copyWithContent, so any other
                // settings the drawer already has are kept.
                scaffoldViewModel.updateBottomDrawer {
                    it.copyWithContent {
                        ClairInfoBottomSheet(
                            eventTracking = object : ClairInfoBottomSheetEvents {
                                // The info sheet reports its own appearance, so the view event is
                                // logged when the sheet shows rather than when "Learn more" is
                                // tapped.
                                override fun onAppear() {
                                    earnedWageAccessAnalytics.viewClairInfoBottomSheet()
                                }
                            }
                        )
                    }
                }
            }
        },
        onLetsDoItTapped = remember(
            scaffoldViewModel,
            onboardingState,
            onboardingUI,
            context,
            earnedWageAccessAnalytics,
            viewModel
        ) {
            {
                // Shows the Clair handshake sheet in the scaffold's bottom drawer
                scaffoldViewModel.updateBottomDrawer {
                    it.copyWithContent {
                        // The state is read inside the drawer content and not taken from the outer
                        // `state`. This matters because the remembered callback lives across
                        // recompositions and would otherwise keep the value captured when it was
                        // first created.
                        val drawerState = onboardingState.value
                        val onClickTeamGustoCard =
                            remember<() -> Unit>(onboardingUI, context) {
                                {
                                    // If the details have not loaded or have no privacy policy
                                    // link, the tap does nothing. Otherwise the link is opened
                                    // with an ACTION_VIEW intent.
                                    onboardingUI.value?.clairPrivacyPolicy?.let {
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                        context.startActivity(intent)
                                    }
                                }
                            }

                        val onClickContinue =
                            remember<() -> Unit>(earnedWageAccessAnalytics, viewModel) {
                                {
                                    // The continue event is logged before the application call, so
                                    // it is recorded even if applying later fails.
                                    earnedWageAccessAnalytics.tapContinueToClair()
                                    viewModel.applyForEarnedWageAccess()
                                }
                            }

                        ClairHandshakeBottomSheet(
                            onboardingState = drawerState,
                            onPrivacyPolicyClicked = onClickTeamGustoCard,
                            onContinueToClair = onClickContinue,
                            analytics = earnedWageAccessAnalytics
                        )
                    }
                }
            }
        },
        onMaybeLaterTapped = remember<() -> Unit>(onOnboardingDismissed) {
            {
                // A null callback makes "Maybe later" do nothing, and the Boolean the callback
                // returns is ignored.
                onOnboardingDismissed?.invoke()
            }
        },
        eventTracking = object : UnifiedValuePropsScreenEvents {
            override fun onAppear() {
                earnedWageAccessAnalytics.viewUnifiedODPValueProp()
            }

            override fun tapLearnMore() {
                earnedWageAccessAnalytics.learnMoreAboutClairODPUnifiedScreenTapped()
            }

            override fun tapLetsDoIt() {
                earnedWageAccessAnalytics.letsDoItButtonTappedODPUnifiedScreenTapped()
            }

            override fun tapMaybeLater() {
                earnedWageAccessAnalytics.maybeLaterButtonTappedODPUnifiedScreenTapped()
            }
        }
    )
}
