/*
 * Holds one paycheck's GraphQL fragment result as Apollo fragment data, whose nested objects each
 * wrap another fragment's fields beside __typename.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Only payItemDetailId, amount and notice may be null; dates are kept as unparsed strings.
 */
data class EmployeePayTrackerPaycheckBaseInfo(
    val id: String,
    val payItemDetailId: String?,
    val amount: Double?,
    val checkDate: String,
    val isProjectedPaycheckAvailable: Boolean,
    val payPeriodStartDate: String,
    val payPeriodEndDate: String,
    val milestones: Milestones,
    val featured: Featured,
    val notice: String?,
) : Fragment.Data {
    /**
     * One current milestone plus a list of progression entries.
     */
    data class Milestones(
        val current: Current,
        val progression: List<Progression>,
    )

    data class Featured(
        val __typename: String,
        val employeePayTrackerFeaturedField: EmployeePayTrackerFeaturedField,
    )

    data class Current(
        val __typename: String,
        val employeePayTrackerMilestoneFields: EmployeePayTrackerMilestoneFields,
    )

    /**
     * Shaped like Current but kept as a distinct type.
     */
    data class Progression(
        val __typename: String,
        val employeePayTrackerMilestoneFields: EmployeePayTrackerMilestoneFields,
    )
}
