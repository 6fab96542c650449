/*
 * Holds one person's personal details as an immutable value; only the legal name, ssn and
 * emergency contact must be given, and the other fields default to null.
 */
package com.telmedor.profile.domain

import com.telmedor.android.address.AddressInfo
import com.telmedor.android.personalinfo.data.EmergencyContact
import org.joda.time.LocalDate

data class PersonalInformation(
    val legalFullName: String,
    val preferredFirstName: String? = null,
    val personalEmail: String? = null,
    val personalPhoneNumber: String? = null,
    val twoFactorPhoneNumber: String? = null,
    val birthday: LocalDate? = null,
    val ssn: String,
    val homeAddress: AddressInfo? = null,
    val emergencyContact: EmergencyContact
)
