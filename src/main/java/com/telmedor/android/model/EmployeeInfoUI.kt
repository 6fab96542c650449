/*
 * Holds employee personal details for display and builds them from two query results. Both mapping
 * functions copy fields from their query's Employee, always build an address object with an empty
 * string for each missing part, and turn a null SSN into an empty string. The cash-reserve mapper
 * passes no preferred first name or pronouns, so those stay null. The presence flags are computed
 * once, from the constructor arguments.
 */
package com.telmedor.android.model

import com.telmedor.android.personalinfo.data.EmergencyContact
import com.telmedor.money.data.service.CashReservePersonalInformationConfirmationQuery
import com.telmedor.money.data.service.PersonalInformationConfirmationQuery
import com.telmedor.ui.forms.address.AddressInfo
import org.joda.time.LocalDate

data class EmployeeInfoUI(
    val id: String? = null,
    val legalFullName: String? = null,
    val legalFirstName: String? = null,
    val preferredFirstName: String? = null,
    val middleInitial: String? = null,
    val lastName: String? = null,
    val otherLastNames: String? = null,
    val pronouns: String? = null,
    val hiddenSsn: String? = null,
    val address: AddressInfo? = null,
    val phoneNumber: String? = null,
    val exposePhoneNumber: Boolean = false,
    val birthday: LocalDate? = null,
    val exposeBirthday: Boolean = false,
    val canUpdateBirthday: Boolean = false,
    val mailingAddress: AddressInfo? = null,
    val workAddress: AddressInfo? = null,
    val isWorkingFromHome: Boolean = false,
    val emergencyContact: EmergencyContact? = null,
    val employmentEligibility: EligibilityInfo? = null
) {
    /**
     * Because copy() goes through the primary constructor, every flag is recomputed from the new
     * values.
     */
    val hasFullName: Boolean = !legalFirstName.isNullOrBlank() && !lastName.isNullOrBlank()
    val hasPhoneNumber: Boolean = !phoneNumber.isNullOrBlank()
    val hasBirthday: Boolean = birthday != null
    /**
     * Mappers turn a null SSN into "", so a missing and an empty SSN both give false.
     */
    val hasSSN: Boolean = !hiddenSsn.isNullOrBlank()
    /**
     * Both mappers always pass a non-null address, so for their output this flag rests only on
     * isValid().
     */
    val hasHomeAddress: Boolean = address?.isValid() == true
    val hasEmergencyContact: Boolean = emergencyContact != null
}

/**
 * A null birthday becomes the text "null" under toString(), which fails to parse, so runCatching
 * returns null.
 */
fun PersonalInformationConfirmationQuery.Employee.toEmployeeInfoUI(): EmployeeInfoUI {
    return EmployeeInfoUI(
        id = id,
        legalFullName = legalFullName,
        preferredFirstName = preferredFirstName,
        pronouns = pronouns,
        hiddenSsn = hiddenSsn ?: "",
        address = AddressInfo(
            street1 = homeAddress?.street1 ?: "",
            street2 = homeAddress?.street2 ?: "",
            city = homeAddress?.city ?: "",
            state = homeAddress?.state ?: "",
            zip = homeAddress?.zip ?: ""
        ),
        phoneNumber = phoneNumber,
        // A missing or malformed birthday yields null
        birthday = runCatching { LocalDate.parse(birthday.toString()) }.getOrNull(),
    )
}
fun CashReservePersonalInformationConfirmationQuery.Employee.toEmployeeInfoUI(): EmployeeInfoUI {
    return EmployeeInfoUI(
        id = id,
        legalFullName = legalFullName,
        hiddenSsn = hiddenSsn ?: "",
        address = AddressInfo(
            street1 = homeAddress?.street1 ?: "",
            street2 = homeAddress?.street2 ?: "",
            city = homeAddress?.city ?: "",
            state = homeAddress?.state ?: "",
            zip = homeAddress?.zip ?: ""
        ),
        phoneNumber = phoneNumber,
        // A missing or malformed birthday yields null
        birthday = runCatching { LocalDate.parse(birthday.toString()) }.getOrNull(),
    )
}
