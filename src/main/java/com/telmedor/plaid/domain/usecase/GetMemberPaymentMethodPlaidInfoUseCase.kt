package com.telmedor.plaid.domain.usecase

import com.telmedor.plaid.domain.model.MemberPaymentMethodPlaidInfo

/** Use case that fetches a signed in employee's plaid link token. */
fun interface GetMemberPaymentMethodPlaidInfoUseCase {
  /** [Result] is a [MemberPaymentMethodPlaidInfo]. */
  suspend operator fun invoke(): Result<MemberPaymentMethodPlaidInfo>
}
