package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.ConsumerBankingAsyncJobStatus

/**
 * Fields of an async job.
 *
 * - id (Required) - The ID of the job.
 * - status (Required) - The job's status.
 * - maxPollingSeconds (Optional) - The maximum duration to poll for the job, in seconds.
 */
data class AsyncJobFields(
  val id: String,
  val status: ConsumerBankingAsyncJobStatus,
  val maxPollingSeconds: Int?,
) : Fragment.Data
