/*
 * Renders the instant-transfer part of the account dashboard: a header, a line about the fee, one
 * row per linked debit card with a remove icon, and a button for adding another card.
 * InstantTransferSection emits its private pieces in a fixed order without a layout container of
 * its own, so the caller's parent layout decides how they stack. Removal is passed upward through
 * callbacks, while adding goes through the feature navigator fetched in the footer. No state is
 * kept here, so the rows change only when the caller passes a new list.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.withColor
import com.telmedor.money.accounts.R
import com.telmedor.money.accounts.manage.model.ManageInstantTransferDebitCardUI
import com.telmedor.money.accounts.manage.view.composable.convenience.featureNavigator

@Composable
fun InstantTransferSection(
    feePercentage: String?,
    debitCards: List<ManageInstantTransferDebitCardUI>,
    onDeleteDebitCard: (ManageInstantTransferDebitCardUI) -> Unit = {},
) {
    InstantTransferSectionHeader()
    InstantTransferSectionTransferDetails(feePercentage)
    debitCards.forEach {
        // The inner lambda takes no parameter, so its it is the forEach element, and each row's
        // remove icon reports its own card.
        InstantTransferDebitCardRow(it, onDeletePressed = { onDeleteDebitCard.invoke(it) })
        // A divider follows every card, the last one included, and is inset from the start edge.
        // An empty list draws no rows or dividers, but the header, fee line and add button still
        // appear.
        GustoDivider(Modifier.padding(start = SpacingToken.Base.S400))
    }
    InstantTransferSectionFooter()
}

@Composable
private fun InstantTransferSectionHeader() {
    GustoText(
        text = stringResource(R.string.manage_accounts_instant_transfer_section_header),
        style = withColor(Typeface.size200, neutral1900),
        modifier = Modifier
            .padding(top = SpacingToken.Base.S600)
            .padding(horizontal = SpacingToken.Base.S400)
    )
}

@Composable
private fun InstantTransferSectionTransferDetails(feePercentage: String?) {
    // A null fee falls back to a separate message with no placeholder. A non-null value is
    // inserted into the string as given, so formatting such as the percent sign in the previews'
    // "1.50%" comes from the caller.
    val detailText = if (feePercentage != null) {
        stringResource(R.string.manage_accounts_instant_transfer_detail, feePercentage)
    } else {
        stringResource(R.string.manage_accounts_instant_transfer_detail_missing_fee)
    }
    GustoText(
        text = detailText,
        style = withColor(Typeface.size100, neutral1400),
        modifier = Modifier
            .padding(top = SpacingToken.Base.S200)
            .padding(horizontal = SpacingToken.Base.S400)
    )
    Spacer(Modifier.height(SpacingToken.Base.S200.value))
}

@Composable
private fun InstantTransferDebitCardRow(
    card: ManageInstantTransferDebitCardUI,
    onDeletePressed: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingToken.Base.S400),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The card image is decorative, so a null description keeps screen readers from announcing
        // it.
        Image(
            painterResource(id = R.drawable.ic_dashboard_icon_debit),
            contentDescription = null,
            modifier = Modifier.padding(start = SpacingToken.Base.S400)
        )
        // The weight gives this column all width left over after the image and icon, which keeps
        // the remove icon pinned to the end edge.
        Column(modifier = Modifier
            .padding(horizontal = SpacingToken.Base.S400)
            .weight(1.0f)) {
            GustoText(
                text = card.nickname,
                style = withColor(Typeface.size100, neutral1900)
            )
            Spacer(Modifier.height(SpacingToken.Base.S200.value))
            GustoText(
                text = stringResource(R.string.manage_accounts_debit_ending_in, card.cardNumberLast4),
                style = withColor(Typeface.size75, neutral1200)
            )
        }
        // The description names the card's nickname so that each remove icon can be told apart by
        // accessibility services. Because clickable comes before padding in the chain, the end
        // padding is part of the tappable area.
        Icon(
            painter = painterResource(R.drawable.ic_dashboard_remove_account),
            contentDescription = stringResource(R.string.manage_accounts_remove_debit_card_title, card.nickname),
            modifier = Modifier
                .clickable { onDeletePressed() }
                .padding(end = SpacingToken.Base.S400),
            tint = neutral1200
        )
    }
}

@Composable
private fun InstantTransferSectionFooter() {
    // The navigator may be null, and the safe call then leaves the add button doing nothing when
    // pressed.
    val featureNavigator = featureNavigator()
    OutlinedButton(
        Modifier.padding(SpacingToken.Base.S400),
        R.string.manage_accounts_add_debit_card,
        onClick = { featureNavigator?.launchAddExternalDebitCard() }
    )
}

/**
 * The three previews cover a known fee with no cards, a known fee with one card, and a missing
 * fee.
 */
@Preview(showBackground = true)
@Composable
fun InstantTransferSectionPreview() {
    GustoTheme {
        InstantTransferSection("1.50%", listOf())
    }
}

@Preview(showBackground = true)
@Composable
fun InstantTransferSectionWithCardPreview() {
    GustoTheme {
        InstantTransferSection(
            "1.50%",
            listOf(ManageInstantTransferDebitCardUI("uuid", "nickname", "1234"))
        )
    }
}

@Preview(showBackground = true)
@Composable
fun InstantTransferSectionMissingFeePreview() {
    GustoTheme {
        InstantTransferSection(null, listOf())
    }
}
