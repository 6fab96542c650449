/*
 * Declares the suspend data source the Plaid use cases call: one method reads the member's Plaid
 * config, the other upserts a Plaid account, and both wrap the outcome in Result.
 */
package com.telmedor.plaid.domain.repository

import com.telmedor.money.data.service.GetPaymentMethodPlaidConfigQuery
import com.telmedor.money.data.service.UpsertPlaidPaymentMethodMutation
import com.telmedor.plaid.domain.model.MemberPaymentMethodOfPlaidAccount

/** Interface definition of the Gusto Money repository. */
interface PlaidRepository {
  suspend fun getPaymentMethodPlaidConfig(): Result<GetPaymentMethodPlaidConfigQuery.Member>

  suspend fun upsertPlaidPaymentMethod(
    newAccount: MemberPaymentMethodOfPlaidAccount,
  ): Result<UpsertPlaidPaymentMethodMutation.CompanyMember>
}
