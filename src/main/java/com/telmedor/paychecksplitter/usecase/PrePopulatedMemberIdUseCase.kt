package com.telmedor.paychecksplitter.usecase

import com.telmedor.externalaccount.usecase.GetEmployeeIsPaidByCheckUseCase
import com.telmedor.paychecksplitter.model.CurrentWorkerId

/**
 * Implementation of [GetEmployeeIsPaidByCheckUseCase] that returns an already known company member id.
 */
class PrePopulatedMemberIdUseCase(private val companyMemberId: String) : GetEmployeeIsPaidByCheckUseCase {
  /**
   * Never fetches anything; always succeeds with the id passed at construction.
   */
  override suspend fun invoke(): Result<CurrentWorkerId.MemberId> = Result.success(CurrentWorkerId.MemberId(companyMemberId))
}
