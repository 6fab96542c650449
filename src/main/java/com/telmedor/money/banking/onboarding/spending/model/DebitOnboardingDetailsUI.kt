/*
 * Converts a debit onboarding query result into the spending onboarding UI model without side
 * effects, so it can be called at any time on any result. Program rates, fees, ATM count and
 * effective dates are formatted for display. The user's stored occupation code is resolved against
 * the program's category list. Employee details fall back to empty values, enrollment documents
 * are converted through the common terms document model, and the ECBSV checkbox label and subtext
 * pass through unchanged.
 */
package com.telmedor.money.banking.onboarding.spending.model

import com.telmedor.android.banking.terms.model.toCommonTermsDocument
import com.telmedor.android.banking.terms.model.toDocumentsUI
import com.telmedor.android.model.EmployeeInfoUI
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.foundation.util.extensions.commaFormatted
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.data.service.DebitOnboardingDetailsQuery
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.fields.OccupationCode
import org.joda.time.LocalDate

/**
 * Converts [DebitOnboardingDetailsQuery.Data] to [SpendingOnboardingDetails.UI]
 */
fun DebitOnboardingDetailsQuery.Data.toDebitOnboardingDetailsUI(): SpendingOnboardingDetails.UI {
    // Non-null access: the program detail supplies the APY, FDIC date, ATM and fee values and the
    // occupation categories used below.
    val programDetail = consumerBankingProgram.cashReserveProgramDetail
    // Each category becomes an OccupationCode of name and code, in query order; this same list is
    // both offered as choices and searched for the current value.
    val occupationCodes = programDetail.occupationCategories.map { OccupationCode(it.name, it.code) }
    // Any missing link in wallet, user or occupation code yields null here.
    val selectedOccupationCode = wallet?.user?.occupationCategoryCode
    // The lookup compares codes only. For example, a stored code that appears in no category, or
    // no stored code at all, leaves currentOccupation null, and with duplicate codes the earliest
    // category is chosen.
    val occupationCategory = selectedOccupationCode?.let { code -> occupationCodes.firstOrNull { it.code == code } }

    // Dates go from yyyy-MM-dd to MM/dd/yyyy, and a null result from format is replaced by an
    // empty string. canUpdateBirthday is not passed, so the EmployeeInfoUI constructor's own value
    // applies. Bank documents are mapped one by one, and an absent savings section or document
    // list becomes an empty documents input.
    return SpendingOnboardingDetails.UI(
        cashReserveAPY = programDetail.cashReserveApy.percentString(),
        apyEffectiveDate = programDetail.cashReserveApyEffectiveDate.toISO8601Date("yyyy-MM-dd")
            .format("MM/dd/yyyy") ?: "",
        cashReserveFdicEffectiveDate = programDetail.cashReserveFdicEffectiveDate.toISO8601Date("yyyy-MM-dd")
            .format("MM/dd/yyyy") ?: "",
        numberOfAtmsNationwide = programDetail.numberOfAtmsNationwide.commaFormatted(),
        outOfNetworkAtmFee = programDetail.outOfNetworkAtmFee.asCurrency(),
        foreignTransactionFee = programDetail.foreignTransactionFee.percentString(),
        employeeInfo = employee.let {
            // With no employee, every text field is empty and phoneNumber is null. Any birthday
            // that fails to parse, including a null one, leaves birthday null. When the
            // customer has no mailing address, the home address fills it instead.
            EmployeeInfoUI(
                id = it?.id ?: "", // this is employee id not UUID
                legalFullName = it?.legalFullName ?: "",
                hiddenSsn = it?.hiddenSsn ?: "",
                address = AddressInfo(
                    street1 = it?.homeAddress?.street1 ?: "",
                    street2 = it?.homeAddress?.street2 ?: "",
                    city = it?.homeAddress?.city ?: "",
                    state = it?.homeAddress?.state ?: "",
                    zip = it?.homeAddress?.zip ?: ""
                ),
                birthday = runCatching { LocalDate.parse(it?.birthday.toString()) }.getOrNull(),
                mailingAddress = consumerBankingCustomer?.mailingAddress?.let { mailingAddress ->
                    AddressInfo(
                        street1 = mailingAddress.street1,
                        street2 = mailingAddress.street2,
                        city = mailingAddress.city,
                        state = mailingAddress.state,
                        zip = mailingAddress.zip
                    )
                } ?: AddressInfo(
                    street1 = it?.homeAddress?.street1 ?: "",
                    street2 = it?.homeAddress?.street2 ?: "",
                    city = it?.homeAddress?.city ?: "",
                    state = it?.homeAddress?.state ?: "",
                    zip = it?.homeAddress?.zip ?: ""
                ),
                phoneNumber = it?.phoneNumber
            )
        },
        bankingEnrollmentDocumentsUI = savings?.bankDocuments?.map { it.toCommonTermsDocument() }
            .orEmpty().toDocumentsUI(),
        occupationCodes = occupationCodes,
        currentOccupation = occupationCategory,
        ecbsvConsentDetail = consumerBankingProgram.ecbsvCheckboxLabelText,
        ecbsvConsentFooter = consumerBankingProgram.ecbsvCheckboxSubtext,
    )
}
