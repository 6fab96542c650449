/*
 * Builds an account-details panel from plain strings and tap callbacks supplied by the caller, and
 * holds no state of its own. The section shows a header, then rows, then a closing support line.
 * getAccountDetailsItems packs the strings and callbacks into six EWAAccountDetailsItemInfo
 * values, and EarnedWageAccessAccountDetailsItem draws each one. The single isLoading flag is
 * handed unchanged to every row. Tapping anywhere on the closing line calls the contact-support
 * callback.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.view.section

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.overview.view.component.EWAAccountDetailsItemInfo
import com.telmedor.money.banking.earnedWageAccess.overview.view.component.EWAAccountItemDescStyle
import com.telmedor.money.banking.earnedWageAccess.overview.view.component.EarnedWageAccessAccountDetailsItem

/**
 * The caller owns every value and callback here. Changing a row's text or behaviour means changing
 * what the caller passes in, or editing the list in getAccountDetailsItems.
 */
@Composable
internal fun EarnedWageAccessAccountDetailsInfoSection(
    isLoading: Boolean,
    directDepositAmount: String,
    routingNumber: String,
    accountNumber: String,
    onDirectDepositTapped: () -> Unit,
    onRoutingNumberTapped: () -> Unit,
    onAccountNumberTapped: () -> Unit,
    onMonthlyStatementsTapped: () -> Unit,
    onTaxDocumentsTapped: () -> Unit,
    onTermsAndAgreementsTapped: () -> Unit,
    onContactSupportTapped: () -> Unit
) {

    // The column fills all available space on a neutral200 background and stacks its children from
    // the top-start corner.
    Column(
        modifier = Modifier.fillMaxSize().background(neutral200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.earned_wage_access_account_details_info),
            modifier = Modifier.padding(mediumPadding()),
            style = workmateTypography.subhead.copy(fontWeight = FontWeight.Medium).withColor(neutral1400)
        )

        // Account Details Items
        getAccountDetailsItems(
            directDepositAmount = directDepositAmount,
            routingNumber = routingNumber,
            accountNumber = accountNumber,
            onDirectDepositTapped = onDirectDepositTapped,
            onMonthlyStatementsTapped = onMonthlyStatementsTapped,
            onRoutingNumberTapped = onRoutingNumberTapped,
            onAccountNumberTapped = onAccountNumberTapped,
            onTaxDocumentsTapped = onTaxDocumentsTapped,
            onTermsAndAgreementsTapped = onTermsAndAgreementsTapped
        ).forEach {
            // Every row gets the same isLoading value, so the rows cannot be loading separately.
            EarnedWageAccessAccountDetailsItem(
                isLoading = isLoading,
                data = it,
            )
            // A divider follows every item, including the last one. That gives six dividers, and
            // the final one separates the list from the close-account text below it.
            HorizontalDivider(color = neutral300)
        }

        // The closing text has three parts: the close-account prompt, a single space, and the
        // contact-support phrase. Only the contact-support phrase is coloured and underlined.
        val annotatedString = buildAnnotatedString {
            append(stringResource(id = R.string.earned_wage_access_account_details_close_account))
            append(" ")
            // The span style covers only text appended inside this block, so the prompt and the
            // space keep the Text's base style.
            withStyle(
                style = SpanStyle(
                    color = brand800,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(stringResource(id = R.string.earned_wage_access_account_details_contact_support))
            }
        }

        // The click handler is attached to the whole Text, not just the underlined span, so
        // tapping the prompt also calls onContactSupportTapped. With indication set to null there
        // is no ripple, and Role.Button tells accessibility services the text acts as a button.
        // The remembered interaction source stays the same across recompositions.
        Text(
            text = annotatedString,
            modifier = Modifier
                .padding(mediumPadding())
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = onContactSupportTapped
                ),
            style = workmateTypography.subhead.withColor(neutral1400)
        )
    }
}

/**
 * This function is Composable because stringResource needs a composition. The list order is the
 * on-screen order: direct deposit, routing number, account number, monthly statements, tax
 * documents, terms. Titles are passed as resource ids, while descriptions are already-resolved
 * strings or null. The direct-deposit description formats the amount into a string resource, so
 * "$150" is placed inside the paycheck text. The routing and account numbers use the CONCEALED
 * description style and are the only rows with isNavigationItem set to false. The last three rows
 * have no description. Arguments are named, so the parameter order here need not match the call
 * site.
 */
@Composable
private fun getAccountDetailsItems(
    directDepositAmount: String,
    routingNumber: String,
    accountNumber: String,
    onDirectDepositTapped: () -> Unit,
    onMonthlyStatementsTapped: () -> Unit,
    onRoutingNumberTapped: () -> Unit,
    onAccountNumberTapped: () -> Unit,
    onTaxDocumentsTapped: () -> Unit,
    onTermsAndAgreementsTapped: () -> Unit
) = listOf(
    EWAAccountDetailsItemInfo(
        title = R.string.earned_wage_access_account_details_direct_deposit,
        desc = stringResource(
            id = R.string.earned_wage_access_account_details_direct_deposit_paycheck,
            directDepositAmount
        ),
        isNavigationItem = true,
        onItemClicked = onDirectDepositTapped,
    ),
    EWAAccountDetailsItemInfo(
        title = R.string.earned_wage_access_account_details_routing_number,
        desc = routingNumber,
        descStyle = EWAAccountItemDescStyle.CONCEALED,
        isNavigationItem = false,
        onItemClicked = onRoutingNumberTapped
    ),
    EWAAccountDetailsItemInfo(
        title = R.string.earned_wage_access_account_details_account_number,
        desc = accountNumber,
        descStyle = EWAAccountItemDescStyle.CONCEALED,
        isNavigationItem = false,
        onItemClicked = onAccountNumberTapped
    ),
    EWAAccountDetailsItemInfo(
        title = R.string.earned_wage_access_account_details_monthly_statements,
        desc = null,
        isNavigationItem = true,
        onItemClicked = onMonthlyStatementsTapped
    ),
    EWAAccountDetailsItemInfo(
        title = R.string.earned_wage_access_account_details_tax_documents,
        desc = null,
        isNavigationItem = true,
        onItemClicked = onTaxDocumentsTapped
    ),
    EWAAccountDetailsItemInfo(
        title = R.string.earned_wage_access_account_details_terms,
        desc = null,
        isNavigationItem = true,
        onItemClicked = onTermsAndAgreementsTapped
    )
)

/**
 * Renders the section with fixed sample values, isLoading set to false and no-op callbacks, so
 * taps in the preview do nothing.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun EarnedWageAccessAccountDetailsInfoSectionPreview() {
    // The sample "$150" goes through the direct-deposit format string. The two nine-digit samples
    // fill the concealed routing and account rows.
    EarnedWageAccessAccountDetailsInfoSection(
        isLoading = false,
        directDepositAmount = "$150",
        routingNumber = "123456789",
        accountNumber = "987654321",
        onDirectDepositTapped = { },
        onRoutingNumberTapped = { },
        onAccountNumberTapped = { },
        onMonthlyStatementsTapped = { },
        onTaxDocumentsTapped = { },
        onTermsAndAgreementsTapped = { },
        onContactSupportTapped = { }
    )
}
