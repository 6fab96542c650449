/*
 * Renders the content of a sheet where the user picks a transfer account. The sheet shows one of
 * four layouts: loading skeletons, a "to" account list, a "from" account list, or an empty state
 * when there are no accounts. AccountSelectionSheet reads AccountSelectionUIState and routes to
 * one of these. Every account row goes through SelectableAccountRow, and tapping a row reports the
 * account and its delivery type through onAccountSelected. The state object holds all selection,
 * flags and estimates, so changing the selection means producing a new state; the composables keep
 * none of their own. The preview functions at the end build mock accounts and states that exercise
 * the row variants and the "to" layout.
 */
package com.telmedor.money.bankingtransfers.view.v2.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.bankingtransfers.R
import com.telmedor.money.bankingtransfers.interfaces.TransferAccount
import com.telmedor.money.bankingtransfers.model.AccountWithBalance
import com.telmedor.money.bankingtransfers.model.TransferDeliveryType
import com.telmedor.money.bankingtransfers.view.components.AddExternalBankEntryPointCard
import com.telmedor.money.bankingtransfers.view.components.AddExternalDebitUpsellCard
import com.telmedor.money.bankingtransfers.view.components.AddExternalDebitUpsellCardV2

/**
 * Entry point for the sheet: draws a title taken from uiState.direction.titleResId, then exactly
 * one body. The body is skeletons while loading, the "to" layout when direction is TO, and the
 * "from" layout for any other direction. The callbacks are only passed down; onAddCardClick and
 * onAddBankClick matter only in the "to" layout.
 */
@Composable
fun AccountSelectionSheet(
    uiState: AccountSelectionUIState,
    onAccountSelected: (TransferAccount, TransferDeliveryType) -> Unit,
    onAddCardClick: () -> Unit,
    onAddBankClick: () -> Unit,
    onManageAccountsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // verticalScroll is applied before padding, so the padding sits inside the scrolled content
    // and scrolls with the rows. Long account lists become scrollable rather than clipped.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = largePadding(), vertical = mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is drawn before the branch below, so it shows in every state, including
        // loading and the empty state.
        GustoText(
            text = stringResource(id = uiState.direction.titleResId),
            modifier = Modifier.padding(bottom = mediumPadding()),
            style = withColor(workmateTypography.headline, neutral1900)
        )

        // The branches are checked in order, so isLoading wins over direction: a loading state
        // with direction TO still shows only skeletons.
        when {
            uiState.isLoading -> {
                AccountSelectionLoadingContent()
            }

            // Only TO gets the destination layout; every other direction value falls to the else
            // branch.
            uiState.direction == AccountSelectionDirection.TO -> {
                ToAccountSelectionContent(
                    uiState = uiState,
                    onAccountSelected = onAccountSelected,
                    onAddCardClick = onAddCardClick,
                    onAddBankClick = onAddBankClick,
                    onManageAccountsClick = onManageAccountsClick
                )
            }

            else -> {
                // The "from" layout receives no add-card or add-bank callbacks, so it can show no
                // upsell or entry-point cards.
                FromAccountSelectionContent(
                    uiState = uiState,
                    onAccountSelected = onAccountSelected,
                    onManageAccountsClick = onManageAccountsClick
                )
            }
        }
    }
}

/**
 * Passes every argument straight through to TransferToAccountSelectionContent and adds nothing of
 * its own.
 */
@Composable
private fun ToAccountSelectionContent(
    uiState: AccountSelectionUIState,
    onAccountSelected: (TransferAccount, TransferDeliveryType) -> Unit,
    onAddCardClick: () -> Unit,
    onAddBankClick: () -> Unit,
    onManageAccountsClick: () -> Unit
) {
    TransferToAccountSelectionContent(
        uiState = uiState,
        onAccountSelected = onAccountSelected,
        onAddCardClick = onAddCardClick,
        onAddBankClick = onAddBankClick,
        onManageAccountsClick = onManageAccountsClick
    )
}

/**
 * Builds the destination list from the top down: an external section of non-balance instant
 * accounts and ACH accounts, then an optional debit upsell card, then an optional add-bank card,
 * then a section of balance-carrying instant accounts, and finally the manage link. The function
 * returns early with the empty state when there are no destinations and bypass is not set.
 */
@Composable
private fun TransferToAccountSelectionContent(
    uiState: AccountSelectionUIState,
    onAccountSelected: (TransferAccount, TransferDeliveryType) -> Unit,
    onAddCardClick: () -> Unit,
    onAddBankClick: () -> Unit,
    onManageAccountsClick: () -> Unit
) {
    val instantAccounts = uiState.instantAccounts
    val achAccounts = uiState.achAccounts

    // shouldBypassEmptyState lets the layout render with no accounts at all. For example, with
    // both lists empty and bypass true, the sections are skipped but the upsell and add-bank cards
    // can still appear.
    val hasDestinationAccounts = uiState.hasDestinationAccounts || uiState.shouldBypassEmptyState
    if (!hasDestinationAccounts) {
        NoAccountsEmptyState(onManageAccountsClick)
        return
    }

    // Picks the account that counts as chosen for the active delivery type. The when needs no else
    // because INSTANT and ACH are the only cases. Every row below compares its id with this one
    // account, so at most the one matching id shows a filled radio, whatever list it is in.
    val selectedInstantAccount = when (uiState.currentDeliveryType) {
        TransferDeliveryType.INSTANT -> uiState.selectedInstantAccount
        TransferDeliveryType.ACH -> uiState.selectedAchAccount
    }

    // Instant accounts carrying a balance get their own section, the rest are listed as external
    val gustoInstantAccounts = instantAccounts.filter { it is AccountWithBalance }
    val externalInstantAccounts = instantAccounts.filter { it !is AccountWithBalance }
    // Example: no ACH accounts and a single instant account that is an AccountWithBalance makes
    // this false. The external header is then hidden and that account appears only in the balance
    // section further down.
    val hasExternalSection = achAccounts.isNotEmpty() || externalInstantAccounts.isNotEmpty()

    // Nullable. When it is null, instant rows show the plain instant label and the debit upsell
    // below is suppressed.
    val instantFeeText = uiState.instantFeePercent

    if (hasExternalSection) {
        GustoText(
            text = stringResource(R.string.money_movement_external_accounts),
            style = withColor(Typeface.size50, neutral1200)
        )
        // External instant rows pass null for both bankName and balance, so SelectableAccountRow
        // shows only the name line and the delivery line.
        externalInstantAccounts.forEach { account ->
            val isSelected = account.id == selectedInstantAccount?.id
            // With instantFeePercent "1.75%", that value is formatted into
            // money_movement_instant_with_fee. With null, the fee-free money_movement_instant
            // label is used.
            val deliveryTimeText = when {
                instantFeeText != null -> stringResource(
                    R.string.money_movement_instant_with_fee,
                    instantFeeText
                )

                else -> stringResource(R.string.money_movement_instant)
            }
            SelectableAccountRow(
                account = account,
                isSelected = isSelected,
                type = TransferDeliveryType.INSTANT,
                deliveryTimeText = deliveryTimeText,
                bankName = null,
                balance = null,
                onClick = { onAccountSelected(account, TransferDeliveryType.INSTANT) }
            )
        }
        // ACH rows show the bank name but no balance, and tapping one reports
        // TransferDeliveryType.ACH.
        achAccounts.forEach { account ->
            val isSelected = account.id == selectedInstantAccount?.id
            // The two day estimates are format arguments, lower first then upper, and the same
            // text repeats on every ACH row.
            val deliveryTimeText = stringResource(
                R.string.money_movement_ach_transfer_time,
                uiState.achEstimateLowerDays,
                uiState.achEstimateUpperDays
            )
            SelectableAccountRow(
                account = account,
                isSelected = isSelected,
                type = TransferDeliveryType.ACH,
                deliveryTimeText = deliveryTimeText,
                bankName = account.bankName,
                balance = null,
                onClick = { onAccountSelected(account, TransferDeliveryType.ACH) }
            )
        }
    }

    // Both upsell cards need a non-null fee string, so the card is skipped whenever
    // instantFeePercent is null, even if canShowDebitUpsell is true.
    if (uiState.canShowDebitUpsell && instantFeeText != null) {
        val upsellSpacing = Modifier.padding(top = SpacingToken.Base.S300.value)
        // isAddBankEntryPointEnabled only selects which of the two upsell cards is drawn. Both get
        // the same spacing, fee and callback.
        if (uiState.isAddBankEntryPointEnabled) {
            AddExternalDebitUpsellCardV2(
                modifier = upsellSpacing,
                feePercent = instantFeeText,
                onAddCardClicked = onAddCardClick
            )
        } else {
            AddExternalDebitUpsellCard(
                modifier = upsellSpacing,
                feePercent = instantFeeText,
                onAddCardClicked = onAddCardClick
            )
        }
    }

    // This card is independent of the upsell, so both can appear together. It receives the same
    // ACH day estimates used in the ACH rows.
    if (uiState.canShowAddBankEntryPoint) {
        AddExternalBankEntryPointCard(
            achEstimateLowerDays = uiState.achEstimateLowerDays,
            achEstimateUpperDays = uiState.achEstimateUpperDays,
            onAddBankClicked = onAddBankClick,
            modifier = Modifier.padding(top = SpacingToken.Base.S300.value)
        )
    }

    // This section comes after the external section and the cards, so balance-carrying accounts
    // always render below them when both exist.
    if (gustoInstantAccounts.isNotEmpty()) {
        // The header gets S400 top spacing only when something is expected above it. This check
        // uses canAddInstantAccount and canShowAddBankEntryPoint rather than the upsell flags, so
        // the spacing follows those two flags. When nothing qualifies, the header sits flush at
        // the top with 0.dp.
        val hasExternalContent = hasExternalSection || uiState.canAddInstantAccount || uiState.canShowAddBankEntryPoint
        val sectionTopPadding =
            if (hasExternalContent) SpacingToken.Base.S400.value else 0.dp
        GustoText(
            text = stringResource(R.string.money_movement_gusto_accounts),
            modifier = Modifier.padding(top = sectionTopPadding),
            style = withColor(Typeface.size50, neutral1200)
        )
        // Every row here shows the fixed money_movement_gusto_bank name together with the balance,
        // so SelectableAccountRow takes its combined bank-and-balance branch whenever a balance
        // formats.
        gustoInstantAccounts.forEach { account ->
            val isSelected = account.id == selectedInstantAccount?.id
            // The safe cast always succeeds here because of the filter above. availableBalance is
            // turned into a USD string by currencyUSDString.
            val balance = (account as? AccountWithBalance)?.availableBalance
            val balanceText = balance?.currencyUSDString()
            val deliveryTimeText = stringResource(R.string.money_movement_instant)
            SelectableAccountRow(
                account = account,
                isSelected = isSelected,
                type = TransferDeliveryType.INSTANT,
                deliveryTimeText = deliveryTimeText,
                bankName = stringResource(R.string.money_movement_gusto_bank),
                balance = balanceText,
                onClick = { onAccountSelected(account, TransferDeliveryType.INSTANT) }
            )
        }
    }

    // The manage link is drawn only when the flag is set, and it shares onManageAccountsClick with
    // the empty state's button.
    if (uiState.showManageAccounts) {
        ManageAccountsLink(onClick = onManageAccountsClick)
    }
}

/**
 * Passes its arguments straight through to DepositFromAccountSelectionContent.
 */
@Composable
private fun FromAccountSelectionContent(
    uiState: AccountSelectionUIState,
    onAccountSelected: (TransferAccount, TransferDeliveryType) -> Unit,
    onManageAccountsClick: () -> Unit
) {
    DepositFromAccountSelectionContent(
        uiState = uiState,
        onAccountSelected = onAccountSelected,
        onManageAccountsClick = onManageAccountsClick
    )
}

/**
 * Builds the source list: every instant account under the in-app accounts header first, then ACH
 * accounts under the external header, then the optional manage link. Unlike the "to" layout, it
 * has no bypass flag and no upsell or entry-point cards.
 */
@Composable
private fun DepositFromAccountSelectionContent(
    uiState: AccountSelectionUIState,
    onAccountSelected: (TransferAccount, TransferDeliveryType) -> Unit,
    onManageAccountsClick: () -> Unit
) {
    val achAccounts = uiState.achAccounts
    val instantAccounts = uiState.instantAccounts

    // The empty state shows only when both lists are empty. A single account in either list is
    // enough to show the list layout.
    if (achAccounts.isEmpty() && instantAccounts.isEmpty()) {
        NoAccountsEmptyState(onManageAccountsClick)
        return
    }

    // Same selection rule as in the "to" layout: the chosen account for the active delivery type
    // drives every row's radio, in both sections.
    val selectedInstantAccount = when (uiState.currentDeliveryType) {
        TransferDeliveryType.INSTANT -> uiState.selectedInstantAccount
        TransferDeliveryType.ACH -> uiState.selectedAchAccount
    }

    // Here the instant list is not split. Accounts without a balance also land in this section,
    // showing only the bank name line.
    if (instantAccounts.isNotEmpty()) {
        GustoText(
            text = stringResource(R.string.money_movement_gusto_accounts),
            style = withColor(workmateTypography.small, neutral1200)
        )
        instantAccounts.forEach { account ->
            val isSelected = account.id == selectedInstantAccount?.id
            // For an instant account that is not an AccountWithBalance, this yields null.
            // SelectableAccountRow then shows only bankName on the second line.
            val balance = (account as? AccountWithBalance)?.availableBalance
            val balanceText = balance?.currencyUSDString()
            val deliveryTimeText = stringResource(R.string.money_movement_instant_transfer)
            SelectableAccountRow(
                account = account,
                isSelected = isSelected,
                type = TransferDeliveryType.INSTANT,
                deliveryTimeText = deliveryTimeText,
                bankName = stringResource(R.string.money_movement_gusto_bank),
                balance = balanceText,
                onClick = { onAccountSelected(account, TransferDeliveryType.INSTANT) }
            )
        }
    }

    if (achAccounts.isNotEmpty()) {
        // The external header gets mediumPadding on top only when the instant section is drawn
        // above it. Otherwise it starts at 0.dp, so the first header always sits directly under
        // the title.
        GustoText(
            text = stringResource(R.string.money_movement_external_accounts),
            modifier = Modifier.padding(top = if (instantAccounts.isNotEmpty()) mediumPadding() else 0.dp),
            style = withColor(workmateTypography.small, neutral1200)
        )
        // Formatted once, outside the loop, and shared by every ACH row, since the estimates are
        // the same for all of them.
        val transferTime = stringResource(
            R.string.money_movement_ach_transfer_time,
            uiState.achEstimateLowerDays,
            uiState.achEstimateUpperDays
        )
        // ACH rows carry the account's own bank name and no balance, and report
        // TransferDeliveryType.ACH when tapped.
        achAccounts.forEach { account ->
            val isSelected = account.id == selectedInstantAccount?.id
            SelectableAccountRow(
                account = account,
                isSelected = isSelected,
                type = TransferDeliveryType.ACH,
                deliveryTimeText = transferTime,
                bankName = account.bankName,
                balance = null,
                onClick = { onAccountSelected(account, TransferDeliveryType.ACH) }
            )
        }
    }

    if (uiState.showManageAccounts) {
        ManageAccountsLink(onClick = onManageAccountsClick)
    }
}

/**
 * Draws one tappable account line followed by a divider. The line has three stacked texts on the
 * left: the name with its last four digits, an optional bank/balance line, and the delivery line.
 * A radio icon on the right reflects isSelected. The row does not change the selection itself; it
 * only calls onClick.
 */
@Composable
private fun SelectableAccountRow(
    account: TransferAccount,
    isSelected: Boolean,
    type: TransferDeliveryType,
    deliveryTimeText: String,
    bankName: String?,
    balance: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // clickable comes before the padding, so the whole padded row, including the radio icon,
        // is the tap target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(vertical = smallPadding()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the icon, so long names wrap
            // instead of pushing the radio off the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(xSmallPadding())
            ) {
                GustoText(
                    text = stringResource(
                        R.string.money_movement_account_name_last_four,
                        account.nickname,
                        account.accountNumberLast4
                    ),
                    style = withColor(workmateTypography.subhead, neutral1900)
                )
                // Four cases: both values use the combined bank_name_and_balance format, one value
                // is shown alone, and when both are null the second line is omitted and the
                // delivery line moves up.
                if (bankName != null && balance != null) {
                    GustoText(
                        text = stringResource(
                            R.string.money_movement_bank_name_and_balance,
                            bankName,
                            balance
                        ),
                        style = withColor(workmateTypography.body, neutral1900)
                    )
                } else if (balance != null) {
                    GustoText(text = balance, style = withColor(workmateTypography.body, neutral1900))
                } else if (bankName != null) {
                    GustoText(text = bankName, style = withColor(workmateTypography.body, neutral1900))
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(xxSmallPadding()),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    DeliveryTypeIcon(deliveryType = type)
                    // Instant delivery text is drawn in the brand colour and ACH in neutral. The
                    // icon next to it is chosen from the same type.
                    val deliveryTimeColor = when (type) {
                        TransferDeliveryType.INSTANT -> brand800
                        TransferDeliveryType.ACH -> neutral1200
                    }
                    GustoText(
                        text = deliveryTimeText,
                        style = withColor(workmateTypography.body, deliveryTimeColor)
                    )
                }
            }
            // The radio has no content description, so accessibility services get the selection
            // state only from the surrounding text. Color.Unspecified leaves the drawable's own
            // colours untinted.
            Icon(
                painter = painterResource(
                    if (isSelected) R.drawable.ic_radio_button_selected
                    else R.drawable.ic_radio_button_unselected
                ),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.money_movement_icon_size_medium)),
                tint = Color.Unspecified
            )
        }
        // Every row, including the last, ends with a divider.
        HorizontalDivider(
            modifier = Modifier.padding(vertical = smallPadding()),
            color = neutral300
        )
    }
}

/**
 * A full-width, tappable row with centred link text. The whole row, not just the text, calls
 * onClick.
 */
@Composable
private fun ManageAccountsLink(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = mediumPadding()),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        GustoText(
            text = stringResource(R.string.money_movement_manage_accounts),
            style = withColor(workmateTypography.subhead, brand900)
        )
    }
}

/**
 * Centred empty state: bank icon, title, description and a button. The button is the only action
 * and uses the same callback as the manage link, so an empty sheet leads only to account
 * management.
 */
@Composable
private fun NoAccountsEmptyState(onManageAccountsClick: () -> Unit, modifier: Modifier = Modifier) {
    val emptyStateIconSize = dimensionResource(R.dimen.money_movement_empty_state_icon_size)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = largePadding()),
        verticalArrangement = Arrangement.spacedBy(smallPadding()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
            Icon(
                painter = painterResource(R.drawable.ic_bank),
                contentDescription = null,
                modifier = Modifier.size(emptyStateIconSize),
                tint = Color.Unspecified
            )
        GustoText(
            text = stringResource(R.string.money_movement_no_accounts_title),
            style = withColor(workmateTypography.subhead, neutral1900)
        )
        GustoText(
            text = stringResource(R.string.money_movement_no_accounts_description),
            modifier = Modifier.padding(horizontal = largePadding()),
            style = withColor(workmateTypography.body, neutral1400),
            textAlign = TextAlign.Center
        )
        FilledButton(
            text = stringResource(R.string.money_movement_manage_accounts),
            onClick = onManageAccountsClick,
            modifier = Modifier.padding(top = smallPadding())
        )
    }
}

/**
 * Placeholder layout while loading: a short title bar, two skeleton account rows, and a wider bar
 * centred at the bottom. Spacing between them comes from the row vertical padding dimension.
 */
@Composable
private fun AccountSelectionLoadingContent(modifier: Modifier = Modifier) {
    val rowVerticalPadding = dimensionResource(R.dimen.money_movement_account_row_vertical_padding)
    val skeletonRadius = dimensionResource(R.dimen.money_movement_corner_radius)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(rowVerticalPadding),
        horizontalAlignment = Alignment.Start
    ) {
        LoadSkeleton(
            modifier = Modifier
                .width(dimensionResource(R.dimen.money_movement_skeleton_text_width_medium))
                .height(dimensionResource(R.dimen.money_movement_skeleton_height_small))
                .clip(RoundedCornerShape(skeletonRadius))
        )
        // The count of two is fixed and does not depend on how many accounts will arrive.
        repeat(2) {
            AccountSkeletonRow()
        }
        // Only this bar is centred. align is available because the receiver is a ColumnScope.
        LoadSkeleton(
            modifier = Modifier
                .width(dimensionResource(R.dimen.money_movement_skeleton_text_width_large))
                .height(dimensionResource(R.dimen.money_movement_skeleton_height_medium))
                .clip(RoundedCornerShape(skeletonRadius))
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Skeleton matching SelectableAccountRow's shape: three stacked bars on the left (name, balance,
 * and an icon-plus-text line) and a circle on the right where the radio goes, followed by the same
 * divider.
 */
@Composable
private fun AccountSkeletonRow(modifier: Modifier = Modifier) {
    val skeletonRadius = dimensionResource(R.dimen.money_movement_corner_radius)
    val lineHeight = dimensionResource(R.dimen.money_movement_skeleton_height_small)
    val iconSize = dimensionResource(R.dimen.money_movement_icon_size_medium)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = smallPadding()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This column has no weight, unlike the real row, so its width is the widest bar and
            // SpaceBetween pushes the circle to the far edge.
            Column(verticalArrangement = Arrangement.spacedBy(smallPadding())) {
                LoadSkeleton(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.money_movement_skeleton_account_width))
                        .height(dimensionResource(R.dimen.money_movement_skeleton_height_medium))
                        .clip(RoundedCornerShape(skeletonRadius))
                )
                LoadSkeleton(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.money_movement_skeleton_balance_width))
                        .height(lineHeight)
                        .clip(RoundedCornerShape(skeletonRadius))
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(xSmallPadding()),
                    verticalAlignment = Alignment.Top
                ) {
                    LoadSkeleton(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.money_movement_icon_size_small))
                            .clip(RoundedCornerShape(skeletonRadius))
                    )
                    LoadSkeleton(
                        modifier = Modifier
                            .width(dimensionResource(R.dimen.money_movement_skeleton_text_width_small))
                            .height(lineHeight)
                            .clip(RoundedCornerShape(skeletonRadius))
                    )
                }
            }
            // Corner radius of half the size turns the square into a circle. It uses the same
            // medium icon dimension as the real radio icon.
            LoadSkeleton(
                modifier = Modifier
                    .size(iconSize)
                    .clip(RoundedCornerShape(iconSize / 2))
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(vertical = smallPadding()),
            color = neutral300
        )
    }
}

@Preview
@Composable
fun AccountSelectionLoadingContentPreview() {
    AccountSelectionLoadingContent()
}

@Preview
@Composable
fun ManageAccountsLinkPreview() {
    ManageAccountsLink(onClick = {})
}

@Preview
@Composable
fun NoAccountsEmptyStatePreview() {
    NoAccountsEmptyState(onManageAccountsClick = {})
}

/**
 * Builds an anonymous TransferAccount for previews. It implements only that interface, so it is
 * never an AccountWithBalance. The "to" layout therefore always puts it in the external section,
 * and it never shows a balance.
 */
private fun mockTransferAccount(
    id: String = "123",
    last4: String = "1234",
    bankName: String = "Test Bank",
    nickname: String = "Test Account",
    isExternal: Boolean = true
) = object : TransferAccount {
    override val id: String = id
    override val accountNumberLast4: String = last4
    override val bankName: String = bankName
    override val nickname: String = nickname
    override val isExternalAccount: Boolean = isExternal
    // Derived from the other two values; with the defaults it becomes "Test Bank ****1234".
    override val accountDisplayString: String = "$bankName ****$last4"
}

/**
 * Both bankName and balance are given, so the row takes the combined bank-and-balance branch.
 */
@Preview
@Composable
fun SelectableAccountRowBankNameAndBalancePreview() {
    SelectableAccountRow(
        account = mockTransferAccount(bankName = "Harbor Bank", nickname = "Checking"),
        isSelected = false,
        type = TransferDeliveryType.INSTANT,
        deliveryTimeText = "Instant transfer",
        bankName = "Harbor Bank",
        balance = "$1,234.56",
        onClick = {}
    )
}

/**
 * With bankName null, only the balance text is shown on the second line.
 */
@Preview
@Composable
fun SelectableAccountRowBalanceOnlyPreview() {
    SelectableAccountRow(
        account = mockTransferAccount(nickname = "My Debit Card"),
        isSelected = false,
        type = TransferDeliveryType.INSTANT,
        deliveryTimeText = "Instant transfer (1.75% fee)",
        bankName = null,
        balance = "$1,234.56",
        onClick = {}
    )
}

/**
 * An ACH row with the bank name only, which also shows the neutral delivery colour.
 */
@Preview
@Composable
fun SelectableAccountRowBankNameOnlyPreview() {
    SelectableAccountRow(
        account = mockTransferAccount(bankName = "Chase", nickname = "Savings"),
        isSelected = false,
        type = TransferDeliveryType.ACH,
        deliveryTimeText = "1-3 business days",
        bankName = "Chase",
        balance = null,
        onClick = {}
    )
}

/**
 * With both values null, the second line is skipped and the delivery line sits directly under the
 * name.
 */
@Preview
@Composable
fun SelectableAccountRowNoBankNameNoBalancePreview() {
    SelectableAccountRow(
        account = mockTransferAccount(nickname = "My Debit Card"),
        isSelected = false,
        type = TransferDeliveryType.INSTANT,
        deliveryTimeText = "Instant transfer (1.75% fee)",
        bankName = null,
        balance = null,
        onClick = {}
    )
}

@Preview
@Composable
fun SelectableAccountRowSelectedPreview() {
    SelectableAccountRow(
        account = mockTransferAccount(bankName = "Harbor Bank", nickname = "Checking"),
        isSelected = true,
        type = TransferDeliveryType.INSTANT,
        deliveryTimeText = "Instant transfer",
        bankName = "Harbor Bank",
        balance = "$1,234.56",
        onClick = {}
    )
}

/**
 * Traces the selection rule: currentDeliveryType is ACH, so selectedAchAccount is the chosen
 * account. That account is also the only ACH entry, so the ids match and its radio shows as
 * selected.
 */
@Preview
@Composable
fun AccountSelectionSheetPreview() {
    val externalAccount = mockTransferAccount()
    // direction TO routes to the destination layout. instantFeePercent is set here, but with no
    // instant accounts no row uses it.
    val uiState = AccountSelectionUIState(
        isLoading = false,
        direction = AccountSelectionDirection.TO,
        currentDeliveryType = TransferDeliveryType.ACH,
        selectedInstantAccount = null,
        selectedAchAccount = externalAccount,
        instantAccounts = emptyList(),
        achAccounts = listOf(externalAccount),
        instantFeePercent = "1.75%",
        achEstimateLowerDays = 1,
        achEstimateUpperDays = 3,
        canAddInstantAccount = true,
        showManageAccounts = true
    )

    AccountSelectionSheet(
        uiState = uiState,
        onAccountSelected = { _, _ -> },
        onAddCardClick = {},
        onAddBankClick = {},
        onManageAccountsClick = {}
    )
}

/**
 * Shared base for the numbered previews: "to" direction, instant delivery, nothing selected, fee
 * "1.75%", a 1–3 day ACH estimate and the manage link on. Callers vary only the two lists and two
 * flags.
 */
private fun baseV2UiState(
    instantAccounts: List<TransferAccount> = emptyList(),
    achAccounts: List<TransferAccount> = emptyList(),
    canAddInstantAccount: Boolean = false,
    canShowAddBankEntryPoint: Boolean = false
): AccountSelectionUIState = AccountSelectionUIState(
    isLoading = false,
    direction = AccountSelectionDirection.TO,
    currentDeliveryType = TransferDeliveryType.INSTANT,
    selectedInstantAccount = null,
    selectedAchAccount = null,
    instantAccounts = instantAccounts,
    achAccounts = achAccounts,
    instantFeePercent = "1.75%",
    achEstimateLowerDays = 1,
    achEstimateUpperDays = 3,
    canAddInstantAccount = canAddInstantAccount,
    showManageAccounts = true,
    canShowAddBankEntryPoint = canShowAddBankEntryPoint
)

/**
 * Collects four no-op callbacks in AccountSelectionSheetCallbacks, so previews do not repeat the
 * lambdas.
 */
private fun getPreviewSheetCallbacks(): AccountSelectionSheetCallbacks {
    return AccountSelectionSheetCallbacks(
        onAccountSelected = { _, _ -> },
        onAddCardClick = {},
        onAddBankClick = {},
        onManageAccountsClick = {}
    )
}

/**
 * Unpacks the callback holder into AccountSelectionSheet's separate parameters, so each numbered
 * preview only supplies a state.
 */
@Composable
private fun PreviewSheet(uiState: AccountSelectionUIState) {
    val previewSheetCallbacks = getPreviewSheetCallbacks()

    AccountSelectionSheet(
        uiState = uiState,
        onAccountSelected = previewSheetCallbacks.onAccountSelected,
        onAddCardClick = previewSheetCallbacks.onAddCardClick,
        onAddBankClick = previewSheetCallbacks.onAddBankClick,
        onManageAccountsClick = previewSheetCallbacks.onManageAccountsClick
    )
}

/**
 * Both lists are empty. Whether the empty state or the add-bank card shows depends on
 * hasDestinationAccounts and shouldBypassEmptyState, which this builder does not set.
 */
@Preview
@Composable
fun AccountSelectionSheetCase01Preview() {
    PreviewSheet(
        baseV2UiState(
            canAddInstantAccount = true,
            canShowAddBankEntryPoint = true
        )
    )
}

/**
 * The mock debit account has no balance, so it lands in the external section with the fee text.
 * The add-bank card follows it.
 */
@Preview
@Composable
fun AccountSelectionSheetCase03Preview() {
    PreviewSheet(
        baseV2UiState(
            instantAccounts = listOf(mockTransferAccount(last4 = "4421", nickname = "Chase debit")),
            canShowAddBankEntryPoint = true
        )
    )
}

/**
 * One ACH account fills the external section. canAddInstantAccount is set, but the upsell still
 * depends on canShowDebitUpsell.
 */
@Preview
@Composable
fun AccountSelectionSheetCase05Preview() {
    PreviewSheet(
        baseV2UiState(
            achAccounts = listOf(mockTransferAccount(last4 = "7781", bankName = "Chase", nickname = "Chase checking")),
            canAddInstantAccount = true
        )
    )
}

/**
 * Both mocks lack a balance, so both go to the external section: the instant row first, then the
 * ACH row. No balance section is drawn.
 */
@Preview
@Composable
fun AccountSelectionSheetCase07Preview() {
    PreviewSheet(
        baseV2UiState(
            instantAccounts = listOf(
                mockTransferAccount(last4 = "4421", nickname = "Chase debit")
            ),
            achAccounts = listOf(
                mockTransferAccount(last4 = "7781", bankName = "Chase", nickname = "Chase checking")
            )
        )
    )
}
