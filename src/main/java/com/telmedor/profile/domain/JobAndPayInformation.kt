/*
 * Groups a user's jobs with employer details; only the job list is required, and every other field
 * may be null.
 */
package com.telmedor.profile.domain

import com.telmedor.android.address.AddressInfo
import org.joda.time.LocalDate

data class JobAndPayInformation(
    val jobs: List<Job>,
    val manager: String?,
    val startDate: LocalDate?,
    val companyName: String?,
    val companyPhone: String?,
    val workAddress: AddressInfo?,
    val fein: String?
)
