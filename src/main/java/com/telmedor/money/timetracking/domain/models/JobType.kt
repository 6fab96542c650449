/*
 * Holds one employee job's id, uuid and description, built from a query result row.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.data.service.EmployeeJobsAndProjectsQuery

data class JobType(
    val jobId: String,
    val jobUuid: String,
    val jobDescription: String
) {
    /**
     * Gives only the description, so any string rendering of a job shows just that text.
     */
    override fun toString(): String {
        return jobDescription
    }

    companion object {
        fun from(employeeJob: EmployeeJobsAndProjectsQuery.EmployeeJob): JobType {
            // A null jobTitleOn becomes an empty description.
            return JobType(employeeJob.id, employeeJob.uuid, employeeJob.jobTitleOn ?: "")
        }
    }
}
