/*
 * Maps a debit onboarding query result into the spending onboarding UI model, as one pure function
 * with no shared state and no required call order. Rates, fees, the ATM count and two effective
 * dates come from the cash reserve program detail and are turned into display strings by the
 * foundation formatting extensions. The occupation list is built from the program's categories,
 * and the user's saved code is matched against it. Employee info, banking enrollment documents and
 * the ECBSV consent texts are then filled in.
 */
package com.telmedor.money.banking.onboarding.spending.data

import com.telmedor.android.banking.terms.model.toCommonTermsDocument
import com.telmedor.android.banking.terms.model.toDocumentsUI
import com.telmedor.android.model.EmployeeInfoUI
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.foundation.util.extensions.commaFormatted
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.banking.onboarding.spending.model.SpendingOnboardingDetails
import com.telmedor.money.data.service.DebitOnboardingDetailsQuery
import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.fields.OccupationCode
import org.joda.time.LocalDate

/**
 * Builds the model in one expression, so the result depends only on this Data instance; missing
 * optional parts become empty strings, empty lists or nulls rather than errors.
 */
fun DebitOnboardingDetailsQuery.Data.toOnboardingDetailsUI(): SpendingOnboardingDetails.UI {
    // consumerBankingProgram is read without a safe call, so its program detail is always present
    // and feeds every rate, fee, date and occupation field below.
    val programDetail = consumerBankingProgram.cashReserveProgramDetail
    // Keeps the categories in the order the query returns them, pairing each name with its code
    // for the occupation picker.
    val occupationCodes = programDetail.occupationCategories.map { OccupationCode(it.name, it.code) }
    // Null when the wallet, its user or the saved code is absent, which leaves currentOccupation
    // null.
    val selectedOccupationCode = wallet?.user?.occupationCategoryCode
    // Only a code present in the list is selected; if two categories share a code the first wins,
    // and a saved code with no matching category also gives null.
    val occupationCategory = selectedOccupationCode?.let { code -> occupationCodes.firstOrNull { it.code == code } }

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
            // Each missing employee text field becomes an empty string. A null birthday turns into
            // the text "null", which fails to parse, so birthday is null just as for any bad
            // date. canUpdateBirthday is true only for an explicit true. Without a customer mailing
            // address, the home address fills that field.
            EmployeeInfoUI(
                id = it?.id ?: "",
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
                canUpdateBirthday = it?.canEmployeeUpdateBirthday == true,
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
