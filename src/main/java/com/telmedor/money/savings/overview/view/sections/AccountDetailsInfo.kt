/*
 * Renders the savings account info section as a bold heading followed by a list of rows, each with
 * a divider under it. The routing and account number rows take their values from the details model
 * and use the concealed style. The statements and terms rows are navigation items. Their click
 * lambdas call the nullable navigator, so a tap does nothing when no navigator is present. When a
 * paycheck split string is passed, a pay split row is inserted at the top of the list.
 */
package com.telmedor.money.savings.overview.view.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.overview.model.SavingsAccountDetailsUI
import com.telmedor.money.savings.overview.view.featureNavigator
import com.telmedor.money.savings.overview.view.components.AccountDetailsItem
import com.telmedor.money.savings.overview.view.components.AccountDetailsItemInfo
import com.telmedor.money.savings.overview.view.components.AccountItemDescStyle

@Composable
fun AccountDetailsInfo(
    details: SavingsAccountDetailsUI,
    paycheckSplit: String? = null
) {
    Column(
        modifier = Modifier
            .padding(top = largePadding())
            .fillMaxSize()
    ) {
        // Obtained inside the composable so every click lambda below captures the same handler; if
        // it is null, those lambdas are no-ops.
        val handler = featureNavigator()

        GustoText(
            modifier = Modifier.padding(mediumPadding()),
            text = stringResource(R.string.savings_account_details_account_info),
            style = workmateTypography.body.withColor(neutral1400).bold()
        )

        // Mutable so the optional pay split row can be inserted afterwards; list order is
        // on-screen order, top to bottom.
        val infos = mutableListOf(
        AccountDetailsItemInfo(
                R.string.savings_account_details_routing_number,
                details.routingNumber,
                AccountItemDescStyle.CONCEALED,
                false,
                null
            ),
            AccountDetailsItemInfo(
                R.string.savings_account_details_account_number,
                details.accountNumber,
                AccountItemDescStyle.CONCEALED,
                false,
                null
            ),
            AccountDetailsItemInfo(
                R.string.savings_account_details_monthly_statements,
                "",
                isNavigationItem = true
            ) {
                handler?.showStatements()
            },
            AccountDetailsItemInfo(
                R.string.savings_account_details_terms_agreements,
                "",
                isNavigationItem = true
            ) {
                handler?.showTerms()
            }
        )
        // Only null hides the row; an empty string still shows it, formatted through the
        // per-paycheck string.
        if (paycheckSplit != null) {
            // Index 0 puts the row above routing number, giving five rows: pay split, routing,
            // account, statements, terms.
            infos.add(
                0,
                AccountDetailsItemInfo(
                    R.string.savings_account_details_pay_split,
                    stringResource(
                        R.string.savings_overview_per_paycheck,
                        paycheckSplit
                    ),
                    isNavigationItem = true
                ) {
                    handler?.showPaycheckSplitter()
                }
            )
        }
        // Every row, including the last, gets a divider beneath it.
        infos.forEach {
            AccountDetailsItem(data = it)
            Divider(color = neutral300)
        }
    }
}
