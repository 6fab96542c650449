/*
 * Stateless Compose building blocks for an expense edit screen: editable and read-only rows, a
 * status banner, a receipt image row with placeholders, a delete confirmation dialog and a
 * delete-receipt button. Each composable draws only from its parameters and reports taps through
 * the lambdas it is given; none holds state of its own. EditRow takes a trailing slot that
 * EditLink is written to fill, and both take isLoading so a pending operation can block or dim
 * interaction. ReceiptImageRow hands FilePlaceHolder to ExpenseImage as the content shown when the
 * image fails. Every preview wraps its component in WorkbenchTheme, keyed by the brand refresh
 * feature flag.
 */
package com.telmedor.expenses.view.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.*
import com.telmedor.expenses.R
import com.telmedor.expenses.view.model.ExpenseStatus
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Row showing a label, a value (or [hint]), and optional trailing content; clickable when [onClick] is set.
 * When [isLoading] is true, onClick is ignored.
 * When [hasError] is true, the label and text use error colors, and the text shows [hint] after an error icon.
 */
@Composable
fun EditRow(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    value: String?,
    hint: String? = null,
    hasError: Boolean = false,
    isLoading: Boolean = false,
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // The outer Column stacks the row above the optional divider, so the divider sits outside the
    // clickable area and its padding.
    Column(modifier = modifier, verticalArrangement = Arrangement.Center) {
        // The clickable modifier is attached only when onClick is non-null, so display-only rows
        // get no ripple or click semantics. Because padding comes after clickable, the whole
        // padded row is the touch target. When isLoading is true the handler stays attached but is
        // disabled.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable(enabled = !isLoading, onClick = onClick) else Modifier)
                .padding(horizontal = SpacingToken.Base.S500.value, vertical = SpacingToken.Base.S300.value),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width left over, so trailingContent keeps
            // its natural size at the end of the row.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value)) {
                ExpenseText(
                    text = stringResource(titleRes),
                    style = Typeface.size75.withColor(if (hasError) error900 else neutral1400),
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The error icon appears only in the error state, ahead of the hint text in
                    // the same spaced row.
                    if (hasError) {
                        Icon(
                            imageVector = Icons.Filled.Error,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = error900,
                        )
                    }
                    // In the error state the hint is shown and value is ignored. Otherwise value
                    // wins and hint is only a fallback for null. Example: value=null and
                    // hint="Add" shows "Add". Example: value="" shows an empty string, because
                    // only null falls back to the hint.
                    ExpenseText(
                        text = if (hasError) {
                            hint.orEmpty()
                        } else {
                            value ?: hint.orEmpty()
                        },
                        style = Medium(when {
                            hasError -> Typeface.size100.withColor(error900)
                            value.isNullOrBlank() -> Typeface.size100.withColor(neutral800)
                            else -> Typeface.size100.withColor(neutral1900)
                        }),
                    )
                }
            }
            // Trailing content is drawn after the weighted column and shares the row's vertical
            // centring.
            trailingContent?.invoke()
        }
        // The divider uses the same horizontal inset as the row padding, so it lines up with the
        // text rather than the screen edge.
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = SpacingToken.Base.S500.value),
                color = neutral300,
            )
        }
    }
}

/** Simple non-interactive display of title + subtitle. */
@Composable
fun DisplayRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
) {
    // Mirrors EditRow's outer structure, but uses larger vertical padding and has no click,
    // divider or error handling.
    Column(modifier = modifier, verticalArrangement = Arrangement.Center) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingToken.Base.S500.value, vertical = SpacingToken.Base.S400.value),
            verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
        ) {
            // The title uses the shared expense title style, and the subtitle the larger size300
            // in the strongest neutral.
            ExpenseText(text = title, style = expenseTitleTextStyle)
            ExpenseText(text = subtitle, style = Typeface.size300.withColor(neutral1900))
        }
    }
}

/**
 * Status row: icon + title + description. With a background color the description is quoted on that
 * background; without one it is plain text.
 */
@Composable
fun StatusRow(
    modifier: Modifier = Modifier,
    status: ExpenseStatus,
) {
    // The large vertical padding separates the status block from the rows around it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingToken.Base.S500.value, vertical = SpacingToken.Base.S800.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value), verticalAlignment = Alignment.CenterVertically) {
            // The icon and title both use status.tint, so one status value sets the whole header
            // colour.
            Icon(imageVector = status.icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = status.tint)
            // A BaselineShift of -0.35 moves the title down by 0.35 of its font size, so it lines
            // up visually with the 20dp icon.
            ExpenseText(
                text = stringResource(status.titleRes),
                style = Typeface.size100.copy(color = status.tint, fontWeight = FontWeight.Bold, baselineShift = BaselineShift(-0.35f)),
            )
        }
        // A null or blank description skips the whole description area, leaving only the icon and
        // title.
        if (!status.description.isNullOrBlank()) {
            // let returns Unit from the Box, which is non-null, so the elvis branch runs only when
            // bgColor is null. With a background the description is quoted in a rounded box.
            // Without one it is plain neutral1400 text.
            status.bgColor?.let { bg ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(RadiusToken.Base.R400.value))
                        .background(bg),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The description is wrapped in literal quote marks. Example: a description of
                    // Missing receipt renders as "Missing receipt".
                    ExpenseText(
                        text = "\"${status.description}\"",
                        style = Typeface.size100.copy(color = status.tint, baselineShift = BaselineShift(-0.35f)),
                        modifier = Modifier.padding(SpacingToken.Base.S300.value),
                    )
                }
            } ?: ExpenseText(
                text = status.description.orEmpty(),
                style = Typeface.size100.withColor(neutral1400),
            )
        }
    }
}

/**
 * Shows the receipt label and a clickable receipt image, with [FilePlaceHolder] as its fallback content.
 * Does nothing when [imageUrl] is null or blank.
 */
@Composable
fun ReceiptImageRow(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    @StringRes contentResId: Int,
    onClick: () -> Unit,
) {
    // A null or blank URL returns before any layout, so the row takes no space at all, not even
    // its padding.
    if (imageUrl.isNullOrBlank()) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingToken.Base.S500.value, vertical = SpacingToken.Base.S300.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
    ) {
        // The same string serves as the visible label and the image's content description.
        ExpenseText(
            text = stringResource(R.string.expenses_edit_expense_receipt),
            style = Typeface.size75.withColor(neutral1400),
        )
        // aspectRatio(1f) makes the image a square as wide as the row, cropped to fill. Clipping
        // before clickable keeps the ripple inside the rounded corners. On load failure
        // FilePlaceHolder fills the square with the large icon and the caller's message.
        ExpenseImage(
            imageUrl = imageUrl,
            contentDescription = stringResource(R.string.expenses_edit_expense_receipt),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(RadiusToken.Base.R200.value))
                .clickable(onClick = onClick),
            contentScale = ContentScale.Crop,
            errorContent = {
                FilePlaceHolder(
                    modifier = Modifier.fillMaxSize(),
                    isSmall = false,
                    messageRes = contentResId,
                )
            },
        )
    }
}

/**
 * Draws a file icon with an optional message beneath it, centred as a group. isSmall picks between
 * the small and large receipt icon dimensions. When messageRes is null, only the icon is drawn.
 */
@Composable
fun FilePlaceHolder(
    modifier: Modifier = Modifier,
    isSmall: Boolean,
    @StringRes messageRes: Int? = null,
) {
    // spacedBy with CenterVertically spaces the icon and message apart and centres the pair
    // vertically in whatever height the caller gives.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_file),
            contentDescription = null,
            modifier = Modifier.size(
                if (isSmall) dimensionResource(id = R.dimen.expenses_receipt_icon_size_small)
                else dimensionResource(id = R.dimen.expenses_receipt_icon_size_large)
            ),
            tint = neutral800,
        )
        // The text is composed only when a message resource is given; the small preview relies on
        // this to show the icon alone.
        messageRes?.let {
            ExpenseText(
                text = stringResource(it),
                style = Typeface.size500.copy(fontWeight = FontWeight.Medium).withColor(neutral800),
                modifier = Modifier.padding(
                    horizontal = SpacingToken.Base.S200.value,
                ),
            )
        }
    }
}

/**
 * Trailing content for a clickable row. Shows edit/add link text.
 * When [isLoading] is true the content is dimmed to indicate the row is not actionable.
 */
@Composable
fun EditLink(hasValue: Boolean, isLoading: Boolean = false) {
    // hasValue picks the edit label over the add label. The 0.45 alpha is visual only, because
    // this composable has no click handler of its own. Blocking taps falls to the enclosing
    // clickable, such as EditRow's, which disables itself on isLoading.
    ExpenseText(
        text = stringResource(if (hasValue) R.string.expenses_edit_expense_edit_cta else R.string.expenses_edit_expense_add_cta),
        style = Medium(
            Typeface.size100.copy(color = brand800, textDecoration = TextDecoration.Underline),
        ),
        modifier = Modifier.alpha(if (isLoading) 0.45f else 1f),
    )
}

/**
 * Centres a spinner, sized like the small receipt icon, in all the space the caller's modifier
 * allows; fillMaxSize is appended after the caller's modifier.
 */
@Composable
fun ImageLoadingPlaceholder(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(dimensionResource(id = R.dimen.expenses_receipt_icon_size_small)))
    }
}

/**
 * Fills the given area with neutral300 and centres a small error-tinted icon.
 */
@Composable
fun ImageErrorPlaceholder(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = neutral300),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Filled.Error,
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.expenses_receipt_icon_size_small)),
            tint = error500,
        )
    }
}

/**
 * Confirmation dialog for delete actions.
 */
@Composable
fun ConfirmDeleteDialog(
    @StringRes titleRes: Int = R.string.expenses_edit_expense_delete_expense_title,
    @StringRes messageRes: Int? = R.string.expenses_edit_expense_delete_expense_message,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The theme flag is read on each composition of the dialog. onDismiss serves both the cancel
    // button and the dismiss request, so tapping outside and cancelling behave the same. The
    // default title and message are the expense-deletion strings; callers pass others for
    // different delete actions.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                ExpenseButton(
                    text = stringResource(R.string.expenses_edit_expense_delete_expense_cta),
                    onClick = onConfirm,
                    style = ExpenseButtonStyle.Text,
                )
            },
            dismissButton = {
                ExpenseButton(
                    text = stringResource(R.string.expenses_edit_expense_delete_expense_cancel_cta),
                    onClick = onDismiss,
                    style = ExpenseButtonStyle.Text,
                )
            },
            title = {
                ExpenseText(
                    text = stringResource(titleRes),
                    style = Typeface.size200.withColor(neutral1900)
                )
            },
            text = messageRes?.let { {
                // The nested braces build a composable lambda only when messageRes is non-null. A
                // null messageRes passes null as the dialog text, so no body is shown.
                ExpenseText(
                    text = stringResource(it),
                    style = Typeface.size100.withColor(neutral1900)
                )
            } },
        )
    }
}

/** Compact delete button for receipt images: neutral-200 background, error-800 text. */
@Composable
fun DeleteReceiptButton(
    isLoading: Boolean,
    onDelete: () -> Unit,
) {
    // The same shape is used for both clip and background, so the ripple and the fill share one
    // outline.
    val shape = RoundedCornerShape(SpacingToken.Base.S1000.value)
    // Padding comes first, so the horizontal gap lies outside the clipped, clickable pill. Alpha
    // is applied after background, so while loading only the text fades and the fill stays opaque.
    // clickable is disabled during loading, so taps do nothing.
    Box(
        modifier = Modifier
            .padding(horizontal = SpacingToken.Base.S200.value)
            .height(dimensionResource(id = R.dimen.expenses_delete_receipt_height))
            .clip(shape)
            .background(neutral200, shape)
            .clickable(enabled = !isLoading, onClick = onDelete)
            .alpha(if (isLoading) 0.45f else 1f),
        contentAlignment = Alignment.Center,
    ) {
        ExpenseText(
            text = stringResource(R.string.expenses_receipt_delete),
            style = Typeface.size100.copy(
                color = error800,
                fontWeight = FontWeight.Medium,
            ),
            modifier = Modifier.padding(horizontal = SpacingToken.Base.S300.value),
        )
    }
}

//region Preview

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun DeleteReceiptButtonPreview() {
    // Shows the idle, enabled state of the delete button.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        DeleteReceiptButton(isLoading = false, onDelete = {})
    }
}

/**
 * Without onClick or trailing content the row is display-only, with the value in the normal dark
 * colour.
 */
@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun EditRowDisplayPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        EditRow(
            titleRes = R.string.expenses_edit_expense_date,
            value = "Mar 15, 2026",
        )
    }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun DisplayRowPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        DisplayRow(
            title = "Chipotle mexican grill",
            subtitle = "Issued by merchant",
        )
    }
}

/**
 * A long multi-part value shows how the weighted column handles wide text.
 */
@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun EditRowEditPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        EditRow(
            titleRes = R.string.expenses_edit_expense_category,
            value = "Meals · Media & PR · AB",
        )
    }
}

/**
 * value is null and there is no hint, so the text is empty in the muted colour, under the title
 * only.
 */
@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun EditRowWithImagePreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        EditRow(
            titleRes = R.string.expenses_edit_expense_receipt,
            value = null,
        )
    }
}

/**
 * hasError with a hint shows the error icon and hint in error colours, and the non-null hint
 * replaces the absent value.
 */
@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun EditRowErrorPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        EditRow(
            titleRes = R.string.expenses_edit_expense_amount,
            value = null,
            hint = "1 request to edit",
            hasError = true,
        )
    }
}

/**
 * Each status preview passes a default-constructed ExpenseStatus subtype, so which description
 * branch renders depends on that subtype's defaults.
 */
@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun StatusRowPendingPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        StatusRow(status = ExpenseStatus.NeedsReview())
    }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun StatusRowRejectedPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        StatusRow(status = ExpenseStatus.Rejected())
    }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun StatusRowApprovedPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        StatusRow(status = ExpenseStatus.Approved())
    }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun StatusRowApprovedNoDescriptionPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        StatusRow(status = ExpenseStatus.Approved())
    }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun StatusRowPaidPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        StatusRow(status = ExpenseStatus.Paid())
    }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ReceiptImageRowPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // contentResId supplies the message that FilePlaceHolder shows if the image cannot be
        // loaded.
        ReceiptImageRow(
            imageUrl = "https://example.com/receipt.jpg",
            contentResId = R.string.expenses_edit_expense_add_cta,
            onClick = {},
        )
    }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ConfirmDeleteDialogPreview() {
    // Uses only the default title and message, so the body text is shown.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ConfirmDeleteDialog(
            onConfirm = {},
            onDismiss = {},
        )
    }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ImageLoadingPlaceholderPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // Fills the preview surface, showing the centred spinner.
        ImageLoadingPlaceholder()
    }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ImageErrorPlaceholderPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ImageErrorPlaceholder()
    }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun FilePlaceHolderSmallPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // Small icon without a message, exercising the null messageRes path.
        FilePlaceHolder(isSmall = true)
    }
}

@PreviewLightDark
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun FilePlaceHolderLargePreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // Large icon with a message, matching the fallback used by ReceiptImageRow.
        FilePlaceHolder(isSmall = false, messageRes = R.string.expenses_edit_expense_add_cta)
    }
}

//endregion
