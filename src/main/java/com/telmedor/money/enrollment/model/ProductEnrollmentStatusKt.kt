/*
 * Turns the enrollment mutation response into a ProductEnrollmentStatus. Each product's status
 * comes from the onboarding verification result and from whether the config requested that
 * product. Only the branch for a present, non-DENIED status copies the spending payload's debit
 * account and mailing address into the spending details.
 */
package com.telmedor.money.enrollment.model

import com.telmedor.money.data.service.EnrollInBankingProductsMutation
import com.telmedor.money.data.service.type.IdentityVerificationStatusType
import com.telmedor.ui.forms.address.AddressInfo

fun EnrollInBankingProductsMutation.Data.toProductEnrollmentStatus(
    config: ProductEnrollmentConfig
): ProductEnrollmentStatus {
    // A missing onboarding result or status leaves this null, which the check below treats like
    // DENIED.
    val verificationStatus = this.onboardCustomerForCashAccounts?.customerOnboardingVerificationStatus
    val isNotDenied = verificationStatus != null &&
            verificationStatus != IdentityVerificationStatusType.DENIED

    // Products the config did not request are NOT_ENROLLED in both branches. For example, savings
    // true and spending false with an approved status gives savings SUCCESS and spending
    // NOT_ENROLLED.
    return if (isNotDenied) {
        val savingsProductStatus =
            if (config.savingsConfig.savings) EnrollmentStatus.SUCCESS
            else EnrollmentStatus.NOT_ENROLLED
        val spendingProductStatus =
            if (config.spending) EnrollmentStatus.SUCCESS
            else EnrollmentStatus.NOT_ENROLLED

        // Starts from status-only details. When the response has a spending payload, they are
        // replaced by a copy that adds the debit account id and the address mapped field by field
        // into AddressInfo.
        val spendingProductEnrollmentDetails = SpendingEnrollmentDetails(
            status = spendingProductStatus
        ).let { details ->
            this.onboardCustomerForCashAccounts
                ?.spendingOnboardingPayload
                ?.let {
                    details.copy(
                        status = spendingProductStatus,
                        debitAccountId = it.debitAccountId,
                        mailingAddress = AddressInfo(
                            city = it.mailingAddress.mailingAddressFields.city,
                            state = it.mailingAddress.mailingAddressFields.state,
                            street1 = it.mailingAddress.mailingAddressFields.street1,
                            street2 = it.mailingAddress.mailingAddressFields.street2,
                            zip = it.mailingAddress.mailingAddressFields.zip
                        )
                    )
                }
                ?: details
        }

        val savingsProductEnrollmentDetails = SavingsEnrollmentDetails(savingsProductStatus)
        ProductEnrollmentStatus(
            savings = savingsProductStatus,
            spending = spendingProductStatus,
            savingsEnrollmentDetails = savingsProductEnrollmentDetails,
            spendingEnrollmentDetails = spendingProductEnrollmentDetails,
            isNotDenied = isNotDenied
        )
    } else {
        // Reached for DENIED or absent status, so requested products become HARD_DENIED.
        val savingsProductStatus =
            if (config.savingsConfig.savings) EnrollmentStatus.HARD_DENIED
            else EnrollmentStatus.NOT_ENROLLED
        val spendingProductStatus =
            if (config.spending) EnrollmentStatus.HARD_DENIED
            else EnrollmentStatus.NOT_ENROLLED
        // No payload is read here, so the account id and address are set to null.
        ProductEnrollmentStatus(
            savings = savingsProductStatus,
            spending = spendingProductStatus,
            savingsEnrollmentDetails = SavingsEnrollmentDetails(savingsProductStatus),
            spendingEnrollmentDetails = SpendingEnrollmentDetails(
                status = spendingProductStatus,
                debitAccountId = null,
                mailingAddress = null
            ),
            isNotDenied = isNotDenied
        )
    }
}
