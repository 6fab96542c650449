package com.telmedor.money.enrollment.model

import com.telmedor.android.banking.terms.model.BankingEnrollmentDocumentsUI
import com.telmedor.android.model.EmployeeInfoUI
import com.telmedor.ui.forms.fields.OccupationCode

/**
 * APY, both effective dates and the savings goal limit are Strings, not numbers;
 * currentOccupation, ecbsvConsentDetail and ecbsvConsentFooter may be null.
 */
data class SavingsDetailsUI(
    val savingsAPY: String,
    val apyEffectiveDate: String,
    val fdicEffectiveDate: String,
    val maxNumberSavingsGoals: String,
    val suggestedSavingsAmounts: List<Double>,
    val maxSavingsPerPaycheck: Int,
    val employeeInfo: EmployeeInfoUI,
    val bankingEnrollmentDocumentsUI: BankingEnrollmentDocumentsUI,
    val skipAutoSavings: Boolean,
    val occupationCodes: List<OccupationCode>,
    val currentOccupation: OccupationCode?,
    val ecbsvConsentDetail: String?,
    val ecbsvConsentFooter: String?,
)
