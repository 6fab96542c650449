/*
 * Models spending onboarding state as a sealed hierarchy: a fetch in progress, a filled UI
 * payload, or an Empty result that may carry an error.
 */
package com.telmedor.money.banking.onboarding.spending.model

import com.telmedor.android.banking.terms.model.BankingEnrollmentDocumentsUI
import com.telmedor.android.model.EmployeeInfoUI
import com.telmedor.ui.forms.fields.OccupationCode

sealed class SpendingOnboardingDetails {
    /**
     * A single shared object with no data, so a check for it needs no fields.
     */
    object Fetching : SpendingOnboardingDetails()

    /**
     * Rates, fees and dates arrive as preformatted strings; currentOccupation and both ecbsv
     * fields may be null.
     */
    data class UI(
        val cashReserveAPY: String,
        val apyEffectiveDate: String,
        val cashReserveFdicEffectiveDate: String,
        val numberOfAtmsNationwide: String,
        val outOfNetworkAtmFee: String,
        val foreignTransactionFee: String,
        val employeeInfo: EmployeeInfoUI,
        val bankingEnrollmentDocumentsUI: BankingEnrollmentDocumentsUI,
        val occupationCodes: List<OccupationCode>,
        val currentOccupation: OccupationCode?,
        val ecbsvConsentDetail: String?,
        val ecbsvConsentFooter: String?,
    ) : SpendingOnboardingDetails()

    /**
     * A null error means there is no data without any recorded failure.
     */
    data class Empty(
        val error: Throwable?
    ) : SpendingOnboardingDetails()
}
