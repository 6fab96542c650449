package com.telmedor.android.model

import com.telmedor.android.personalinfo.data.EmergencyContact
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
     * These flags are set once per instance from the constructor values, and copy() recomputes
     * them. They are declared in the body, so equals, hashCode and toString ignore them. Blank
     * counts as missing; legalFullName is not checked.
     */
    val hasFullName: Boolean = !legalFirstName.isNullOrBlank() && !lastName.isNullOrBlank()
    val hasPhoneNumber: Boolean = !phoneNumber.isNullOrBlank()
    val hasBirthday: Boolean = birthday != null
    val hasSSN: Boolean = !hiddenSsn.isNullOrBlank()
    /**
     * A null address counts as missing, the same as one failing isValid().
     */
    val hasHomeAddress: Boolean = address?.isValid() == true
    val hasEmergencyContact: Boolean = emergencyContact != null
}
