/*
 * Renders the account list inside a bottom sheet with a title toolbar, one row per account
 * separated by dividers, and a full-width done button below. Done and dismissal are separate
 * callbacks, so the caller decides what each one does. Accounts arrive as preformatted display
 * strings, and no formatting happens here.
 */
package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.sheet.SheetToolbarConfig
import com.telmedor.compose.components.sheet.WorkbenchBottomSheet
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.VerticalSpacer
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R

/**
 * Bottom sheet listing all money accounts with their balances.
 */
@Composable
fun AllAccountsSheet(
    modifier: Modifier = Modifier,
    accounts: List<MoneyAccountUi>,
    onDone: () -> Unit,
    onDismiss: () -> Unit,
) {
    WorkbenchBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        toolbarConfig = SheetToolbarConfig(title = StringData.Resource(R.string_2.money_accounts_title)),
    ) {
        // A divider goes before every row except the first, so three accounts give two dividers.
        // An empty list shows only the spacers and the button.
        accounts.forEachIndexed { index, ui ->
            if (index > 0) GustoDivider()
            // Only title, subtitle and amount reach the row; the account id is not used here.
            MoneyAccountRow(
                title = ui.title,
                subtitle = ui.subtitle,
                amount = ui.amount,
            )
        }
        VerticalSpacer(SpacingToken.Base.S400)
        // onDone fires only from this button, while onDismiss fires only from the sheet's own
        // dismiss request.
        PrimaryButton(
            onClick = onDone,
            text = StringData.Resource(R.string_2.money_accounts_done),
            modifier = Modifier.fillMaxWidth(),
        )
        VerticalSpacer(SpacingToken.Base.S600)
    }
}

/**
 * Preview with two sample accounts, which places exactly one divider between the rows.
 */
@UIModePreviews
@Composable
private fun AllAccountsSheetPreview() {
    WorkbenchTheme(false) {
        AllAccountsSheet(
            accounts = listOf(
                MoneyAccountUi(
                    id = "1", title = "Gusto Everyday Checking ****0001",
                    subtitle = "Gusto Bank", amount = "$7,590.85",
                ),
                MoneyAccountUi(
                    id = "2", title = "Gusto Everyday Savings ****5678",
                    subtitle = "Gusto Bank", amount = "$24,080.64",
                ),
            ),
            onDone = {}, onDismiss = {},
        )
    }
}
