/*
 * Converts a JobAndPayQuery result into JobAndPayUI, or null when the response has no employee.
 * Each field is read through a chain of nullable parts of the employee, so any missing link leaves
 * that field null rather than failing. Only the hire date and work address need extra handling.
 */
@file:JvmName("JobAndPayUIKt")

package com.telmedor.money.profile.model

import com.telmedor.money.data.service.JobAndPayQuery
import com.telmedor.ui.forms.address.AddressInfo
import org.joda.time.LocalDate

/**
 * The jobs list always holds exactly one Job, built from the current title and compensation
 * details.
 */
fun JobAndPayQuery.Data.toJobAndPayUI() = employee?.let { response ->
    JobAndPayUI(
            jobs = listOf(Job(
                    title = response.currentTitle,
                    wage = response.currentCompensationDetails?.currentCompensation,
                    type = FlsaFriendly.safeValueOf(response.currentCompensationDetails?.employeeType)
            )),
            manager = response.currentManager?.fullName,
            // An unparseable or missing hire date yields no start date
            startDate = runCatching { LocalDate.parse(response.currentEmployment?.hiredAt.toString()) }.getOrNull(),
            companyName = response.userRole?.company?.name,
            companyPhone = response.selfWorkAddress?.phone,
            // The address is only built when street, city, state and zip are all present
            workAddress = (
                    response.selfWorkAddress?.street1?.let { street1 ->
                        AddressInfo(
                                street1 = street1,
                                street2 = response.selfWorkAddress?.street2,
                                city = response.selfWorkAddress?.city ?: return@let null,
                                state = response.selfWorkAddress?.state ?: return@let null,
                                zip = response.selfWorkAddress?.zip ?: return@let null
                        )
                    }
                    ),
            fein = response.userRole?.company?.ein
    )
}
