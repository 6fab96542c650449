package com.telmedor.android.model

import com.telmedor.money.data.service.CashReservePersonalInformationConfirmationQuery
import com.telmedor.money.data.service.PersonalInformationConfirmationQuery
import com.telmedor.ui.forms.address.AddressInfo
import org.joda.time.LocalDate

/**
 * Absent SSN or address parts become empty strings, so these fields are never null; a missing home
 * address gives an AddressInfo with every part empty.
 */
fun PersonalInformationConfirmationQuery.Employee.toEmployeeInfoUI(): EmployeeInfoUI {
    return EmployeeInfoUI(
        id = id,
        fullName = legalFullName,
        preferredFirstName = preferredFirstName,
        chosenPronoun = pronouns,
        socialSecurityNumber = hiddenSsn ?: "",
        homeAddress = AddressInfo(
            streetOne = homeAddress?.street1 ?: "",
            streetTwo = homeAddress?.street2 ?: "",
            city = homeAddress?.city ?: "",
            state = homeAddress?.state ?: "",
            zipCode = homeAddress?.zip ?: ""
        ),
        phoneNumber = phoneNumber,
        // A missing or malformed birthday yields null
        dob = runCatching { LocalDate.parse(birthday.toString()) }.getOrNull(),
    )
}
/**
 * Same mapping as above, but this query has no preferred first name or pronouns, so those are not
 * set here.
 */
fun CashReservePersonalInformationConfirmationQuery.Employee.toEmployeeInfoUI(): EmployeeInfoUI {
    return EmployeeInfoUI(
        id = id,
        fullName = legalFullName,
        socialSecurityNumber = hiddenSsn ?: "",
        homeAddress = AddressInfo(
            streetOne = homeAddress?.street1 ?: "",
            streetTwo = homeAddress?.street2 ?: "",
            city = homeAddress?.city ?: "",
            state = homeAddress?.state ?: "",
            zipCode = homeAddress?.zip ?: ""
        ),
        phoneNumber = phoneNumber,
        // A missing or malformed birthday yields null
        dob = runCatching { LocalDate.parse(birthday.toString()) }.getOrNull(),
    )
}
