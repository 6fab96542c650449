/*
 * Shows one bank transaction in detail: a header with category icon, amount, description and date,
 * then a labelled row for each titled entry from the view model's detailItems, and a pinned cancel
 * button when the transaction can be cancelled. Tapping cancel opens a confirmation dialog, and
 * its confirm button calls viewModel.cancelTransaction. The view model's transactionCancelResult
 * then drives the button's loading spinner and TransactionCancellationSnackbars, which adds a
 * success or error snackbar to the caller's list once a request ends. Dialog visibility is local
 * remembered state, and the previews at the end render single pieces against a fixed sample
 * GeneralTransaction.
 */
package com.telmedor.money.banking.transactions.view.screens.detail

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.button.AdaptiveButtonRow
import com.telmedor.compose.button.ButtonRowButton
import com.telmedor.compose.button.ButtonRowButtonStyle
import com.telmedor.compose.button.ErrorButton
import com.telmedor.compose.snackbar.model.StatusSnackbarState
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral100
import com.telmedor.compose.theme.Neutral1200
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Neutral300
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.WorkmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.transactions.CancelTransactionResult
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.entities.transactions.DisputeType
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.telmedor.money.banking.domain.entities.transactions.TransactionCategory
import com.telmedor.money.banking.transactions.view.shared.canCancel
import com.telmedor.money.banking.transactions.view.shared.currencyDisplay
import com.telmedor.money.banking.transactions.view.shared.dateAvailableDisplay

/**
 * The theme depends on a feature flag read at composition. The caller owns the snackbars list;
 * this screen only appends to it, and only through TransactionCancellationSnackbars.
 */
@Composable
fun ConsumerBankingTransactionDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: ConsumerBankingTransactionDetailScreenViewModel,
    snackbars: MutableList<StatusSnackbarUI>
) = WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    // The background comes before the caller's modifier, so any padding the caller passes is
    // painted Neutral0 too, not left transparent.
    Box(modifier = Modifier
        .background(Neutral0)
        .then(modifier)
    ) {

        // Composed on every pass, whether or not a request has started, so its effect can watch
        // the cancel result for as long as the screen is shown.
        TransactionCancellationSnackbars(
            state = viewModel.transactionCancelResult,
            snackbars = snackbars
        )

        // Held with remember rather than a saved state, so it is lost, and the dialog closes,
        // whenever this composition is recreated.
        var showCancelTransactionConfirmDialog by remember { mutableStateOf(false) }

        if (showCancelTransactionConfirmDialog) {
            // Confirming starts the cancel and hides the dialog in the same click. Dismissing, by
            // back, an outside tap or the No button, only hides it and sends no request.
            CancelTransactionConfirmationDialog(
                onDismissRequest = { showCancelTransactionConfirmDialog = false },
                onConfirmPressed = {
                    viewModel.cancelTransaction()
                    showCancelTransactionConfirmDialog = false
                }
            )
        }
        // Read once outside the scroll content so the same list is used both for drawing rows and
        // for the lastOrNull check that decides dividers.
        val detailItems = viewModel.detailItems()
        ScrollingColumnWithBottomIndicator(
            modifier = Modifier.background(Neutral0),
            scrollContent = {
                val transaction = viewModel.transaction.value
                Column(
                    modifier = Modifier.testTag("savings_transaction_detail_screen_root")
                ) {
                    // The transaction is read from viewModel.transaction.value inside the scroll
                    // content, so a new value recomposes the header and every row.
                    TransactionDetailHeader(transaction)

                    // Items whose titleRes is null produce nothing at all, neither a row nor a
                    // divider.
                    detailItems.forEach { item ->
                        item.titleRes?.let {
                            // Each row passes the whole transaction to the item's DetailValueView,
                            // which chooses between a tag and plain text for the value.
                            TransactionInformationItem(
                                title = stringResource(it),
                                value = {
                                    item.DetailValueView(transaction = transaction)
                                }
                            )
                            // A divider follows a row unless its item equals the list's last
                            // entry. For titled items A, B, C, dividers follow A and B only. The
                            // check uses the full list, titled or not.
                            if (item != detailItems.lastOrNull()) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(start = mediumPadding()),
                                    color = Neutral300
                                )
                            }
                        }
                    }
                }
            },
            pinnedContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = largePadding())
                ) {
                    // The button appears only while canCancel holds for the current transaction.
                    // It shows a spinner while the result is Loading, and a tap only opens the
                    // dialog.
                    if (viewModel.transaction.value.canCancel()) {
                        ErrorButton(
                            modifier = Modifier
                                .padding(horizontal = mediumPadding())
                                .testTag("cancel_button"),
                            text = stringResource(R.string.transaction_cancel_cta),
                            loading = viewModel.transactionCancelResult.value is RepoResult.Loading,
                            onClick = { showCancelTransactionConfirmDialog = true }
                        )
                        // Adds a gap below the button; with no button, the pinned column keeps
                        // only its vertical padding.
                        Spacer(modifier = Modifier.height(smallPadding()))
                    }
                }
            }
        )
    }
}

/**
 * Turns changes in the cancel result into at most one snackbar per request. The effect restarts
 * only when the Loading flag flips. So going from Complete straight to Error, with no Loading in
 * between, adds nothing.
 */
@Composable
fun TransactionCancellationSnackbars(
    state: MutableState<RepoResult<CancelTransactionResult>?>,
    snackbars: MutableList<StatusSnackbarUI>
) {
    // A null state, before any request, makes all three flags false and leaves the effect idle.
    val isLoading = state.value is RepoResult.Loading
    val isComplete = state.value is RepoResult.Complete
    val isError = state.value is RepoResult.Error
    // Both snackbar models are built here on every composition because stringResource can only be
    // called in composable scope, not inside the suspend block of LaunchedEffect.
    val successSnackbarUI = StatusSnackbarUI(
        state = StatusSnackbarState.SUCCESS,
        title = stringResource(R.string.transaction_cancel_success_title),
        description = stringResource(R.string.transaction_cancel_success_message)
    )
    val failureSnackbarUI = StatusSnackbarUI(
        state = StatusSnackbarState.ERROR,
        title = stringResource(R.string.transaction_cancel_failure_title),
        description = stringResource(R.string.transaction_cancel_failure_message)
    )
    // Set while a request is Loading in this composition, so a stored result is reported only once
    var sawLoading by remember { mutableStateOf(false) }
    // Reports the outcome of the cancel request whenever its loading state changes
    LaunchedEffect(isLoading) {
        // Trace: null → Loading restarts the effect and sets sawLoading. Loading → Complete
        // restarts it again, clears the flag and adds successSnackbarUI. One request, one
        // snackbar.
        if (isLoading) {
            sawLoading = true
            return@LaunchedEffect
        }
        // When the screen opens on a result that is already stored, no Loading has been seen, so
        // it is not reported again.
        if (!sawLoading) return@LaunchedEffect
        // Cleared before adding so that a later recomposition with the same finished state cannot
        // add a second snackbar.
        sawLoading = false
        // isComplete and isError come from the same composition that restarted the effect, so they
        // match the state that ended Loading. Any other non-loading state adds nothing.
        when {
            isComplete -> snackbars.add(successSnackbarUI)
            isError -> snackbars.add(failureSnackbarUI)
        }
    }
}

/**
 * Gives the title weight(1f) so it takes all leftover width, pushing the value to the end at its
 * natural size. The two padding values are horizontal, then vertical.
 */
@Composable
fun TransactionInformationItem(title:String, value:@Composable () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(mediumPadding(), largePadding())
            .testTag("info_item")
    ) {
        GustoText(
            modifier = Modifier.weight(1f),
            text = title,
            style = WorkmateTypography.body.withColor(Neutral1200),
        )
        value()
    }
}

/**
 * STATUS is drawn as an outlined info tag; every other item is plain body text. Both take their
 * text from displayValue for the given transaction.
 */
@Composable
fun ConsumerBankingTransactionDetailItem.DetailValueView(transaction: ConsumerBankingTransaction) {
    when (this) {
        ConsumerBankingTransactionDetailItem.STATUS -> {
            Tag(Modifier, displayValue(transaction), TagStyleDefault.INFO_OUTLINED, false)
        }
        else -> {
            GustoText(
                text = displayValue(transaction),
                style = WorkmateTypography.body.withColor(Neutral1900),
            )
        }
    }

}

/**
 * Shows the icon only for a GeneralTransaction whose category has a non-null iconUrl. The text
 * column still keeps its small start padding, so without an icon the text moves to the row's
 * start. The icon has a null content description, so accessibility services treat it as
 * decorative.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun TransactionDetailHeader(transaction: ConsumerBankingTransaction) {
    Row(
        modifier = Modifier
            .padding(top = smallPadding())
            .padding(horizontal = mediumPadding())
    ) {
        (transaction as? GeneralTransaction)?.category?.iconUrl?.let {
            GlideImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.transaction_detail_category_icon_size)),
            )
        }

        Column(
            modifier = Modifier
                .padding(start = smallPadding())
                .fillMaxWidth()
        ) {
            GustoText(
                text = transaction.currencyDisplay(),
                style = WorkmateTypography.title.withColor(Neutral1900),
                textAlign = TextAlign.Left
            )
            // A null description is shown as an empty string rather than leaving the line out.
            GustoText(
                text = transaction.description.orEmpty(),
                style = WorkmateTypography.body.withColor(Neutral1200),
                textAlign = TextAlign.Left
            )
            GustoText(
                text = transaction.dateAvailableDisplay(),
                style = WorkmateTypography.small.withColor(Neutral1200),
                textAlign = TextAlign.Left
            )
        }
    }
    // Placed after the Row rather than inside it, so it spans the full width and separates the
    // header from the first detail row.
    HorizontalDivider(
        modifier = Modifier.padding(top = largePadding()),
        color = Neutral300
    )
}

/**
 * The No button reuses onDismissRequest, so it acts the same as back or an outside tap. Only the
 * destructive confirm button calls onConfirmPressed.
 */
@Composable
private fun CancelTransactionConfirmationDialog(
    onDismissRequest: () -> Unit,
    onConfirmPressed: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(
            modifier = Modifier.padding(horizontal = mediumPadding()).testTag("cancel_dialog"),
            shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
            color = Neutral100,
            border = BorderStroke(
                width = hairlineWidth(),
                color = Neutral300
            ),
            shadowElevation = dimensionResource(R.dimen.card_elevation)
        ) {
            Column(modifier = Modifier.padding(mediumPadding())) {
                GustoText(
                    text = stringResource(R.string.transaction_cancel_dialog_title),
                    style = WorkmateTypography.androidTypography.h4.withColor(Neutral1900)
                )

                GustoText(
                    text = stringResource(R.string.transaction_cancel_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = smallPadding()),
                    style = WorkmateTypography.body.withColor(Neutral1200)
                )

                AdaptiveButtonRow(
                    modifier = Modifier.padding(top = mediumPadding()),
                    leading = ButtonRowButton(
                        text = stringResource(R.string.common_no),
                        style = ButtonRowButtonStyle.SECONDARY,
                        testTag = "cancel_dialog_no_button",
                        onClick = onDismissRequest
                    ),
                    trailing = ButtonRowButton(
                        text = stringResource(R.string.common_confirm),
                        style = ButtonRowButtonStyle.PRIMARY_DESTRUCTIVE,
                        testTag = "cancel_dialog_confirm_button",
                        onClick = onConfirmPressed
                    ),
                )
            }
        }
    }
}

// region Previews

@CodeCoverageTreatFunctionAsGenerated
private fun previewTransaction(): GeneralTransaction = GeneralTransaction(
    "12345",
    -42.50,
    null,
    "",
    "Coffee Shop Purchase",
    DisputeType.UNDISPUTABLE,
    false,
    1234.56,
    null,
    ConsumerBankingTransactionStatus.AVAILABLE,
    null,
    TransactionCategory(
        id = "food",
        displayName = "Food & Drink",
        iconUrl = "https://example.com/icon.png"
    )
)

/**
 * Shows a row with a fixed text value, with no transaction involved.
 */
@Preview
@Composable
internal fun TransactionInformationItem_Default_Preview() {
    GustoTheme {
        TransactionInformationItem(
            title = "Status",
            value = {
                GustoText(
                    text = "Available",
                    style = WorkmateTypography.body.withColor(Neutral1900),
                )
            }
        )
    }
}

/**
 * Uses the sample transaction, which has a category icon URL and so shows the icon branch of the
 * header.
 */
@Preview
@Composable
internal fun TransactionDetailHeader_Default_Preview() {
    GustoTheme {
        TransactionDetailHeader(transaction = previewTransaction())
    }
}

/**
 * Uses the same flag-dependent theme as the screen, while the other previews use GustoTheme.
 */
@Preview
@Composable
internal fun CancelTransactionConfirmationDialog_Default_Preview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        CancelTransactionConfirmationDialog(
            onDismissRequest = {},
            onConfirmPressed = {}
        )
    }
}

/**
 * Covers the STATUS branch of DetailValueView, which draws a tag.
 */
@Preview
@Composable
internal fun DetailValue_Status_Preview() {
    GustoTheme {
        ConsumerBankingTransactionDetailItem.STATUS.DetailValueView(
            transaction = previewTransaction()
        )
    }
}

/**
 * Covers the plain-text branch of DetailValueView for the amount.
 */
@Preview
@Composable
internal fun DetailValue_Amount_Preview() {
    GustoTheme {
        ConsumerBankingTransactionDetailItem.AMOUNT.DetailValueView(
            transaction = previewTransaction()
        )
    }
}

/**
 * Also covers the plain-text branch, using the sample's transaction ID entry.
 */
@Preview
@Composable
internal fun DetailValue_TransactionId_Preview() {
    GustoTheme {
        ConsumerBankingTransactionDetailItem.TRANSACTION_ID.DetailValueView(
            transaction = previewTransaction()
        )
    }
}

// endregion
