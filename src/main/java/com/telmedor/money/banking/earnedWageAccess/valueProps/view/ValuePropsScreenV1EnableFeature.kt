/*
 * Builds the enable-feature value-props screen: a scrolling body with a heading, three icon
 * feature rows, a divider and disclosures, plus pinned Continue and Learn More buttons and an
 * optional Learn More bottom sheet. The onboarding state picks the layout. OfferingLoadFailure
 * swaps the body for an error layout with a retry action and leaves the pinned area empty, while
 * any other state shows the normal content and buttons. The sheet is driven by a local saveable
 * flag: Learn More sets it and dismissing the sheet clears it. Each button first reports an
 * analytics event and then runs its action.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.button.TertiaryButton
import com.telmedor.compose.components.divider.WorkbenchHorizontalDivider
import com.telmedor.compose.components.sheet.SheetToolbarConfig
import com.telmedor.compose.components.sheet.WorkbenchBottomSheet
import com.telmedor.money.banking.earnedWageAccess.valueProps.variant.OdpValuePropsVariant
import com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet.LearnMoreBottomSheet
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.IconSize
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

/**
 * Public entry point. The caller supplies the onboarding state and the callbacks, and the state
 * alone decides between the error layout and the normal body, so a state change recomposes the
 * screen into the other branch.
 */
@Composable
fun ValuePropsScreenV1EnableFeature(
    modifier: Modifier = Modifier,
    onboardingState: EWAOnboardingState,
    onContinueTapped: () -> Unit,
    onDataFetchErrorRetry: () -> Unit = {},
    eventTracking: UnifiedValuePropsScreenEvents
) {
    // The flag is held in rememberSaveable, so an open Learn More sheet stays open after the
    // activity is recreated, for example on rotation.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    // The appear event is sent from LaunchedOnce rather than from the composable body itself.
    LaunchedOnce { eventTracking.onAppear() }

    // The brand-refresh flag is read during composition and passed to WorkbenchTheme, so every
    // surface and text color below comes from whichever theme that flag selects.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ScrollingColumnWithBottomIndicator(
            modifier = modifier,
            scrollContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = WorkbenchTheme.colors.surface),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // On a load failure the retry button calls onDataFetchErrorRetry. That
                    // parameter defaults to an empty lambda, so a caller that omits it gets a
                    // retry button that does nothing.
                    if (onboardingState is EWAOnboardingState.OfferingLoadFailure) {
                        PainterErrorLayout(
                            modifier = Modifier.padding(
                                vertical = SpacingToken.Base.S1600.value,
                                horizontal = SpacingToken.Base.S400.value
                            ),
                            errorActionConfig = ErrorActionConfig(
                                onClick = onDataFetchErrorRetry
                            )
                        )
                    } else {
                        // The padding for the body is built here and handed to Content, which
                        // applies it to its own root Column rather than adding padding of its own.
                        Content(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = WorkbenchTheme.colors.surface)
                                .padding(
                                    vertical = SpacingToken.Base.S600.value,
                                    horizontal = SpacingToken.Base.S400.value
                                )
                        )
                    }
                }
            },
            pinnedContent = {
                when (onboardingState) {
                    is EWAOnboardingState.OfferingLoadFailure -> {
                        // No-op
                    }
                    else -> {
                        // The buttons are composed only for states other than OfferingLoadFailure,
                        // so a failed load leaves the user with just the retry action in the
                        // scrolling area.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = WorkbenchTheme.colors.surface)
                                .padding(SpacingToken.Base.S400.value),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The tap is tracked before onContinueTapped runs. While the state is
                            // ApplicationInProcess the button is shown in its loading style, and
                            // it switches back as soon as the state changes.
                            PrimaryButton(
                                onClick = {
                                    eventTracking.tapLetsDoIt()
                                    onContinueTapped()
                                },
                                text = StringData.Resource(R.string.common_continue),
                                modifier = Modifier.fillMaxWidth(),
                                loading = onboardingState is EWAOnboardingState.ApplicationInProcess
                            )

                            // Learn More records its event and then sets showBottomSheet, which
                            // makes the block at the end of the theme compose the sheet.
                            TertiaryButton(
                                onClick = {
                                    eventTracking.tapLearnMore()
                                    showBottomSheet = true
                                },
                                text = StringData.Resource(R.string.common_learn_more),
                                modifier = Modifier
                                    .padding(top = SpacingToken.Base.S300.value)
                                    .fillMaxWidth()
                            )
                        }
                    }
                }
            }
        )

        // This check ignores onboardingState, so a sheet opened before the state changes to a
        // failure stays on screen until it is dismissed.
        if (showBottomSheet) {
            WorkbenchBottomSheet(
                onDismissRequest = { showBottomSheet = false },
                toolbarConfig = SheetToolbarConfig(
                    title = StringData.Resource(R.string.external_onboarding_nav_bar_title)
                )
            ) {
                // The ENABLE_FEATURE variant chooses the Learn More content that matches this
                // screen.
                LearnMoreBottomSheet(variant = OdpValuePropsVariant.ENABLE_FEATURE)
            }
        }
    }
}

/**
 * Lays out the main body. The caller's modifier, with its surface background and padding, is
 * applied to the root Column.
 */
@Composable
private fun Content(
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading uses the Title style at medium weight, and the subheading below it uses the
        // Body style in the variant color, which sets the two apart.
        WorkbenchText(
            text = StringData.Resource(R.string.ewa_odp_vp_v1_heading),
            style = TypefaceToken.Title,
            modifier = Modifier.padding(top = SpacingToken.Base.S100.value),
            color = WorkbenchTheme.colors.onSurface,
            fontWeight = FontWeight.Medium
        )
        WorkbenchText(
            text = StringData.Resource(R.string.ewa_odp_vp_v1_subheading),
            style = TypefaceToken.Body,
            modifier = Modifier.padding(top = SpacingToken.Base.S200.value),
            color = WorkbenchTheme.colors.onSurfaceVariant
        )

        // spacedBy puts an S500 gap between the feature rows only, with no gap before the first
        // row or after the last. The S600 top padding separates the rows from the subheading.
        Column(
            modifier = Modifier.padding(top = SpacingToken.Base.S600.value),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S500.value),
            horizontalAlignment = Alignment.Start
        ) {
            FeatureRow(
                icon = ActionIcons.MONEY_BAG,
                textRes = R.string.ewa_odp_vp_v1_feature_1
            )
            FeatureRow(
                icon = ActionIcons.LIGHTNING,
                textRes = R.string.ewa_odp_vp_v1_feature_2
            )
            FeatureRow(
                icon = ActionIcons.CALENDAR,
                textRes = R.string.ewa_odp_vp_v1_feature_3
            )
        }

        // The vertical S600 padding puts equal space above and below the divider, between the
        // feature rows and the disclosures.
        WorkbenchHorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingToken.Base.S600.value)
        )

        Disclosures()
    }
}

/**
 * One icon and its text. Top alignment keeps the icon level with the first line when the text
 * wraps, and the S300 start padding on the text separates it from the icon.
 */
@Composable
private fun FeatureRow(
    icon: ActionIcons,
    @StringRes textRes: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon size comes from a dimension resource rather than a spacing token, so it can be
        // changed in resources without touching this code.
        Icon(
            icon = icon,
            size = IconSize.Custom(sizeRes = R.dimen.ewa_odp_vp_feature_icon_size),
            tint = WorkbenchTheme.colors.onSurface
        )

        WorkbenchText(
            text = StringData.Resource(textRes),
            style = TypefaceToken.Body,
            modifier = Modifier.padding(start = SpacingToken.Base.S300.value),
            color = WorkbenchTheme.colors.onSurface
        )
    }
}

@Composable
private fun Disclosures(
    modifier: Modifier = Modifier
) {
    // The list order is the order passed to ValuePropsDisclosures. It mixes v1-specific strings
    // with the instant and repayment disclosures, whose resource names carry no v1 prefix.
    val disclosures = listOf(
        R.string.ewa_odp_vp_v1_disclosure_vt,
        R.string.ewa_odp_vp_v1_disclosure_1,
        R.string.ewa_odp_vp_v1_disclosure_2,
        R.string.ewa_odp_vp_disclosure_instant,
        R.string.ewa_odp_vp_disclosure_repayment
    )

    // Rendering of the disclosure list is delegated entirely to ValuePropsDisclosures, and this
    // function's modifier is passed through to it.
    ValuePropsDisclosures(disclosures, modifier)
}

@UIModePreviews
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ValuePropsScreenV1EnableFeaturePreview() {
    // The preview uses the Idle state, so it shows the normal body with both buttons and the
    // Continue button not loading. The event tracker overrides every callback with an empty body,
    // and onDataFetchErrorRetry keeps its default.
    ValuePropsScreenV1EnableFeature(
        onboardingState = EWAOnboardingState.Idle,
        onContinueTapped = {},
        eventTracking = object : UnifiedValuePropsScreenEvents {
            override fun onAppear() {}
            override fun tapLearnMore() {}
            override fun tapLetsDoIt() {}
            override fun tapMaybeLater() {}
        }
    )
}
