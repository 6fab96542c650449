package com.telmedor.expenses.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.expenses.R
import com.telmedor.expenses.domain.model.ReceiptContent
import com.telmedor.expenses.view.model.EditableExpenseUI
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
/**
 * A lateinit read before assignment throws, so any preview using this needs it set first.
 */
private lateinit var previewExpense: EditableExpenseUI

/**
 * The annotation keeps preview functions out of coverage figures.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun NewReceiptRowEmptyPreview() {
    // Only selfMemberId is set, so every other field keeps its default, which gives the empty
    // state.
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    NewReceiptRow(ui = ui, enabled = false, onClick = {}, onReceiptSelected = { _, _ -> })
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun NewReceiptRowWithReceiptPreview() {
    NewReceiptRow(ui = previewExpense, enabled = false, onClick = {}, onReceiptSelected = { _, _ -> })
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun NewReceiptRowLoadingPreview() {
    // Loading content with a local file URI shows the row while a receipt is still being attached.
    val ui = EditableExpenseUI(
        selfMemberId = "self-member-id",
        receiptContent = ReceiptContent.Loading(
            uri = "file://receipt.jpg",
            fileName = "receipt.jpg",
            mimeType = "image/jpeg",
        ),
    )
    NewReceiptRow(ui = ui, enabled = false, onClick = {}, onReceiptSelected = { _, _ -> })
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TeamMemberRowEmptyPreview() {
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    TeamMemberRow(ui = ui, enabled = false, onClick = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun TeamMemberRowWithValuePreview() {
    TeamMemberRow(ui = previewExpense, enabled = false, onClick = {})
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun CategoryRowEditableEmptyPreview() {
    val ui = EditableExpenseUI(selfMemberId = "self-member-id")
    CategoryRow(ui = ui, enabled = true, showLabel = false, showHint = false, onClick = {})
}
