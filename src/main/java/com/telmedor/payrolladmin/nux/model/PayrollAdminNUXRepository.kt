/*
 * Declares the two suspend queries of the admin onboarding flow, each reporting failure inside
 * Result.
 */
package com.telmedor.payrolladmin.nux.model

import com.telmedor.money.data.service.PayrollBlockersQuery

interface PayrollAdminNUXRepository {
  suspend fun getErEligibility(): Result<Boolean>

  suspend fun getPayrollBlockers(): Result<PayrollBlockersQuery.Company>
}
