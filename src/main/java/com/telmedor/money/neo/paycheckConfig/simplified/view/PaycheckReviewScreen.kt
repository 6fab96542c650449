/*
 * Renders the review step of paycheck setup from a PaycheckReviewUI: a loading screen while
 * isLoading is true, otherwise a scrolling list of review rows with Continue and Edit buttons
 * pinned below it. PaycheckReviewScreen walks the overview's rows in list order, maps each kind to
 * a PaycheckReviewRow, skips Header and Enrollment rows, and places a PaycheckReviewHeader above
 * them. Two pieces of local state drive the interaction. One tracks whether the error banner is
 * still shown, which also gates both buttons. The other tracks whether the edit confirmation
 * dialog is open; the Edit button sets it and ReviewPaycheckDialog clears it.
 * PaycheckReviewContentStatic repeats the content without loading, error or button gating, and the
 * preview functions feed fixed UI models into both.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.view

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.compose.GustoLoadingScreen
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.alert.WorkmateAlertBannerStyle
import com.telmedor.compose.alert.convenience.AnimatedVisibilityWorkmateAlertBanner
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.button.TextButton
import com.telmedor.compose.button.WorkmateButtonShape
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.neutral900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.auth.view.AlertBannerConfiguration
import com.telmedor.money.neo.R
import com.telmedor.money.neo.paycheckConfig.model.FpStatusUI
import com.telmedor.money.neo.paycheckConfig.model.PaycheckConfigOverviewUI
import com.telmedor.money.neo.paycheckConfig.model.PaycheckConfigUIRow
import com.telmedor.money.neo.paycheckConfig.model.PaycheckReviewUI

/**
 * Takes its whole state from ui and reports only two events upward. onContinueClicked comes
 * straight from the Continue button. onEditConfirmClicked fires only after the user confirms the
 * edit dialog, never from the Edit button itself.
 */
@Suppress("UnusedPrivateMember")
@Composable
internal fun PaycheckReviewScreen(
    ui: PaycheckReviewUI,
    onEditConfirmClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    // Keyed on ui.error, so a new error object recreates the state as visible even after the user
    // dismissed an earlier banner. With a null error it starts false and the buttons are enabled.
    val showError = remember(ui.error) { mutableStateOf(ui.error != null) }
    // Owned here and passed by reference into ReviewPaycheckDialog. The dialog reads it to decide
    // whether to show and writes false on dismiss, cancel or confirm.
    val showEditDialog = remember { mutableStateOf(false) }
    val systemUiController = rememberSystemUiController()
    // Keyed on the controller, so the navigation bar color is set once per controller instance
    // rather than on every recomposition. neutral0 matches the content background.
    LaunchedEffect(systemUiController) {
        systemUiController.setNavigationBarColor(neutral0)
    }

    // Animates between the loading screen and the content when ui.isLoading flips. The lambda's
    // isLoading decides the branch, so each side of the fade draws the state it was given.
    Crossfade(targetState = ui.isLoading) { isLoading ->
        if (isLoading) {
            GustoLoadingScreen()
        } else {
            ScrollingColumnWithBottomIndicator(
                modifier = Modifier.background(neutral0),
                scrollContent = {
                    ui.error?.let {
                        // The banner is composed only when an error exists and takes its
                        // description from the throwable's message. showError controls only its
                        // visibility, so dismissing animates it out while it stays in the
                        // composition.
                        val alertConfiguration = AlertBannerConfiguration(
                            WorkmateAlertBannerStyle.ERROR,
                            description = it.message,
                        )
                        AnimatedVisibilityWorkmateAlertBanner(
                            visible = showError.value,
                            style = alertConfiguration.style,
                            title = alertConfiguration.title,
                            description = alertConfiguration.description,
                            action = alertConfiguration.action,
                            modifier = Modifier
                                .background(neutral0)
                                .padding(largePadding()),
                            onDismissAction = { showError.value = false },
                        )
                    }

                    PaycheckReviewHeader()

                    ui.paycheckConfigOverviewUI?.let { overviewUI ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Rows appear in the order of the list, not in a fixed order. In the
                            // direct-deposit preview the account number therefore comes before the
                            // routing number. Header and Enrollment rows produce no composable at
                            // all.
                            overviewUI.rows.forEach { row ->
                                when (row) {
                                    is PaycheckConfigUIRow.Header -> Unit // Do nothing
                                    is PaycheckConfigUIRow.PaymentMethod -> {
                                        val title = stringResource(id = R.string.paycheck_onboarding_review_payment_method)
                                        // A check payment shows the check label with no footer.
                                        // Otherwise the direct deposit label is shown together
                                        // with its description footer, so the footer always
                                        // follows the same flag as the label.
                                        val text = if (row.isPaidByCheck) {
                                            stringResource(id = R.string.paycheck_onboarding_review_check)
                                        } else {
                                            stringResource(id = R.string.paycheck_onboarding_review_direct_deposit)
                                        }
                                        val footer = if (row.isPaidByCheck.not()) {
                                            stringResource(id = R.string.paycheck_onboarding_review_direct_deposit_desc)
                                        } else {
                                            null
                                        }
                                        PaycheckReviewRow(title, text, footer)
                                    }
                                    is PaycheckConfigUIRow.RoutingNumber -> {
                                        // Routing and account rows pass no footer, so
                                        // PaycheckReviewRow draws only the title, the raw value
                                        // string and the divider.
                                        PaycheckReviewRow(
                                            title = stringResource(R.string.paycheck_onboarding_review_routing_number),
                                            text = row.routingNumber,
                                        )
                                    }
                                    is PaycheckConfigUIRow.AccountNumber -> {
                                        PaycheckReviewRow(
                                            title = stringResource(R.string.paycheck_onboarding_review_account_number),
                                            text = row.accountNumber,
                                        )
                                    }
                                    is PaycheckConfigUIRow.Enrollment -> Unit // No row for enrollment in this review
                                }
                            }
                        }
                    }

                    ReviewPaycheckDialog(
                        title = null,
                        text = stringResource(R.string.paycheck_onboarding_review_edit_dialog_msg),
                        confirmText = stringResource(R.string.common_continue),
                        shouldShowDialog = showEditDialog,
                        onConfirmClicked = onEditConfirmClicked,
                    )
                },
                pinnedContent = { Column {
                    // Disabled while the error banner is visible. Dismissing the banner sets
                    // showError to false and re-enables this and the Edit button, even though
                    // ui.error itself is unchanged.
                    FilledButton(
                        text = stringResource(id = R.string.common_continue),
                        enabled = !showError.value,
                        onClick = onContinueClicked,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = smallPadding())
                            .padding(horizontal = largePadding()),
                    )
                    // Only opens the confirmation dialog; the caller hears about editing through
                    // onEditConfirmClicked once the user confirms.
                    OutlinedButton(
                        text = stringResource(id = R.string.common_edit),
                        enabled = !showError.value,
                        onClick = { showEditDialog.value = true },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = smallPadding())
                            .padding(horizontal = largePadding()),
                    )
                } },
            )
        }
    }
}

/**
 * Composes nothing unless the caller-owned flag is true: the caller opens it by setting that flag,
 * and the dialog closes itself by clearing it. Confirm clears the flag before calling
 * onConfirmClicked, so the dialog is already marked closed when the callback runs. A null title
 * passes a null title slot, leaving no title area rather than an empty Text.
 */
@Composable
fun ReviewPaycheckDialog(
    title: String?,
    text: String,
    confirmText: String,
    shouldShowDialog: MutableState<Boolean>,
    onConfirmClicked: () -> Unit,
) {
    if (shouldShowDialog.value) {
        // Tapping outside or pressing back goes through onDismissRequest. Like Cancel, that closes
        // the dialog without calling onConfirmClicked.
        AlertDialog(
            onDismissRequest = { shouldShowDialog.value = false },
            confirmButton = {
                TextButton(
                    text = confirmText,
                    shape = WorkmateButtonShape.SMALL,
                    onClick = {
                        shouldShowDialog.value = false
                        onConfirmClicked()
                    },
                )
            },
            dismissButton = {
                TextButton(
                    text = stringResource(id = R.string.common_cancel),
                    shape = WorkmateButtonShape.SMALL,
                    onClick = { shouldShowDialog.value = false },
                )
            },
            title = title?.let { { Text(text = it) } },
            text = {
                Text(text = text)
            },
            backgroundColor = neutral0,
        )
    }
}

/**
 * Draws a fixed image, title and completion footnote, centered in a full-width neutral0 block.
 * Extra bottom padding separates it from the first row. It takes no parameters, so its content
 * never depends on the review data.
 */
@Composable
fun PaycheckReviewHeader() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(neutral0)
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(bottom = xLargePadding()),
    ) {
        // The image's content description reuses the screen title string.
        Image(
            painter = painterResource(id = R.drawable.ic_checklist_paycheck_complete),
            contentDescription = stringResource(R.string.neo_paycheck_setup_review_screen_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = largePadding())
                .padding(top = largePadding()),
        )
        // Chained padding calls add up, so each line gets largePadding on both sides plus its own
        // top gap.
        Text(
            text = stringResource(id = R.string.neo_paycheck_setup_review_screen_title),
            style = workmateTypography.title,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = largePadding())
                .padding(top = mediumPadding()),
        )
        Text(
            style = workmateTypography.footnote,
            text = stringResource(R.string.checklist_complete),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = largePadding())
                .padding(top = xSmallPadding()),
        )
    }
}

/**
 * Each of title, text and footer is drawn only when non-null, in that fixed order. The value is
 * styled as a headline between two footnote-styled lines. The divider is drawn in every case, even
 * when all three are null, so a call with no arguments yields just a padded divider.
 */
@Composable
fun PaycheckReviewRow(
    title: String? = null,
    text: String? = null,
    footer: String? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(neutral0)
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        // The lambda parameter is unused; the smart-cast outer title is passed instead, which is
        // non-null inside this block.
        title?.let {
            Text(
                style = workmateTypography.footnote.withColor(neutral1400),
                text = title,
                modifier = Modifier
                    .padding(top = largePadding())
                    .padding(horizontal = largePadding()),
            )
        }
        text?.let {
            Text(
                style = workmateTypography.headline.withColor(neutral1900),
                text = text,
                modifier = Modifier
                    .padding(top = xxSmallPadding())
                    .padding(horizontal = largePadding()),
            )
        }
        footer?.let {
            Text(
                style = workmateTypography.footnote.withColor(neutral1400),
                text = footer,
                modifier = Modifier
                    .padding(top = xxSmallPadding())
                    .padding(horizontal = largePadding()),
            )
        }
        // Padded only at the start, so the line reaches the trailing edge but begins at the same
        // inset as the text above it.
        HorizontalDivider(
            modifier = Modifier
                .padding(start = largePadding(), top = mediumPadding()),
            color = neutral300,
        )
    }
}

// region: Previews

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PaycheckReviewScreenLoadingPreview() {
    // With isLoading true the Crossfade shows only the loading screen, so the null overview is
    // never read.
    val ui = PaycheckReviewUI(
        error = null,
        isLoading = true,
        paycheckConfigOverviewUI = null,
    )
    PaycheckReviewScreen(ui = ui, onEditConfirmClicked = {}, onContinueClicked = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PaycheckReviewScreenCheckPreview() {
    // Holds only Header and a check PaymentMethod row. Header draws nothing, so the preview shows
    // the header block and a single row without a footer.
    val ui = PaycheckReviewUI(
        error = null,
        isLoading = false,
        paycheckConfigOverviewUI = PaycheckConfigOverviewUI(
            fpStatusUI = FpStatusUI(isPaidByCheck = true, debitTOSAccepted = false),
            paymentMethodId = null,
            rows = listOf(
                PaycheckConfigUIRow.Header,
                PaycheckConfigUIRow.PaymentMethod(isPaidByCheck = true),
            ),
        ),
    )
    PaycheckReviewScreen(ui = ui, onEditConfirmClicked = {}, onContinueClicked = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PaycheckReviewScreenDirectDepositPreview() {
    // Includes an Enrollment row, which the screen ignores. Five entries therefore produce three
    // visible rows: payment method with footer, account number, then routing number.
    val ui = PaycheckReviewUI(
        error = null,
        isLoading = false,
        paycheckConfigOverviewUI = PaycheckConfigOverviewUI(
            fpStatusUI = FpStatusUI(isPaidByCheck = false, debitTOSAccepted = false),
            paymentMethodId = null,
            rows = listOf(
                PaycheckConfigUIRow.Header,
                PaycheckConfigUIRow.PaymentMethod(isPaidByCheck = false),
                PaycheckConfigUIRow.AccountNumber(accountNumber = "12345678"),
                PaycheckConfigUIRow.RoutingNumber(routingNumber = "021000021"),
                PaycheckConfigUIRow.Enrollment(isPreEnrolledInSavings = true, savingsAmount = 23.00, isPreEnrolledInDebit = true),
            ),
        ),
    )
    PaycheckReviewScreen(ui = ui, onEditConfirmClicked = {}, onContinueClicked = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PaycheckReviewScreenDirectDepositErrorPreview() {
    // A non-null error makes showError start true. The banner shows the throwable's message, and
    // both buttons start disabled until it is dismissed.
    val ui = PaycheckReviewUI(
        error = Throwable("Some generic error"),
        isLoading = false,
        paycheckConfigOverviewUI = PaycheckConfigOverviewUI(
            fpStatusUI = FpStatusUI(isPaidByCheck = false, debitTOSAccepted = false),
            paymentMethodId = null,
            rows = listOf(
                PaycheckConfigUIRow.Header,
                PaycheckConfigUIRow.PaymentMethod(isPaidByCheck = false),
                PaycheckConfigUIRow.AccountNumber(accountNumber = "12345678"),
                PaycheckConfigUIRow.RoutingNumber(routingNumber = "021000021"),
                PaycheckConfigUIRow.Enrollment(isPreEnrolledInSavings = true, savingsAmount = 23.00, isPreEnrolledInDebit = true),
            ),
        ),
    )
    PaycheckReviewScreen(ui = ui, onEditConfirmClicked = {}, onContinueClicked = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun PaycheckReviewHeaderPreview() {
    // The dark neutral900 box around the header shows where the header's own neutral0 background
    // and padding end.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .background(neutral900)
            .padding(largePadding()),
    ) {
        PaycheckReviewHeader()
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun PaycheckReviewRowPreview() {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .background(neutral900)
            .padding(largePadding()),
    ) {
        // All three optional parts are set, so this shows the full layout of a row with a footer.
        PaycheckReviewRow(
            title = "Lorum Ipsum",
            text = "Neque porro quisquam est qui dolorem ipsum quia dolor sit amet, consectetur, adipisci velit.",
            footer = "Lorem ipsum odor amet, consectetuer adipiscing elit.",
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ReviewPaycheckEditDialogPreview() {
    // Starts true, so the dialog is open on first composition. Confirm or cancel sets it false and
    // closes it within the preview.
    val shouldShowDialog = remember { mutableStateOf(true) }
    ReviewPaycheckDialog(
        title = "Lorum Ipsum",
        text = "Lorum Ipsum",
        confirmText = "Lorum Ipsum",
        shouldShowDialog = shouldShowDialog,
        onConfirmClicked = { },
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun PaycheckReviewScreenCheckPreviewStatic() {
    // Same model as the check preview, but rendered through the static content path with no
    // loading fade or error banner.
    val ui = PaycheckReviewUI(
        error = null,
        isLoading = false,
        paycheckConfigOverviewUI = PaycheckConfigOverviewUI(
            fpStatusUI = FpStatusUI(isPaidByCheck = true, debitTOSAccepted = false),
            paymentMethodId = null,
            rows = listOf(
                PaycheckConfigUIRow.Header,
                PaycheckConfigUIRow.PaymentMethod(isPaidByCheck = true),
            ),
        ),
    )

    PaycheckReviewContentStatic(ui = ui, onEditConfirmClicked = {}, onContinueClicked = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun PaycheckReviewScreenDirectDepositPreviewStatic() {
    // Unlike the non-static direct-deposit preview, this list has no Enrollment row, so every
    // entry after Header yields a visible row.
    val ui = PaycheckReviewUI(
        error = null,
        isLoading = false,
        paycheckConfigOverviewUI = PaycheckConfigOverviewUI(
            fpStatusUI = FpStatusUI(isPaidByCheck = false, debitTOSAccepted = false),
            paymentMethodId = null,
            rows = listOf(
                PaycheckConfigUIRow.Header,
                PaycheckConfigUIRow.PaymentMethod(isPaidByCheck = false),
                PaycheckConfigUIRow.AccountNumber(accountNumber = "12345678"),
                PaycheckConfigUIRow.RoutingNumber(routingNumber = "021000021"),
            ),
        ),
    )
    PaycheckReviewContentStatic(ui = ui, onEditConfirmClicked = {}, onContinueClicked = {})
}

/**
 * Repeats the loaded branch of PaycheckReviewScreen without the Crossfade, error banner,
 * navigation bar color or button gating. ui.isLoading and ui.error are never read, and both
 * buttons stay enabled. The row mapping is a copy of the screen's, so the two render alike only
 * while both copies match.
 */
@Composable
private fun PaycheckReviewContentStatic(
    ui: PaycheckReviewUI,
    onEditConfirmClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    // Local to this composable, so each static preview gets its own dialog state, starting closed.
    val showEditDialog = remember { mutableStateOf(false) }

    ScrollingColumnWithBottomIndicator(
        modifier = Modifier.background(neutral0),
        scrollContent = {
            PaycheckReviewHeader()

            ui.paycheckConfigOverviewUI?.let { overviewUI ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Same list-order mapping as the screen: Header and Enrollment rows yield
                    // nothing, and the others become PaycheckReviewRow calls.
                    overviewUI.rows.forEach { row ->
                        when (row) {
                            is PaycheckConfigUIRow.Header -> Unit // Do nothing
                            is PaycheckConfigUIRow.PaymentMethod -> {
                                val title = stringResource(id = R.string.paycheck_onboarding_review_payment_method)
                                val text = if (row.isPaidByCheck) {
                                    stringResource(id = R.string.paycheck_onboarding_review_check)
                                } else {
                                    stringResource(id = R.string.paycheck_onboarding_review_direct_deposit)
                                }
                                val footer = if (row.isPaidByCheck.not()) {
                                    stringResource(id = R.string.paycheck_onboarding_review_direct_deposit_desc)
                                } else {
                                    null
                                }
                                PaycheckReviewRow(title, text, footer)
                            }
                            is PaycheckConfigUIRow.RoutingNumber -> {
                                PaycheckReviewRow(
                                    title = stringResource(R.string.paycheck_onboarding_review_routing_number),
                                    text = row.routingNumber,
                                )
                            }
                            is PaycheckConfigUIRow.AccountNumber -> {
                                PaycheckReviewRow(
                                    title = stringResource(R.string.paycheck_onboarding_review_account_number),
                                    text = row.accountNumber,
                                )
                            }
                            is PaycheckConfigUIRow.Enrollment -> Unit // No row for enrollment in this review
                        }
                    }
                }
            }

            ReviewPaycheckDialog(
                title = null,
                text = stringResource(R.string.paycheck_onboarding_review_edit_dialog_msg),
                confirmText = stringResource(R.string.common_continue),
                shouldShowDialog = showEditDialog,
                onConfirmClicked = onEditConfirmClicked,
            )
        },
        pinnedContent = { Column {
            // No enabled argument is passed here, unlike the screen's button, so nothing in this
            // path can disable it.
            FilledButton(
                text = stringResource(id = R.string.common_continue),
                onClick = onContinueClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = smallPadding())
                    .padding(horizontal = largePadding()),
            )
            // Opens the locally owned dialog; onEditConfirmClicked runs only from the dialog's
            // confirm button.
            OutlinedButton(
                text = stringResource(id = R.string.common_edit),
                onClick = { showEditDialog.value = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = smallPadding())
                    .padding(horizontal = largePadding()),
            )
        } },
    )
}
// endregion
