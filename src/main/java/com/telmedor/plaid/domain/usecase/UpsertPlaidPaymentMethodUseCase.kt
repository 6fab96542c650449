package com.telmedor.plaid.domain.usecase

import com.telmedor.plaid.domain.model.CompanyMemberPaymentMethods
import com.telmedor.plaid.domain.model.MemberPaymentMethodOfPlaidAccount

/** Use case that saves a [MemberPaymentMethodOfPlaidAccount]. */
fun interface UpsertPlaidPaymentMethodUseCase {
  /**
   * Saving a payment method for an authenticated member.
   *
   * @param newAccount a [MemberPaymentMethodOfPlaidAccount] to be saved.
   * @return [Result] is a [CompanyMemberPaymentMethods], which represents the newly added payment
   *   method.
   */
  suspend operator fun invoke(
    newAccount: MemberPaymentMethodOfPlaidAccount,
  ): Result<CompanyMemberPaymentMethods>
}
