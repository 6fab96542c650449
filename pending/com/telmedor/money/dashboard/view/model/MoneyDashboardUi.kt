package com.telmedor.money.dashboard.view.model

import com.telmedor.money.dashboard.model.MoneyHistoryUi
import com.telmedor.money.dashboard.view.components.FundingInfo

/**
 * history and lineOfCredit default to null, but fundingInfo and fundingConfidence must always be
 * passed, even as null.
 */
data class MoneyDashboardUi(
    val accounts: List<MoneyAccountRowUi>,
    val cashBalance: String,
    val fundingInfo: FundingInfo?,
    val fundingConfidence: MoneyFundingConfidence?,
    val history: MoneyHistoryUi? = null,
    val lineOfCredit: MoneyLineOfCreditUi? = null,
)
