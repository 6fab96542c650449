/*
 * Builds the manage-accounts dashboard as a vertically scrolling column, with the internal
 * accounts section above the external accounts section, both fed by the same view model. On first
 * composition it asks the view model to fetch the dashboard data. The caller's snackbar list is
 * shared with PlaidSnackbars and with the removal drawers, so all of them add status messages to
 * one place. Presses on external items open drawers through the feature navigator.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xLargePadding
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.accounts.manage.view.composable.convenience.featureNavigator
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections.ManageAccountDashboardSectionCard
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections.ManageExternalAccountsSection
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections.ManageInternalAccountsSection
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.snackbars.PlaidSnackbars
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel

@Composable
internal fun ManageAccountsDashboardScreen(viewModel: ManageAccountsViewModel, snackbars: MutableList<StatusSnackbarUI>) {
    // Keying on Unit runs the fetch once each time the screen enters composition, not on every
    // recomposition; leaving and re-entering composition fetches again.
    LaunchedEffect(Unit) {
        viewModel.fetchDashboard()
    }

    PlaidSnackbars(viewModel, snackbars)
    // The navigator can be null, and every drawer call below uses ?., so presses then do nothing.
    val drawerHandler = featureNavigator()

    // The flag is read during composition and only controls whether the external section shows
    // instant transfer.
    val isMoneyMovementActive =
        WalletFeatureFlags.FLAG_MONEY_MOVEMENT_ADD_DEBIT.isActive()

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the top edge gets extra padding here and only the bottom edge on the external
        // section, so the Spacer alone separates the two sections.
        ManageInternalAccountsSection(
            viewModel = viewModel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = largePadding())
                .padding(top = xLargePadding()),
        )
        Spacer(Modifier.height(largePadding()))
        ManageExternalAccountsSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = largePadding())
                .padding(bottom = xLargePadding()),
            viewModel = viewModel,
            showInstantTransfer = isMoneyMovementActive,
            onVerifiedAccountPressed = { item -> drawerHandler?.showRemovalDrawer(item, snackbars) },
            onPendingAccountPressed = { item -> drawerHandler?.showAccountVerificationDrawer(item) },
            onDeleteDebitCard = { card -> drawerHandler?.showRemoveDebitCardDrawer(card, snackbars) },
        )
    }
}

@Composable
internal fun PreviewPlaceholderSection(title: String, modifier: Modifier = Modifier) {
    // Reuses the dashboard section card so a titled placeholder matches the size and style of the
    // real sections.
    ManageAccountDashboardSectionCard(modifier = modifier) {
        GustoText(
            modifier = Modifier.padding(mediumPadding()),
            text = title,
            style = workmateTypography.body.withColor(neutral1400),
        )
    }
}

@Preview
@Composable
private fun DashboardLayoutPreview() {
    GustoTheme {
    }
}
