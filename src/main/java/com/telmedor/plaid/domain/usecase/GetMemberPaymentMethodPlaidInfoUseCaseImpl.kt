/*
 * Maps the repository's Plaid config member into MemberPaymentMethodPlaidInfo and keeps repository
 * failures as they are.
 */
package com.telmedor.plaid.domain.usecase

import com.telmedor.plaid.domain.model.MemberPaymentMethodPlaidInfo
import com.telmedor.plaid.domain.repository.PlaidRepository
import javax.inject.Inject

/** Default implementation of [GetMemberPaymentMethodPlaidInfoUseCase]. */
class GetMemberPaymentMethodPlaidInfoUseCaseImpl
@Inject
constructor(private val repo: PlaidRepository) :
  GetMemberPaymentMethodPlaidInfoUseCase {
  // onFailure returns the failure early, so getOrThrow only ever sees a success.
  override suspend operator fun invoke(): Result<MemberPaymentMethodPlaidInfo> =
    repo.getPaymentMethodPlaidConfig()
      .onFailure { return Result.failure(it) }
      .getOrThrow()
      .run {
        // A missing link token gives a null plaidToken, not a failure.
        Result.success(
          MemberPaymentMethodPlaidInfo(
            companyMemberId = id,
            plaidToken = plaidLinkToken?.token,
            isPlaidPaymentMethodEligible = plaidPaymentMethodEligible,
          ),
        )
      }
}
