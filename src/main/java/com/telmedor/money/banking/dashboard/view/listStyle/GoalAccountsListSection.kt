/*
 * Renders the goal accounts section of a dashboard list in Compose. The section is a header chosen
 * by section type, followed by an animated, collapsible list of goal account rows.
 * GoalAccountsListSection maps each ProductSectionType to a header layout and sends taps to the
 * caller's callbacks. Only the SHOW_ACCOUNTS header writes the local expanded flag, and that flag
 * alone drives the list's AnimatedVisibility. The list therefore does not follow the header type
 * directly. The preview functions push sample accounts through SectionPreviewWithHeaderType so
 * each header variant can be seen with no-op callbacks.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral300
import com.telmedor.compose.theme.underlined
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.accounts.ConsumerBankingCustomerGoalAccount
import com.telmedor.money.banking.domain.useCase.ui.accountsDashboard.ProductSectionType
import com.telmedor.ui.GoalReasonIconFactory

/**
 * Builds the header from sectionType and, below it, one clickable row per goal account when
 * expanded. A null goalAccounts gives a null total, a count of 0 and no rows. onExpandGoalAccounts
 * receives every toggle from the SHOW_ACCOUNTS header, after the local state is updated.
 */
@Composable
fun GoalAccountsListSection(
    sectionType: ProductSectionType,
    goalAccounts: List<ConsumerBankingCustomerGoalAccount>?,
    onExpandGoalAccounts: (Boolean) -> Unit,
    onSelectGoal: (ConsumerBankingCustomerGoalAccount) -> Unit,
    onSetupSavingsPressed: () -> Unit,
    onFinishSetupPressed: () -> Unit,
    goalAccountClickLabel: String
) {
    // Starts collapsed and survives recomposition through remember. Only the
    // ExpandingHeaderListItem callback changes it.
    val expanded = remember { mutableStateOf(false) }

    // Null balances count as 0.0. A null list yields null rather than zero. With the preview
    // accounts, 400.88 + 58.33 gives 459.21.
    val fullBalanceAmount = goalAccounts?.sumOf { it.availableBalance ?: 0.0 }
    // Called on a possibly null total, so the text shown for a null list comes from that
    // extension's null handling.
    val fullBalance = fullBalanceAmount.currencyUSDString()
    // Serves as both the plural selector and its format argument below. A null list counts as 0.
    val goalCount = goalAccounts?.size ?: 0
    // These strings are resolved here, in composable scope, because the semantics lambdas below
    // are not composable and cannot call stringResource.
    val accountClickLabel = stringResource(R.string.goal_upsell_header_click_label)
    val contentDescription = stringResource(R.string.kyc_docs_needed_savings_content_desc)
    val kycClickLabel = stringResource(R.string.kyc_docs_needed_header_click_label)
    val kycUnderReviewContentDescription = stringResource(id = R.string.kyc_docs_under_review_content_desc)
    // For two accounts, 2 picks the plural form and is also substituted into it.
    val accountsContentDescription = pluralStringResource(
        R.plurals.content_description_balance_account_spread,
        goalCount,
        goalCount
    )

    // The same umbrella icon is used by every header variant, including the loading placeholder.
    val headerIcon = R.drawable.ic_umbrella_tilt

    // Any other section type draws no header, but the list below can still show if expanded is
    // already true.
    when (sectionType) {
        ProductSectionType.DETAILS_LOADING -> {
            AccountCollectionHeaderLoading(
                headerIcon = headerIcon
            )
        }

        ProductSectionType.UPSELL -> {
            // The modifier chain is built first and handed to the header through let, so merged
            // semantics and click handling wrap the whole item.
            Modifier
                .semantics(mergeDescendants = true) {
                    // Gives only a label for the accessibility click action, with no action of its
                    // own. The tap itself is handled by clickable below.
                    onClick(label = accountClickLabel, null)
                    testTag = "savings_upsell_header_item"
                }
                .clickable {
                    onSetupSavingsPressed()
                }
                .let {
                    // The upsell variant uses both a title and body text plus a plus icon. It has
                    // no balance, and its caret stays unrotated because it never expands.
                    AccountCollectionHeaderItem(
                        modifier = it,
                        supplementalIcon = R.drawable.ic_circle_plus,
                        headerTitle = stringResource(id = R.string.accounts_goal_section_header),
                        headerText = stringResource(id = R.string.accounts_goal_tile_upsell),
                        headerIcon = headerIcon,
                        headerSubtext = null, sumOfAccountBalances = null, supplementalText = null,
                        expansionCaretRotation = 0f, supplementalTextClickLabel = null, onSupplementalTextClicked = null,
                    )
                }
        }

        // Documents-needed variant: the section name sits in headerText, and a "finish setup"
        // supplemental text sits beside a caret icon. Tapping anywhere on it calls
        // onFinishSetupPressed.
        ProductSectionType.KYC_DOCUMENTS_NEEDED -> {
            Modifier
                .semantics(mergeDescendants = true) {
                    this.contentDescription = contentDescription
                    onClick(label = kycClickLabel, null)
                    testTag = "savings_upsell_header_item"
                }
                .clickable { onFinishSetupPressed() }
                .let {
                    AccountCollectionHeaderItem(
                        modifier = it,
                        supplementalIcon = R.drawable.ic_caret_round_right,
                        headerText = stringResource(id = R.string.accounts_goal_section_header),
                        supplementalText = stringResource(id = R.string.accounts_info_finish_setup),
                        headerIcon = headerIcon,
                        headerTitle = null, headerSubtext = null, sumOfAccountBalances = null,
                        expansionCaretRotation = 0f, supplementalTextClickLabel = null, onSupplementalTextClicked = null,
                    )
                }
        }

        // Under-review variant: it sets only a content description and has no clickable, so this
        // header does not respond to taps.
        ProductSectionType.KYC_UNDER_REVIEW -> {
            Modifier
                .semantics(mergeDescendants = true) {
                    this.contentDescription = kycUnderReviewContentDescription
                }
                .let {
                    AccountCollectionHeaderItem(
                        modifier = it,
                        headerText = stringResource(id = R.string.accounts_goal_section_header),
                        supplementalText = stringResource(id = R.string.accounts_info_under_review),
                        headerIcon = headerIcon,
                        headerTitle = null, headerSubtext = null, sumOfAccountBalances = null, supplementalIcon = null,
                        expansionCaretRotation = 0f, supplementalTextClickLabel = null, onSupplementalTextClicked = null,
                    )
                }
        }

        ProductSectionType.SHOW_ACCOUNTS -> {
            val title = stringResource(id = R.string.accounts_goal_section_header)
            // The header's spoken text combines the formatted total and the pluralised account
            // count into one string.
            val merged = stringResource(
                R.string.goal_accounts_header_content_description,
                fullBalance,
                accountsContentDescription
            )

            val hideClickLabel = stringResource(id = R.string.click_label_hide_goals)
            val showClickLabel = stringResource(id = R.string.click_label_show_goals)

            // The header item owns the open and closed presentation and click labels. It reports
            // the new expanded value through the trailing lambda.
            ExpandingHeaderListItem(
                headerText = title,
                headerIcon = headerIcon,
                availableBalanceSumDisplay = fullBalance,
                contentDescription = merged,
                isClosedClickLabel = showClickLabel,
                isExpandedClickLabel = hideClickLabel
            ) {
                // The local flag is set before the caller is notified, so the list animates
                // whatever the caller does with the event.
                expanded.value = it
                onExpandGoalAccounts(it)
            }
        }

        else -> {}
    }

    // Rows grow downward from the top when shown. They shrink with a default tween when hidden.
    AnimatedVisibility(
        visible = expanded.value,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(animationSpec = tween())
    ) {
        Column(
            modifier = Modifier.testTag("goal_account_list"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null list renders no rows, and an empty list gives an empty column.
            goalAccounts?.forEach { goal ->
                val goalName = goal.nickname
                // A missing last-four becomes an empty string. The spoken digits are then empty,
                // and the row shows no number.
                val accountNumberLast4 = goal.accountNumberLast4 ?: ""
                // A null balance shows as zero. The same string feeds both the description and the
                // visible row.
                val balanceStr = (goal.availableBalance ?: 0.0).currencyUSDString()
                // joinToString(" ") turns "5309" into "5 3 0 9", so a screen reader announces the
                // digits one by one.
                val rowContentDescription = stringResource(
                    R.string.goal_overview_row_content_format,
                    goalName,
                    accountNumberLast4.toList().joinToString(" "),
                    balanceStr
                )

                Modifier
                    .semantics(mergeDescendants = true) {
                        this.contentDescription = rowContentDescription
                        onClick(label = goalAccountClickLabel, null)
                        // The tag is unique per account id, for example goal_account_item_1 for
                        // the first preview account.
                        testTag = "goal_account_item_${goal.id}"
                    }
                    .clickable { onSelectGoal(goal) }
                    .let {
                        // The row icon is chosen from the goal's reason string.
                        InternalAccountListItem(
                            modifier = it,
                            iconRes = GoalReasonIconFactory.iconFor(goal.reason),
                            accountName = goal.nickname,
                            accountNumberLast4 = goal.accountNumberLast4 ?: "",
                            availableBalanceDisplay = balanceStr
                        )
                    }
                // A hairline divider follows every row, including the last one.
                GustoDivider(
                    modifier = Modifier.height(hairlineWidth()),
                    color = Neutral300
                )
            }
        }
    }
}

/**
 * Stacks each header variant under an underlined caption on a Neutral0 background, so all variants
 * can be compared in one preview.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun GoalAccountsListSectionPreview() {
    Column(
        modifier = Modifier.background(Neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // goal1 has 400.88 saved toward a 500.0 target. goal2 has 58.33 toward 840.0.
        val goal1 = ConsumerBankingCustomerGoalAccount(
            id = "1",
            availableBalance = 400.88,
            nickname = "Rainy Day Fund",
            reason = "Rainy day",
            accountNumber = "8675309",
            accountNumberLast4 = "5309",
            accountBalance = 400.88, accountLock = null, isLocked = null,
            routingNumber = null, routingNumberLast4 = null, cacheMetadata = null,
            targetAmount = 500.0,
        )
        val goal2 = ConsumerBankingCustomerGoalAccount(
            id = "2",
            availableBalance = 58.33,
            nickname = "Vacation Fund",
            reason = "Vacation",
            accountNumber = "11188990",
            accountNumberLast4 = "8990",
            accountBalance = 58.33, accountLock = null, isLocked = null,
            routingNumber = null, routingNumberLast4 = null, cacheMetadata = null,
            targetAmount = 840.0,
        )

        GustoText(
            text = "As upsell:",
            modifier = Modifier
                .padding(start = mediumPadding(), top = mediumPadding()),
            style = workmateTypography.small.underlined(),
        )
        // No accounts are passed here, so the list is empty even if expanded.
        SectionPreviewWithHeaderType(sectionType = ProductSectionType.UPSELL)

        GustoText(
            text = "When documents required:",
            modifier = Modifier
                .padding(start = mediumPadding(), top = mediumPadding()),
            style = workmateTypography.small.underlined(),
        )
        SectionPreviewWithHeaderType(sectionType = ProductSectionType.KYC_DOCUMENTS_NEEDED)

        GustoText(
            text = "Documents under review:",
            modifier = Modifier
                .padding(start = mediumPadding(), top = mediumPadding()),
            style = workmateTypography.small.underlined(),
        )
        SectionPreviewWithHeaderType(sectionType = ProductSectionType.KYC_UNDER_REVIEW)

        GustoText(
            text = "Enrolled with accounts:",
            modifier = Modifier
                .padding(start = mediumPadding(), top = mediumPadding()),
            style = workmateTypography.small.underlined(),
        )
        // This is the only variant whose header can expand. The preview starts collapsed until the
        // header is toggled.
        SectionPreviewWithHeaderType(
            sectionType = ProductSectionType.SHOW_ACCOUNTS,
            goalAccounts = listOf(goal1, goal2)
        )

        GustoText(
            text = "Loading:",
            modifier = Modifier
                .padding(start = mediumPadding(), top = mediumPadding()),
            style = workmateTypography.small.underlined(),
        )
        // Accounts are passed, but the loading header never sets expanded, so the rows stay
        // hidden.
        SectionPreviewWithHeaderType(
            sectionType = ProductSectionType.DETAILS_LOADING,
            goalAccounts = listOf(goal1, goal2)
        )
    }
}

/**
 * Wraps the section with no-op callbacks and an empty click label. The accounts default to null,
 * so most previews render headers only.
 */
@Composable
private fun SectionPreviewWithHeaderType(
    sectionType: ProductSectionType,
    goalAccounts: List<ConsumerBankingCustomerGoalAccount>? = null
) {
    GoalAccountsListSection(
        sectionType = sectionType,
        onExpandGoalAccounts = {},
        onSelectGoal = {},
        onSetupSavingsPressed = {},
        onFinishSetupPressed = {},
        goalAccountClickLabel = "",
        goalAccounts = goalAccounts
    )
}
