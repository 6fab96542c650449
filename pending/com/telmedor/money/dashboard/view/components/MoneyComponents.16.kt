package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.R as ComposeR
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.view.model.MoneyFundingCTA
import com.telmedor.money.dashboard.view.model.MoneyFundingConfidence
import com.telmedor.money.dashboard.view.model.MoneyUIEvent
import kotlinx.collections.immutable.persistentListOf

/**
 * Each preview is rendered once per mode declared by UIModePreviews.
 */
@UIModePreviews
@Composable
private fun PayrollFundingConfidenceCardUnavailablePreview() {
    // Shows the unavailable state with a "--" placeholder value and a CTA that raises
    // ConnectFundingAccountEvent, so the preview renders an actionable button.
    PayrollFundingConfidenceCardPreview(
        MoneyFundingConfidence.Unavailable(
            "--",
            MoneyFundingCTA(
                R.string.money_funding_confidence_connect_account,
                MoneyUIEvent.ConnectFundingAccountEvent,
            ),
        ),
    )
}

@UIModePreviews
@Composable
private fun PayrollFundingConfidenceCardSkippedPreview() {
    PayrollFundingConfidenceCardPreview(MoneyFundingConfidence.Skipped())
}

@UIModePreviews
@Composable
private fun PayrollFundingConfidenceCardSweepPreview() {
    // Both amounts are passed as ready-formatted strings, currency symbol included.
    PayrollFundingConfidenceCardPreview(MoneyFundingConfidence.Sweep("$8,092.18", "$4,680.22"))
}

/**
 * Shared by the three confidence previews so they differ only in the state passed in. The no-op
 * onCTA means any CTA shown here does nothing when tapped.
 */
@Composable
private fun PayrollFundingConfidenceCardPreview(confidence: MoneyFundingConfidence) {
    WorkbenchTheme {
        PayrollFundingConfidenceCard(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            confidence = confidence,
            onCTA = {},
        )
    }
}

@UIModePreviews
@Composable
private fun ShortcutButtonPreview() {
    WorkbenchTheme {
        ShortcutButton(
            text = "Transfer",
            onClick = {},
        )
    }
}

@UIModePreviews
@Composable
private fun MoneySpendSectionPreview() {
    WorkbenchTheme {
        // Surface gives the section a themed background, which the card-based previews do without.
        Surface(modifier = Modifier.fillMaxWidth()) {
            MoneySpendSection(
                categories = persistentListOf(
                    SpendCategory("Groceries", "SPENT / $500", "$250.00", ComposeR.color.yellow),
                    SpendCategory("Restaurants", "SPENT / $200", "$75.00", ComposeR.color.purple),
                    SpendCategory("Shopping", "SPENT / $100", "$45.00", ComposeR.color.orange),
                ),
                insight = "Insight content goes here",
                onCTA = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun MoneyIncomeSectionPreview() {
    WorkbenchTheme {
        Surface(modifier = Modifier.fillMaxWidth()) {
            MoneyIncomeSection(
                cards = persistentListOf(
                    IncomeCardModel(
                        count = 1,
                        header = "Pending deposit",
                        linkHint = "View details",
                        amount = "$1500.00",
                        source = "Inc paycheck",
                    ),
                ),
                onCTA = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun MoneyLineOfCreditCardPreview() {
    WorkbenchTheme {
        Surface(modifier = Modifier.fillMaxWidth()) {
            // Balance and limit are given as bare digit strings with no currency symbol, unlike
            // the other previews.
            MoneyLineOfCreditCard(
                balance = "520",
                limit = "1500",
                card = LineOfCreditCard(
                    feeLabel = "View annual and card fees",
                    accessLabel = "Access cash",
                ),
                onCTA = {},
            )
        }
    }
}

@UIModePreviews
@Composable
private fun MoneyCollapsibleCardPreview() {
    val title = "Learn more"
    val description =
        "We compare your available balance against your estimated payroll to gauge whether funds will clear in time."
    WorkbenchTheme {
        MoneyCollapsibleCard(
            modifier = Modifier.padding(SpacingToken.Base.S400.value),
            title = title,
            description = description,
        )
    }
}
