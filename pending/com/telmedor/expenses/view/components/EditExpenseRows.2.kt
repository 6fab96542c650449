package com.telmedor.expenses.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmedor.expenses.R
import com.telmedor.expenses.domain.model.ReceiptContent
import com.telmedor.expenses.view.model.EditableExpenseUI

/**
 * Receipt row.
 * - Shows a preview of the first receipt page when one is available; tapping opens the receipt viewer
 * - Shows non-editable "no receipt" when receipt not editable and missing
 * - Shows the upload row when receipt editable and missing, with a spinner while the receipt loads
 */
@Composable
fun EditReceiptRow(
    expense: EditableExpenseUI,
    isEditable: Boolean,
    isLoading: Boolean,
    onReceiptClick: () -> Unit,
    onViewReceipt: (pageImages: List<String>, receiptUrl: String) -> Unit
) {
    val receiptContent = expense.receiptContent
    // Both plain and OCR loading count, so the upload row shows a spinner in either case.
    val isReceiptLoading =
        receiptContent is ReceiptContent.Loading || receiptContent is ReceiptContent.OCRLoading
    // Only Image, OCRImage and Pdf give previews; every other state, including a Pdf with no page
    // images, counts as having no receipt and falls to the two branches below.
    val pageImages = when (receiptContent) {
        is ReceiptContent.Image -> listOf(receiptContent.sourceUrl)
        is ReceiptContent.OCRImage -> listOf(receiptContent.sourceUrl)
        is ReceiptContent.Pdf -> receiptContent.pageImages
        else -> emptyList()
    }
    val firstImage = pageImages.firstOrNull()

    // A read-only row with no receipt shows the hint text as its value and has no click action.
    if (firstImage == null && !isEditable) {
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            label = R.string.expenses_edit_expense_receipt_non_editable,
            value = stringResource(R.string.expenses_edit_expense_receipt_hint)
        )
    } else if (firstImage == null) {
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            label = R.string.expenses_edit_expense_receipt,
            value = null,
            hint = stringResource(R.string.expenses_edit_expense_receipt_hint),
            isError = false,
            isLoading = isLoading || isReceiptLoading,
            onClick = { onReceiptClick() }
        ) {
            // While the receipt loads, the spinner takes the place of the edit link. The row
            // itself also shows loading when the screen-wide isLoading is set.
            if (isReceiptLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp
                )
            } else {
                EditLink(hasValue = false, isLoading = isLoading)
            }
        }
    } else {
        // firstImage can only be non-null if receiptContent is one of the three preview types, so
        // receiptContent is never null in this branch and the viewer gets its sourceUrl.
        ReceiptImageRow(
            modifier = Modifier.fillMaxWidth(),
            url = firstImage,
            label = if (receiptContent is ReceiptContent.Pdf) {
                R.string.expenses_receipt_pdf_file
            } else {
                R.string.expenses_receipt_image_file
            },
            onClick = { onViewReceipt(pageImages, receiptContent?.sourceUrl ?: "") }
        )
    }
}

@Composable
fun MerchantRow(
    expense: EditableExpenseUI,
    isEditable: Boolean,
    isLoading: Boolean,
    showErrors: Boolean,
    onClick: () -> Unit
) {
    // Merchant errors use the expense's isMissingRequiredMerchant flag, not a simple null check.
    if (isEditable) {
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            label = R.string.expenses_edit_expense_merchant,
            value = expense.merchantName,
            hint = stringResource(R.string.expenses_edit_expense_merchant_hint),
            isError = showErrors && expense.isMissingRequiredMerchant,
            isLoading = isLoading,
            onClick = onClick
        ) {
            EditLink(
                hasValue = expense.merchantName != null,
                isLoading = isLoading
            )
        }
    } else {
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            label = R.string.expenses_edit_expense_merchant,
            value = expense.merchantName
        )
    }
}

@Composable
fun CategoryRow(
    expense: EditableExpenseUI,
    isEditable: Boolean,
    isLoading: Boolean,
    showErrors: Boolean,
    onClick: () -> Unit
) {
    // Missing-category errors only show once showErrors is set, so an untouched form doesn't start
    // out red.
    if (isEditable) {
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            label = R.string.expenses_edit_expense_category,
            value = expense.category?.name,
            hint = stringResource(R.string.expenses_edit_expense_category_hint),
            isError = showErrors && expense.category == null,
            isLoading = isLoading,
            onClick = onClick
        ) {
            EditLink(
                hasValue = expense.category != null,
                isLoading = isLoading
            )
        }
    } else {
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            label = R.string.expenses_edit_expense_category,
            value = expense.category?.name
        )
    }
}
