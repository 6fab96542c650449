/*
 * Describes the save-application result union with its three member object types and supplies the
 * generic Other builder for building values of that union.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class SaveCashAccountsOnboardingApplicationResult {
  companion object : BuilderFactory<OtherSaveCashAccountsOnboardingApplicationResultBuilder> {
    /**
     * These three members are the only typenames the union declares, and each is read from that
     * member's own companion.
     */
    val type: UnionType = UnionType(
          "SaveCashAccountsOnboardingApplicationResult",
         BankingBridgeSaveCashAccountsOnboardingApplicationFailed.type,
         BankingBridgeSaveCashAccountsOnboardingApplicationInvalidInput.type,
         SaveCashAccountsOnboardingApplicationSuccess.type,
    )

    /**
     * The union has no builder of its own, so it returns the Other builder, which needs a typename
     * from the caller.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherSaveCashAccountsOnboardingApplicationResultBuilder =
        OtherSaveCashAccountsOnboardingApplicationResultBuilder(customScalarAdapters)
  }
}
