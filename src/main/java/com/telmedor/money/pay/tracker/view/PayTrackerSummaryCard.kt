/*
 * Renders a payroll status summary card from one PayStatusSummaryUI value and a click callback.
 * The card shows a header, a detail line and a status tag in one row. Below them come an optional
 * description, the pay date line, an optional milestone progress bar and an optional action row.
 * Several string fields are resolved by invoking them at composition time. The private preview
 * functions build fake summaries in two ways: from milestone fakes through
 * PayTrackerCardTransparencyPreview, or from a bare PayStatus through PayTrackerCardPreview.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.defaultElevation
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.data.service.type.EmployeePayTrackerFeaturedFieldType
import com.telmedor.money.pay.R
import com.telmedor.money.pay.tracker.model.PayDestinationUI
import com.telmedor.money.pay.tracker.model.PayMilestoneProgressBarConfig
import com.telmedor.money.pay.tracker.model.PayMilestoneTag
import com.telmedor.money.pay.tracker.model.PayStatus
import com.telmedor.money.pay.tracker.model.PayStatusSummaryUI
import com.telmedor.money.pay.tracker.model.PaycheckDestinationType
import com.telmedor.money.pay.tracker.model.PaycheckFeaturedField
import com.telmedor.money.pay.tracker.model.PaycheckMilestone
import com.telmedor.money.pay.tracker.model.PaycheckMilestones
import com.telmedor.money.pay.utils.PayTrackerMilestoneItemFakes
import com.telmedor.robots.testTag

/**
 * Draws the summary card. Header, detail and tag are always shown, and so is the pay date line.
 * The description shows only when it resolves to a non-blank string. The progress bar shows only
 * when the pay is not blocked and a config exists. The divider and action row show only when
 * clickToDetail is true, so onCTAClick is reachable only in that case.
 */
@Composable
fun PayTrackerSummaryCard(
    modifier: Modifier = Modifier,
    paySummary: PayStatusSummaryUI,
    onCTAClick: () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.payday_tracker_card_radius)),
        elevation = defaultElevation(),
    ) {
        // Marking this column as a traversal group makes the traversalIndex values below order its
        // descendants for screen readers. The header (0) is read first, then the tag (1), then the
        // detail (2), even though the tag sits visually to the right of both texts.
        Column(
            modifier = Modifier.semantics { isTraversalGroup = true }.fillMaxWidth(),
        ) {
            // Inner padded block holding the text and the progress bar. The divider and the action
            // row sit outside it, so they set their own padding and keep the S400 gap from
            // applying to them.
            Column(
                modifier = Modifier.fillMaxWidth().padding(SpacingToken.Base.S400),
                verticalArrangement = Arrangement.Absolute.spacedBy(SpacingToken.Base.S400.value),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Absolute.spacedBy(xSmallPadding()),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The weight with fill = false caps this text column at its share of the
                        // row without stretching it. SpaceBetween then pushes the tag to the far
                        // end. Long header or detail text wraps instead of squeezing the tag out.
                        Column(
                            modifier = Modifier.weight(2f, false),
                            verticalArrangement = Arrangement.Absolute.spacedBy(xSmallPadding()),
                        ) {
                            GustoText(
                                text = paySummary.header(),
                                style = workmateTypography.subhead.Medium().withColor(neutral1200),
                                modifier = Modifier.semantics { traversalIndex = 0f }
                                    .testTag(PayTrackerSummaryCardTags.PAY_HEADER),
                            )
                            // When showPaycheckAmountAsDetail is true the detail uses the title
                            // style; otherwise it uses headline. Both styles use the same color.
                            GustoText(
                                text = paySummary.detail(),
                                style = if (paySummary.showPaycheckAmountAsDetail) {
                                    workmateTypography.title.withColor(neutral1900)
                                } else {
                                    workmateTypography.headline.withColor(neutral1900)
                                },
                                modifier = Modifier.semantics { traversalIndex = 2f }
                                    .testTag(PayTrackerSummaryCardTags.PAY_DETAIL),
                            )
                        }
                        // The with-scope exposes the tag's own testTag, text and tagStyle. For
                        // example, a tag whose testTag is "abc" gets the test tag
                        // "status_tag_abc", so tests can find the tag for each status.
                        with(paySummary.currentPayMilestoneTag) {
                            Tag(
                                modifier = Modifier.testTag("status_tag_$testTag")
                                    .semantics { traversalIndex = 1f }
                                    .align(Alignment.Top),
                                text = text(),
                                style = tagStyle,
                                false,
                            )
                        }
                    }

                    // The description is a nullable producer. A null producer, a null result or a
                    // blank result (for example " ") all skip this text, so no empty line or extra
                    // spacing appears.
                    paySummary.description?.invoke()?.let { description ->
                        if (!description.isBlank()) {
                            GustoText(
                                text = description,
                                style = workmateTypography.subhead.Medium().withColor(neutral1200),
                                modifier = Modifier.testTag(PayTrackerSummaryCardTags.PAY_DESCRIPTION),
                            )
                        }
                    }
                }

                // The pay date info has no null check and is rendered for every summary.
                GustoText(
                    text = paySummary.payDateInfo(),
                    style = workmateTypography.subhead.Medium().withColor(neutral1400),
                    modifier = Modifier.testTag(PayTrackerSummaryCardTags.PAY_DATE),
                )
                // A blocked pay hides the progress bar even when progressBarConfig is set. An
                // unblocked pay still needs a non-null config before the bar is drawn.
                if (!paySummary.isPayBlocked) {
                    paySummary.progressBarConfig?.let {
                        PayMilestoneProgressBar(
                            modifier = Modifier.fillMaxWidth(),
                            config = it,
                        )
                    }
                }
            }

            // The divider and action row share this single gate, so the divider never appears
            // without the action below it.
            if (paySummary.clickToDetail) {
                GustoDivider(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingToken.Base.S400),
                    color = neutral300,
                )
                CardActionRow(
                    text = paySummary.trackPaycheckActionText(),
                    onClick = onCTAClick,
                )
            }
        }
    }
}

/**
 * Full-width tappable row with the action text and a trailing chevron. Because clickable comes
 * before padding, the padded area is part of the touch target. Passing the text as onClickLabel
 * gives accessibility services a name for the click action. The chevron has a null
 * contentDescription, so only the text is announced. The text's weight of 1f pushes the icon to
 * the end.
 */
@Composable
private fun CardActionRow(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() }, onClickLabel = text)
            .padding(SpacingToken.Base.S400)
            .testTag(PayTrackerSummaryCardTags.CTA),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GustoText(
            text = text,
            style = workmateTypography.bodyMedium.withColor(brand800),
            modifier = Modifier.weight(1f),
        )
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = brand800,
            modifier = Modifier.padding(start = SpacingToken.Base.S100),
        )
    }
}

/**
 * Uses a PAY_PERIOD featured field, so the fake summary shows the pay date as the detail and the
 * pay-period range as the date line. The milestone defaults stay as they are, so the first
 * milestone is current.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardTransparency_FirstMilestone() {
    PayTrackerCardTransparencyPreview(
        featured = PaycheckFeaturedField(
            description = " ".resourceString(),
            label = "Scheduled payday".resourceString(),
            type = EmployeePayTrackerFeaturedFieldType.PAY_PERIOD,
        ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardTransparency_FirstMiddleMilestone() {
    // Sets the second fake milestone as current. The tag and progress bar are then derived from it
    // inside PayTrackerCardTransparencyPreview.
    val secondMilestone = PayTrackerMilestoneItemFakes.createSecondMilestone()
    PayTrackerCardTransparencyPreview(
        currentMilestone = secondMilestone,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardTransparency_SecondMiddleMilestone() {
    val thirdMilestone = PayTrackerMilestoneItemFakes.createThirdMilestone()
    PayTrackerCardTransparencyPreview(
        currentMilestone = thirdMilestone,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardTransparency_LastMilestone() {
    // Sets the last fake milestone as current, covering the end state of the progress bar.
    val lastMilestone = PayTrackerMilestoneItemFakes.createLastMilestone()
    PayTrackerCardTransparencyPreview(
        currentMilestone = lastMilestone,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardTransparency_DelayedMilestone() {
    // Keeps the second milestone but swaps in the delayed tags. The status tag therefore comes
    // from these tags through PayStatusSummaryUI.getMilestoneTag.
    val delayedMilestone = PayTrackerMilestoneItemFakes.createSecondMilestone()
        .copy(tags = PayTrackerMilestoneItemFakes.createDelayedTags())
    PayTrackerCardTransparencyPreview(
        currentMilestone = delayedMilestone,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardTransparency_BlockedMilestone() {
    // Combines the blocked tags with isPayBlocked = true. That flag makes PayTrackerSummaryCard
    // skip the progress bar even though a config is still built.
    val blockedMilestone = PayTrackerMilestoneItemFakes.createSecondMilestone()
        .copy(tags = PayTrackerMilestoneItemFakes.createBlockedTags())
    PayTrackerCardTransparencyPreview(
        currentMilestone = blockedMilestone,
        isPayBlocked = true,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardTransparency_CheckAmount() {
    // Sets up the same inputs as the first middle milestone preview. It relies on the default
    // featured field of type CHECK_AMOUNT, so the detail is the fake amount.
    val secondMilestone = PayTrackerMilestoneItemFakes.createSecondMilestone()
    PayTrackerCardTransparencyPreview(
        currentMilestone = secondMilestone,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardTransparency_PayPeriod() {
    // A PAY_PERIOD featured field with a non-empty description. Only the label and type reach the
    // card; the featured description is not passed on by the helper.
    PayTrackerCardTransparencyPreview(
        featured = PaycheckFeaturedField(
            description = "Pay tracker description".resourceString(),
            label = "Pay Period Preview".resourceString(),
            type = EmployeePayTrackerFeaturedFieldType.PAY_PERIOD,
        ),
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardTransparency_WithDescription() {
    val secondMilestone = PayTrackerMilestoneItemFakes.createSecondMilestone()
    // The same sentence is passed twice. It goes into the featured field and also as the separate
    // description argument, and only the latter is rendered under the header row.
    val featuredField = PaycheckFeaturedField(
        description = "This is your estimated net pay after taxes and deductions".resourceString(),
        label = "Paycheck estimate".resourceString(),
        type = EmployeePayTrackerFeaturedFieldType.CHECK_AMOUNT,
    )
    PayTrackerCardTransparencyPreview(
        featured = featuredField,
        description = "This is your estimated net pay after taxes and deductions".resourceString(),
        currentMilestone = secondMilestone,
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardTransparency_WithoutClickToDetail() {
    // With clickToDetail = false, the card ends after the pay date and progress bar, with no
    // divider or action row.
    PayTrackerCardTransparencyPreview(
        clickToDetail = false,
        featured = PaycheckFeaturedField(
            description = " ".resourceString(),
            label = "Scheduled payday".resourceString(),
            type = EmployeePayTrackerFeaturedFieldType.PAY_PERIOD,
        ),
    )
}

/**
 * Builds a PayStatusSummaryUI from fake milestone data and renders it inside the pay tracker theme
 * on a padded neutral background. The featured field type chooses between the amount layout and
 * the pay-period layout. The milestone arguments drive both the tag and the progress bar.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardTransparencyPreview(
    clickToDetail: Boolean = true,
    featured: PaycheckFeaturedField = PaycheckFeaturedField(
        description = "".resourceString(),
        label = "Paycheck estimate".resourceString(),
        type = EmployeePayTrackerFeaturedFieldType.CHECK_AMOUNT,
    ),
    description: ResourceString? = null,
    currentMilestone: PaycheckMilestone = PayTrackerMilestoneItemFakes.createFirstMilestone(),
    milestones: PaycheckMilestones = PayTrackerMilestoneItemFakes.createDefaultMilestones(),
    isPayBlocked: Boolean = false,
) {
    GustoTheme(
        palette = PAY_TRACKER_PALETTE,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.background(neutral200).padding(mediumPadding()),
        ) {
            // Makes the chosen milestone current and also swaps it into the progression. Each
            // progression entry whose label equals the current milestone's label is replaced.
            // Without this, a copy with changed tags would affect the tag but not the progress
            // bar. If no label matches, the progression stays unchanged.
            val updatedMilestones = milestones.copy(
                current = currentMilestone,
                progression = milestones.progression.map { milestone ->
                    if (milestone.label == currentMilestone.label) {
                        currentMilestone
                    } else {
                        milestone
                    }
                },
            )
            // CHECK_AMOUNT picks the amount layout. The detail is the fake amount and the date
            // line is tracker_pay_day formatted with the pay date. Any other type, such as
            // PAY_PERIOD, makes the pay date the detail and the date line tracker_pay_period
            // formatted with two range ends.
            val isCheckAmount = featured.type == EmployeePayTrackerFeaturedFieldType.CHECK_AMOUNT
            val header = featured.label
            val checkAmount = "$1,256.29".resourceString()
            val payDate = "Fri Aug 29".resourceString()
            val detail = if (isCheckAmount) {
                checkAmount
            } else {
                payDate
            }
            val payDateInfo = if (isCheckAmount) {
                R.string.tracker_pay_day.resourceString(payDate)
            } else {
                R.string.tracker_pay_period.resourceString("Feb 2", "Feb 13, 2025")
            }
            val trackPaycheck = R.string.tracker_track_paycheck.resourceString()
            // The progress bar config and the tag both come from updatedMilestones. They therefore
            // agree on which milestone is current.
            val progressBarConfig = PayMilestoneProgressBarConfig.fromPayTrackerMilestones(
                updatedMilestones,
            )
            val currentPayMilestoneTag = PayStatusSummaryUI.getMilestoneTag(updatedMilestones)
            // The id, payroll id and day count are fixed fakes. The destination is null, so this
            // preview covers a summary without a payment destination.
            PayTrackerSummaryCard(
                paySummary = PayStatusSummaryUI(
                    id = "DRAFT-fake-id",
                    payItemDetailId = "fake-employee-payroll-id",
                    header = header,
                    currentPayMilestoneTag = currentPayMilestoneTag,
                    detail = detail,
                    description = description,
                    payDateInfo = payDateInfo,
                    trackPaycheckActionText = trackPaycheck,
                    payDestinationUI = null,
                    numberOfDaysBeforePayday = 1,
                    clickToDetail = clickToDetail,
                    progressBarConfig = progressBarConfig,
                    isPayBlocked = isPayBlocked,
                ),
                onCTAClick = {},
            )
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardPreview_PENDING() {
    // Renders the tracker card with PayStatus.TRACKING.
    PayTrackerCardPreview(status = PayStatus.TRACKING)
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardPreview_CONFIRMED() {
    // Renders the tracker card with PayStatus.CONFIRMED.
    PayTrackerCardPreview(status = PayStatus.CONFIRMED)
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardPreview_UPDATED() {
    // Renders the tracker card with PayStatus.UPDATED.
    PayTrackerCardPreview(status = PayStatus.UPDATED)
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardPreview_PAYDAY() {
    // Renders the tracker card with PayStatus.PAYDAY.
    PayTrackerCardPreview(status = PayStatus.PAYDAY)
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardPreview_UNKNOWN() {
    // Renders the tracker card with PayStatus.UNKNOWN.
    PayTrackerCardPreview(status = PayStatus.UNKNOWN)
}

/**
 * Renders the card from a bare PayStatus, without milestone data. No progress bar config,
 * description or blocked flag is passed, so those fields take the PayStatusSummaryUI defaults. The
 * texts are fixed placeholder patterns, so only the status tag changes between these previews.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PayTrackerCardPreview(
    status: PayStatus = PayStatus.TRACKING,
    clickToDetail: Boolean = true,
) {
    GustoTheme(
        palette = PAY_TRACKER_PALETTE,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(neutral200)
                .padding(mediumPadding()),
        ) {
            val header = R.string.tracker_summary_title.resourceString()
            val detail = "Fri, MMM DD".resourceString()
            val payDateInfo = R.string.tracker_pay_period.resourceString("MMM ##", "MMM ##")
            val destinationType = PaycheckDestinationType.CHECK
            // A check-type destination built from string resources, with an empty list of bank
            // account names.
            val destinationUI = PayDestinationUI(
                id = "check_id",
                type = destinationType,
                sectionTitle = R.string.tracker_payment_destination_section_title.resourceString(),
                destinationTitle = R.string.tracker_payment_check_title.resourceString(),
                destinationDescription = R.string.tracker_payment_check_locked_description.resourceString(),
                bankAccountNames = emptyList(),
            )
            val trackPaycheck = R.string.tracker_track_paycheck.resourceString()
            // The tag is mapped directly from the status by PayMilestoneTag.fromPayStatus, rather
            // than derived from milestones as in the transparency previews.
            val currentPayMilestoneTag = PayMilestoneTag.fromPayStatus(status)
            PayTrackerSummaryCard(
                paySummary = PayStatusSummaryUI(
                    id = "DRAFT-fake-id",
                    payItemDetailId = "fake-employee-payroll-id",
                    header = header,
                    currentPayMilestoneTag = currentPayMilestoneTag,
                    detail = detail,
                    payDateInfo = payDateInfo,
                    trackPaycheckActionText = trackPaycheck,
                    payDestinationUI = destinationUI,
                    numberOfDaysBeforePayday = 1,
                    clickToDetail = clickToDetail,
                ),
                onCTAClick = {},
            )
        }
    }
}
