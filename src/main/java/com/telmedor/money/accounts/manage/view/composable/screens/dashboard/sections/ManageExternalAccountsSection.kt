/*
 * Renders the dashboard card for linked external accounts from the dashboard, customer-details and
 * program-details state exposed by the view model. The public section composable collects that
 * state and shows skeleton placeholders until both the verified and pending account lists are
 * non-null. After that it passes plain values to the details composable. The details composable
 * stacks an optional instant transfer block, a header, transfer copy with a tappable learn-more
 * link, one row per verified and then per pending account, and a footer. The footer offers a link
 * button or, when linking is not allowed, an info panel whose wording depends on whether a
 * verified account exists. Navigation goes through the nullable handler from featureNavigator.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.accounts.R
import com.telmedor.money.accounts.manage.model.ManageExternalAccountUI
import com.telmedor.money.accounts.manage.model.ManageInstantTransferDebitCardUI
import com.telmedor.money.accounts.manage.view.composable.convenience.ManageAccountInformationView
import com.telmedor.money.accounts.manage.view.composable.convenience.ManageAccountInformationViewType
import com.telmedor.money.accounts.manage.view.composable.convenience.appendLinkStyle
import com.telmedor.money.accounts.manage.view.composable.convenience.featureNavigator
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.skeletons.ManageAccountDashboardSectionSkeleton
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.skeletons.ManageAccountRowSkeleton
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel

/**
 * Public entry point. The showInstantTransfer argument is only a request: it is combined with the
 * customer's eligibility before it reaches the details, while the loading placeholder uses it on
 * its own.
 */
@Composable
internal fun ManageExternalAccountsSection(
    modifier: Modifier = Modifier,
    viewModel: ManageAccountsViewModel,
    showInstantTransfer: Boolean = false,
    onVerifiedAccountPressed: (ManageExternalAccountUI) -> Unit,
    onPendingAccountPressed: (ManageExternalAccountUI) -> Unit,
    onDeleteDebitCard: (ManageInstantTransferDebitCardUI) -> Unit = {},
) {
    // collectAsState().value reads the current snapshot, so each emission of the flow recomposes
    // this function with fresh values.
    val dashboardState = viewModel.dashboardState.collectAsState().value
    // Each remember is keyed on the very field it derives from, so the derived state is rebuilt
    // whenever that field changes, and the `by` delegate always yields the latest value.
    val verifiedAccounts by remember(dashboardState.verifiedAccounts) {
        derivedStateOf { dashboardState.verifiedAccounts }
    }
    val pendingAccounts by remember(dashboardState.pendingAccounts) {
        derivedStateOf { dashboardState.pendingAccounts }
    }
    val customerDetailsState = viewModel.customerDetailsState.collectAsState().value
    val canAddExternalAccount by remember(customerDetailsState.canAddExternalAccount) {
        derivedStateOf { customerDetailsState.canAddExternalAccount }
    }
    // Instant Transfer upstream data
    val isEligibleForInstantTransfer by remember(customerDetailsState.isEligibleForInstantTransfer) {
        derivedStateOf { customerDetailsState.isEligibleForInstantTransfer }
    }
    val programDetailsState = viewModel.programDetailsState.collectAsState().value
    val instantTransferFeePercentage by remember(programDetailsState.instantTransferFeePercentage) {
        derivedStateOf { programDetailsState.instantTransferFeePercentage }
    }
    val instantTransferDebitCards by remember(dashboardState.instantTransferDebitCards) {
        derivedStateOf { dashboardState.instantTransferDebitCards }
    }
    ManageAccountDashboardSectionCard(modifier = modifier) {
        // Only null means still loading; an empty list counts as loaded. If either list is null,
        // the whole card shows skeletons.
        if (verifiedAccounts != null && pendingAccounts != null) {
            ExternalAccountSectionDetails(
                viewModel = viewModel,
                verifiedAccounts = verifiedAccounts!!,
                pendingAccounts = pendingAccounts!!,
                canAddExternalAccount = canAddExternalAccount,
                onVerifiedAccountPressed = onVerifiedAccountPressed,
                onPendingAccountPressed = onPendingAccountPressed,
                showInstantTransfer = showInstantTransfer && isEligibleForInstantTransfer,
                instantTransferFeePercentage = instantTransferFeePercentage,
                instantTransferDebitCards = instantTransferDebitCards ?: emptyList(),
                onDeleteDebitCard = onDeleteDebitCard,
            )
        } else {
            ManageAccountDashboardSectionSkeleton()
            // This placeholder checks only the caller's flag and not eligibility. It can therefore
            // appear while loading even when the loaded card later leaves out instant transfer.
            if (showInstantTransfer) {
                // Instant Transfer skeleton placeholder
                GustoDivider()
                ManageAccountRowSkeleton(color = neutral400)
                LoadSkeleton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = largePadding(), horizontal = mediumPadding())
                        .height(dimensionResource(id = R.dimen.dashboard_section_button_skeleton_size)),
                    color = neutral400,
                )
            }
        }
    }
}

/**
 * Emits its children straight into the card's content scope, so the order of calls here is the
 * order on screen: instant transfer, header, divider, transfer copy, verified rows, pending rows,
 * then the footer or a spacer.
 */
@Composable
private fun ExternalAccountSectionDetails(
    viewModel: ManageAccountsViewModel,
    verifiedAccounts: List<ManageExternalAccountUI>,
    pendingAccounts: List<ManageExternalAccountUI>,
    canAddExternalAccount: Boolean,
    onVerifiedAccountPressed: (ManageExternalAccountUI) -> Unit,
    onPendingAccountPressed: (ManageExternalAccountUI) -> Unit,
    showInstantTransfer: Boolean = false,
    instantTransferFeePercentage: String? = null,
    instantTransferDebitCards: List<ManageInstantTransferDebitCardUI> = emptyList(),
    onDeleteDebitCard: (ManageInstantTransferDebitCardUI) -> Unit = {},
) {
    // Instant Transfer section
    if (showInstantTransfer) {
        InstantTransferSection(
            feePercentage = instantTransferFeePercentage,
            debitCards = instantTransferDebitCards,
            onDeleteDebitCard = onDeleteDebitCard,
        )
    }

    ExternalAccountSectionHeader()
    GustoDivider() // header does not have add/link account button; add divider here

    ExternalAccountSectionTransferDetails()

    // A plain local, not Compose state. It is recomputed on every composition as the verified loop
    // runs, and it is read only after the loop, so the footer decision below depends on the loop
    // running first.
    var accountWithPendingTransactionRemoved = false
    // The flag turns true only when hasPendingTransactions is exactly true; false and null both
    // leave it unchanged. Example: values [false, null, true] set the flag, so a spacer replaces
    // the footer.
    verifiedAccounts.forEach { account ->
        if (account.hasPendingTransactions == true) accountWithPendingTransactionRemoved =
            true
        // The row hands its model back through onClick, and that model is forwarded unchanged to
        // the caller's callback.
        ManageVerifiedAccountRow(
            item = account,
            onClick = { verifiedAccount -> onVerifiedAccountPressed(verifiedAccount) },
        )
    }
    pendingAccounts.forEach { account ->
        ManagePendingAccountRow(
            item = account,
            onClick = { pendingAccount -> onPendingAccountPressed(pendingAccount) },
        )
        // Separates pending rows without a divider after the last one. The check compares by
        // equality, so any item equal to the last item also gets no divider, and a single pending
        // account gets none at all.
        if (account != pendingAccounts.lastOrNull()) {
            GustoDivider(modifier = Modifier.padding(start = mediumPadding()))
        }
    }

    if (!accountWithPendingTransactionRemoved) {
        // hasVerifiedAccount comes from the list, not the flag: an empty verified list selects the
        // "no linked" copy further down.
        ExternalAccountSectionFooter(
            viewModel = viewModel,
            canAddExternalAccount = canAddExternalAccount,
            hasVerifiedAccount = verifiedAccounts.isNotEmpty(),
        )
    } else {
        // Footer is hidden while a verified account has pending transactions
        Spacer(modifier = Modifier.height(mediumPadding()))
    }
}

/**
 * A full-width band on the neutral background that holds only the section title from resources.
 */
@Composable
private fun ExternalAccountSectionHeader() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(neutral100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val context = LocalContext.current
        val externalAccountSectionHeaderString = context.resources.getString(
            R.string.manage_accounts_external_section_header,
        )
        GustoText(
            modifier = Modifier.padding(mediumPadding()),
            text = externalAccountSectionHeaderString,
            style = workmateTypography.body.withColor(neutral1900),
        )
    }
}

@Composable
private fun ExternalAccountSectionTransferDetails() {
    // featureNavigator may return null. In that case the `?.` calls below make taps do nothing.
    val actionHandler = featureNavigator()
    val context = LocalContext.current
    val title = context.resources.getString(R.string.manage_accounts_external_transfer_detail_title)
    // The subtitle, a separating space and the link-styled learn-more text are joined into one
    // annotated string, so they wrap as a single paragraph.
    val body = buildAnnotatedString {
        append(
            context.resources.getString(R.string.manage_accounts_external_transfer_detail_subtitle) + " ",
        )
        appendLinkStyle(context.resources.getString(R.string.manage_accounts_clickable_learn_more))
    }
    GustoText(
        modifier = Modifier
            .padding(top = largePadding())
            .padding(horizontal = mediumPadding()),
        text = title,
        style = workmateTypography.headline.withColor(neutral1900),
    )
    // The click handler covers the whole text element with no indication. A tap anywhere on the
    // body, not only on the styled link, opens the FAQs without a ripple. The interaction source
    // is remembered so that it survives recomposition.
    GustoText(
        modifier = Modifier
            .padding(top = smallPadding())
            .padding(horizontal = mediumPadding())
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { actionHandler?.showFaqs() },
            ),
        text = body,
        style = workmateTypography.body.withColor(neutral1400),
    )
    Spacer(modifier = Modifier.height(smallPadding()))
}

/**
 * Reads newLinkDate from the view model's customer details itself instead of taking it as a
 * parameter, using the same keyed derived-state pattern as the section above.
 */
@Composable
private fun ExternalAccountSectionFooter(
    viewModel: ManageAccountsViewModel,
    canAddExternalAccount: Boolean,
    hasVerifiedAccount: Boolean,
) {
    val actionHandler = featureNavigator()
    val customerDetailsState = viewModel.customerDetailsState.collectAsState().value
    val newLinkDate by remember(customerDetailsState.newLinkDate) {
        derivedStateOf { customerDetailsState.newLinkDate }
    }
    // When linking is allowed, only the button is shown, with no trailing spacer. Otherwise the
    // info panel is shown, followed by a medium spacer.
    if (canAddExternalAccount) {
        OutlinedButton(
            textRes = R.string.manage_accounts_link_external,
            modifier = Modifier
                .padding(mediumPadding()),
            onClick = { actionHandler?.showPlaidDrawer() },
        )
    } else {
        val context = LocalContext.current
        // Copy depends on whether a verified account already exists
        val detailStringRes = if (hasVerifiedAccount) {
            R.string.manage_accounts_link_unavailable_detail_has_linked
        } else {
            R.string.manage_accounts_link_unavailable_detail_no_linked
        }

        val footerStringRes = if (hasVerifiedAccount) {
            R.string.manage_accounts_link_unavailable_footer_has_linked
        } else {
            R.string.manage_accounts_link_unavailable_footer_no_linked
        }
        val detailString = buildAnnotatedString {
            // newLinkDate is supplied as the format argument of the detail string. The footer
            // string follows after a space and is styled as a link.
            append(context.resources.getString(detailStringRes, newLinkDate) + " ")
            appendLinkStyle(context.resources.getString(footerStringRes))
        }
        ManageAccountInformationView(
            modifier = Modifier
                .padding(horizontal = mediumPadding())
                .padding(top = smallPadding()),
            type = ManageAccountInformationViewType.INFO,
        ) {
            GustoText(
                text = context.resources.getString(R.string.manage_accounts_link_unavailable_title),
                style = workmateTypography.headline.withColor(neutral1900),
            )
            // Like the transfer copy, the entire detail text is one click target that opens the
            // FAQs.
            GustoText(
                modifier = Modifier
                    .padding(top = smallPadding())
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { actionHandler?.showFaqs() },
                    ),
                text = detailString,
                style = workmateTypography.androidTypography.body1.copy(
                    fontSize = 16.sp,
                    lineHeight = 21.sp,
                ).withColor(neutral1400),
            )
        }
        Spacer(modifier = Modifier.height(mediumPadding()))
    }
}

/**
 * Sample model built from positional arguments and shared by the three non-loading previews; only
 * the shown values are known.
 */
private val previewVerifiedAccount = ManageExternalAccountUI(
    "1",
    "Chase Checking",
    "Chase",
    "1234",
    true,
    false,
    null,
)

private val previewDebitCard = ManageInstantTransferDebitCardUI(
    "1",
    "Sample debit",
    "0004",
)

/**
 * ExternalAccountSectionDetails needs a view model, so these previews put the same pieces together
 * by hand and leave out the footer. Changes to the details order are not reflected here.
 */
@Preview
@Composable
private fun ExternalAccountsSectionStandardOnlyPreview() {
    GustoTheme {
        ManageAccountDashboardSectionCard(modifier = Modifier) {
            ExternalAccountSectionHeader()
            GustoDivider()
            ExternalAccountSectionTransferDetails()
            ManageVerifiedAccountRow(
                item = previewVerifiedAccount,
                onClick = {},
            )
        }
    }
}

@Preview
@Composable
private fun ExternalAccountsSectionWithInstantTransferPreview() {
    GustoTheme {
        ManageAccountDashboardSectionCard(modifier = Modifier) {
            // A null fee percentage is used together with one sample debit card.
            InstantTransferSection(
                feePercentage = null,
                debitCards = listOf(previewDebitCard),
                onDeleteDebitCard = {},
            )
            ExternalAccountSectionHeader()
            GustoDivider()
            ExternalAccountSectionTransferDetails()
            ManageVerifiedAccountRow(
                item = previewVerifiedAccount,
                onClick = {},
            )
        }
    }
}

@Preview
@Composable
private fun ExternalAccountsSectionInstantTransferNoCardsPreview() {
    GustoTheme {
        ManageAccountDashboardSectionCard(modifier = Modifier) {
            // The same layout with an empty card list, for the no-cards state.
            InstantTransferSection(
                feePercentage = null,
                debitCards = emptyList(),
                onDeleteDebitCard = {},
            )
            ExternalAccountSectionHeader()
            GustoDivider()
            ExternalAccountSectionTransferDetails()
            ManageVerifiedAccountRow(
                item = previewVerifiedAccount,
                onClick = {},
            )
        }
    }
}

/**
 * Shows only the generic section skeleton, without the instant transfer placeholder.
 */
@Preview
@Composable
private fun ExternalAccountsSectionLoadingPreview() {
    GustoTheme {
        ManageAccountDashboardSectionCard(modifier = Modifier) {
            ManageAccountDashboardSectionSkeleton()
        }
    }
}
