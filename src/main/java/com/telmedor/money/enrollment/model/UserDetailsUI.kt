package com.telmedor.money.enrollment.model

import com.telmedor.ui.forms.address.AddressInfo
import com.telmedor.ui.forms.fields.OccupationCode
import org.joda.time.LocalDate
import java.io.Serializable

/**
 * The customer's personal details as the enrollment flow shows and submits them. Serializable
 * because ProductEnrollmentConfig carries it.
 */
data class UserDetailsUI(
    val homeAddress: AddressInfo?,
    val mailingAddress: AddressInfo?,
    val phoneNumber: String?,
    val legalFullName: String,
    val hiddenSsn: String?,
    val birthday: LocalDate?,
    val canEmployeeUpdateBirthday: Boolean,
    val occupationCodes: List<OccupationCode>,
    val nativeOccupationCode: OccupationCode?,
) : Serializable
