/*
 * Compose previews for the external-accounts dashboard section, shown as full cards and as loading
 * skeletons. Each @Preview function wraps a matching ColumnScope content function in
 * ManageAccountDashboardSectionCard, with full width and large padding. Because the content
 * functions are ColumnScope extensions, they can only be called from a column-scoped lambda such
 * as the card's content slot. The three verified-account variants share the same layout: header,
 * divider, transfer details, a row built from previewVerifiedAccount, and a link button. They
 * differ only in the instant-transfer section that follows, which is absent, given one debit card,
 * or given no cards. Every callback is a no-op lambda.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoDivider
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral400
import com.telmedor.money.accounts.R
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.skeletons.ManageAccountDashboardSectionSkeleton
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.skeletons.ManageAccountRowSkeleton

@Preview
@Composable
public fun PreviewVerifiedAccountCard(): Unit {
  ManageAccountDashboardSectionCard(
    modifier = Modifier.fillMaxWidth()
        .padding(largePadding()),
    content = { PreviewVerifiedAccountContent() }
  )
}

@Composable
public fun ColumnScope.PreviewVerifiedAccountContent(): Unit {
  ExternalAccountSectionHeader()
  GustoDivider()
  ExternalAccountSectionTransferDetails()
  // The unlink callback does nothing, so tapping it in an interactive preview changes no state.
  ManageVerifiedAccountRow(manageAccountUi = previewVerifiedAccount, onUnlinkClicked = {})
  // The link button's onClick is empty, so the preview only shows the button's look and label.
  OutlinedButton(
    modifier = Modifier.padding(mediumPadding()),
    text = R.string.manage_accounts_link_external,
    onClick = {},
  )
}

@Preview
@Composable
public fun PreviewVerifiedAccountWithInstantTransferCard(): Unit {
  ManageAccountDashboardSectionCard(
    modifier = Modifier.fillMaxWidth()
        .padding(largePadding()),
    content = { PreviewVerifiedAccountWithInstantTransferContent() }
  )
}

@Composable
public fun ColumnScope.PreviewVerifiedAccountWithInstantTransferContent(): Unit {
  ExternalAccountSectionHeader()
  GustoDivider()
  ExternalAccountSectionTransferDetails()
  ManageVerifiedAccountRow(manageAccountUi = previewVerifiedAccount, onUnlinkClicked = {})
  OutlinedButton(
    modifier = Modifier.padding(mediumPadding()),
    text = R.string.manage_accounts_link_external,
    onClick = {},
  )
  // The fee string and a single preview debit card feed the instant-transfer tail that the first
  // preview lacks.
  InstantTransferSection(
    instantTransferFeePercent = "1.75%",
    cards = listOf(previewDebitCard),
  )
}

@Preview
@Composable
public fun PreviewVerifiedAccountWithEmptyTransferCard(): Unit {
  ManageAccountDashboardSectionCard(
    modifier = Modifier.fillMaxWidth()
        .padding(largePadding()),
    content = { PreviewVerifiedAccountWithEmptyTransferContent() }
  )
}

@Composable
public fun ColumnScope.PreviewVerifiedAccountWithEmptyTransferContent(): Unit {
  ExternalAccountSectionHeader()
  GustoDivider()
  ExternalAccountSectionTransferDetails()
  ManageVerifiedAccountRow(manageAccountUi = previewVerifiedAccount, onUnlinkClicked = {})
  OutlinedButton(
    modifier = Modifier.padding(mediumPadding()),
    text = R.string.manage_accounts_link_external,
    onClick = {},
  )
  // The fee is the same as in the previous variant but with an empty card list, so this preview
  // shows how the section renders with no cards.
  InstantTransferSection(
    instantTransferFeePercent = "1.75%",
    cards = emptyList(),
  )
}

@Preview
@Composable
public fun PreviewSkeletonCard(): Unit {
  ManageAccountDashboardSectionCard(
    modifier = Modifier.fillMaxWidth()
        .padding(largePadding()),
    content = { PreviewSkeletonContent() }
  )
}

@Composable
public fun ColumnScope.PreviewSkeletonContent(): Unit {
  // The skeleton mirrors the loaded layout in order, with a section placeholder, divider, row
  // placeholder and button-sized block, so the card keeps a similar shape while loading.
  ManageAccountDashboardSectionSkeleton()
  GustoDivider()
  // The row placeholder and the button placeholder below both use neutral400, so all loading
  // blocks share one tone.
  ManageAccountRowSkeleton(color = neutral400)
  // Placeholder for the link button while loading
  LoadSkeleton(
    modifier = Modifier.fillMaxWidth()
        .padding(vertical = largePadding(), horizontal = mediumPadding())
        .height(dimensionResource(R.dimen.dashboard_section_button_skeleton_size)),
    color = neutral400
  )
}
