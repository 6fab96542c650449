/*
 * Renders the debit-account part of an accounts dashboard. It picks one header layout for each
 * ProductSectionType and, for the two account-listing types, shows an expandable column of account
 * rows. The section owns one piece of state, isExpanded. Only the ExpandingHeaderListItem's
 * onExpand writes it, and it then forwards the new value to onExpandDebitAccounts. The same flag
 * decides whether a single collapsed divider or the animated account column is drawn below the
 * header. A preview stacks several section types through a small wrapper that passes an empty
 * click label and no-op callbacks.
 */
package com.telmedor.money.banking.dashboard.view.listStyle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.underlined
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccount
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerDebitAccountCard
import com.telmedor.money.banking.domain.entities.accounts.DebitCardStatusType
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ProductSectionType

/**
 * Consumer debit accounts list [sectionType] with appropriate CTAs for the enrollment
 * state
 * @param sectionType type of section header to show
 * @param debitAccounts list of consumer debit accounts to be shown if any
 * @param debitAccountClickLabel click label for the debit account items
 * @param onExpandDebitAccounts callback when the debit account section has been expanded and collapsed
 * @param onSelectDebitAccount sub item accounts click handler passes within the account
 * @param onSetupDebitPressed callback handler when the set up debit CTA header item is clicked
 * @param onFinishSetupPressed callback handler when the finish setup CTA header item is clicked
 * @param onActivateCardPressed handler for the activate card action of the header item
 */
@Composable
fun DebitAccountsListSection(
    sectionType: ProductSectionType,
    debitAccounts: List<ConsumerBankingCustomerDebitAccount>?,
    debitAccountClickLabel: String,
    onExpandDebitAccounts: (Boolean) -> Unit,
    onSelectDebitAccount: (ConsumerBankingCustomerDebitAccount) -> Unit,
    onSetupDebitPressed: () -> Unit,
    onFinishSetupPressed: () -> Unit,
    onActivateCardPressed: () -> Unit,
) {
    // Remembered without a key, so the flag survives recompositions even when sectionType changes.
    // It starts false, so every section first appears collapsed.
    var isExpanded by remember { mutableStateOf(false) }

    // Null balances count as 0.0, so balances of 190.43 and null sum to 190.43. When the list
    // itself is null, the safe call passes null to currencyUSDString instead of a sum.
    val accountsBalanceText = debitAccounts?.sumOf { it.availableBalance ?: 0.0 }.currencyUSDString()
    // A null list counts as 0 accounts. The count serves both as the plural quantity and as the
    // format argument below.
    val accountsCount = debitAccounts?.count() ?: 0

    // Localized content descriptions
    val headerClickLabel = stringResource(R.string.debit_upsell_header_click_label)
    // These labels and descriptions are resolved here because stringResource is composable and
    // cannot be called inside the non-composable semantics lambdas below.
    val itemNeedDocumentsDescription = stringResource(R.string.kyc_docs_needed_debit_content_desc)
    val finishSetupClickLabel = stringResource(R.string.kyc_docs_needed_header_click_label)
    val itemKycPendingDescription = stringResource(R.string.kyc_docs_under_review_content_desc)
    val itemActivateDebitCardDescription = stringResource(R.string.debit_require_activation_content_desc)
    val itemActivateClickLabel = stringResource(R.string.debit_require_activation_click_label)
    // accountsCount selects the plural form and is also substituted into the text. With the
    // preview's single account, the "one" form is used with 1 filled in.
    val accountsSpreadDescription =
        pluralStringResource(R.plurals.content_description_balance_account_spread, accountsCount, accountsCount)

    // These resource ids are shared by several header branches and by the account rows, so each
    // branch refers to the same title and icons.
    val titleResId = R.string.spending_account_on_home_list_title
    val productLabelResId = R.drawable.ic_lowercase_g
    val upsellImage = R.drawable.ic_tile_debit_card_tilt
    val addToWalletImage = R.drawable.ic_circle_plus
    // Each section type maps to exactly one header. Types not listed fall to the empty else branch
    // and draw no header, though the divider and account column below are still composed.
    when (sectionType) {
        ProductSectionType.UPSELL -> {
            // Upsell header with a title and message. Tapping anywhere on it calls
            // onSetupDebitPressed.
            AccountCollectionHeaderItem(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        // Merged semantics give screen readers a single node. The null action only
                        // attaches the spoken click label, while the tap itself is handled by the
                        // clickable modifier that follows.
                        onClick(label = headerClickLabel, action = null)
                        testTag = "upsell_header_item"
                    }
                    .clickable { onSetupDebitPressed() },
                headerTitle = stringResource(R.string.accounts_debit_section_header),
                headerText = stringResource(R.string.accounts_debit_section_header_message),
                null,
                headerIcon = upsellImage,
                null,
                supplementalText = null,
                supplementalIcon = addToWalletImage,
                expansionCaretRotation = 0f,
                supplementalTextClickLabel = null,
                onSupplementalTextClicked = null,
            )
        }

        // Header for accounts still waiting on documents. It reuses the upsell test tag, so tests
        // can find any of these header variants by one tag, and its tap goes to
        // onFinishSetupPressed.
        ProductSectionType.KYC_DOCUMENTS_NEEDED -> {
            AccountCollectionHeaderItem(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        contentDescription = itemNeedDocumentsDescription
                        onClick(label = finishSetupClickLabel, action = null)
                        testTag = "upsell_header_item"
                    }
                    .clickable { onFinishSetupPressed() },
                headerTitle = null,
                headerText = stringResource(titleResId),
                null,
                headerIcon = upsellImage,
                null,
                supplementalText = stringResource(R.string.accounts_info_finish_setup),
                supplementalIcon = R.drawable.ic_caret_round_right,
                expansionCaretRotation = 0f,
                supplementalTextClickLabel = null,
                onSupplementalTextClicked = null,
            )
        }

        // Under-review header. It has a content description but no clickable or onClick semantics,
        // so it is purely informational and does not respond to taps.
        ProductSectionType.KYC_UNDER_REVIEW -> {
            AccountCollectionHeaderItem(
                modifier = Modifier
                    .semantics(mergeDescendants = true) {
                        contentDescription = itemKycPendingDescription
                    },
                headerTitle = null,
                headerText = stringResource(titleResId),
                null,
                headerIcon = upsellImage,
                null,
                supplementalText = stringResource(R.string.accounts_info_under_review),
                supplementalIcon = null,
                expansionCaretRotation = 0f,
                supplementalTextClickLabel = null,
                onSupplementalTextClicked = null,
            )
        }

        // Activation header. Here the test tag is set through the testTag modifier and the
        // semantics are not merged, unlike the other clickable headers.
        ProductSectionType.DEBIT_ACTIVATE_CARD -> {
            AccountCollectionHeaderItem(
                modifier = Modifier
                    .testTag("upsell_header_item")
                    .semantics {
                        contentDescription = itemActivateDebitCardDescription
                    }
                    .clickable(
                        onClickLabel = debitAccountClickLabel,
                        onClick = {
                            debitAccounts?.firstOrNull()?.let {
                                // Only the first account is passed on. With a null or empty list,
                                // tapping the header does nothing, while the supplemental text
                                // keeps its own onActivateCardPressed handler.
                                onSelectDebitAccount(it)
                            }
                        },
                    ),
                headerTitle = null,
                headerText = stringResource(titleResId),
                null,
                headerIcon = upsellImage,
                null,
                supplementalText = stringResource(R.string.accounts_info_activate_card),
                supplementalIcon = R.drawable.ic_caret_round_right,
                expansionCaretRotation = 0f,
                supplementalTextClickLabel = itemActivateClickLabel,
                onSupplementalTextClicked = onActivateCardPressed,
            )
        }

        // While details load, a placeholder header is shown that carries only the debit card icon.
        ProductSectionType.DETAILS_LOADING -> {
            AccountCollectionHeaderLoading(
                headerIcon = upsellImage,
            )
        }

        // Both enrolled states share one expandable header that shows the summed balance of all
        // listed accounts.
        ProductSectionType.SHOW_ACCOUNTS,
        ProductSectionType.DEBIT_ADD_TO_WALLET,
        -> {
            val headerTitle = stringResource(titleResId)
            // The spoken header combines the formatted total and the plural account-spread phrase,
            // for example the total 190.43 together with the one-account form.
            val accountHeaderContentDescription = stringResource(
                R.string.debit_accounts_header_content_description,
                accountsBalanceText,
                accountsSpreadDescription,
            )
            // Two labels are passed so that the header can announce hide or show depending on its
            // current state.
            val hideAccountsClickLabel = stringResource(R.string.click_label_hide_debit)
            val showAccountsClickLabel = stringResource(R.string.click_label_show_debit)
            // onExpand updates local state first and then reports the same value to the caller.
            // This keeps the divider, the animated list and the caller's view of the section in
            // step.
            ExpandingHeaderListItem(
                headerText = headerTitle,
                headerIcon = upsellImage,
                availableBalanceSumDisplay = accountsBalanceText,
                contentDescription = accountHeaderContentDescription,
                isExpandedClickLabel = hideAccountsClickLabel,
                isClosedClickLabel = showAccountsClickLabel,
                onExpand = { showAccounts ->
                    isExpanded = showAccounts
                    onExpandDebitAccounts(isExpanded)
                },
            )
        }

        else -> {}
    }

    // Show the divider while the accounts are collapsed
    if (!isExpanded) {
        // Drawn whenever the section is collapsed, which includes every non-listing header type
        // because isExpanded starts false there. When expanded it is dropped, since each account
        // row draws its own divider.
        GustoDivider(
            modifier = Modifier
                .padding(horizontal = mediumPadding())
                .testTag("account_section_divider"),
            color = neutral300,
        )
    }

    // The list grows downward from the top edge and shrinks with a default tween. It is only ever
    // made visible after the expanding header reports true.
    AnimatedVisibility(
        visible = isExpanded,
        enter = expandVertically(
            expandFrom = Alignment.Top,
        ),
        exit = shrinkVertically(
            animationSpec = tween(),
        ),
    ) {
        // The tagged column lets tests check whether the account list is present in the tree.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .testTag("debit_account_list"),
        ) {
            // Rows follow the list order. A null or empty list produces an empty column, even when
            // expanded.
            debitAccounts?.forEach { debitAccount ->

                val displayName = debitAccount.nickname
                // A missing last-four value becomes an empty string. The row then shows no digits,
                // and the spoken description has an empty digit part.
                val accountNumberLast4 = debitAccount.accountNumberLast4 ?: ""

                // Each row formats its own balance, with null treated as 0.0, so 190.43 is shown
                // as the formatted currency of 190.43.
                val debitBalanceText = (debitAccount.availableBalance ?: 0.0).currencyUSDString()

                // The digits are split with spaces so a screen reader reads them one by one,
                // turning "1234" into "1 2 3 4" inside the row description.
                val accountItemContentDescription = stringResource(
                    R.string.debit_overview_row_content_format,
                    displayName,
                    accountNumberLast4.toList().joinToString(" "),
                    debitBalanceText,
                )

                // Row semantics follow the same pattern as the headers: one merged node, a spoken
                // click label and a tap routed to onSelectDebitAccount with this row's account.
                InternalAccountListItem(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) {
                            contentDescription = accountItemContentDescription
                            onClick(label = debitAccountClickLabel, action = null)
                            // The account id makes each tag unique, so the preview account with id
                            // "1" gets "debit_account_item_1".
                            testTag = "debit_account_item_${debitAccount.id}"
                        }
                        .clickable { onSelectDebitAccount(debitAccount) },
                    iconBackground = brand800,
                    iconRes = productLabelResId,
                    accountName = displayName,
                    accountNumberLast4 = accountNumberLast4,
                    availableBalanceDisplay = debitBalanceText,
                )
                // A divider follows every row, including the last one, which stands in for the
                // section divider hidden while expanded.
                GustoDivider(color = neutral300)
            }
        }
    }
}

/**
 * Stacks a labelled sample for each shown section type on a neutral background. Only the
 * activation and enrolled samples receive an account, so in the other samples the list is null.
 * The enrolled sample first renders collapsed because isExpanded starts false.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(showBackground = true)
@Suppress("LongMethod")
private fun DebitAccountsListSectionPreview() {
    // One card object is shared by both sample accounts. It is built with cardNumberLast4 "1234"
    // and a PENDING_VERIFICATION status.
    val previewCardInfo = ConsumerBankingCustomerDebitAccountCard(
        id = "2",
        canBeReissued = false,
        cardNumberLast4 = "1234",
        null,
        null,
        null,
        status = DebitCardStatusType.PENDING_VERIFICATION,
        canActivateCard = true,
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.background(neutral0),
    ) {
        GustoText(
            Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "As upsell:",
            workmateTypography.small.underlined(),
        )
        SectionPreviewWithHeaderType(ProductSectionType.UPSELL)
        GustoText(
            Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "When documents required:",
            workmateTypography.small.underlined(),
        )
        SectionPreviewWithHeaderType(ProductSectionType.KYC_DOCUMENTS_NEEDED)
        GustoText(
            Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "Documents under review:",
            workmateTypography.small.underlined(),
        )
        SectionPreviewWithHeaderType(ProductSectionType.KYC_UNDER_REVIEW)
        GustoText(
            Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "Card requires activation",
            workmateTypography.small.underlined(),
        )
        // With one account in the list, tapping this header would select that account. Since the
        // wrapper's callbacks are no-ops, nothing visible happens in the preview.
        SectionPreviewWithHeaderType(
            ProductSectionType.DEBIT_ACTIVATE_CARD,
            debitAccounts = listOf(
                ConsumerBankingCustomerDebitAccount(
                    id = "1",
                    availableBalance = 190.43,
                    accountLock = null,
                    routingNumber = "111111111234",
                    accountNumberLast4 = "1234",
                    accountBalance = 190.43,
                    accountNumber = null,
                    nickname = "Gusto Debit",
                    isLocked = null,
                    routingNumberLast4 = null,
                    card = previewCardInfo,
                    cardChinstrapCategoryList = emptyList(),
                    cacheMetadata = null,
                ),
            ),
        )
        GustoText(
            Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "Enrolled with account:",
            workmateTypography.small.underlined(),
        )
        // The enrolled sample uses a single account with a 190.43 balance, so the header total and
        // the one row show the same amount.
        SectionPreviewWithHeaderType(
            ProductSectionType.SHOW_ACCOUNTS,
            debitAccounts = listOf(
                ConsumerBankingCustomerDebitAccount(
                    id = "1",
                    availableBalance = 190.43,
                    accountLock = null,
                    routingNumber = "111111111234",
                    accountNumberLast4 = "1234",
                    accountBalance = 190.43,
                    accountNumber = null,
                    nickname = "Gusto Debit",
                    isLocked = null,
                    routingNumberLast4 = null,
                    card = previewCardInfo,
                    cardChinstrapCategoryList = emptyList(),
                    cacheMetadata = null,
                ),
            ),
        )
        GustoText(
            Modifier.padding(start = mediumPadding(), top = mediumPadding()),
            "Loading:",
            workmateTypography.small.underlined(),
        )
        SectionPreviewWithHeaderType(ProductSectionType.DETAILS_LOADING)
    }
}

/**
 * Passes the arguments positionally in DebitAccountsListSection's parameter order. It uses an
 * empty click label and five no-op callbacks, and its account list defaults to null.
 */
@Composable
private fun SectionPreviewWithHeaderType(
    headerListSectionContentType: ProductSectionType,
    debitAccounts: List<ConsumerBankingCustomerDebitAccount>? = null,
) {
    DebitAccountsListSection(
        headerListSectionContentType,
        debitAccounts,
        "",
        {},
        {},
        {},
        {},
        {},
    )
}
