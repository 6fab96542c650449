package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R

@Composable
fun MoneyAccountList(
    modifier: Modifier = Modifier,
    accounts: List<MoneyAccountUi>,
    cashBalance: String,
    onViewAll: () -> Unit = {},
    leadingIcon: (@Composable (MoneyAccountUi) -> Unit)? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S400.value),
    ) {
        MoneyAccountListHeader(cashBalance = cashBalance, onViewAll = onViewAll)

        MoneyCard {
            accounts.forEachIndexed { index, account ->
                if (index > 0) {
                    GustoDivider(modifier = Modifier.padding(horizontal = SpacingToken.Base.S400.value))
                }
                MoneyAccountRow(
                    title = account.title,
                    subtitle = account.subtitle,
                    amount = account.amount,
                )
            }
        }
    }
}

@Composable
private fun MoneyAccountListHeader(
    cashBalance: String,
    onViewAll: () -> Unit,
) {
    // This bottom padding adds to the outer Column's S400 spacing, so the gap between the header
    // and the card is S400 plus S400.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight fills the remaining width, which pushes the view-all action to the end of
            // the row.
            WorkbenchText(
                text = StringData.Resource(R.string.money_accounts_title),
                typeface = TypefaceToken.Subheading,
                modifier = Modifier.weight(1f),
                color = WorkbenchTheme.colors.onSurface,
            )
            // Modifier order matters here: clip comes before clickable so the ripple stays inside
            // the pill shape, and padding comes after so the vertical padding is part of the touch
            // target. The very large radius rounds the ends fully.
            WorkbenchText(
                text = StringData.Resource(R.string.money_accounts_view_all),
                typeface = TypefaceToken.Label,
                modifier = Modifier
                    .clip(RoundedCornerShape(RadiusToken.Base.R9999.value))
                    .clickable(
                        role = Role.Button,
                        onClick = onViewAll,
                    )
                    .padding(
                        top = SpacingToken.Base.S200.value,
                        bottom = SpacingToken.Base.S200.value,
                    ),
                color = WorkbenchTheme.colors.primary,
            )
        }

        WorkbenchText(
            text = StringData.Resource(R.string.money_accounts_cash_balance),
            typeface = TypefaceToken.Label,
            color = WorkbenchTheme.colors.onSurfaceVariant,
        )
        CashBalanceAmount(cashBalance = cashBalance)
    }
}
