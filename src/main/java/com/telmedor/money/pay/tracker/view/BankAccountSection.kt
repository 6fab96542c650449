/*
 * Draws a section that lists bank accounts under a heading, with a fixed action button and an
 * optional help footer beneath. The caller builds the `ListItemData` rows. This composable only
 * lays them out: a full-width column holds the title, then `ListCardView` receiving the rows plus
 * a `ListButtonData` bound to the caller's callback, then the footer. Four private previews render
 * one, two and three accounts and very long titles inside the theme wrapper.
 */
package com.telmedor.money.pay.tracker.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.pay.R
import com.telmedor.money.pay.common.model.ListButtonData
import com.telmedor.money.pay.common.model.ListItemData
import com.telmedor.money.pay.common.view.ListCardView

/**
 * A bank account section displaying a list of bank accounts.
 *
 * You should provide the data already formatted as [ListItemData]. An
 * "Update deposit settings" button is always shown below the list and
 * invokes [onUpdateDepositSettings]. Nothing is shown when the list is empty.
 *
 * @param modifier Modifier for the component.
 * @param bankAccounts List of bank accounts to display.
 * @param onUpdateDepositSettings Called when the "Update deposit settings" button is clicked.
 * @param footerTextResId Optional string resource ID for the help text footer.
 * Set to null to hide the footer.
 *
 * @see ListItemData
 */
@Suppress("MagicNumber")
@Composable
public fun BankAccountSection(
    modifier: Modifier = Modifier,
    bankAccounts: List<ListItemData>,
    onUpdateDepositSettings: () -> Unit = {},
    @StringRes footerTextResId: Int? = R.string.tracker_bank_accounts_footer,
) {
    // This early return emits nothing, so for an empty list the modifier is never applied and no
    // title, button or footer appears.
    if (bankAccounts.isEmpty()) return

    // `spacedBy` places the S400 gap between each pair of children. With a footer there are three
    // children and two gaps; with `footerTextResId` null there are two children and one gap.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
    ) {
        // The heading is resolved at composition through `stringResource` and drawn in
        // `bodyMedium` recolored to `neutral1900`.
        GustoText(
            text = stringResource(R.string.tracker_bank_accounts_title),
            style = workmateTypography.bodyMedium.withColor(neutral1900),
        )
        // The button label is handed over as a resource-backed string through `resourceString`
        // rather than resolved here like the heading. The callback is forwarded as given, so the
        // default empty lambda still shows a button that does nothing when clicked.
        ListCardView(
            items = bankAccounts,
            button = ListButtonData(
                R.string.tracker_update_deposit_settings.resourceString(),
                onUpdateDepositSettings,
            ),
        )
        // This null check is the only switch for the footer. Callers who omit the argument get the
        // default footer resource.
        if (footerTextResId != null) {
            TrackerInfoFooter(textResId = footerTextResId)
        }
    }
}

/**
 * The previews wrap literal titles with `resourceString` to build the same title type real rows
 * use. They keep the default footer and the empty callback.
 */
@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BankAccountSectionPreview_SingleAccount() {
    GustoTheme {
        BankAccountSection(
            bankAccounts = listOf(
                ListItemData(
                    illustration = Illustration.BANK,
                    title = "Chase ****1234".resourceString(),
                    subtext = "\$500.00 📍 Last paycheck",
                ),
            ),
        )
    }
}

/**
 * Two rows, where the second has a plain amount subtext without the marker, show rows of differing
 * content side by side in one card.
 */
@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BankAccountSectionPreview_MultipleAccounts() {
    GustoTheme {
        BankAccountSection(
            bankAccounts = listOf(
                ListItemData(
                    illustration = Illustration.BANK,
                    title = "Chase ****1234".resourceString(),
                    subtext = "\$500.00 📍 Last paycheck",
                ),
                ListItemData(
                    illustration = Illustration.BANK,
                    title = "Wells Fargo ****5678".resourceString(),
                    subtext = "\$287.50",
                ),
            ),
        )
    }
}

/**
 * Three rows show how the card grows as items are added, with the button still placed after the
 * last row.
 */
@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BankAccountSectionPreview_ThreeAccounts() {
    GustoTheme {
        BankAccountSection(
            bankAccounts = listOf(
                ListItemData(
                    illustration = Illustration.BANK,
                    title = "Chase ****1234".resourceString(),
                    subtext = "\$500.00 📍 Last paycheck",
                ),
                ListItemData(
                    illustration = Illustration.BANK,
                    title = "Wells Fargo ****5678".resourceString(),
                    subtext = "\$287.50",
                ),
                ListItemData(
                    illustration = Illustration.BANK,
                    title = "Bank of America ****9999".resourceString(),
                    subtext = "\$150.00",
                ),
            ),
        )
    }
}

/**
 * Titles joined by a bullet separator are far longer than the others, showing how `ListCardView`
 * fits long text in a row.
 */
@Preview
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun BankAccountSectionPreview_LongAccountNames() {
    GustoTheme {
        BankAccountSection(
            bankAccounts = listOf(
                ListItemData(
                    illustration = Illustration.BANK,
                    title = "JPMorgan Chase Bank, N.A. • Checking ****1234".resourceString(),
                    subtext = "\$500.00 📍 Last paycheck",
                ),
                ListItemData(
                    illustration = Illustration.BANK,
                    title = "Wells Fargo Bank, National Association • Savings ****5678".resourceString(),
                    subtext = "\$287.50",
                ),
            ),
        )
    }
}
