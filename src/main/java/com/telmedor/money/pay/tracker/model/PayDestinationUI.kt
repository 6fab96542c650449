/*
 * Turns a paycheck's network payment info into the display model for the pay destination section,
 * or null when no info is given. The payment method type sets the destination title. The section
 * title and description come from fixed string resources. Each recipient account that has no
 * self-service bank error becomes one label.
 */
package com.telmedor.money.pay.tracker.model

import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfo
import com.telmedor.money.pay.R

data class PayDestinationUI(
    val id: String,
    val type: PaycheckDestinationType,
    val sectionTitle: ResourceString,
    val destinationTitle: ResourceString,
    val destinationDescription: ResourceString,
    val bankAccountNames: List<ResourceString>
) {
    companion object {
        fun fromNetwork(
            paycheckId: String,
            employeePayTrackerPaycheckPaymentInfo: EmployeePayTrackerPaycheckPaymentInfo?
        ): PayDestinationUI? {
            // A null payment info makes the method return null (below), so callers must handle a
            // missing section.
            if (employeePayTrackerPaycheckPaymentInfo != null) {
                val type =
                    PaycheckDestinationType.fromNetwork(employeePayTrackerPaycheckPaymentInfo.paymentMethodType)
                val sectionTitle =
                    R.string.tracker_payment_destination_section_title.resourceString()
                val destinationTitle = type.titleId.resourceString()
                val destinationDescription =
                    R.string.tracker_payment_agnostic_unlocked_description.resourceString()
                // Accounts flagged with hasSelfServiceBankError are dropped and the others keep
                // their order, so the list can be empty even when payment info exists.
                val bankAccountNames = employeePayTrackerPaycheckPaymentInfo.recipientAccounts
                    .filter { !it.hasSelfServiceBankError }
                    .map { bankAccount: EmployeePayTrackerPaycheckPaymentInfo.RecipientAccount ->
                        val bankName =
                            bankAccount.nickname.ifEmpty { bankAccount.bankName }
                        val lastFourDigits = bankAccount.accountNumberLastFourDigits
                        ("$bankName *$lastFourDigits").resourceString()
                    }

                // The id is the paycheckId argument, not a value from the payment info.
                return PayDestinationUI(
                    destinationDescription = destinationDescription,
                    id = paycheckId,
                    type = type,
                    sectionTitle = sectionTitle,
                    destinationTitle = destinationTitle,
                    bankAccountNames = bankAccountNames
                )
            }

            return null
        }
    }
}
