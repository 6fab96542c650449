/*
 * Renders the review step of a direct-deposit paycheck split as a full-height screen: a scrolling
 * body that traces where pay goes, and a fixed footer holding the action buttons. Everything shown
 * comes from one ReviewPaycheckPlanUIState. Whether an external account is present changes the
 * subheader, the card spacing, the bottom card or add row, and whether the edit button appears.
 * User actions are only forwarded through the three callbacks, so the caller owns saving, editing
 * and adding a bank.
 */
package com.telmedor.money.banking.directDeposit.view.v2.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1000
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral1900
import com.telmedor.money.banking.R
import com.telmedor.money.banking.directDeposit.model.WholePercent
import com.telmedor.money.banking.directDeposit.view.v2.components.AddExternalBankRow
import com.telmedor.money.banking.directDeposit.view.v2.components.ConnectorArrow
import com.telmedor.money.banking.directDeposit.view.v2.components.ConnectorLine
import com.telmedor.money.banking.directDeposit.view.v2.components.ExternalBankCard
import com.telmedor.money.banking.directDeposit.view.v2.components.GustoSpendingCard
import com.telmedor.money.banking.directDeposit.view.v2.components.YouGetPaidPill

/**
 * Tests find the buttons by these tags rather than by their labels, since the labels are localized
 * and the primary one changes with useUpdatedCtaCopy.
 */
const val TAG_EDIT_BUTTON = "edit_paycheck_plan_button"
const val TAG_SAVE_BUTTON = "save_paycheck_plan_button"

/**
 * Holds no state of its own apart from the remembered scroll position, so every visible change
 * comes from a new uiState passed in by the caller.
 */
@Composable
fun ReviewPaycheckPlanScreen(
    uiState: ReviewPaycheckPlanUIState,
    onSavePressed: () -> Unit,
    onEditPressed: () -> Unit,
    onAddExternalBankPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The inner body takes weight(1f), so it gets whatever height the footer leaves. That keeps
    // the footer pinned to the bottom while only the body scrolls, however long the content is.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(neutral0),
    ) {
        // Scrollable content
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = SpacingToken.Base.S500.value),
        ) {
            // Header
            Text(
                text = stringResource(R.string.review_paycheck_plan_title),
                modifier = Modifier.padding(
                    top = SpacingToken.Base.S600.value,
                    bottom = SpacingToken.Base.S200.value,
                ),
                style = Typeface.size400,
                color = neutral1900,
            )
            // The subheader has two variants, chosen by hasExternalAccount: the populated text
            // when an account is linked, the initial text otherwise.
            Text(
                text = stringResource(
                    if (uiState.hasExternalAccount) {
                        R.string.review_paycheck_plan_subheader_populated
                    } else {
                        R.string.review_paycheck_plan_subheader_initial
                    },
                ),
                modifier = Modifier.padding(bottom = SpacingToken.Base.S600.value),
                style = Typeface.size100,
                color = neutral1200,
            )

            // Compose cards: "You get paid" -> arrow -> Gusto card -> connector -> External card
            YouGetPaidPill()
            // Draws the flow from top to bottom: pill, arrow, then the spending card with its
            // percent.
            ConnectorArrow()
            // The bottom gap shrinks to S100 when an external account follows, so the card sits
            // tight against the connector line. Otherwise it stays at S400 before the add row.
            GustoSpendingCard(
                percent = uiState.gustoPercent,
                modifier = Modifier.padding(
                    bottom = if (uiState.hasExternalAccount) SpacingToken.Base.S100.value else SpacingToken.Base.S400.value,
                ),
            )
            // This branch tests externalAccount itself rather than hasExternalAccount, and the
            // null check lets the account be passed to ExternalBankCard as a non-null value.
            if (uiState.externalAccount != null) {
                ConnectorLine()
                ExternalBankCard(
                    account = uiState.externalAccount,
                    percent = uiState.externalPercent,
                    modifier = Modifier.padding(bottom = SpacingToken.Base.S200.value),
                )
            } else {
                // With no linked account, this row takes the card's place and hands taps to
                // onAddExternalBankPressed.
                AddExternalBankRow(
                    onClick = onAddExternalBankPressed,
                    modifier = Modifier.padding(bottom = SpacingToken.Base.S200.value),
                )
            }

            // Footnote
            Text(
                text = stringResource(R.string.dd_attach_early_deposit_footnote),
                modifier = Modifier.padding(bottom = SpacingToken.Base.S400.value),
                style = Typeface.size50,
                color = neutral1000,
            )
        }

        // Sticky footer CTA section
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingToken.Base.S500.value, vertical = SpacingToken.Base.S400.value),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        ) {
            // Primary button
            FilledButton(
                text = if (uiState.useUpdatedCtaCopy) {
                    // useUpdatedCtaCopy swaps only the label; the click still goes to
                    // onSavePressed either way.
                    stringResource(R.string.review_paycheck_plan_continue)
                } else {
                    stringResource(R.string.review_paycheck_plan_save)
                },
                enabled = !uiState.isSaving,
                loading = uiState.isSaving,
                onClick = onSavePressed,
                modifier = Modifier.testTag(TAG_SAVE_BUTTON),
            )

            // Secondary button (only for populated state)
            if (uiState.hasExternalAccount) {
                // While isSaving is true, both buttons are disabled, and the primary one also
                // shows its loading state. The edit button is shown only when hasExternalAccount
                // is true.
                OutlinedButton(
                    text = stringResource(R.string.review_paycheck_plan_edit),
                    enabled = !uiState.isSaving,
                    onClick = onEditPressed,
                    modifier = Modifier.testTag(TAG_EDIT_BUTTON),
                )
            }
        }
    }
}

/**
 * WholePercent(...) yields a nullable value here. requireNotNull throws if it is null, so a
 * rejected value stops the preview from rendering instead of passing null through. With 100 and 0
 * and no account, it shows the initial subheader, the add row and no edit button.
 */
@Preview(showBackground = true)
@Composable
private fun ReviewPaycheckPlanScreenPreview_Initial() {
    ReviewPaycheckPlanScreen(
        uiState = ReviewPaycheckPlanUIState(
            gustoPercent = requireNotNull(WholePercent(100)),
            externalAccount = null,
            externalPercent = requireNotNull(WholePercent(0)),
        ),
        onSavePressed = {},
        onEditPressed = {},
        onAddExternalBankPressed = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun ReviewPaycheckPlanScreenPreview_Populated() {
    // A 75/25 split with a linked account shows the populated subheader, the connector and
    // external card, and the edit button.
    ReviewPaycheckPlanScreen(
        uiState = ReviewPaycheckPlanUIState(
            gustoPercent = requireNotNull(WholePercent(75)),
            externalAccount = ExternalAccountInfo(nickname = "Chase", last4 = "1234"),
            externalPercent = requireNotNull(WholePercent(25)),
        ),
        onSavePressed = {},
        onEditPressed = {},
        onAddExternalBankPressed = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun ReviewPaycheckPlanScreenPreview_Variant2() {
    // This matches the populated preview except that useUpdatedCtaCopy is true, so only the
    // primary button's label differs.
    ReviewPaycheckPlanScreen(
        uiState = ReviewPaycheckPlanUIState(
            gustoPercent = requireNotNull(WholePercent(75)),
            externalAccount = ExternalAccountInfo(nickname = "Chase", last4 = "1234"),
            externalPercent = requireNotNull(WholePercent(25)),
            useUpdatedCtaCopy = true,
        ),
        onSavePressed = {},
        onEditPressed = {},
        onAddExternalBankPressed = {},
    )
}
