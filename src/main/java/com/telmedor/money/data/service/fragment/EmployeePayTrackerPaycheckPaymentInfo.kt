/*
 * Holds one paycheck's payment data: the payment method type and its recipient accounts, each with
 * an optional amount and required account details.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.EmployeePayTrackerPaymentMethodType

data class EmployeePayTrackerPaycheckPaymentInfo(
  val paymentMethodType: EmployeePayTrackerPaymentMethodType,
  val recipientAccounts: List<RecipientAccount>,
) : Fragment.Data {
  data class RecipientAccount(
    val id: String,
    val accountNumberLastFourDigits: String,
    val amount: Double?,
    val bankName: String,
    val nickname: String,
    val hasSelfServiceBankError: Boolean,
  )
}
