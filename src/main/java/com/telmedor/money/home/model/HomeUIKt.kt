/*
 * Maps the homepage query result into the HomeUI state for the home screen. toHomeUI reads the
 * employee and banking sections and treats a missing employee id as an outage. It hands the two
 * tool cards to private builders, which return null when their card should not appear. The result
 * depends only on the query data and one feature flag.
 */
@file:JvmName("HomeUIKt")

package com.telmedor.money.home.model

import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.resourceString
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.foundation.util.extensions.asStringDate
import com.telmedor.money.data.service.HomepageFeaturesQuery
import com.telmedor.money.pay.paystubs.model.PayUIVariant
import com.telmedor.ui.R
import com.telmedor.ui.extensions.asString

/**
 * A null employee gives empty strings and false flags. A null id also sets outageInEffect and adds
 * the outage footer to the last-pay card. Termination payroll hides the next paycheck date. Card
 * activation uses the first debit account whose card can be activated, so card is non-null at the
 * !! there.
 */
internal fun HomepageFeaturesQuery.Data.toHomeUI(): HomeUI {
  val employee = employee
  return HomeUI(
    employeeId = employee?.id ?: "",
    isTerminated = employee?.wasTerminated == true,
    userPreferedName = employee?.preferredFirstName ?: employee?.preferredFullName ?: "",
    isPaidByCheck = employee?.isPaidByCheck == true,
    isWalletUser = employee?.hasWalletTab ?: false,
    dashboardModal = employee?.dashboard?.modalDetail?.type?.let { DashboardModal.getStatus(it.rawValue) },
    showNextPaycheckDate = employee?.mostRecentPaycheck?.isTerminationPayroll != true && employee?.nextPayDay != null,
    nextPaycheckDate = employee?.nextPayDay?.asString() ?: "",
    lastPayCardUi = buildLastPayCardUi(this, employee?.id == null),
    companyCalendarCardUi = buildCompanyCalendarCardUi(this),
    outageInEffect = employee?.id == null,
    cardActivationInfo = consumerBankingCustomer?.debitAccounts?.map { it.onDebitAccount }
      ?.find { debitAccount -> debitAccount?.card?.canActivateCard == true }
      ?.let { CardActivationInfo(it.id, it.card!!.id) },
  )
}

/**
 * Returns a card only for a termination payroll. The outage flag adds an error-colored footer, and
 * missing paycheck fields leave the message empty and the value null.
 */
private fun buildLastPayCardUi(data: HomepageFeaturesQuery.Data, outageInEffect: Boolean): HomeToolUI? {
  return if (data.employee?.mostRecentPaycheck?.isTerminationPayroll == true) {
    val payDate = data.employee?.mostRecentPaycheck?.payDate?.asString()

    HomeToolUI(
      icon = R.drawable.ic_home_paycheck,
      title =
        payDate?.let {
          // The title is set only when the paycheck has a pay date.
          com.telmedor.money.pay.R.string.last_paycheck.resourceString()
        },
      message = (payDate?.asStringDate("yyyy-MM-dd", "MMMM d") ?: "").resourceString(),
      value =
        data.employee?.mostRecentPaycheck?.paycheckSplitDistribution?.amountReceived?.asCurrency()
          ?.resourceString(),
      footerMessage = if (outageInEffect) com.telmedor.home.R.string.home_outage_message.resourceString() else null,
      footerColor = if (outageInEffect) R.color.error100 else null,
      variant = PayUIVariant.PAYCHECK,
    )
  } else {
    null
  }
}

private fun buildCompanyCalendarCardUi(data: HomepageFeaturesQuery.Data): HomeToolUI? {
  // A null employee still gets this card, because both checks compare against true.
  return if (data.employee?.wasTerminated != true && data.employee?.mostRecentPaycheck?.isTerminationPayroll != true) {
    HomeToolUI(
      icon = com.telmedor.home.R.drawable.ic_calendar,
      message =
        (
          if (WalletFeatureFlags.FLAG_EE_PAYCHECK_TRANSPARENCY_M3.isActive()) {
            // The feature flag chooses the upcoming-pay title over the plain calendar title.
            com.telmedor.calendar.R.string.upcoming_pay_calendar_title
          } else {
            com.telmedor.calendar.R.string.calendar_title
          }
        ).resourceString(),
    )
  } else {
    null
  }
}
