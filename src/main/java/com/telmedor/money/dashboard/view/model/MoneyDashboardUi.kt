/*
 * Turns the domain dashboard and the optional ParafinData into the screen's display state.
 * toMoneyDashboardUi is the only public entry: it builds account rows through toRowUi and
 * toRelativeTime, derives a funding confidence by comparing the parafin payroll estimate with the
 * summed available balance, then picks a FundingInfo card and its explore options from that
 * confidence. Line-of-credit state comes only from the parafin business data, and every money
 * value leaves here as a formatted currency string.
 */
package com.telmedor.money.dashboard.view.model

import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.foundation.util.extensions.formatOrEmpty
import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.domain.MoneyConnectedAccount
import com.telmedor.money.dashboard.domain.MoneyDashboard
import com.telmedor.money.dashboard.domain.ParafinData
import com.telmedor.money.dashboard.domain.ParafinFundingConfidence
import com.telmedor.money.dashboard.model.MoneyHistoryUi
import com.telmedor.money.dashboard.view.components.ExploreOption
import com.telmedor.money.dashboard.view.components.FundingInfo

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.LocalDate
import org.joda.time.Minutes

/**
 * Screen state whose money fields are preformatted strings; fundingInfo is set only for low or
 * medium confidence.
 */
data class MoneyDashboardUi(
    val accounts: List<MoneyAccountRowUi>,
    val cashBalance: String,
    val fundingInfo: FundingInfo?,
    val fundingConfidence: MoneyFundingConfidence?,
    val history: MoneyHistoryUi? = null,
    val lineOfCredit: MoneyLineOfCreditUi? = null,
)

/**
 * Thresholds toRelativeTime uses to step from minutes to hours to days.
 */
private const val HOURS_PER_DAY = 24
private const val MINUTES_PER_HOUR = 60

/**
 * Builds the dashboard UI state from the domain models. [now] defaults to the current time.
 */
fun toMoneyDashboardUi(
  dashboard: MoneyDashboard,
  parafin: ParafinData?,
  now: DateTime = DateTime.now(),
  history: MoneyHistoryUi? = null,
): MoneyDashboardUi {

  // A missing next payroll gives empty accounts, a zero balance and blank bank fields rather than
  // failing.
  val nextPayroll = dashboard.cashflow.nextPayroll
  val defaultHiddenAccountNumber = nextPayroll?.fundingMethod?.hiddenAccountNumber

  val accounts =
    nextPayroll?.accountsSummary?.preview.orEmpty().map { row ->
      val isDefault =
        row.hiddenAccountNumber != null && row.hiddenAccountNumber == defaultHiddenAccountNumber
      row.toRowUi(isDefault, now)
    }

  // With no summary this is 0.0, so the shortfall later equals the whole estimate.
  val safeToSpendAmount = nextPayroll?.accountsSummary?.plaidTotalAvailableBalance ?: 0.0
  val bankName = nextPayroll?.fundingMethod?.bankName.orEmpty()
  val lastFour = nextPayroll?.fundingMethod?.hiddenAccountNumber.orEmpty()

  // A null date or one LocalDate.parse rejects both give an empty label instead of throwing.
  val nextPayrollDate = (dashboard.nextPayrollDate)?.let { date ->
    runCatching { LocalDate.parse(date).formatOrEmpty("MMMM d") }.getOrNull()
  }.orEmpty()

  // Uses the same summed balance as cashBalance below, so the shortfall and the shown balance
  // agree.
  val fundingConfidence = toFundingConfidence(parafin, safeToSpendAmount)

  val availableBalanceUi =
    (nextPayroll?.accountsSummary?.plaidTotalAvailableBalance ?: 0.0).asCurrency()

  // Only low and medium confidence produce a card, and only medium names the funding bank and
  // masked number; high, unavailable or null confidence leave fundingInfo null.
  val fundingInfo: FundingInfo? =
    when (fundingConfidence) {
      is MoneyFundingConfidence.Low ->
        FundingInfo.Low(
          nextPayroll = nextPayrollDate,
          options =
            mutableListOf(
              ExploreOption.PayrollBridge,
              ExploreOption.AdjustBills,
              ExploreOption.ConnectAccounts,
            ),
        )
      is MoneyFundingConfidence.Medium ->
        FundingInfo.Medium(
          nextPayroll = nextPayrollDate,
          options =
            mutableListOf(
              ExploreOption.MoveMoney,
              ExploreOption.PayrollBridge,
              ExploreOption.ConnectAccounts,
            ),
          fundingBank = bankName,
          fundingAccount = lastFour,
        )
      else -> null
    }
  // lineOfCredit is built separately and can be null even when a funding confidence exists.
  return MoneyDashboardUi(
    accounts = accounts,
    cashBalance = availableBalanceUi,
    fundingInfo = fundingInfo,
    fundingConfidence = fundingConfidence,
    history = history,
    lineOfCredit = toLineOfCreditUi(parafin),
  )
}

/**
 * The bank name falls back to the account type, a null mask to an empty string and a null balance
 * to zero.
 */
private fun MoneyConnectedAccount.toRowUi(isDefault: Boolean, now: DateTime): MoneyAccountRowUi =
  MoneyAccountRowUi(
    id = id,
    bankName = bankName ?: accountType,
    maskedNumber = hiddenAccountNumber.orEmpty(),
    lastChecked = (balanceLastCheckedAt).toRelativeTime(now),
    isDefault = isDefault,
    amount = (availableBalance ?: 0.0).asCurrency(),
  )

/**
 * Returns null when parafin has no next payroll, which in turn leaves fundingInfo null.
 */
private fun toFundingConfidence(
  parafin: ParafinData?,
  availableBalance: Double?,
): MoneyFundingConfidence? {
  val nextPayroll = parafin?.cashflow?.nextPayroll ?: return null
  // A missing estimate counts as zero, which makes the shortfall zero.
  val estimate = nextPayroll.payrollEstimate ?: 0.0
  // Low and medium share one explore-options label and differ only in the event fired.
  val cta =
    when (nextPayroll.fundingConfidence) {
      ParafinFundingConfidence.LOW,
      ParafinFundingConfidence.MEDIUM -> {
        val isLow = nextPayroll.fundingConfidence == ParafinFundingConfidence.LOW
        MoneyFundingCTA(
          ctaRes = R.string.money_funding_confidence_explore_options,
          event =
            if (isLow) {
              MoneyUIEvent.FundingLowLearnMoreEvent
            } else {
              MoneyUIEvent.FundingMediumLearnMoreEvent
            },
        )
      }
      else -> null
    }
  // Clamped at zero: an estimate of 5000 with 3200 available gives 1800, while 6000 available
  // gives 0 rather than -1000.
  val shortfall = (estimate - (availableBalance ?: 0.0)).coerceAtLeast(0.0)
  return when (nextPayroll.fundingConfidence) {
    ParafinFundingConfidence.LOW ->
      MoneyFundingConfidence.Low(
        payrollEstimate = estimate.asCurrency(),
        shortBy = shortfall.asCurrency(),
        cta = cta,
      )
    ParafinFundingConfidence.MEDIUM ->
      MoneyFundingConfidence.Medium(
        payrollEstimate = estimate.asCurrency(),
        shortBy = shortfall.asCurrency(),
        cta = cta,
      )
    ParafinFundingConfidence.HIGH ->
      MoneyFundingConfidence.High(
        payrollEstimate = estimate.asCurrency(),
        shortBy = shortfall.asCurrency(),
      )
    // Indeterminate asks the user to connect a funding account; any other value falls to
    // Unavailable with no call to action.
    ParafinFundingConfidence.INDETERMINATE ->
      MoneyFundingConfidence.Unavailable(
        payrollEstimate = estimate.asCurrency(),
        cta =
          MoneyFundingCTA(
            ctaRes = R.string.money_funding_confidence_connect_account,
            event = MoneyUIEvent.ConnectFundingAccountEvent,
          ),
      )
    else ->
      MoneyFundingConfidence.Unavailable(payrollEstimate = estimate.asCurrency())
  }
}

/**
 * Needs both business data and an active line of credit; either one missing hides the credit
 * section.
 */
private fun toLineOfCreditUi(parafin: ParafinData?): MoneyLineOfCreditUi? {
  val business = parafin?.business ?: return null
  val lineOfCredit = business.activeLineOfCredit ?: return null
  return MoneyLineOfCreditUi(
    availableCredit = lineOfCredit.spendingPower.asCurrency(),
    repayment =
      business.repaymentDetails?.let { repayment ->
        val total = repayment.paidAmount + repayment.outstandingAmount
        // paidFraction is paid over paid plus outstanding, so 300 and 700 give 0.3; a zero or
        // negative total gives 0 and avoids dividing by zero, and the result is clamped to 0..1.
        MoneyRepaymentProgressUi(
          paidAmount = repayment.paidAmount.asCurrency(),
          outstandingAmount = repayment.outstandingAmount.asCurrency(),
          paidFraction =
            if (total > 0) (repayment.paidAmount / total).toFloat().coerceIn(0f, 1f) else 0f,
        )
      },
  )
}

/** Compute relative time between balance checked and current time. */
private fun DateTime?.toRelativeTime(now: DateTime): BalanceAge {
  // A null check time maps to None.
  if (this == null) return BalanceAge.None
  val minutes = Minutes.minutesBetween(this, now).minutes
  // Under one minute, including check times later than now, which give negative minutes, reads as
  // Now.
  if (minutes < 1) return BalanceAge.Now
  if (minutes < MINUTES_PER_HOUR) return BalanceAge.Minutes(minutes)
  // Joda counts whole units only, so 90 minutes gives Hours(1) and 30 hours gives Days(1).
  val hours = Hours.hoursBetween(this, now).hours
  if (hours < HOURS_PER_DAY) return BalanceAge.Hours(hours)
  return BalanceAge.Days(Days.daysBetween(this, now).days)
}
