/*
 * Draws the expenses tab bar: a Material 3 primary tab row with one tab per ExpensesTab entry, in
 * declaration order. The caller owns the selection, so the row only highlights the selectedTab it
 * is given and reports clicks through onTabSelected. Two preview functions render it themed, one
 * for each selected tab.
 */
package com.telmedor.expenses.view.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.telmedor.compose.theme.Medium
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpensesTabRow(
    selectedTab: ExpensesTab,
    onTabSelected: (ExpensesTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The indicator is placed by selectedTab.index while the tabs are emitted in entries order, so
    // each entry's index must equal its position or the underline lands under the wrong tab.
    // Setting matchContentSize with an unspecified width sizes the underline to the label rather
    // than to the whole tab.
    PrimaryTabRow(
        selectedTabIndex = selectedTab.index,
        modifier = modifier.testTag(ExpensesTabRowTestTags.TAB_ROW),
        containerColor = neutral0,
        indicator = {
            TabRowDefaults.PrimaryIndicator(
                modifier = Modifier.tabIndicatorOffset(selectedTab.index, matchContentSize = true),
                width = Dp.Unspecified,
                color = brand900,
            )
        },
    ) {
        ExpensesTab.entries.forEach { expensesTab ->
            val testTag = when (expensesTab) {
                ExpensesTab.MyExpenses -> ExpensesTabRowTestTags.MY_EXPENSES_TAB
                ExpensesTab.TeamExpenses -> ExpensesTabRowTestTags.TEAM_EXPENSES_TAB
            }
            // Keyed on both values, so each tab keeps one lambda across recompositions and gets a
            // new one only when the parent passes a different callback.
            val onClick = remember(onTabSelected, expensesTab) {
                { onTabSelected(expensesTab) }
            }

            Tab(
                selected = selectedTab == expensesTab,
                onClick = onClick,
                modifier = Modifier.testTag(testTag),
                text = {
                    Text(
                        text = stringResource(expensesTab.labelResId),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = workmateTypography.androidTypography.body1.Medium(),
                    )
                },
                selectedContentColor = brand900,
                unselectedContentColor = neutral1200,
            )
        }
    }
}

/**
 * Uses a fixed selection and a no-op callback, and the theme follows the brand refresh flag's
 * current state.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
fun ExpensesTabRowPreviewMyExpenses() {
    WorkbenchTheme(
        isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
    ) {
        ExpensesTabRow(selectedTab = ExpensesTab.MyExpenses, onTabSelected = {})
    }
}

@Composable
@CodeCoverageTreatFunctionAsGenerated
fun ExpensesTabRowPreviewTeamExpenses() {
    WorkbenchTheme(
        isBrandRefreshActive = WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive(),
    ) {
        ExpensesTabRow(selectedTab = ExpensesTab.TeamExpenses, onTabSelected = {})
    }
}
