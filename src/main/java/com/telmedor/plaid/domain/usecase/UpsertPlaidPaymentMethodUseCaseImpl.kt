/*
 * Saves a Plaid account through the repository and turns the returned company member into
 * CompanyMemberPaymentMethods with fromNetwork, keeping repository failures as they are.
 */
package com.telmedor.plaid.domain.usecase

import com.telmedor.plaid.domain.model.CompanyMemberPaymentMethods
import com.telmedor.plaid.domain.model.MemberPaymentMethodOfPlaidAccount
import com.telmedor.plaid.domain.repository.PlaidRepository
import javax.inject.Inject

/**
 * Default implementation of [UpsertPlaidPaymentMethodUseCase].
 */
class UpsertPlaidPaymentMethodUseCaseImpl
  @Inject
  constructor(private val repo: PlaidRepository) :
  UpsertPlaidPaymentMethodUseCase {
  // A repository failure is returned early from onFailure, so getOrThrow never throws here.
  override suspend operator fun invoke(
    newAccount: MemberPaymentMethodOfPlaidAccount,
  ): Result<CompanyMemberPaymentMethods> =
    repo
      .upsertPlaidPaymentMethod(newAccount = newAccount)
      .onFailure { return Result.failure(it) }
      .getOrThrow()
      .run { Result.success(CompanyMemberPaymentMethods.fromNetwork(this)) }
}
