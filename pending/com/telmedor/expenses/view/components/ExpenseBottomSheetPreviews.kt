package com.telmedor.expenses.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.AppTopBarButton
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.expenses.R
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every preview below wraps the sheet in WorkbenchTheme. The theme depends on whether the brand
 * refresh flag is active, so previews follow that flag.
 */
@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetValidAmountPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ExpenseBottomSheet(
            AmountChange(
                amount = "$100.00",
                titleRes = R.string.sheet_amount_change_title,
                ctaRes = R.string.sheet_amount_change_cta,
                amountValidator = DecimalValidator(2),
                onComplete = {},
            ),
            onDismiss = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetInvalidAmountPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ExpenseBottomSheet(
            AmountChange(
                amount = "1000",
                titleRes = R.string.sheet_amount_change_title,
                ctaRes = R.string.sheet_amount_change_cta,
                amountValidator = DecimalValidator(2),
                onComplete = {},
            ),
            onDismiss = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetValidDescriptionPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ExpenseBottomSheet(
            DescriptionChange(
                description = "Updated description text",
                titleRes = R.string.sheet_description_change_title,
                descriptionHintRes = R.string.sheet_description_hint,
                descriptionChangeValidator = DescriptionValidator(MAX_DESCRIPTION_CHARACTERS),
                maxCharacters = MAX_DESCRIPTION_CHARACTERS,
                ctaRes = R.string.sheet_description_change_cta,
                onComplete = {},
            ),
            onDismiss = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetRejectExpensePreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ExpenseBottomSheet(
            ReviewerRejectExpenseBottomSheetState(
                titleRes = R.string.reviewer_reject_expense_complete_bottomsheet_header,
                ctaRes = R.string.reviewer_reject_expense_complete_bottomsheet_cta,
                onComplete = {},
            ),
            onDismiss = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetUnapproveExpensePreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ExpenseBottomSheet(
            ReviewerUnapproveBottomSheetState(
                titleRes = R.string.reviewer_unapprove_expense_complete_bottomsheet_header,
                ctaRes = R.string.reviewer_unapprove_expense_complete_bottomsheet_cta,
                onComplete = {},
            ),
            onDismiss = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetInvalidDescriptionPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ExpenseBottomSheet(
            DescriptionChange(
                description = "This is a very long description that exceeds the maximum",
                titleRes = R.string.sheet_description_change_title,
                descriptionHintRes = R.string.sheet_description_hint,
                descriptionChangeValidator = DescriptionValidator(10),
                maxCharacters = 10,
                ctaRes = R.string.sheet_description_change_cta,
                onComplete = {},
            ),
            onDismiss = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetValidDatePreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // This validator ignores its input and always returns the same date string.
        ExpenseBottomSheet(
            DateChange(dateString = "Jan 29, 2022", validator = { "Jan 31, 2022" }, onComplete = {}),
            onDismiss = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetInvalidDatePreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // This validator always returns null.
        ExpenseBottomSheet(
            DateChange(dateString = "No selection", validator = { null }, onComplete = {}),
            onDismiss = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetSelectionPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ExpenseBottomSheet(
            SelectionChange(
                titleRes = R.string.sheet_payment_method_title,
                entries =
                    persistentListOf(
                        SelectionChange.Entry(title = "Item delivered earlier", isSelected = true),
                        SelectionChange.Entry(title = "Single use payment card", isSelected = false),
                    ),
                onComplete = { selected -> selected },
            ),
            onDismiss = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetSelectionWithFooterPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ExpenseBottomSheet(
            SelectionChange(
                titleRes = R.string.sheet_payment_method_title,
                entries =
                    persistentListOf(
                        SelectionChange.Entry(title = "Item delivered earlier", isSelected = true),
                        SelectionChange.Entry(title = "Single use payment card", isSelected = false),
                    ),
                onComplete = { selected -> selected },
                footer = { Text(text = "All payment methods must be added through Company Cash") },
            ),
            onDismiss = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetFilterPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        ExpenseBottomSheet(
            FilterSheetState(onComplete = {}),
            onDismiss = {},
        )
    }
}
