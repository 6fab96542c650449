package com.telmedor.expenses.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.expenses.R
import com.telmedor.expenses.domain.model.ReceiptContent
import com.telmedor.expenses.model.ExpenseCategory
import com.telmedor.expenses.model.Rate
import com.telmedor.expenses.view.model.EditableExpenseUI
import java.time.LocalDate

/**
 * Team member input row.
 */
@Composable
fun TeamMemberRow(
    expense: EditableExpenseUI,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    EditRow(
        modifier = Modifier.fillMaxWidth(),
        titleRes = R.string.expenses_edit_expense_team_member,
        text = expense.teamMemberName,
        placeholder = stringResource(R.string.expenses_edit_expense_team_member_hint),
        isLoading = isLoading,
        onClick = onClick,
        trailing = {
            EditLink(
                !expense.teamMemberName.isNullOrBlank(),
                isLoading,
            )
        },
    )
}

/**
 * Takes in a [ReceiptContent] type defining the state of the receipt
 * Derives from that what data to show for the receipt
 */
@Composable
fun NewReceiptRow(
    expense: EditableExpenseUI,
    isLoading: Boolean,
    onReceiptClick: () -> Unit,
    onViewReceipt: (urls: List<String>, sourceUrl: String) -> Unit,
) {
    val receiptContent = expense.receiptContent
    // Both the initial load and the OCR pass count as loading. Either one puts the row in its
    // loading state and shows the spinner instead of a thumbnail.
    val isReceiptLoading = receiptContent is ReceiptContent.Loading ||
        receiptContent is ReceiptContent.OCRLoading

    // Only Pdf, Image and OCRImage have something to preview. Every other state yields an empty
    // list, so there is no thumbnail and a tap starts the receipt flow.
    val pageImages = when (receiptContent) {
        is ReceiptContent.Pdf -> receiptContent.pageImages
        is ReceiptContent.Image -> listOf(receiptContent.sourceUrl)
        is ReceiptContent.OCRImage -> listOf(receiptContent.sourceUrl)
        else -> emptyList()
    }
    val isPdf = receiptContent is ReceiptContent.Pdf
    val thumbnailUrl = pageImages.firstOrNull()

    // The click lambda is remembered on everything it reads, so it is rebuilt whenever the receipt
    // state or a callback changes.
    EditRow(
        Modifier.fillMaxWidth(),
        R.string.expenses_edit_expense_receipt,
        if (thumbnailUrl != null) stringResource(R.string.expenses_edit_expense_receipt_attached) else null,
        stringResource(R.string.expenses_edit_expense_receipt_hint),
        false,
        isLoading || isReceiptLoading,
        onClick = remember(onViewReceipt, thumbnailUrl, pageImages, receiptContent, onReceiptClick) {
            {
                // With a thumbnail, a tap opens the viewer on all pages; without one, it asks for
                // a receipt.
                if (thumbnailUrl != null) {
                    // A missing sourceUrl is passed on as an empty string rather than null.
                    onViewReceipt(pageImages, receiptContent?.sourceUrl ?: "")
                } else {
                    onReceiptClick()
                }
            }
        },
        trailing = {
            if (isReceiptLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp,
                )
            } else if (thumbnailUrl != null) {
                // The thumbnail dims to 0.45 alpha while the whole row is loading.
                ExpenseImage(
                    imageUrl = thumbnailUrl,
                    requestSizePx = PREVIEW_THUMBNAIL_SIZE,
                    contentScale = ContentScale.Crop,
                    placeholder = {
                        if (isPdf) {
                            // A PDF whose page image fails shows a file placeholder with an error
                            // icon, and an image shows the image error placeholder.
                            FilePlaceHolder(showErrorIcon = true)
                        } else {
                            ImageErrorPlaceholder()
                        }
                    },
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(RadiusToken.Base.R200.value))
                        .alpha(if (isLoading) 0.45f else 1f),
                )
            } else {
                // Passes false because no receipt is attached in this branch, matching how
                // TeamMemberRow passes whether a value is set.
                EditLink(
                    false,
                    isLoading,
                )
            }
        },
    )
}


/**
 * Pixel size requested for the thumbnail, which is drawn at 40.dp.
 */
private const val PREVIEW_THUMBNAIL_SIZE = 360

// ─────────────────────────────────────────────────────────────────────────────
// Previews
// ─────────────────────────────────────────────────────────────────────────────

private val previewCategory = ExpenseCategory(id = "cat-1", name = "Meals and Entertainment")

private val previewCategoryWithRates = ExpenseCategory(
    id = "cat-2",
    name = "Mileage",
    rates = listOf(Rate("rate-1", "Standard IRS Rate", 0.0, "miles", 1.0, 0.67))
)

private val previewExpense =
    EditableExpenseUI(
        teamMemberId = "self-member-id",
        id = "expense-1",
        teamMemberName = "John Doe",
        amount = 125.00,
        notes = "Breakfast at Tiffany's",
        category = previewCategory,
        expenseDate = LocalDate.of(2024, 1, 5),
        incurredDate = LocalDate.of(2024, 1, 3),
        receiptContent = ReceiptContent.Image(
            "https://example.com/receipt.jpg",
            "receipt.jpg",
            "image/jpeg",
        )
    )
