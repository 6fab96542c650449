/*
 * Compose previews of the expense bottom sheet covering its currency, text, expense-action, date,
 * selection and filter states. Each preview builds one sheet state with no-op callbacks and a
 * no-op onDismiss, so interacting with a preview changes nothing outside the sheet.
 * @PreviewLightDark renders every preview in both light and dark mode. Paired previews differ in a
 * single value, so comparing a pair shows how that value changes the sheet.
 */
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
import java.time.LocalDate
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
        // Currency sheet started with an amount of 100.00.
        ExpenseBottomSheet(
            ExpenseBottomSheetState.Currency(
                value = 100.00,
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
        // Differs from the 100.00 preview only in the amount, 1000.0, so the two show how the
        // sheet renders each value.
        ExpenseBottomSheet(
            ExpenseBottomSheetState.Currency(
                value = 1000.0,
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
        // Text sheet prefilled with a short description.
        ExpenseBottomSheet(
            ExpenseBottomSheetState.Text(
                value = "Updated description text",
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
        // Reject action with a null team member name, so the sheet has no name to show.
        ExpenseBottomSheet(
            ExpenseBottomSheetState.ExpenseAction(
                actionType = ExpenseBottomSheetState.ExpenseActionType.Reject,
                teamMemberName = null,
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
        // Same as the reject preview except for the Unapprove action type; again no name is given.
        ExpenseBottomSheet(
            ExpenseBottomSheetState.ExpenseAction(
                actionType = ExpenseBottomSheetState.ExpenseActionType.Unapprove,
                teamMemberName = null,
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
        // Text sheet with a longer description than the short-description preview; compare the two
        // to see how length affects the sheet.
        ExpenseBottomSheet(
            ExpenseBottomSheetState.Text(
                value = "This is a very long description that exceeds the maximum",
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
        // A fixed date, so this preview renders the same on every day.
        ExpenseBottomSheet(
            ExpenseBottomSheetState.Date(value = LocalDate.of(2022, 1, 29), onComplete = {}),
            onDismiss = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetInvalidDatePreview() {
    // Unlike the fixed-date preview, what this one shows depends on the day it is rendered.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // No date: the sheet opens on today.
        ExpenseBottomSheet(
            ExpenseBottomSheetState.Date(value = null, onComplete = {}),
            onDismiss = {},
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun ExpenseBottomSheetSelectionPreview() {
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // Two items under the category title; onComplete only returns the selected value, so
        // choosing an item has no effect.
        ExpenseBottomSheet(
            ExpenseBottomSheetState.Selection(
                titleRes = R.string.expenses_edit_expense_category,
                items =
                    persistentListOf(
                        ExpenseBottomSheetState.SelectionItem(id = "1", label = "Item delivered earlier"),
                        ExpenseBottomSheetState.SelectionItem(id = "2", label = "Single use payment card"),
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
        // Same two items as the plain selection preview plus one footer line, so the pair isolates
        // the footer.
        ExpenseBottomSheet(
            ExpenseBottomSheetState.Selection(
                titleRes = R.string.expenses_edit_expense_category,
                items =
                    persistentListOf(
                        ExpenseBottomSheetState.SelectionItem(id = "1", label = "Item delivered earlier"),
                        ExpenseBottomSheetState.SelectionItem(id = "2", label = "Single use payment card"),
                    ),
                onComplete = { selected -> selected },
                footerLines = listOf("All payment methods must be added through Company Cash"),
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
        // Starts from a default ExpenseFilterState with an empty category list, so the sheet has
        // no categories to offer.
        ExpenseBottomSheet(
            ExpenseBottomSheetState.Filter(
                initialFilterState = ExpenseFilterState(),
                categories = emptyList(),
                onComplete = {},
            ),
            onDismiss = {},
        )
    }
}
