/*
 * Builds the service's update input from a chosen LegalSex, reversing LegalSex.from; the
 * exhaustive when means any new constant needs its own branch here.
 */
@file:JvmName("LegalSexKt")

package com.telmedor.money.neo.personalinfo.data

import com.telmedor.money.data.service.type.EmployeeLegalSex
import com.telmedor.money.data.service.type.UpdateEmployeeLegalSexInput

internal fun LegalSex.toInput(): UpdateEmployeeLegalSexInput = when (this) {
    LegalSex.Male -> UpdateEmployeeLegalSexInput(EmployeeLegalSex.MALE)
    LegalSex.Female -> UpdateEmployeeLegalSexInput(EmployeeLegalSex.FEMALE)
}
