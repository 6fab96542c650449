/*
 * Builds the parts of a paycheck-plan review screen: a pill heading, vertical connector arrows and
 * lines, account cards that show each account's share as a whole percent, and a dashed row for
 * adding a bank. Both account cards go through the private AccountCard wrapper, which gives them
 * the same rounded, bordered, padded row and takes an AccountHeaderRow as its content. The
 * connector pieces read the same caret-size, width and start-padding values, so stacked arrows and
 * lines share one vertical axis. Nothing here holds state, and the only event is the click lambda
 * handed to AddExternalBankRow.
 */
package com.telmedor.money.banking.directDeposit.view.v2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.modifiers.drawDashedBorderBehind
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.neutral400
import com.telmedor.money.banking.R
import com.telmedor.money.banking.directDeposit.model.WholePercent
import com.telmedor.money.banking.directDeposit.view.v2.screens.ExternalAccountInfo

@Composable
internal fun YouGetPaidPill(modifier: Modifier = Modifier) {
    // The radius is read once and used for both the clip and the border shape, so the border
    // follows the clipped outline.
    val cornerRadius = dimensionResource(R.dimen.paycheck_confirmation_pill_corner_radius)
    // Clip comes before background and border so the fill stays inside the rounded corners, and
    // padding comes last, so it insets only the text and leaves the border on the outer edge.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(neutral0)
            .border(
                width = dimensionResource(R.dimen.paycheck_confirmation_card_border_width),
                color = neutral300,
                shape = RoundedCornerShape(cornerRadius),
            ).padding(
                horizontal = SpacingToken.Base.S400.value,
                vertical = SpacingToken.Base.S200.value,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(R.string.review_paycheck_plan_you_get_paid),
            color = neutral1900,
            style = Typeface.size100.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

@Composable
internal fun ConnectorArrow(modifier: Modifier = Modifier) {
    // The negative spacing pulls the caret up over the bottom of the stem, so with an overlap of
    // 4dp the two share 4dp and no gap shows; horizontal centering keeps the stem over the caret's
    // middle.
    Column(
        modifier =
            modifier.padding(
                start = SpacingToken.Base.S500.value,
                top = SpacingToken.Base.S100.value,
                bottom = SpacingToken.Base.S100.value,
            ),
        verticalArrangement =
            Arrangement.spacedBy(
                -dimensionResource(R.dimen.paycheck_confirmation_connector_caret_overlap),
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This Box is the stem of the arrow, drawn in the same color as the caret below it.
        Box(
            modifier =
                Modifier
                    .width(dimensionResource(R.dimen.paycheck_confirmation_connector_width))
                    .height(dimensionResource(R.dimen.paycheck_confirmation_connector_arrow_height))
                    .background(neutral400),
        )
        Icon(
            icon = Icons.CARET_DOWN_FILL,
            modifier =
                Modifier.size(
                    dimensionResource(R.dimen.paycheck_confirmation_connector_caret_size),
                ),
            tint = neutral400,
        )
    }
}

@Composable
internal fun ConnectorLine(modifier: Modifier = Modifier) {
    // Suppose the caret is 12dp and the connector 2dp: the offset is 5dp, which matches where
    // ConnectorArrow's centered stem sits inside a caret-wide Column. The caret must be at least
    // as wide as the connector, because Compose padding rejects a negative value.
    val caretSize = dimensionResource(R.dimen.paycheck_confirmation_connector_caret_size)
    val connectorWidth = dimensionResource(R.dimen.paycheck_confirmation_connector_width)
    // Centers the line under the caret of the arrow above it
    val offset = (caretSize - connectorWidth) / 2f
    Box(
        modifier =
            modifier
                .padding(start = SpacingToken.Base.S500.value + offset)
                .width(connectorWidth)
                .height(dimensionResource(R.dimen.paycheck_confirmation_connector_line_height))
                .background(neutral400),
    )
}

@Composable
internal fun GustoSpendingCard(
    percent: WholePercent,
    modifier: Modifier = Modifier,
) {
    // The fixed test tag lets UI tests find this card.
    AccountCard(modifier = modifier.testTag("gusto_spending_account_card")) {
        AccountHeaderRow(
            iconRes = R.drawable.illo_debit_card_horizontal,
            primaryText = stringResource(R.string.review_paycheck_plan_gusto_account_name),
            secondaryText =
                stringResource(
                    R.string.review_paycheck_plan_gusto_subtitle,
                    percent.rawValue,
                ),
        )
    }
}

@Composable
internal fun ExternalBankCard(
    account: ExternalAccountInfo,
    percent: WholePercent,
    modifier: Modifier = Modifier,
) {
    AccountCard(modifier = modifier.testTag("external_account_card")) {
        // A null last4 falls back to the subtitle that shows only the percent. Otherwise both the
        // percent's rawValue and last4 are passed as format arguments.
        val subtitle = account.last4?.let {
            stringResource(R.string.review_paycheck_plan_external_percent_with_last_four, percent.rawValue, it)
        } ?: stringResource(R.string.review_paycheck_plan_percent, percent.rawValue)

        AccountHeaderRow(
            iconRes = R.drawable.illo_bank,
            primaryText = account.nickname,
            secondaryText = subtitle,
        )
    }
}

/**
 * This is kept as a shared constant so tests can find the row by the same string the row sets.
 */
internal const val TAG_ADD_EXTERNAL_BANK = "add_external_bank_button"

@Composable
internal fun AddExternalBankRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val cornerRadius = dimensionResource(R.dimen.paycheck_confirmation_card_corner_radius)
    val shape = RoundedCornerShape(cornerRadius)
    // Clip comes before clickable so the press ripple stays inside the rounded shape, and
    // clickable comes before padding so the padded area is tappable too. The dashed border uses
    // the same corner radius as the clip.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(shape)
                .clickable(onClick = onClick)
                .testTag(TAG_ADD_EXTERNAL_BANK)
                .background(neutral0)
                .drawDashedBorderBehind(
                    color = neutral300,
                    cornerRadius = cornerRadius,
                    dashWidth = dimensionResource(R.dimen.paycheck_confirmation_dashed_border_dash_on),
                    gapWidth = dimensionResource(R.dimen.paycheck_confirmation_dashed_border_dash_off),
                ).padding(SpacingToken.Base.S400.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon = Icons.CIRCLE_PLUS,
            modifier =
                Modifier.size(
                    dimensionResource(R.dimen.paycheck_confirmation_add_bank_icon_size),
                ),
            tint = brand800,
        )
        // Start padding separates the two stacked text lines from the icon.
        Column(
            modifier = Modifier.padding(start = SpacingToken.Base.S400.value),
        ) {
            Text(
                text = stringResource(R.string.review_paycheck_plan_add_external_bank),
                color = neutral1900,
                style = Typeface.size100.copy(fontWeight = FontWeight.SemiBold),
            )
            Text(
                text = stringResource(R.string.review_paycheck_plan_split_your_paycheck),
                color = neutral1200,
                style = Typeface.size75,
            )
        }
    }
}

/**
 * This is the shared shell for both account cards: a full-width row with rounded corners, a border
 * and padding, with its content centered vertically.
 */
@Composable
private fun AccountCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val cornerRadius = dimensionResource(R.dimen.paycheck_confirmation_card_corner_radius)
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadius))
                .background(neutral0)
                .border(
                    width = dimensionResource(R.dimen.paycheck_confirmation_card_border_width),
                    color = neutral300,
                    shape = RoundedCornerShape(cornerRadius),
                ).padding(SpacingToken.Base.S400.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content is emitted straight into the Row, so any children it adds sit side by side.
        content()
    }
}
