/*
 * Maps two query results into SavingsDetailsUI for savings enrollment. The two mappers share the
 * APY, date, goal-count and suggested-amount logic. The first leaves employee info, documents and
 * occupations empty and sets skipAutoSavings to false. The second fills those fields from the
 * employee, savings and wallet data in its query.
 */
package com.telmedor.money.enrollment.model

import com.telmedor.android.banking.terms.model.BankingEnrollmentDocumentsUI
import com.telmedor.android.model.EmployeeInfoUI
import com.telmedor.ui.forms.fields.OccupationCode
import com.telmedor.android.banking.terms.model.BankingDocumentsUI
import com.telmedor.android.banking.terms.model.toCommonTermsDocument
import com.telmedor.android.banking.terms.model.toDocumentsUI
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.data.service.CashReserveOnboardingDetailsQuery
import com.telmedor.money.data.service.SavingsAmountEnrollmentQuery
import com.telmedor.ui.forms.address.AddressInfo
import org.joda.time.LocalDate

/**
 * Holds values ready for display: the APY is a percent string, dates are MM/dd/yyyy or empty, and
 * the goal limit is text. Suggested amounts are in ascending order, whether sorted from server
 * data or taken from the defaults.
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

/**
 * Default auto-save amounts, kept in ascending order (20, 50, 100) so they match the sorted server
 * lists.
 */
const val AUTOSAVE_1 = 20.0
const val AUTOSAVE_2 = 50.0
const val AUTOSAVE_3 = 100.0
/**
 * This same list instance is handed to every result that has no server amounts.
 */
val DEFAULT_SUGGESTED_SAVINGS_AMOUNTS = mutableListOf(AUTOSAVE_1, AUTOSAVE_2, AUTOSAVE_3)

/**
 * Server amounts are converted to Double and sorted, so [100, 20] becomes [20.0, 100.0]. The ECBSV
 * consent texts pass through unchanged and may be null.
 */
fun SavingsAmountEnrollmentQuery.Data.toSavingsDetailsUI(): SavingsDetailsUI {
    // Dates go from yyyy-MM-dd to MM/dd/yyyy, or "" when formatting yields null. Missing savings
    // gives a zero cap and the default amounts.
    return SavingsDetailsUI(
        savingsAPY = consumerBankingProgram.cashReserveProgramDetail.cashReserveApy.percentString(),
        apyEffectiveDate = consumerBankingProgram.cashReserveProgramDetail.cashReserveApyEffectiveDate.toISO8601Date("yyyy-MM-dd").format("MM/dd/yyyy")
            ?: "",
        fdicEffectiveDate = consumerBankingProgram.cashReserveProgramDetail.cashReserveFdicEffectiveDate.toISO8601Date(
            "yyyy-MM-dd"
        ).format("MM/dd/yyyy") ?: "",
        maxNumberSavingsGoals = consumerBankingProgram.cashReserveProgramDetail.maxNumberSavingsGoals.toString(),
        suggestedSavingsAmounts = savings?.suggestedSavingsAmounts?.map { it.toDouble() }
            ?.sorted() ?: DEFAULT_SUGGESTED_SAVINGS_AMOUNTS,
        maxSavingsPerPaycheck = savings?.maxSavingsPerPaycheck ?: 0,
        employeeInfo = EmployeeInfoUI(),
        bankingEnrollmentDocumentsUI = BankingEnrollmentDocumentsUI(emptyList<BankingDocumentsUI>(), null),
        skipAutoSavings = false,
        occupationCodes = emptyList(),
        currentOccupation = null,
        ecbsvConsentDetail = consumerBankingProgram.ecbsvCheckboxLabelText,
        ecbsvConsentFooter = consumerBankingProgram.ecbsvCheckboxSubtext,
    )
}

/**
 * Same mapping as the other query for the program fields, plus employee, document, occupation and
 * wallet fields.
 */
internal fun CashReserveOnboardingDetailsQuery.Data.toSavingsDetailsUI(): SavingsDetailsUI {
    // Built once so the full occupation list and the currentOccupation lookup use the same
    // OccupationCode objects.
    val occupationCodes =
        consumerBankingProgram.cashReserveProgramDetail.occupationCategories.map { OccupationCode(it.name, it.code) }
    // A null employee or address leaves every string field empty and phoneNumber null. Documents
    // become an empty list when savings or bankDocuments is missing. currentOccupation is null
    // unless the wallet user's code is a String that matches a listed code. canUpdateBirthday and
    // skipAutoSavings are true only for an explicit true.
    return SavingsDetailsUI(
        savingsAPY = consumerBankingProgram.cashReserveProgramDetail.cashReserveApy.percentString(),
        apyEffectiveDate = consumerBankingProgram.cashReserveProgramDetail.cashReserveApyEffectiveDate.toISO8601Date("yyyy-MM-dd").format("MM/dd/yyyy")
            ?: "",
        fdicEffectiveDate = consumerBankingProgram.cashReserveProgramDetail.cashReserveFdicEffectiveDate.toISO8601Date(
            "yyyy-MM-dd"
        ).format("MM/dd/yyyy") ?: "",
        maxNumberSavingsGoals = consumerBankingProgram.cashReserveProgramDetail.maxNumberSavingsGoals.toString(),
        suggestedSavingsAmounts = savings?.suggestedSavingsAmounts?.map { it.toDouble() }
            ?.sorted() ?: DEFAULT_SUGGESTED_SAVINGS_AMOUNTS,
        maxSavingsPerPaycheck = savings?.maxSavingsPerPaycheck ?: 0,
        employeeInfo = EmployeeInfoUI(
            id = employee?.id ?: "",
            legalFullName = employee?.legalFullName ?: "",
            hiddenSsn = employee?.hiddenSsn ?: "",
            address = AddressInfo(
                street1 = employee?.homeAddress?.street1 ?: "",
                street2 = employee?.homeAddress?.street2 ?: "",
                city = employee?.homeAddress?.city ?: "",
                state = employee?.homeAddress?.state ?: "",
                zip = employee?.homeAddress?.zip ?: ""
            ),
            phoneNumber = employee?.phoneNumber,
            birthday = runCatching {
                // A null birthday becomes the text "null", which fails to parse. runCatching turns
                // that failure, or any unparsable value, into a null birthday instead of throwing.
                LocalDate.parse(employee?.birthday.toString())
            }.getOrNull(),
            canUpdateBirthday = employee?.canEmployeeUpdateBirthday == true,
        ),
        bankingEnrollmentDocumentsUI = savings?.bankDocuments?.map { it.toCommonTermsDocument() }.orEmpty().toDocumentsUI(),
        currentOccupation = (wallet?.user?.occupationCategoryCode as? String)?.let { occupationCode -> occupationCodes.find { it.code == occupationCode } },
        occupationCodes = occupationCodes,
        skipAutoSavings = wallet?.user?.disablePaycheckSplitSetupFeatures == true,
        ecbsvConsentDetail = consumerBankingProgram.ecbsvCheckboxLabelText,
        ecbsvConsentFooter = consumerBankingProgram.ecbsvCheckboxSubtext,
    )
}
