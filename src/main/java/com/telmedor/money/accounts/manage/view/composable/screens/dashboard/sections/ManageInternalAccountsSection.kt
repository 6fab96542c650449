/*
 * Renders the dashboard card that lists the user's internal debit and goal accounts.
 * ManageInternalAccountsSection collects the view model's dashboard and program-details state and
 * shows a skeleton until both account lists are present. Once both lists are present, it passes
 * them and an add-goal flag to InternalAccountSectionDetails. That function stacks a header with
 * the total count, a divider, a transfer note linking to FAQs, one row per account and a footer.
 * Every tap is routed through the nullable navigator from featureNavigator, so when it is null the
 * taps do nothing.
 */
package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.accounts.R
import com.telmedor.money.accounts.manage.model.ManageInternalAccountUI
import com.telmedor.money.accounts.manage.view.composable.convenience.appendLinkStyle
import com.telmedor.money.accounts.manage.view.composable.convenience.featureNavigator
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.skeletons.ManageAccountDashboardSectionSkeleton
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel

@Composable
internal fun ManageInternalAccountsSection(
    viewModel: ManageAccountsViewModel,
    modifier: Modifier = Modifier
) {
    // collectAsState turns the view model's state into Compose state, so each new emission
    // recomposes this section.
    val dashboard by viewModel.dashboardState.collectAsState()

    // Each remember is keyed on the list it wraps, so a new derivedStateOf is built whenever that
    // list value changes.
    val debitAccounts = remember(dashboard.debitAccounts) { derivedStateOf { dashboard.debitAccounts } }
    val goalAccounts = remember(dashboard.goalAccounts) { derivedStateOf { dashboard.goalAccounts } }

    val program by viewModel.programDetailsState.collectAsState()

    val maxNumberOfGoalAccounts =
        remember(program.maxNumberOfGoalAccounts) { derivedStateOf { program.maxNumberOfGoalAccounts } }

    ManageAccountDashboardSectionCard(modifier) {
        val debit = debitAccounts.value

        val goal = goalAccounts.value

        // Both lists must be non-null to show details; if either is null the skeleton shows. Empty
        // but non-null lists still render the details, with a count of zero.
        if (debit != null && goal != null)
            // The add-goal flag is a strict comparison. For example, 3 goal accounts with a
            // maximum of 5 gives true, while 5 of 5 gives false and switches the footer to the
            // contact-support text.
            InternalAccountSectionDetails(debit, goal, goal.size < maxNumberOfGoalAccounts.value)
        else
            ManageAccountDashboardSectionSkeleton()
    }
}

@Composable
private fun InternalAccountSectionDetails(
    debitAccounts: List<ManageInternalAccountUI>,
    goalAccounts: List<ManageInternalAccountUI>,
    canAddGoalAccount: Boolean
) {
    // The handler may be null, which is why every click lambda below calls it with ?.
    val handler = featureNavigator()

    // The header shows the combined count, so 1 debit plus 2 goal accounts is formatted into the
    // string as 3.
    InternalAccountSectionHeader(debitAccounts.size + goalAccounts.size)

    GustoDivider()

    InternalAccountSectionTransferDetails()

    // Debit rows always come before goal rows. Each row's lambda is remembered per handler and
    // reads the id from the account the row hands back.
    debitAccounts.forEach { account ->
        val onClick: (ManageInternalAccountUI) -> Unit =
            remember(handler) { { debit: ManageInternalAccountUI -> handler?.launchDebitDetails(debit.id) } }

        ManageInternalAccountRow(account, onClick)
    }

    // Goal rows open goal details instead of debit details, using the same remembered-lambda
    // pattern keyed on handler.
    goalAccounts.forEach { account ->
        val onClick: (ManageInternalAccountUI) -> Unit =
            remember(handler) { { goal: ManageInternalAccountUI -> handler?.launchGoalDetails(goal.id) } }

        ManageInternalAccountRow(account, onClick)
    }

    InternalAccountSectionFooter(canAddGoalAccount)
}

@Composable
private fun InternalAccountSectionHeader(numberOfAccounts: Int) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(neutral100)
    ) {
        // The header resource is a format string, and numberOfAccounts fills its argument.
        val headerText = LocalContext.current.resources.getString(
            R.string.manage_accounts_internal_section_header,
            numberOfAccounts
        )

        val headerStyle = workmateTypography.body.withColor(neutral1900)

        GustoText(
            Modifier.padding(mediumPadding()),
            headerText,
            headerStyle
        )
    }
}

@Composable
private fun InternalAccountSectionTransferDetails() {
    val handler = featureNavigator()

    // The plain text, a space and the link-styled text form one string. The whole text is
    // clickable, not only the link-styled part.
    val transferDetails = buildAnnotatedString {
        val res = LocalContext.current.resources

        append(res.getString(R.string.manage_accounts_internal_transfer_details) + " ")
        appendLinkStyle(res.getString(R.string.manage_accounts_clickable_learn_more))
    }

    val transferDetailsStyle = workmateTypography.body.withColor(neutral1400)

    // The interaction source is remembered so the clickable keeps the same instance across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    val onClick: () -> Unit = remember(handler) { { handler?.showFaqs() } }

    GustoText(
        Modifier
            .padding(top = largePadding())
            .padding(horizontal = mediumPadding())
            .clickable(
                interactionSource = interactionSource,
                onClick = onClick
            ),
        transferDetails,
        transferDetailsStyle
    )

    Spacer(Modifier.height(smallPadding()))
}

@Composable
private fun InternalAccountSectionFooter(canAddGoalAccount: Boolean) {
    val handler = featureNavigator()

    // The footer shows either the add-goal button or, at the goal limit, a clickable note that
    // opens contact support.
    if (canAddGoalAccount) {
        OutlinedButton(
            Modifier.padding(mediumPadding()),
            R.string.manage_accounts_add_goal,
            onClick = remember(handler) { { handler?.launchGoalCreation() } }
        )
    } else {
        val text = buildAnnotatedString {
            val res = LocalContext.current.resources

            append(res.getString(R.string.manage_accounts_internal_section_footer) + " ")
            appendLinkStyle(res.getString(R.string.manage_accounts_internal_section_footer_link))
        }

        val style = workmateTypography.small.withColor(neutral1200)

        val interactionSource = remember { MutableInteractionSource() }

        val onClick: () -> Unit = remember(handler) { { handler?.launchContactSupport() } }

        // The Column fills the width so the whole footer strip, including its padding, takes the
        // tap.
        Column(
            Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    onClick = onClick
                )
        ) {
            GustoText(
                Modifier
                    .padding(horizontal = mediumPadding())
                    .padding(top = mediumPadding(), bottom = largePadding()),
                text,
                style
            )
        }
    }
}
