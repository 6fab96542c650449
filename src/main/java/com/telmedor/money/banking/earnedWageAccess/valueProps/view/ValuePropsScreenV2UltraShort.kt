/*
 * Renders the earned wage access value-proposition screen as a scrolling column with a pinned
 * footer, and picks its layout from the onboarding state. In the load-failure state, the scroll
 * area shows an error layout whose action calls the retry callback, and the footer is left empty.
 * Otherwise, Content draws the illustration, text, divider and disclosure, and the footer holds
 * the Continue and Learn more buttons. Continue reports tapLetsDoIt before calling
 * onContinueTapped, while Learn more reports tapLearnMore and sets a saveable flag that shows a
 * bottom sheet.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight

import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.button.TertiaryButton
import com.telmedor.compose.components.divider.WorkbenchHorizontalDivider
import com.telmedor.compose.components.sheet.SheetToolbarConfig
import com.telmedor.compose.components.sheet.WorkbenchBottomSheet
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState

@Composable
fun ValuePropsScreenV2UltraShort(
    modifier: Modifier = Modifier,
    onboardingState: EWAOnboardingState,
    onContinueTapped: () -> Unit,
    onDataFetchErrorRetry: () -> Unit,
    eventTracking: UnifiedValuePropsScreenEvents,
) {
    // Kept with rememberSaveable, so an open sheet survives configuration changes such as
    // rotation. Only the Learn more button sets it, and only the sheet's dismiss request clears
    // it.
    var isSheetOpen by rememberSaveable { mutableStateOf(false) }

    // LaunchedOnce sends the appearance event once for this composition, so recompositions from
    // loading or sheet toggling do not send it again.
    LaunchedOnce { eventTracking.onAppear() }

    // The brand refresh flag is read at composition time to pick the theme variant, and every
    // WorkbenchTheme color below resolves inside this block.
    WorkbenchTheme(
        isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()
    ) {
        ScrollingColumnWithBottomIndicator(
            modifier = modifier.background(WorkbenchTheme.colors.surface),
            scrollContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(WorkbenchTheme.colors.surface),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only OfferingLoadFailure swaps in the error layout. Every other state,
                    // including Idle and ApplicationInProcess, shows the normal content.
                    if (onboardingState is EWAOnboardingState.OfferingLoadFailure) {
                        // The retry callback is handed straight to the error action, so reloading
                        // the offering is left to the caller, which must then move the state away
                        // from OfferingLoadFailure for the content to return.
                        PainterErrorLayout(
                            modifier = Modifier.padding(
                                horizontal = SpacingToken.Base.S400.value,
                                vertical = SpacingToken.Base.S1600.value
                            ),
                            errorActionConfig = ErrorActionConfig(
                                onClick = onDataFetchErrorRetry
                            )
                        )
                    } else {
                        // The fill, background and padding are applied here, so Content itself
                        // only arranges its children inside whatever modifier it receives.
                        Content(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(WorkbenchTheme.colors.surface)
                                .padding(
                                    horizontal = SpacingToken.Base.S400.value,
                                    vertical = SpacingToken.Base.S600.value
                                ),
                        )
                    }
                }
            },
            pinnedContent = {
            if (onboardingState !is EWAOnboardingState.OfferingLoadFailure) {
                // The footer exists only outside the failure state, so after a load failure the
                // user can only retry and cannot continue or open the sheet.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(WorkbenchTheme.colors.surface)
                        .padding(SpacingToken.Base.S400.value),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The button shows its loading state only while the state is
                    // ApplicationInProcess. On tap, the analytics event is sent before
                    // onContinueTapped runs.
                    PrimaryButton(
                        text = StringData.Resource(resId = R.string.common_continue),
                        modifier = Modifier.fillMaxWidth(),
                        loading = onboardingState is EWAOnboardingState.ApplicationInProcess,
                        onClick = {
                            eventTracking.tapLetsDoIt()
                            onContinueTapped()
                        }
                    )
                    // Opening the sheet is purely local state, and no callback leaves this screen
                    // for it.
                    TertiaryButton(
                        text = StringData.Resource(resId = R.string.common_learn_more),
                        modifier = Modifier
                            .padding(top = SpacingToken.Base.S300.value)
                            .fillMaxWidth(),
                        onClick = {
                            eventTracking.tapLearnMore()
                            isSheetOpen = true
                        }
                    )
                }
            }
        })

        // The sheet is in the composition only while the flag is true, so a dismiss request
        // removes it entirely on the next recomposition.
        if (isSheetOpen) {
            WorkbenchBottomSheet(
                onDismissRequest = { isSheetOpen = false },
                toolbarConfig = SheetToolbarConfig(
                    title = StringData.Resource(R.string.external_onboarding_nav_bar_title)
                )
            ) {
            }
        }
    }
}

/**
 * Stacks the illustration, the heading block, a divider and the disclosures from top to bottom,
 * centred horizontally. The caller supplies sizing and padding through the modifier.
 */
@Composable
private fun Content(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(R.drawable.odp_illustration),
            contentDescription = null,
        )

        // spacedBy inserts the S200 gap between the heading and the subheading only, while the
        // S800 top padding separates the block from the illustration.
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = SpacingToken.Base.S800.value),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
            horizontalAlignment = Alignment.Start
        ) {
            WorkbenchText(
                text = StringData.Resource(R.string.ewa_odp_vp_v1_heading),
                typeface = TypefaceToken.Title,
                color = WorkbenchTheme.colors.onSurface,
                fontWeight = FontWeight.Medium
            )
            WorkbenchText(
                text = StringData.Resource(R.string.ewa_odp_vp_v2_subheading),
                typeface = TypefaceToken.Body,
                color = WorkbenchTheme.colors.onSurfaceVariant
            )
        }

        // The vertical S600 padding puts equal space above and below the divider.
        WorkbenchHorizontalDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingToken.Base.S600.value))

        // Passes a list with a single disclosure string resource.
        ValuePropsDisclosures(
            disclosures = listOf(
                R.string.ewa_odp_vp_v2_disclosure
            ),
        )
    }
}

/**
 * Previews the screen in the Idle state, so the content and both footer buttons appear without
 * loading. The tracking object implements every event as a no-op.
 */
@UIModePreviews
@Composable
@CodeCoverageTreatFunctionAsGenerated
fun ValuePropsScreenV2UltraShortPreview() {
    ValuePropsScreenV2UltraShort(
        onboardingState = EWAOnboardingState.Idle,
        onContinueTapped = { },
        onDataFetchErrorRetry = { },
        eventTracking = object : UnifiedValuePropsScreenEvents {
            override fun onAppear() {}
            override fun tapLetsDoIt() {}
            override fun tapLearnMore() {}
            override fun tapMaybeLater() {}
        }
    )
}
