/*
 * Renders the header row of an account collection card as a Compose Row. The row holds a header
 * icon, then a left column of title, main text and subtext, then a weighted spacer, then a right
 * column of balance, call-to-action chip and advance note, and finally an optional tappable text
 * and a trailing icon. Most slots are driven by a nullable parameter, and a null value removes
 * that element from the layout instead of leaving blank space. ChinstrapRow draws the small
 * icon-and-text lines in the right column, both for the enum-driven call to action and for the
 * free-text advance status. The two preview functions pass fixed strings and drawables through the
 * header in several configurations, and some of those calls rely on positional argument order.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.underlined
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.ewa.ODPEnrolledTileChinstrapCta
import com.telmedor.money.banking.domain.entities.ewa.ODPEnrolledTileChinstrapCta.ACTION_REQUIRED
import com.telmedor.money.banking.domain.entities.ewa.ODPEnrolledTileChinstrapCta.LEARN_MORE
import com.telmedor.money.banking.domain.entities.ewa.ODPEnrolledTileChinstrapCta.UNKNOWN
import com.telmedor.robots.setDrawableId

/**
 * Parameter order matters: the first preview passes all thirteen arguments positionally, and
 * several neighbouring slots share the type String? or Int?, so swapping two of them would still
 * compile but move values into the wrong slot. chinstrapCta defaults to UNKNOWN and may also be
 * null, and both select no chip. expansionCaretRotation is in degrees and only affects the
 * trailing icon. supplementalTextClickLabel and onSupplementalTextClicked only matter when
 * supplementalText is non-null.
 */
@Composable
fun AccountCollectionHeaderItem(
    modifier: Modifier = Modifier,
    headerTitle: String?,
    headerText: String,
    headerSubtext: String?,
    @DrawableRes headerIcon: Int,
    sumOfAccountBalances: String?,
    advanceAmountStatus: String? = null,
    chinstrapCta: ODPEnrolledTileChinstrapCta? = UNKNOWN,
    supplementalText: String?,
    @DrawableRes supplementalIcon: Int?,
    expansionCaretRotation: Float,
    supplementalTextClickLabel: String?,
    onSupplementalTextClicked: (() -> Unit)?,
) {
    // The caller's modifier is applied before the padding added here, so a background or clickable
    // passed in (as the previews do) covers the whole row, including the medium padding.
    Row(
        modifier = modifier.padding(horizontal = mediumPadding(), vertical = mediumPadding())
            .semantics(mergeDescendants = false) {
                // mergeDescendants = false keeps each child's own semantics node, so the test tags
                // applied to the children below stay separately findable under this root tag.
                testTag = "header_item_root"
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // left icon
        Image(
            modifier = Modifier.size(dimensionResource(id = R.dimen.accounts_overview_card_icon_circle_size))
                .testTag("header_item_left_icon").semantics {
                    // setDrawableId adds headerIcon to this node's semantics. Because
                    // contentDescription is null, the image carries no spoken label.
                    setDrawableId(headerIcon)
                },
            painter = painterResource(id = headerIcon),
            contentDescription = null,
        )

        // left column
        Column(
            modifier = Modifier.padding(start = smallPadding()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is optional; when it is null, the column starts directly with headerText.
            headerTitle?.let {
                GustoText(
                    text = it,
                    style = workmateTypography.subhead.withColor(color = neutral1200),
                    modifier = Modifier.testTag("header_item_left_title")
                )
            }

            // headerText is the only line that is always present. Its small top padding applies
            // even when there is no title above it.
            GustoText(
                text = headerText,
                style = workmateTypography.body.withColor(color = neutral1900),
                modifier = Modifier.padding(top = xxxSmallPadding()).testTag("header_item_left_text")
            )

            // The subtext is optional and gets a slightly larger top gap than headerText,
            // separating it from the main text.
            headerSubtext?.let {
                GustoText(
                    text = it,
                    style = workmateTypography.footnote.withColor(color = neutral1200),
                    modifier = Modifier.padding(top = xxSmallPadding()).testTag("header_item_left_subtext")
                )
            }
        }

        // The weighted spacer takes all the width left after the unweighted children are measured.
        // This pushes the right column, the supplemental text and the trailing icon to the row's
        // end, while the left content keeps its own width.
        Spacer(modifier = Modifier.weight(1f))

        // right column
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The balance string is shown exactly as given, with no formatting applied here; the
            // previews pass values such as "$120.35".
            sumOfAccountBalances?.let {
                GustoText(
                    text = it,
                    style = workmateTypography.subhead.Medium().withColor(color = neutral1900),
                    modifier = Modifier.padding(top = xxSmallPadding()).testTag("header_item_balance_total")
                )
            }

            // Only LEARN_MORE and ACTION_REQUIRED produce a chip. UNKNOWN, null and any other enum
            // value fall into the else branch and draw nothing.
            when(chinstrapCta) {
                // LEARN_MORE pairs the info icon with the brand colour, so the icon and its label
                // share brand800.
                LEARN_MORE -> {
                    ChinstrapRow(
                        leadingIcon = R.drawable.ic_info_circle,
                        contentColor = brand800,
                        text = stringResource(R.string.premium_churned_alert_action)
                    )
                }
                // ACTION_REQUIRED uses the red warning icon, and both the icon and the text are
                // tinted error800.
                ACTION_REQUIRED -> {
                    ChinstrapRow(
                        leadingIcon = R.drawable.ic_warning_red,
                        contentColor = error800,
                        text = stringResource(R.string.action_required)
                    )
                }
                else -> {}
            }

            // The advance status is placed after the chip, so the two stack when a call to action
            // and a status are passed together. It has no leading icon and always uses
            // neutral1900.
            advanceAmountStatus?.let {
                val color = neutral1900
                ChinstrapRow(
                    leadingIcon = null,
                    contentColor = color,
                    text = it
                )
            }
        }

        // The clickable comes before the padding, so the touch target includes the top gap. It is
        // enabled only when a callback exists; with no callback the text still renders but ignores
        // taps. The Button role and onClickLabel describe the action to accessibility services.
        if (supplementalText != null) {
            GustoText(
                text = supplementalText,
                style = workmateTypography.subhead.Medium().withColor(color = brand800),
                modifier = Modifier.clickable(enabled = onSupplementalTextClicked != null,
                    onClickLabel = supplementalTextClickLabel,
                    role = Role.Button,
                    onClick = {
                        onSupplementalTextClicked?.invoke()
                    })
                    .padding(top = xxSmallPadding())
                    .testTag("header_item_right_text")
            )
        }

        // trailing icon
        supplementalIcon?.let {
            // Only ic_circle_plus is forced to gusto_card_medium_icon_size; any other drawable is
            // drawn at the size its painter reports. This local val shadows the function's
            // modifier parameter, so the caller's modifier is not reused for the icon.
            val modifier = (
                if (it == R.drawable.ic_circle_plus)
                    Modifier.size(dimensionResource(id = R.dimen.gusto_card_medium_icon_size))
                else Modifier
            )
            // rotate comes after the padding, so it turns only the icon's content area and leaves
            // the start gap in place. For example, 180f draws the caret upside down, while 0f
            // leaves it as drawn. The tint always recolours the drawable to brand800.
            Icon(
                modifier = modifier.padding(start = smallPadding()).rotate(expansionCaretRotation)
                    .testTag("header_item_right_icon"),
                painter = painterResource(id = supplementalIcon),
                contentDescription = null,
                tint = brand800
            )
        }
    }
}

/**
 * Draws one short line of the right column: an optional 11dp leading icon followed by footnote
 * text. Both are in contentColor, so the icon and the text always match. The chips and the advance
 * status use this same row and differ only in icon, colour and text.
 */
@Composable
fun ChinstrapRow(
    @DrawableRes leadingIcon: Int?,
    contentColor: Color,
    text: String,
) {
    Row(
        modifier = Modifier.padding(top = xxxSmallPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When leadingIcon is null, the text stands alone with no gap before it, because the end
        // padding belongs to the icon's modifier.
        if (leadingIcon != null) {
            Icon(
                modifier = Modifier
                    .padding(end = xxSmallPadding())
                    .size(11.dp),
                painter = painterResource(id = leadingIcon),
                contentDescription = null,
                tint = contentColor
            )
        }

        // TextAlign.End right-aligns wrapped lines, which matches the right column's End alignment
        // when a long status wraps.
        Text(
            modifier = Modifier.padding(top = xxxSmallPadding()),
            text = text,
            textAlign = TextAlign.End,
            style = workmateTypography.footnote.withColor(color = contentColor),
        )
    }
}

/**
 * Shows the header with no balance and no chip: an upsell row with the plus icon, supplemental
 * text with and without a caret, a clickable supplemental action, and three ODP-style states. Each
 * sample sits on neutral0 inside a scrolling neutral400 column, under an underlined caption.
 */
@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
fun AccountCollectionHeaderItemPreview() {
    Column(modifier = Modifier.background(color = neutral400)
        .padding(mediumPadding())
        .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // various configs as upsell states
        GustoText(Modifier.padding(start = mediumPadding(), top = mediumPadding()), "As upsell:",
            style = workmateTypography.small.underlined())

        // All arguments here are positional, in the exact parameter order of
        // AccountCollectionHeaderItem. ic_circle_plus takes the supplementalIcon slot, so it gets
        // the fixed medium icon size.
        AccountCollectionHeaderItem(Modifier.background(neutral0),
            stringResource(id = R.string.accounts_debit_section_header),
            stringResource(id = R.string.accounts_debit_section_header_message),
            null,
            R.drawable.ic_tile_debit_card_tilt,
            null,
            null,
            UNKNOWN,
            null,
            R.drawable.ic_circle_plus,
            0f, null, null)

        // various configs as supplemental text
        GustoText(Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "As supplemental action with and without icon:",
            style = workmateTypography.small.underlined())
        AccountCollectionHeaderItem(Modifier.background(neutral0),
            null,
            stringResource(id = R.string.accounts_debit_section_header),
            null,
            R.drawable.ic_tile_debit_card_tilt,
            null,
            null,
            UNKNOWN,
            stringResource(id = R.string.accounts_info_finish_setup),
            R.drawable.ic_caret_round_right,
            0f, null, null)
        // With supplementalIcon null, only the text is drawn at the end of the row, and
        // expansionCaretRotation has no effect.
        AccountCollectionHeaderItem(Modifier.background(neutral0),
            null,
            stringResource(id = R.string.accounts_debit_section_header),
            null,
            R.drawable.ic_tile_debit_card_tilt,
            null,
            null,
            UNKNOWN,
            stringResource(id = R.string.accounts_info_under_review),
            null,
            0f, null, null)

        GustoText(Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "With supplemental click action",
            style = workmateTypography.small.underlined())
        // The whole row is clickable through the caller's modifier, and the supplemental text also
        // receives an empty callback. Both click targets are therefore enabled in this sample.
        AccountCollectionHeaderItem(Modifier.clickable(onClick = {}).background(neutral0),
            null,
            stringResource(id = R.string.accounts_debit_section_header),
            null,
            R.drawable.ic_tile_debit_card_tilt,
            null,
            null,
            UNKNOWN,
            stringResource(id = R.string.accounts_info_activate_card),
            R.drawable.ic_caret_round_right,
            0f, null, {})

        // an ODP configs
        GustoText(Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "ODP with Finish Setup action",
            style = workmateTypography.small.underlined())
        AccountCollectionHeaderItem(Modifier.background(neutral0),
            null,
            stringResource(id = R.string.earned_wage_access_tile_title),
            stringResource(id = R.string.earned_wage_access_tile_subtitle),
            R.drawable.illo_dollar_bolt,
            null,
            null,
            UNKNOWN,
            stringResource(id = R.string.accounts_info_finish_setup),
            R.drawable.ic_caret_round_right,
            0f, null, null)
        GustoText(Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "ODP Unenrolled",
            style = workmateTypography.small.underlined())
        AccountCollectionHeaderItem(Modifier.clickable(onClick = {}).background(neutral0),
            stringResource(id = R.string.earned_wage_access_tile_title),
            stringResource(id = R.string.accounts_odp_text),
            stringResource(id = R.string.earned_wage_access_tile_subtitle),
            R.drawable.illo_dollar_bolt,
            null,
            null,
            UNKNOWN,
            null,
            R.drawable.ic_circle_plus,
            0f, null, {})

        GustoText(Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "ODP Enrolled",
            style = workmateTypography.small.underlined())
        AccountCollectionHeaderItem(Modifier.clickable(onClick = {}).background(neutral0),
            null,
            stringResource(id = R.string.earned_wage_access_tile_title),
            stringResource(id = R.string.earned_wage_access_tile_subtitle),
            R.drawable.illo_dollar_bolt,
            null,
            null,
            UNKNOWN,
            null,
            R.drawable.ic_caret_round_right,
            0f, null, {})
    }
}

/**
 * Covers the right column: a balance with a chip, each chip variant, and an advance status. From
 * sumOfAccountBalances onward, arguments are passed by name.
 */
@Preview
@Composable
@CodeCoverageTreatFunctionAsGenerated
fun AccountCollectionHeaderItemWithChinstrapPreview() {
    Column(modifier = Modifier.background(color = neutral400)
        .padding(mediumPadding())
        .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        GustoText(Modifier.padding(start = mediumPadding(), top = mediumPadding()), "As account display toggle:",
            style = workmateTypography.small.underlined())
        // ACTION_REQUIRED with a balance draws the balance first and the warning chip beneath it.
        // The down caret is shown unrotated at 0f.
        AccountCollectionHeaderItem(Modifier.background(neutral0),
            null,
            stringResource(id = R.string.accounts_goal_section_header),
            null,
            R.drawable.ic_umbrella_tilt,
            sumOfAccountBalances = "$120.35",
            chinstrapCta = ACTION_REQUIRED,
            advanceAmountStatus = null,
            supplementalText = null,
            supplementalIcon = R.drawable.ic_caret_round_down_kale,
            expansionCaretRotation = 0f,
            supplementalTextClickLabel = null,
            onSupplementalTextClicked = null)

        // dynamic odp states
        GustoText(Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "Dynamic ODP with Learn More",
            style = workmateTypography.small.underlined())
        // LEARN_MORE draws the brand-coloured info chip under a zero balance.
        AccountCollectionHeaderItem(Modifier.background(neutral0),
            null,
            stringResource(id = R.string.earned_wage_access_tile_title),
            stringResource(id = R.string.earned_wage_access_tile_subtitle),
            R.drawable.illo_dollar_bolt,
            sumOfAccountBalances = "$0.00",
            chinstrapCta = LEARN_MORE,
            advanceAmountStatus = null,
            supplementalText = null,
            supplementalIcon = R.drawable.ic_caret_round_right,
            expansionCaretRotation = 0f,
            supplementalTextClickLabel = null,
            onSupplementalTextClicked = null)

        GustoText(Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "Dynamic ODP with Action Required",
            style = workmateTypography.small.underlined())
        AccountCollectionHeaderItem(Modifier.background(neutral0),
            null,
            stringResource(id = R.string.earned_wage_access_tile_title),
            stringResource(id = R.string.earned_wage_access_tile_subtitle),
            R.drawable.illo_dollar_bolt,
            sumOfAccountBalances = "$0.00",
            chinstrapCta = ACTION_REQUIRED,
            advanceAmountStatus = null,
            supplementalText = null,
            supplementalIcon = R.drawable.ic_caret_round_right,
            expansionCaretRotation = 0f,
            supplementalTextClickLabel = null,
            onSupplementalTextClicked = null)

        GustoText(Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "Dynamic ODP with max advance amount",
            style = workmateTypography.small.underlined())
        // With UNKNOWN no chip is drawn, so the advance status line sits directly under the
        // balance, without an icon.
        AccountCollectionHeaderItem(Modifier.background(neutral0),
            null,
            stringResource(id = R.string.earned_wage_access_tile_title),
            stringResource(id = R.string.earned_wage_access_tile_subtitle),
            R.drawable.illo_dollar_bolt,
            sumOfAccountBalances = "$400.00",
            chinstrapCta = UNKNOWN,
            advanceAmountStatus = "$200 max per advance",
            supplementalText = null,
            supplementalIcon = R.drawable.ic_caret_round_right,
            expansionCaretRotation = 0f,
            supplementalTextClickLabel = null,
            onSupplementalTextClicked = null)
    }
}
