/*
 * Draws the On-Demand Pay part of the accounts dashboard as one animated block whose visibility
 * follows sectionType.shouldShowContent. Inside, a when on the section type picks the tile
 * variant, logs a view event through analytics each time the screen resumes, and routes taps back
 * to the caller through onEnrolledClick or onUnEnrolledClick. Tile text comes from the optional
 * DynamicODPTileData, so each field falls back to null or a plain string when it is missing. A
 * preview at the end renders the unenrolled and enrolled variants with no tile data.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnResume
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral300
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.Analytics
import com.telmedor.money.banking.analytics.HomeTabODPAnalytics
import com.telmedor.money.banking.analytics.ODPEnrolledProps
import com.telmedor.money.banking.analytics.View
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.DynamicODPTileData
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.KycStatusData
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.OnDemandPaySectionType
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.resolve
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.resolveMessage
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalyticsCatalog

/**
 * On-Demand Pay (ODP) section for the accounts dashboard. Shows the enrolled tile (balance and
 * chinstrap CTA) or the unenrolled tile (KYC status or enrollment prompt), followed by a divider.
 */
@Composable
fun OnDemandPayListSection(
    sectionType: OnDemandPaySectionType,
    tileData: DynamicODPTileData?,
    onUnEnrolledClick: (odpSupportedExternalAccount: Boolean, withSpending: Boolean, kycStatus: KycStatusData?) -> Unit,
    onEnrolledClick: () -> Unit,
    analytics: Analytics = HomeTabODPAnalytics(EarnedWageAccessAnalyticsCatalog.require())
) {
    // One illustration is shared by the enrolled tile and both unenrolled variants, so changing it
    // here changes all three.
    val tileIcon = R.drawable.illo_dollar_bolt
    // When shouldShowContent flips, the whole column, divider included, expands downward from the
    // top or collapses up toward it instead of appearing or vanishing at once.
    AnimatedVisibility(
        visible = sectionType.shouldShowContent,
        enter = expandVertically(
            expandFrom = Alignment.Top
        ),
        exit = shrinkVertically(
            shrinkTowards = Alignment.Top
        ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Section types other than Enrolled and UnEnrolled add no tile here; only the divider
            // below can still appear, depending on shouldShowContent.
            when (sectionType) {
                OnDemandPaySectionType.Enrolled -> {
                    // Tracks a view event on each resume, not once per composition, and fires only
                    // if shouldShowContent is true when the block runs; chinstrap CTA and balance
                    // are sent as null when there is no tile data.
                    LaunchedOnResume(
                        block = {
                            if (sectionType.shouldShowContent) {
                                analytics.track(
                                    View(
                                        props = ODPEnrolledProps(
                                            chinstrapCta = tileData?.chinstrapCta,
                                            availableBalance = tileData?.balance,
                                        ),
                                        odpSectionType = sectionType,
                                        ewaUpsellStatus = null
                                    )
                                )
                            }
                        }
                    )
                    // The order of the branches sets precedence: a non-null balance is always
                    // shown as a currency string, even when isBalanceUnavailable is also true; the
                    // unavailable label is used only when there is no balance; otherwise the tile
                    // shows no amount at all.
                    val onDemandPayBalanceText = when {
                        tileData?.balance != null -> {
                            // tileData is smart-cast to non-null here because the branch condition
                            // already proved tileData?.balance is not null.
                            tileData.balance.currencyUSDString()
                        }

                        tileData?.isBalanceUnavailable == true -> {
                            stringResource(R.string.unavailable)
                        }

                        else -> {
                            null
                        }
                    }
                    // Null when either tileData or its subtitle is missing; the resolved text is
                    // shown as the tile's advance amount status.
                    val resolvedTileSubtitle = tileData?.subtitle?.resolve()

                    // Both the whole row and the caret call onEnrolledClick, so a tap on either
                    // leads to the same place.
                    AccountCollectionHeaderItem(
                        modifier = Modifier.clickable { onEnrolledClick() },
                        headerSubtext = null,
                        headerTitle = stringResource(R.string.earned_wage_access_tile_title),
                        headerText = stringResource(R.string.earned_wage_access_tile_subtitle),
                        headerIcon = tileIcon,
                        sumOfAccountBalances = onDemandPayBalanceText,
                        advanceAmountStatus = resolvedTileSubtitle,
                        chinstrapCta = tileData?.chinstrapCta,
                        supplementalText = null,
                        supplementalIcon = R.drawable.ic_caret_round_right,
                        expansionCaretRotation = 0f,
                        supplementalTextClickLabel = null,
                        onSupplementalTextClicked = onEnrolledClick,
                    )
                }

                is OnDemandPaySectionType.UnEnrolled -> {
                    // Unlike the enrolled branch, this event is not gated on shouldShowContent and
                    // carries no props; only the section type identifies it.
                    LaunchedOnResume(block = {
                        analytics.track(
                            View(
                                props = null,
                                odpSectionType = sectionType,
                                ewaUpsellStatus = null
                            )
                        )
                    })
                    // Built once so that the row click and the supplemental click send identical
                    // arguments; the KYC status passed along is null whenever there is no tile
                    // data or no KYC status in it.
                    val onTileClick = {
                        onUnEnrolledClick(
                            sectionType.supportExternalAccount,
                            sectionType.withSpending,
                            tileData?.kycStatusData
                        )
                    }
                    // A KYC status switches the tile from an enrollment prompt to a status
                    // message; without one, the enrollment prompt below is shown.
                    if (tileData?.kycStatusData != null) {
                        // The same resolved message is used as the visible supplemental text and
                        // as its click label, so what is read aloud matches what is shown.
                        val resolvedKycMessage = tileData.kycStatusData.resolveMessage()
                        // The caret appears only for an actionable KYC status; a tap still calls
                        // onTileClick either way.
                        AccountCollectionHeaderItem(
                            modifier = Modifier.clickable { onTileClick() },
                            headerSubtext = null,
                            headerTitle = stringResource(R.string.earned_wage_access_tile_title),
                            headerText = stringResource(R.string.earned_wage_access_tile_subtitle),
                            headerIcon = tileIcon,
                            sumOfAccountBalances = null,
                            supplementalText = resolvedKycMessage,
                            supplementalIcon = if (tileData.kycStatusData.isActionable) R.drawable.ic_caret_round_right else null,
                            expansionCaretRotation = 0f,
                            supplementalTextClickLabel = resolvedKycMessage,
                            onSupplementalTextClicked = onTileClick,
                        )
                    } else {
                        // For the enrollment prompt the tile title moves to the subtext slot, a
                        // separate ODP string becomes the title, and a plus icon replaces the
                        // caret.
                        AccountCollectionHeaderItem(
                            modifier = Modifier.clickable { onTileClick() },
                            headerSubtext = stringResource(R.string.earned_wage_access_tile_title),
                            headerTitle = stringResource(R.string.accounts_odp_text),
                            headerText = stringResource(R.string.earned_wage_access_tile_subtitle),
                            headerIcon = tileIcon,
                            sumOfAccountBalances = null,
                            supplementalText = null,
                            supplementalIcon = R.drawable.ic_circle_plus,
                            expansionCaretRotation = 0f,
                            supplementalTextClickLabel = null,
                            onSupplementalTextClicked = onTileClick,
                        )
                    }
                }

                else -> Unit
            }
            // Uses the same flag as the animation, so the divider appears only together with tile
            // content.
            if (sectionType.shouldShowContent) {
                GustoDivider(
                    modifier = Modifier.padding(horizontal = mediumPadding()),
                    color = Neutral300
                )
            }
        }
    }
}

// region Previews

@Preview(showBackground = true)
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun OnDemandPayListSectionPreview() {
    Column(
        modifier = Modifier.background(Neutral0),
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        Text("Unenrolled")
        // With tileData null, the KYC check fails, so this preview shows the enrollment prompt
        // with the plus icon.
        OnDemandPayListSection(
            sectionType = OnDemandPaySectionType.UnEnrolled(
                supportExternalAccount = false,
                withSpending = true,
                maximumAdvanceAmount = "$25"
            ),
            tileData = null,
            onUnEnrolledClick = { _, _, _ -> },
            onEnrolledClick = {}
        )
        Text("Enrolled")
        // With tileData null, this preview shows the enrolled tile with no balance, subtitle or
        // chinstrap CTA.
        OnDemandPayListSection(
            sectionType = OnDemandPaySectionType.Enrolled,
            tileData = null,
            onUnEnrolledClick = { _, _, _ -> },
            onEnrolledClick = {}
        )
    }
}

// endregion
