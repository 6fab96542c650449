/*
 * Renders the general-information section of a savings account's details. It shows a bold heading,
 * then three tappable rows for reason, nickname and target amount. Each row is drawn by
 * AccountDetailsItem and followed by a divider. A tap on any row reports tapEditGoal to
 * SavingsAnalytics and, when a navigator is available, opens the same edit-savings-goal flow.
 */
package com.telmedor.money.savings.overview.view.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.analytics.SavingsAnalytics
import com.telmedor.money.savings.overview.model.SavingsAccountDetailsUI
import com.telmedor.money.savings.overview.view.featureNavigator
import com.telmedor.money.savings.overview.view.components.AccountDetailsItem
import com.telmedor.money.savings.overview.view.components.AccountDetailsItemInfo

@Composable
internal fun AccountDetailsGeneralInfo(details: SavingsAccountDetailsUI, analytics: SavingsAnalytics) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // featureNavigator() may return null, as the ?. calls below show; in that case a tap still
        // records the analytics event but opens nothing.
        val navigator = featureNavigator()
        GustoText(
            modifier = Modifier.padding(mediumPadding()),
            text = stringResource(R.string.savings_account_details_general_info),
            style = workmateTypography.body.withColor(neutral1400).bold(),
        )
        // The list order fixes the on-screen order of the rows; each entry is an
        // AccountDetailsItemInfo that the forEach below renders.
        listOf(
            AccountDetailsItemInfo(
                title = R.string.savings_account_details_reason,
                desc = details.reason,
                isNavigationItem = true,
                onItemClicked = remember(analytics, navigator) {
                    {
                        // remember keyed on analytics and navigator keeps the same click lambda
                        // across recompositions, so a new handler is built only when one of those
                        // two values changes.
                        analytics.tapEditGoal()
                        navigator?.launchEditSavingsGoalFlow()
                    }
                },
            ),
            AccountDetailsItemInfo(
                title = R.string.savings_account_details_nickname,
                desc = details.nickname,
                isNavigationItem = true,
                onItemClicked = remember(analytics, navigator) {
                    {
                        analytics.tapEditGoal()
                        navigator?.launchEditSavingsGoalFlow()
                    }
                },
            ),
            AccountDetailsItemInfo(
                title = R.string.savings_account_details_goal,
                desc = details.targetAmountUsd ?: "",
                isNavigationItem = true,
                onItemClicked = remember(analytics, navigator) {
                    {
                        // This row opens the flow before logging the tap, the reverse order of the
                        // other two rows; a null targetAmountUsd is shown as an empty description
                        // instead of hiding the row.
                        navigator?.launchEditSavingsGoalFlow()
                        analytics.tapEditGoal()
                    }
                },
            ),
        ).forEach {
            // A divider follows every row, including the last one, so the section ends with a
            // line.
            AccountDetailsItem(data = it)
            Divider(color = neutral300)
        }
    }
}
