/*
 * Lists applicant relations, maps each one onto StrideHealthApplicantType, and renders readable
 * labels.
 */
package com.telmedor.money.perks.model

import com.telmedor.money.data.service.type.StrideHealthApplicantType
import java.util.Locale

enum class DependentRelation {
    PRIMARY,
    SPOUSE,
    DEPENDENT,
    ;

    /**
     * Lowercases the name and then capitalizes its first letter, so SPOUSE becomes "Spouse".
     */
    override fun toString(): String =
        name.lowercase().replaceFirstChar { c -> if (c.isLowerCase()) c.titlecase(Locale.US) else c.toString() }

    /**
     * The when is exhaustive, so a new constant fails to compile until it is mapped here.
     */
    fun asStrideType(): StrideHealthApplicantType =
        when (this) {
            PRIMARY -> StrideHealthApplicantType.PRIMARY
            SPOUSE -> StrideHealthApplicantType.SPOUSE
            DEPENDENT -> StrideHealthApplicantType.DEPENDENT
        }
}
