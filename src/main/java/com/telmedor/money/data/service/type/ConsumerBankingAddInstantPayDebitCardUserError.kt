/*
 * Describes the union of six instant pay debit card user error types and supplies builders for it
 * through its companion.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ConsumerBankingAddInstantPayDebitCardUserError {
  companion object : BuilderFactory<OtherConsumerBankingAddInstantPayDebitCardUserErrorBuilder> {
    /**
     * Differs from the add-card result union by including the token-expired type and leaving out
     * the success type.
     */
    val type: UnionType = UnionType(
          "ConsumerBankingAddInstantPayDebitCardUserError", InstantPayDebitCardAddressVerificationError.type, InstantPayDebitCardCreationFailed.type, InstantPayDebitCardCreationTokenExpired.type, InstantPayDebitCardIsGustoDebitCard.type, InstantPayDebitCardLimitExceededError.type, InstantPayDebitCardUnsupported.type
        )

    /**
     * Returns a new Other builder on each call.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherConsumerBankingAddInstantPayDebitCardUserErrorBuilder =
        OtherConsumerBankingAddInstantPayDebitCardUserErrorBuilder(customScalarAdapters)
  }
}
