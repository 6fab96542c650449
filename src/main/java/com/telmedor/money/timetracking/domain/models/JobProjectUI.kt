/*
 * Pairs a job list with a project list; neither list may be null.
 */
package com.telmedor.money.timetracking.domain.models

data class JobProjectUI(
    val jobs: List<JobType>,
    val projects: List<ProjectType>
)
