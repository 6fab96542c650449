/*
 * Draws the rows and action buttons of the expense editor with Jetpack Compose, plus previews that
 * render them with fixed sample data. Each row is an EditRow whose trailing slot holds an
 * EditLink, a spinner or a receipt thumbnail. Every row reads its values from one
 * EditableExpenseUI and sends taps back through callbacks; the remembered receipt tap handler is
 * the only state kept here. Most rows take isEditable: true gives a tappable row with a hint, an
 * error flag and a trailing link, false gives a plain title-and-value row. An error is only
 * flagged when the caller passes showErrors and the field's own check fails.
 */
package com.telmedor.expenses.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.expenses.R
import com.telmedor.expenses.domain.model.ReceiptContent
import com.telmedor.expenses.model.ExpenseCategory
import com.telmedor.expenses.model.Rate
import com.telmedor.expenses.view.model.EditableExpenseUI
import com.telmedor.expenses.view.model.RateInfo
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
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
    // teamMemberName is passed through unchanged as the value, but EditLink gets hasValue only
    // when that name is non-blank, so a name made of spaces is passed as a value while the link
    // stays in its empty state.
    EditRow(
        modifier = Modifier.fillMaxWidth(),
        titleRes = R.string.expenses_edit_expense_team_member,
        value = expense.teamMemberName,
        hint = stringResource(R.string.expenses_edit_expense_team_member_hint),
        isLoading = isLoading,
        onClick = onClick,
        trailingContent = {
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
    // The receipt state is read once and every value below is derived from it, so the text, click
    // target and trailing content stay consistent within one composition.
    val receiptContent = expense.receiptContent
    // Both loading states fall into the else branch below and produce no page images, so while
    // loading there is never a thumbnail and the trailing slot shows the spinner.
    val isReceiptLoading = receiptContent is ReceiptContent.Loading ||
        receiptContent is ReceiptContent.OCRLoading

    // A Pdf contributes all its rendered pages, Image and OCRImage contribute their single source
    // URL, and any other state, including null and both loading states, gives an empty list. For
    // example, a Pdf with three page images yields three URLs and the first one becomes the
    // thumbnail.
    val pageImages = when (receiptContent) {
        is ReceiptContent.Pdf -> receiptContent.pageImages
        is ReceiptContent.Image -> listOf(receiptContent.sourceUrl)
        is ReceiptContent.OCRImage -> listOf(receiptContent.sourceUrl)
        else -> emptyList()
    }
    // Used only to choose which placeholder appears when the thumbnail fails to load.
    val isPdf = receiptContent is ReceiptContent.Pdf
    // A Pdf whose pageImages list is empty gives null here, so it is handled like a missing
    // receipt: no "attached" value, and a tap calls onReceiptClick.
    val thumbnailUrl = pageImages.firstOrNull()

    // Positional arguments: the fifth, false, is hasError, so this row never flags an error; the
    // sixth combines the screen-wide loading flag with the receipt's own loading state.
    EditRow(
        Modifier.fillMaxWidth(),
        R.string.expenses_edit_expense_receipt,
        if (thumbnailUrl != null) stringResource(R.string.expenses_edit_expense_receipt_attached) else null,
        stringResource(R.string.expenses_edit_expense_receipt_hint),
        false,
        isLoading || isReceiptLoading,
        onClick = remember(onViewReceipt, thumbnailUrl, pageImages, receiptContent, onReceiptClick) {
            {
                // remember keeps one click lambda across recompositions and rebuilds it whenever
                // any of its five keys changes, so the captured pages and receipt are never stale.
                // A receipt with a thumbnail opens the viewer; anything else asks for a new
                // receipt.
                if (thumbnailUrl != null) {
                    // A non-null thumbnail means the receipt is a Pdf, Image or OCRImage, so on
                    // this path the viewer receives the full page list together with that
                    // receipt's sourceUrl.
                    onViewReceipt(pageImages, receiptContent?.sourceUrl ?: "")
                } else {
                    onReceiptClick()
                }
            }
        },
        trailingContent = {
            if (isReceiptLoading) {
                // Takes the place of both the thumbnail and the link while a receipt loads; 24.dp
                // with a 2.dp stroke sizes it for the trailing slot.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    strokeWidth = 2.dp,
                )
            } else if (thumbnailUrl != null) {
                // The image is requested at PREVIEW_THUMBNAIL_SIZE pixels but laid out cropped in
                // a 40.dp rounded square, and dimmed to 0.45 alpha while the screen-wide isLoading
                // is true.
                ExpenseImage(
                    imageUrl = thumbnailUrl,
                    requestSizePx = PREVIEW_THUMBNAIL_SIZE,
                    contentScale = ContentScale.Crop,
                    errorContent = {
                        if (isPdf) {
                            // A PDF page image that fails to load falls back to the small file
                            // placeholder instead of the image error placeholder.
                            FilePlaceHolder(isSmall = true)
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
                // No receipt and nothing loading, so the link is drawn in its empty state.
                EditLink(
                    false,
                    isLoading,
                )
            }
        },
    )
}


/**
 * Pixel size requested from ExpenseImage for the receipt thumbnail, which NewReceiptRow then lays
 * out at 40.dp.
 */
private const val PREVIEW_THUMBNAIL_SIZE = 360

// ─────────────────────────────────────────────────────────────────────────────
// Previews
// ─────────────────────────────────────────────────────────────────────────────

private val previewCategory = ExpenseCategory(id = "cat-1", name = "Meals and Entertainment")

/**
 * Sample category with a single rate, so the RateRows previews draw both rate rows; with only one
 * rate, the reimbursement row shows that rate whether or not the expense's rate id matches it.
 */
private val previewCategoryWithRates = ExpenseCategory(
    id = "cat-2",
    name = "Mileage",
    rates = listOf(Rate("rate-1", "Standard IRS Rate", 0.0, "miles", 1.0, 0.67))
)

/**
 * Filled sample shared by the "with value" and non-editable previews; it sets the team member,
 * amount, description, category, both dates and an Image receipt.
 */
private val previewExpense =
    EditableExpenseUI(
        teamMemberId = "self-member-id",
        expenseId = "expense-1",
        teamMemberName = "John Doe",
        amount = 125.00,
        description = "Breakfast at Tiffany's",
        category = previewCategory,
        transactionDate = LocalDate.of(2024, 1, 5),
        submittedDate = LocalDate.of(2024, 1, 3),
        receiptContent = ReceiptContent.Image(
            "https://example.com/receipt.jpg",
            "receipt.jpg",
            "image/jpeg",
        )
    )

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
    // Same derivation as NewReceiptRow; the two need to stay in step so that a receipt counts as
    // present in both rows alike.
    val receiptContent = expense.receiptContent
    val isReceiptLoading =
        receiptContent is ReceiptContent.Loading || receiptContent is ReceiptContent.OCRLoading
    // The cases are listed in a different order than in NewReceiptRow, but the result is the same:
    // one URL for Image and OCRImage, all pages for Pdf, and an empty list otherwise.
    val pageImages = when (receiptContent) {
        is ReceiptContent.Image -> listOf(receiptContent.sourceUrl)
        is ReceiptContent.OCRImage -> listOf(receiptContent.sourceUrl)
        is ReceiptContent.Pdf -> receiptContent.pageImages
        else -> emptyList()
    }
    // null means there is nothing to preview, which covers a missing receipt, both loading states
    // and a Pdf without pages.
    val firstImage = pageImages.firstOrNull()

    // Three cases are checked in order: no image and read-only, no image and editable, then any
    // image regardless of isEditable. A read-only expense that has a receipt therefore still opens
    // the viewer.
    if (firstImage == null && !isEditable) {
        // Read-only missing receipt: the non-editable title with the hint string as its value, and
        // no click handler or trailing content.
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.expenses_edit_expense_receipt_non_editable,
            value = stringResource(R.string.expenses_edit_expense_receipt_hint)
        )
    } else if (firstImage == null) {
        // Editable missing receipt: value is null and the hint is passed, and a tap asks for a
        // receipt through onReceiptClick.
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.expenses_edit_expense_receipt,
            value = null,
            hint = stringResource(R.string.expenses_edit_expense_receipt_hint),
            hasError = false,
            isLoading = isLoading || isReceiptLoading,
            onClick = { onReceiptClick() }
        ) {
            // Spinner while the receipt loads, otherwise a link in its empty state.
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
        // contentResId selects the PDF label for a Pdf and the image label for Image and OCRImage;
        // a tap sends every page plus the receipt's sourceUrl to the viewer.
        ReceiptImageRow(
            modifier = Modifier.fillMaxWidth(),
            imageUrl = firstImage,
            contentResId = if (receiptContent is ReceiptContent.Pdf) {
                R.string.expenses_receipt_pdf_file
            } else {
                R.string.expenses_receipt_image_file
            },
            onClick = { onViewReceipt(pageImages, receiptContent?.sourceUrl ?: "") }
        )
    }
}

/**
 * Two forms chosen by isEditable; only the editable form takes hint, error, loading, click and
 * trailing link arguments.
 */
@Composable
fun MerchantRow(
    expense: EditableExpenseUI,
    isEditable: Boolean,
    isLoading: Boolean,
    showErrors: Boolean,
    onClick: () -> Unit
) {
    if (isEditable) {
        // The error flag needs showErrors and isMissingRequiredMerchant; whether a merchant is
        // required is decided by that property, not by a null check here.
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.expenses_edit_expense_merchant,
            value = expense.merchantName,
            hint = stringResource(R.string.expenses_edit_expense_merchant_hint),
            hasError = showErrors && expense.isMissingRequiredMerchant,
            isLoading = isLoading,
            onClick = onClick
        ) {
            // Any non-null merchant name counts as a value, including a blank one, whereas the
            // team member and description rows test isNullOrBlank.
            EditLink(
                hasValue = expense.merchantName != null,
                isLoading = isLoading
            )
        }
    } else {
        // Read-only form: only the title and the merchant name are passed.
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.expenses_edit_expense_merchant,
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
    if (isEditable) {
        // The category name is the value; a null category is both the empty state and, when
        // showErrors is set, the error case.
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.expenses_edit_expense_category,
            value = expense.category?.name,
            hint = stringResource(R.string.expenses_edit_expense_category_hint),
            hasError = showErrors && expense.category == null,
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
            titleRes = R.string.expenses_edit_expense_category,
            value = expense.category?.name
        )
    }
}

// Composables that draw the description, rate and transaction date rows of the
// expense editor, in either an editable or a read-only form.
@Composable
fun DescriptionRow(
    expense: EditableExpenseUI,
    isEditable: Boolean,
    isLoading: Boolean,
    showErrors: Boolean,
    onClick: () -> Unit
) {
    if (isEditable) {
        // EditLink counts the description as set only when it is non-blank, so an all-space
        // description keeps the link in its empty state.
        EditRow(
            titleRes = R.string.expenses_edit_expense_description,
            value = expense.description,
            hint = stringResource(R.string.expenses_edit_expense_description_hint),
            hasError = false,
            isLoading = isLoading,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            trailingContent = {
                EditLink(
                    hasValue = !expense.description.isNullOrBlank(),
                    isLoading = isLoading
                )
            }
        )
    } else {
        EditRow(
            titleRes = R.string.expenses_edit_expense_description,
            value = expense.description,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Draws either no rows or two: the mileage amount row, then the reimbursement rate row resolved
 * from the category's rates, each in editable or read-only form.
 */
@Composable
fun RateRows(
    expense: EditableExpenseUI,
    isEditable: Boolean,
    isLoading: Boolean,
    showErrors: Boolean,
    onRate: () -> Unit,
    onReimbursementRate: () -> Unit
) {
    // Nothing is drawn unless the category has at least one rate; inside this block rates is
    // non-empty, which is why rates.first() below cannot throw.
    expense.category?.rates?.takeIf { it.isNotEmpty() }?.let { rates ->
        val amount = expense.rateInfo?.amount ?: 0.0
        if (isEditable) {
            // Example: with rateInfo null, amount is 0.0, so value is null, the link has no value
            // and showErrors flags the row. With an amount of 50.0 the formatted string is the
            // value, there is no error and the link is set.
            EditRow(
                titleRes = R.string.expenses_edit_expense_rate_mileage,
                value = stringResource(R.string.expenses_edit_expense_rate_mileage_amount, amount).takeIf { amount > 0 },
                hint = stringResource(R.string.expenses_edit_expense_rate_mileage_hint),
                hasError = showErrors && amount <= 0.0,
                isLoading = isLoading,
                modifier = Modifier.fillMaxWidth(),
                onClick = onRate,
                trailingContent = {
                    EditLink(
                        hasValue = amount > 0,
                        isLoading = isLoading
                    )
                }
            )
        } else {
            // The read-only form formats the amount unconditionally, so a missing rateInfo is
            // passed as a formatted 0.0 rather than as no value.
            EditRow(
                titleRes = R.string.expenses_edit_expense_rate_mileage,
                value = stringResource(R.string.expenses_edit_expense_rate_mileage_amount, amount),
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Falls back to the first rate when no rate id is set or none matches it
        val rateId = expense.rateInfo?.id
        // Matching is by id; if several rates share the id, the first match wins.
        val rate = rateId?.let { id -> rates.firstOrNull { it.id == id } } ?: rates.first()
        if (isEditable) {
            // This row always has a value, the resolved rate's name, so its link is always in the
            // set state and its hint is empty.
            EditRow(
                titleRes = R.string.expenses_edit_expense_rate_reimbursement,
                value = rate.name,
                hint = "",
                hasError = false,
                isLoading = isLoading,
                modifier = Modifier.fillMaxWidth(),
                onClick = onReimbursementRate,
                trailingContent = {
                    EditLink(
                        hasValue = true,
                        isLoading = isLoading
                    )
                }
            )
        } else {
            EditRow(
                titleRes = R.string.expenses_edit_expense_rate_reimbursement,
                value = rate.name,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Two forms chosen by isEditable, like the other field rows.
 */
@Composable
fun TransactionDateRow(
    expense: EditableExpenseUI,
    isEditable: Boolean,
    isLoading: Boolean,
    showErrors: Boolean,
    onClick: () -> Unit
) {
    if (isEditable) {
        // The value is the preformatted date string, while the error flag and link state test the
        // raw transactionDate.
        EditRow(
            titleRes = R.string.expenses_edit_expense_transaction_date,
            value = expense.formattedTransactionDate,
            hint = stringResource(R.string.expenses_edit_expense_transaction_date_hint),
            hasError = showErrors && expense.transactionDate == null,
            isLoading = isLoading,
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            trailingContent = {
                EditLink(
                    hasValue = expense.transactionDate != null,
                    isLoading = isLoading
                )
            }
        )
    } else {
        EditRow(
            titleRes = R.string.expenses_edit_expense_transaction_date,
            value = expense.formattedTransactionDate,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * showDivider defaults to true and is forwarded to both forms, so the caller decides whether a
 * divider follows this row.
 */
@Composable
fun AmountRow(
    expense: EditableExpenseUI,
    isEditable: Boolean,
    isLoading: Boolean,
    showErrors: Boolean,
    showDivider: Boolean = true,
    onClick: () -> Unit,
) {
    // The amount can only be edited when no rate info is attached to the expense.
    if (isEditable && expense.rateInfo == null) {
        // The error needs both showErrors and a null amount; an amount of zero is not treated as
        // an error here.
        val hasAmountError = showErrors && expense.amount == null
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.expenses_edit_expense_amount,
            value = expense.formattedAmount,
            hint =
                stringResource(
                    R.string.expenses_edit_expense_amount_hint,
                ),
            hasError = hasAmountError,
            showDivider = showDivider,
            isLoading = isLoading,
            onClick = onClick,
        ) {
            // Positional arguments: hasValue is true once any amount is set, then isLoading.
            EditLink(
                expense.amount != null,
                isLoading,
            )
        }
    } else {
        // Used when the row is read-only or rateInfo is present, so with a rate attached the
        // amount is display-only even when isEditable is true.
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.expenses_edit_expense_amount,
            value = expense.formattedAmount,
            showDivider = showDivider,
        )
    }
}

/**
 * No isEditable parameter: the owner is always shown read-only.
 */
@Composable
fun OwnerRow(expense: EditableExpenseUI) {
    // Nothing is drawn when teamMemberName is null; a blank name still draws a row.
    expense.teamMemberName?.let {
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.expenses_edit_expense_submitted_by,
            value = it,
        )
    }
}

@Composable
fun DateSubmittedRow(expense: EditableExpenseUI) {
    expense.formattedSubmittedDate?.let {
        // Nothing is drawn when formattedSubmittedDate is null; showDivider is false here, while
        // the other rows use EditRow's default.
        EditRow(
            modifier = Modifier.fillMaxWidth(),
            titleRes = R.string.expenses_edit_expense_submitted_date,
            value = it,
            showDivider = false,
        )
    }
}

/**
 * Full-width submit button.
 */
@Composable
fun SubmitButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onSubmit: () -> Unit,
) {
    // The label formats expenses_edit_expense_expense_cta with the add_cta string as its argument.
    // While loading, the button gets enabled false and showProgress true. The caller's modifier
    // comes first, then full width, padding, and a minimum height that applies inside that
    // padding.
    ExpenseButton(
        text =
            stringResource(
                R.string.expenses_edit_expense_expense_cta,
                stringResource(R.string.expenses_edit_expense_add_cta),
            ),
        onClick = onSubmit,
        enabled = !isLoading,
        showProgress = isLoading,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SpacingToken.Base.S500.value,
                    vertical = SpacingToken.Base.S400.value,
                ).defaultMinSize(minHeight = SpacingToken.Base.S1200.value),
    )
}

/**
 * Add and add-and-approve buttons shown side by side.
 */
@Composable
fun AddApproveButtons(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    onAdd: () -> Unit,
    onAddAndApprove: () -> Unit,
) {
    // Uses the same padding tokens as SubmitButton and ApproveRejectButtons, so the action bars
    // line up.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SpacingToken.Base.S500.value,
                    vertical = SpacingToken.Base.S400.value,
                ),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
    ) {
        // Weights 0.35 and 1 split the width left after spacing in about a 26 to 74 ratio. For
        // example, 270 px gives 70 px to Add and 200 px to Add and approve. Neither button shows
        // progress; loading only disables them.
        ExpenseButton(
            text = stringResource(R.string.expenses_status_expense_admin_add),
            onClick = onAdd,
            enabled = !isLoading,
            style = ExpenseButtonStyle.Outlined,
            modifier = Modifier.weight(0.35f),
        )
        ExpenseButton(
            text = stringResource(R.string.expenses_status_expense_admin_add_approve),
            onClick = onAddAndApprove,
            enabled = !isLoading,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * This preview and the next one differ only in isLoading.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ApproveRejectButtonsPreview() {
    ApproveRejectButtons(
        isLoading = false,
        onApprove = {},
        onReject = {}
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ApproveRejectButtonsLoadingPreview() {
    ApproveRejectButtons(
        isLoading = true,
        onApprove = {},
        onReject = {}
    )
}

/**
 * Covers only the loading state; AddApproveButtonsPreview below covers the idle one.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun AddApproveButtonsLoadingPreview() {
    AddApproveButtons(
        isLoading = true,
        onAdd = {},
        onAddAndApprove = {}
    )
}

/**
 * onReject comes before onApprove in the parameter list; the previews pass both by name.
 */
@Composable
fun ApproveRejectButtons(modifier: Modifier = Modifier, isLoading: Boolean, onReject: () -> Unit, onApprove: () -> Unit) {
    // Alignment.Top keeps the tops of both buttons aligned if their heights differ.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = SpacingToken.Base.S500.value,
                vertical = SpacingToken.Base.S400.value,
            ),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        verticalAlignment = Alignment.Top,
    ) {
        // Equal 0.5 weights give each button half of the width left after spacing; only the reject
        // button is outlined.
        ExpenseButton(
            text = stringResource(id = R.string.expenses_status_expense_admin_reject),
            modifier = Modifier.weight(0.5f),
            onClick = onReject,
            style = ExpenseButtonStyle.Outlined,
            enabled = !isLoading,
        )
        ExpenseButton(
            text = stringResource(id = R.string.expenses_status_expense_admin_approve),
            modifier = Modifier.weight(0.5f),
            onClick = onApprove,
            enabled = !isLoading,
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun NewReceiptRowEmptyPreview() {
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    NewReceiptRow(expense = ui, isLoading = false, onReceiptClick = {}, onViewReceipt = { _, _ -> })
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun NewReceiptRowWithReceiptPreview() {
    NewReceiptRow(expense = previewExpense, isLoading = false, onReceiptClick = {}, onViewReceipt = { _, _ -> })
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun NewReceiptRowLoadingPreview() {
    // A Loading receipt makes isReceiptLoading true, so this preview shows the spinner and no
    // thumbnail whatever its URL holds.
    val ui = EditableExpenseUI(
        selfMemberId = "self-member-id",
        receiptContent = ReceiptContent.Loading(
            sourceUrl = "file://receipt.jpg",
            fileName = "receipt.jpg",
            mimeType = "image/jpeg",
        ),
    )
    NewReceiptRow(expense = ui, isLoading = false, onReceiptClick = {}, onViewReceipt = { _, _ -> })
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TeamMemberRowEmptyPreview() {
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    TeamMemberRow(expense = ui, isLoading = false, onClick = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TeamMemberRowWithValuePreview() {
    TeamMemberRow(expense = previewExpense, isLoading = false, onClick = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun CategoryRowEditableEmptyPreview() {
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    CategoryRow(expense = ui, isEditable = true, isLoading = false, showErrors = false, onClick = {})
}

// ── Previews ──────────────────────────────────────────────────────────────────

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun CategoryRowEditableWithValuePreview() {
    // Positional arguments: previewExpense, isEditable true, isLoading false, showErrors false,
    // then the click handler.
    CategoryRow(
        previewExpense,
        true,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun CategoryRowEditableErrorPreview() {
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    // The fourth argument, showErrors, is true here; CategoryRow flags the row when the category
    // is null.
    CategoryRow(
        ui,
        true,
        false,
        true,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun CategoryRowNonEditablePreview() {
    // isEditable false selects the read-only form, which ignores the remaining flags and the
    // handler.
    CategoryRow(
        previewExpense,
        false,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun DescriptionRowEditableEmptyPreview() {
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    DescriptionRow(
        ui,
        true,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun DescriptionRowEditableWithValuePreview() {
    DescriptionRow(
        previewExpense,
        true,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun DescriptionRowEditableErrorPreview() {
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    DescriptionRow(
        ui,
        true,
        false,
        true,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun DescriptionRowNonEditablePreview() {
    DescriptionRow(
        previewExpense,
        false,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TransactionDateRowEditableEmptyPreview() {
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    TransactionDateRow(
        ui,
        true,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TransactionDateRowEditableWithValuePreview() {
    TransactionDateRow(
        previewExpense,
        true,
        false,
        false,
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun RateRowsEditablePreview() {
    // copy keeps every other field of previewExpense and attaches a category with rates plus a
    // rateInfo, so RateRows draws both rows; the same rateInfo would make AmountRow read-only.
    val expenseWithRate = previewExpense.copy(
        category     = previewCategoryWithRates,
        rateInfo     = RateInfo("rate-1", 50.0, 0.67),
    )
    RateRows(
        expenseWithRate,
        true,
        false,
        false,
        {},
        {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun RateRowsNonEditablePreview() {
    // Same data as the editable preview with isEditable false, so both rate rows use the read-only
    // form.
    val expenseWithRate = previewExpense.copy(
        category     = previewCategoryWithRates,
        rateInfo     = RateInfo("rate-1", 50.0, 0.67),
    )
    RateRows(
        expenseWithRate,
        false,
        false,
        false,
        {},
        {},
    )
}

// Previews for the transaction date, amount, owner, date-submitted, submit and
// add/approve rows.
@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "TransactionDateRow - Editable Error", showBackground = true)
@Composable
fun TransactionDateRowEditableErrorPreview() {
    // Only selfMemberId is set, so every other field keeps its default, and showErrors
    // true pairs that empty input with the error flag.
    TransactionDateRow(
        expense = EditableExpenseUI(selfMemberId = "self-member-id"),
        isEditable = true,
        isLoading = false,
        showErrors = true,
        onClick = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "TransactionDateRow - Non-editable", showBackground = true)
@Composable
fun TransactionDateRowNonEditablePreview() {
    TransactionDateRow(
        expense = previewExpense,
        isEditable = false,
        isLoading = false,
        showErrors = false,
        onClick = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "AmountRow - Editable Empty", showBackground = true)
@Composable
fun AmountRowEditableEmptyPreview() {
    // Same default-only expense as the error preview below, with showErrors false, so the
    // two differ only in that flag.
    AmountRow(
        expense = EditableExpenseUI(selfMemberId = "self-member-id"),
        isEditable = true,
        isLoading = false,
        showErrors = false,
        onClick = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "AmountRow - Editable With Value", showBackground = true)
@Composable
fun AmountRowEditableWithValuePreview() {
    // Same filled expense as the non-editable preview, with isEditable true, so the pair differs
    // only in editability.
    AmountRow(
        expense = previewExpense,
        isEditable = true,
        isLoading = false,
        showErrors = false,
        onClick = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "AmountRow - Editable Error", showBackground = true)
@Composable
fun AmountRowEditableErrorPreview() {
    // showErrors true with the default-only expense: the row is flagged when the amount is null
    // and no rateInfo is attached.
    AmountRow(
        expense = EditableExpenseUI(selfMemberId = "self-member-id"),
        isEditable = true,
        isLoading = false,
        showErrors = true,
        onClick = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "AmountRow - Non-editable", showBackground = true)
@Composable
fun AmountRowNonEditablePreview() {
    AmountRow(
        expense = previewExpense,
        isEditable = false,
        isLoading = false,
        showErrors = false,
        onClick = {},
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "OwnerRow - Empty", showBackground = true)
@Composable
fun OwnerRowEmptyPreview() {
    // OwnerRow draws nothing when teamMemberName is null, so this preview may render empty.
    OwnerRow(expense = EditableExpenseUI(selfMemberId = "self-member-id"))
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "OwnerRow - With Value", showBackground = true)
@Composable
fun OwnerRowWithValuePreview() {
    OwnerRow(expense = previewExpense)
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "DateSubmittedRow", showBackground = true)
@Composable
fun DateSubmittedRowPreview() {
    // previewExpense sets a submitted date, so this preview takes the drawing branch when its
    // formatted form is non-null.
    DateSubmittedRow(expense = previewExpense)
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "SubmitButton", showBackground = true)
@Composable
fun SubmitButtonPreview() {
    // Idle state: the button is enabled and shows no progress.
    SubmitButton(isLoading = false, onSubmit = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "SubmitButton - Submitting", showBackground = true)
@Composable
fun SubmitButtonLoadingPreview() {
    // isLoading true is the only difference from the preview above. onSubmit is a no-op because
    // previews take no input.
    SubmitButton(isLoading = true, onSubmit = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(name = "AddApproveButtons", showBackground = true)
@Composable
fun AddApproveButtonsPreview() {
    // Idle state: both buttons are enabled; the loading variant is
    // AddApproveButtonsLoadingPreview.
    AddApproveButtons(
        isLoading = false,
        onAdd = {},
        onAddAndApprove = {},
    )
}
