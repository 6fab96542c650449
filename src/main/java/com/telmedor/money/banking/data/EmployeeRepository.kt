/*
 * Declares suspending calls that load an employee and their payment methods and apply a percentage
 * paycheck split, each reporting success or failure through a Kotlin Result.
 */
package com.telmedor.money.banking.data

import com.telmedor.money.data.service.EmployeePaymentMethodsQuery
import com.telmedor.money.data.service.EmployeeQuery
import com.telmedor.money.data.service.UpdatePaycheckSplitByPercentMutation
import java.math.BigDecimal

interface EmployeeRepository {
  suspend fun getEmployee(): Result<EmployeeQuery.Data>
  suspend fun getEmployeePaymentMethods(): Result<EmployeePaymentMethodsQuery.Data>
  suspend fun applyPercentageSplit(distributions: Map<String, BigDecimal>): Result<UpdatePaycheckSplitByPercentMutation.Data>
}
