/*
 * Contract for loading the employee's jobs and projects as one result.
 */
package com.telmedor.money.timetracking.domain.usecases

import com.telmedor.money.timetracking.domain.models.JobProjectUI

interface GetJobsAndProjectsUseCase {
    suspend operator fun invoke(): Result<JobProjectUI>
}
