/*
 * Renders a dashboard card summarising the next paycheck from a PayStatusSummaryUI: a heading, an
 * envelope image, either the amount with a pay-date line or a single detail line, and a milestone
 * status tag. When the summary allows it, a divider and a tappable action row are added, and
 * tapping that row calls onTrackPaycheckClick. The main composable only reads from the summary and
 * keeps no state of its own, so its output depends entirely on the summary passed in. Explicit
 * semantics traversal indices fix the order in which accessibility services read the parts. Two
 * previews show the two detail layouts side by side.
 */
package com.telmedor.money.pay.tracker.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.defaultElevation
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.SpacingToken.Base
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.pay.R
import com.telmedor.money.pay.tracker.model.PayMilestoneTag
import com.telmedor.money.pay.tracker.model.PayStatus
import com.telmedor.money.pay.tracker.model.PayStatusSummaryUI

/**
 * Draws the card from paySummary and hands onTrackPaycheckClick to the action row. The caller's
 * modifier goes on the outer Card only, so sizing and padding from outside never reach the inner
 * layout.
 */
@Composable
fun PayDashboardTrackerCard(
    modifier: Modifier = Modifier,
    paySummary: PayStatusSummaryUI,
    onTrackPaycheckClick: () -> Unit
) {
    Card(
        shape = RoundedCornerShape(dimensionResource(R.dimen.payday_tracker_card_radius)),
        elevation = defaultElevation(),
        modifier = modifier
    ) {
        // Marking this column as a traversal group makes the traversalIndex values below order its
        // children only relative to each other. Focus therefore moves heading 0, image 1, detail
        // 2, date 3, tag 4 before it leaves the card.
        Column(
            modifier = Modifier
                .semantics { isTraversalGroup = true }
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(space = Base.S300.value),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth().padding(Base.S400)
            ) {
                GustoText(
                    text = stringResource(id = R.string.tracker_next_paycheck),
                    style = workmateTypography.subhead.Medium().withColor(neutral1200),
                    modifier = Modifier.semantics { traversalIndex = 0f }
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(Base.S300.value),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_money_envelope),
                        contentDescription = null,
                        modifier = Modifier
                            .size(Base.S800.value)
                            .semantics {
                                traversalIndex = 1f
                            }
                    )

                    // weight(1f) gives this column all the row width left over after the
                    // fixed-size image and the tag. That pushes the tag to the trailing edge, and
                    // long detail text wraps instead of squeezing the tag.
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(space = Base.S50.value),
                        modifier = Modifier
                            .weight(1f),
                    ) {
                        // Picks between the two layouts. When true, detail is shown in the larger
                        // title style with the pay-date line under it. When false, only detail is
                        // shown in body style and payDateInfo is not used at all, so index 3 never
                        // appears in that case.
                        if (paySummary.showPaycheckAmountAsDetail) {
                            GustoText(
                                text = paySummary.detail(),
                                style = workmateTypography.title.withColor(neutral1900),
                                modifier = Modifier
                                    .semantics {
                                        traversalIndex = 2f
                                    }
                                    .testTag("PayDashboardTrackerCardAmount"),
                            )
                            GustoText(
                                text = paySummary.payDateInfo(),
                                style = workmateTypography.subhead.Medium().withColor(neutral1400),
                                modifier = Modifier
                                    .semantics {
                                        traversalIndex = 3f
                                    }
                                    .testTag("PayDashboardTrackerCardDate")
                            )
                        } else {
                            GustoText(
                                text = paySummary.detail(),
                                style = workmateTypography.bodyMedium.withColor(neutral1900),
                                modifier = Modifier
                                    .semantics {
                                        traversalIndex = 2f
                                    }
                                    .testTag("PayDashboardTrackerCardDate")
                            )
                        }
                    }

                    // Read once so that the text, style and test tag all come from the same
                    // milestone value.
                    val currentPayMilestoneTag = paySummary.currentPayMilestoneTag
                    // The test tag is built from the milestone's own testTag, so tests can find
                    // the tag per status, for example status_tag_ followed by that value.
                    // align(Alignment.Top) overrides the row's CenterVertically for this child
                    // alone, so the tag stays level with the top of the text column.
                    Tag(
                        text = currentPayMilestoneTag.text(),
                        style = currentPayMilestoneTag.tagStyle,
                        showIcon = false,
                        modifier = Modifier
                            .testTag("status_tag_${currentPayMilestoneTag.testTag}")
                            .semantics {
                                traversalIndex = 4f
                            }
                            .align(Alignment.Top)
                    )
                }
            }

            // The divider and the action row appear together or not at all. With clickToDetail
            // false, the card offers no tap target and onTrackPaycheckClick is never called.
            if (paySummary.clickToDetail) {
                GustoDivider(
                    color = neutral300,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Base.S400)
                )
                CardActionRow(
                    paySummary.trackPaycheckActionText(),
                    onTrackPaycheckClick
                )
            }
        }
    }
}

/**
 * A full-width row showing the action text and a trailing chevron. Tapping anywhere on the row
 * calls onClick.
 */
@Composable
private fun CardActionRow(title: String, onClick: () -> Unit) {
    // clickable comes before padding in the chain, so the touch and ripple area includes the S400
    // padding rather than just the text. Passing title as onClickLabel gives accessibility
    // services a spoken label for the tap action.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClickLabel = title,
                onClick = { onClick() }
            )
            .padding(Base.S400)
            .testTag("PayDashboardTrackerCardCTA"),
    ) {
        GustoText(
            text = title,
            style = workmateTypography.bodyMedium.withColor(brand800),
            modifier = Modifier.Companion.weight(1f)
        )
        // The chevron has no content description because the row's click label already says what
        // the action does.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = brand800,
            modifier = Modifier
                .padding(start = Base.S100)
        )
    }
}

/**
 * Preview of the amount layout, with showPaycheckAmountAsDetail true, a PAYDAY milestone and zero
 * days to payday, so the title-style amount, the date line and the action row all render.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun PayDashboardTrackerCardPreview() {
    GustoTheme(palette = PAY_TRACKER_PALETTE) {
        PayDashboardTrackerCard(
            modifier = Modifier.Companion.padding(Base.S200.value),
            paySummary = PayStatusSummaryUI(
                id = "fake-id",
                payItemDetailId = null,
                header = R.string.tracker_next_paycheck.resourceString(),
                currentPayMilestoneTag = PayMilestoneTag.fromPayStatus(PayStatus.PAYDAY),
                detail = "$5,000.00".resourceString(),
                payDateInfo = R.string.tracker_pay_day.resourceString("August 15, 2023".resourceString()),
                trackPaycheckActionText = R.string.tracker_track_paycheck.resourceString(),
                payDestinationUI = null,
                numberOfDaysBeforePayday = 0,
                showPaycheckAmountAsDetail = true,
            ),
            onTrackPaycheckClick = {},
        )
    }
}

/**
 * The same data as the first preview except that showPaycheckAmountAsDetail is false. Comparing
 * the two shows that the pay-date line disappears and detail drops to body style.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun PayDashboardTrackerCardPaydayPreview() {
    GustoTheme(palette = PAY_TRACKER_PALETTE) {
        PayDashboardTrackerCard(
            modifier = Modifier.Companion.padding(Base.S200.value),
            paySummary = PayStatusSummaryUI(
                id = "fake-id",
                payItemDetailId = null,
                header = R.string.tracker_next_paycheck.resourceString(),
                currentPayMilestoneTag = PayMilestoneTag.fromPayStatus(PayStatus.PAYDAY),
                detail = "$5,000.00".resourceString(),
                payDateInfo = R.string.tracker_pay_day.resourceString("August 15, 2023".resourceString()),
                trackPaycheckActionText = R.string.tracker_track_paycheck.resourceString(),
                payDestinationUI = null,
                numberOfDaysBeforePayday = 0,
                showPaycheckAmountAsDetail = false,
            ),
            onTrackPaycheckClick = {},
        )
    }
}
