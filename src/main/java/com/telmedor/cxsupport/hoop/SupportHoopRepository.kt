/*
 * Suspending source of the raw support info query result, as a Result.
 */
package com.telmedor.cxsupport.hoop

import com.telmedor.money.data.service.SupportHoopQuery

interface SupportHoopRepository {
    suspend fun getSupportInfo(): Result<SupportHoopQuery.SupportInfo>
}
