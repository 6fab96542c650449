/*
 * Converts the service's employee legal-sex value into a two-value local enum, yielding null for
 * anything besides MALE or FEMALE.
 */
package com.telmedor.money.neo.personalinfo.data

import com.telmedor.money.data.service.type.EmployeeLegalSex

internal enum class LegalSex {
    Male,
    Female;

    companion object {
        internal fun from(eeLegalSex: EmployeeLegalSex): LegalSex? = when (eeLegalSex) {
            EmployeeLegalSex.MALE -> Male
            EmployeeLegalSex.FEMALE -> Female
            else -> null
        }
    }
}
