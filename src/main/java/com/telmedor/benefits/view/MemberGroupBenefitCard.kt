/*
 * Renders one enrolled benefit as a clickable Material 3 card, followed by composables that draw
 * that card with fixed sample data. The card reads everything from its EnrolledInternalBenefitsUI
 * argument and reports taps only through onUrlClick. It passes the plan document's URL when there
 * is one and the benefit's own URL otherwise. The layout has a header row with the icon and name,
 * an optional subtitle row, and a detail row whose contents depend on the benefit type. No state
 * is remembered, so every value is derived from the argument on each composition.
 */
package com.telmedor.benefits.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.telmedor.benefits.R
import com.telmedor.benefits.model.BenefitTypeUI
import com.telmedor.benefits.model.BenefitsDocumentUI
import com.telmedor.benefits.model.EnrolledInternalBenefitsUI
import com.telmedor.compose.GustoText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.underlined
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

import java.util.EnumSet

import org.joda.time.LocalDate

/**
 * Fixed spacing above the detail row; unlike the other paddings in the card, it does not come from
 * a dimension resource.
 */
private val ROW_TOP_PADDING = 12.dp
/**
 * Used only for the error log written when a tapped card has no URL to open.
 */
private const val TAG = "MemberGroupBenefitCard"

@Composable
fun MemberGroupBenefitCard(benefits: EnrolledInternalBenefitsUI, onUrlClick: (url: String) -> Unit) {
    // The plan name always wins when present; only when it is null do FSA, DCA and HSA fall back
    // to the manager label. For example, an HSA with no plan name shows that label, while a
    // MEDICAL card with no plan name gets null and the subtitle row is skipped.
    val subtitle = benefits.planName ?: when (benefits.benefitTypeUI) {
        in EnumSet.of(BenefitTypeUI.FSA, BenefitTypeUI.DCA, BenefitTypeUI.HSA) ->
            stringResource(R.string.benefits_card_manager_label)

        else -> null
    }
    // Resolved here rather than inside onClick because stringResource is composable and cannot be
    // called from the click lambda.
    val clickLabel = stringResource(R.string.click_label_internal_benefit_view_details)

    val cardShape = RoundedCornerShape(dimensionResource(R.dimen.pay_dash_card_radius))
    val cardColors = CardDefaults.cardColors(containerColor = neutral0)
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = dimensionResource(R.dimen.card_elevation)
    )
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .clickable(
                onClickLabel = clickLabel,
                role = Role.Button,
                onClick = {
                    // The plan document takes precedence over the benefit's own URL
                    val url = benefits.document?.url ?: benefits.url
                    if (url != null) {
                        // Only a non-null URL reaches the caller. In LifeCard the document URL is
                        // passed even though the benefit URL is null, and in HsaCard the missing
                        // document makes the benefit URL the one sent.
                        onUrlClick(url)
                    } else {
                        // When both URLs are null, the tap only logs and nothing else happens, so
                        // the card still looks clickable but opens nothing.
                        Log.e(TAG, "No URL found for ${benefits.benefitTypeUI}")
                    }
                }
            ),
        shape = cardShape,
        colors = cardColors,
        elevation = cardElevation
    ) {
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.margin_large),
                top = dimensionResource(R.dimen.margin_medium),
                end = dimensionResource(R.dimen.margin_large),
                bottom = dimensionResource(R.dimen.margin_medium)
            )
        ) {
            Row(modifier = Modifier.padding(SpacingToken.Semantic.NONE)) {
                // Decorative icon with no content description; the benefit name next to it carries
                // the meaning for screen readers.
                Image(
                    painter = painterResource(benefits.benefitTypeUI.icon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.margin_medium))
                )
                // The display name is a string resource id on the benefit type, so each type has
                // one fixed header text regardless of plan data.
                GustoText(
                    text = stringResource(benefits.benefitTypeUI.displayName),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("displayName")
                        .padding(start = dimensionResource(R.dimen.margin_xsmall)),
                    style = workmateTypography.headline
                )
            }

            // Without a subtitle, the whole row and its top margin are left out, so the detail row
            // sits directly under the header.
            if (subtitle != null) {
                Row(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.common_margin_btwn_text))
                ) {
                    // Styled in the brand color and underlined, but the tap is handled by the
                    // card's own clickable, not by this text.
                    GustoText(
                        text = subtitle,
                        modifier = Modifier.testTag("planName"),
                        style = workmateTypography.body
                            .withColor(brand800)
                            .underlined()
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(top = ROW_TOP_PADDING)
            ) {
                // The benefit type alone picks the detail content; the plan name or which IDs are
                // present do not change the branch.
                when (benefits.benefitTypeUI) {
                    // Two columns with equal weight split the row width in half, member ID on the
                    // left and group ID on the right.
                    BenefitTypeUI.MEDICAL, BenefitTypeUI.DENTAL, BenefitTypeUI.VISION -> {
                        Column(
                            modifier = Modifier
                                .wrapContentWidth(align = Alignment.Start)
                                .weight(1f)
                        ) {
                            GustoText(
                                text = stringResource(R.string.benefits_card_member_id_label),
                                style = workmateTypography.footnote.withColor(neutral1400)
                            )
                            // A null member ID shows an empty string, leaving the label above a
                            // blank value rather than removing the column. The color comes from
                            // the model, so the caller decides how a value such as "N/A" is shown.
                            GustoText(
                                text = benefits.memberId ?: "",
                                modifier = Modifier.testTag("memberId"),
                                style = workmateTypography.body.withColor(benefits.memberIdTextColor)
                            )
                        }
                        Column(
                            modifier = Modifier
                                .wrapContentWidth(align = Alignment.Start)
                                .weight(1f)
                        ) {
                            GustoText(
                                text = stringResource(R.string.benefits_card_group_id_label),
                                style = workmateTypography.footnote.withColor(neutral1400)
                            )
                            // Same handling as the member ID: null becomes empty text, and the
                            // color is taken per field from the model.
                            GustoText(
                                text = benefits.groupId ?: "",
                                modifier = Modifier.testTag("groupId"),
                                style = workmateTypography.body.withColor(benefits.groupIdTextColor)
                            )
                        }
                    }

                    // These types show only an effective date. FSA, DCA and HSA also qualify for
                    // the manager-label subtitle when they have no plan name.
                    BenefitTypeUI.STD, BenefitTypeUI.LTD, BenefitTypeUI.LIFE, BenefitTypeUI.DCA,
                    BenefitTypeUI.HSA, BenefitTypeUI.FSA -> {
                        // Joda pattern "MMM d YYYY" turns 2023-01-01 into "Jan 1 2023". A null
                        // date passes an empty string into the format argument, so the label still
                        // appears with no date after it.
                        GustoText(
                            text = stringResource(
                                R.string.benefits_card_effective_label,
                                benefits.effectiveDate?.toString("MMM d YYYY") ?: ""
                            ),
                            modifier = Modifier.testTag("effectiveDate"),
                            style = workmateTypography.body
                        )
                    }
                }
            }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun MedicalCard() {
    // Medical sample with both IDs and both URLs, so a tap would use the document URL.
    MemberGroupBenefitCard(
        EnrolledInternalBenefitsUI(
            accountBalance = null,
            planName = "Bronze 60 HDHP HMO 7000/0",
            effectiveDate = LocalDate.now(),
            memberId = "456",
            memberIdTextColor = neutral1900,
            groupId = "123",
            groupIdTextColor = neutral1900,
            document = BenefitsDocumentUI(R.string.common_add, "plan-document.example"),
            url = "benefit-portal.example",
            benefitTypeUI = BenefitTypeUI.MEDICAL,
            id = "123"
        ),
        onUrlClick = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun DentalCard() {
    // Dental sample whose member ID contains a hyphen, to show a longer ID in the left column.
    MemberGroupBenefitCard(
        EnrolledInternalBenefitsUI(
            accountBalance = null,
            planName = "Guardian Dental PPO Premier",
            effectiveDate = LocalDate.now(),
            memberId = "789-000",
            memberIdTextColor = neutral1900,
            groupId = "123",
            groupIdTextColor = neutral1900,
            document = BenefitsDocumentUI(R.string.common_add, "plan-document.example"),
            url = "benefit-portal.example",
            benefitTypeUI = BenefitTypeUI.DENTAL,
            id = "123"
        ),
        onUrlClick = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun VisionCard() {
    // Vision sample where the member ID is "N/A" in the lighter neutral1200 color, while the group
    // ID keeps neutral1900.
    MemberGroupBenefitCard(
        EnrolledInternalBenefitsUI(
            accountBalance = null,
            planName = "Principal Vision Plan 2",
            effectiveDate = LocalDate.now(),
            memberId = "N/A",
            memberIdTextColor = neutral1200,
            groupId = "123",
            groupIdTextColor = neutral1900,
            document = BenefitsDocumentUI(R.string.common_add, "plan-document.example"),
            url = "benefit-portal.example",
            benefitTypeUI = BenefitTypeUI.VISION,
            id = "123"
        ),
        onUrlClick = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun FsaCard() {
    // FSA sample with a plan name set, so the subtitle shows that name instead of the manager
    // label, and the date row replaces the ID columns.
    MemberGroupBenefitCard(
        EnrolledInternalBenefitsUI(
            accountBalance = null,
            planName = "Gusto Benefits Card Hub",
            effectiveDate = LocalDate.now(),
            memberId = null,
            memberIdTextColor = neutral1900,
            groupId = null,
            groupIdTextColor = neutral1900,
            document = BenefitsDocumentUI(R.string.common_add, "plan-document.example"),
            url = "benefit-portal.example",
            benefitTypeUI = BenefitTypeUI.FSA,
            id = "123"
        ),
        onUrlClick = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun HsaCard() {
    // HSA sample without a document, so a tap would fall back to the benefit's own URL.
    MemberGroupBenefitCard(
        EnrolledInternalBenefitsUI(
            accountBalance = null,
            planName = "Gusto Benefits Card Hub",
            effectiveDate = LocalDate.now(),
            memberId = null,
            memberIdTextColor = neutral1900,
            groupId = null,
            groupIdTextColor = neutral1900,
            document = null,
            url = "benefit-portal.example",
            benefitTypeUI = BenefitTypeUI.HSA,
            id = "123"
        ),
        onUrlClick = {}
    )
}

/**
 * Accepts an onUrlClick with a no-op default so a caller can observe which URL a tap sends.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun DcaCard(
    onUrlClick: (url: String) -> Unit = {}
) {
    // Parses a fixed date instead of calling LocalDate.now(), so the rendered effective date stays
    // the same on every run.
    MemberGroupBenefitCard(
        EnrolledInternalBenefitsUI(
            accountBalance = null,
            planName = "Gusto Benefits Card Hub",
            effectiveDate = LocalDate.parse("2023-01-01"),
            memberId = null,
            memberIdTextColor = neutral1900,
            groupId = null,
            groupIdTextColor = neutral1900,
            document = null,
            url = "benefit-portal.example",
            benefitTypeUI = BenefitTypeUI.DCA,
            id = "123"
        ),
        onUrlClick = onUrlClick
    )
}

/**
 * Like DcaCard, it exposes onUrlClick and uses a fixed date for stable output.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun LifeCard(
    onUrlClick: (url: String) -> Unit = {}
) {
    // The benefit URL is null here, so this card only opens anything through its document URL. The
    // escaped dollar sign keeps "$50,000" literal instead of a string template.
    MemberGroupBenefitCard(
        EnrolledInternalBenefitsUI(
            accountBalance = null,
            planName = "\$50,000 Nationwide Beam",
            effectiveDate = LocalDate.parse("2020-12-04"),
            memberId = null,
            memberIdTextColor = neutral1900,
            groupId = null,
            groupIdTextColor = neutral1900,
            document = BenefitsDocumentUI(R.string.life_plan_document, "plan-document.example"),
            url = null,
            benefitTypeUI = BenefitTypeUI.LIFE,
            id = "123"
        ),
        onUrlClick = onUrlClick
    )
}
