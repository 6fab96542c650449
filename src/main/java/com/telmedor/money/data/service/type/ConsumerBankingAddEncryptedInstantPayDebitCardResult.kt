/*
 * Describes a union type with six possible object types, the add-card success type and five
 * instant pay debit card types, and hands out builders for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ConsumerBankingAddEncryptedInstantPayDebitCardResult {
  companion object : BuilderFactory<OtherConsumerBankingAddEncryptedInstantPayDebitCardResultBuilder> {
    val type: UnionType = UnionType(
          "ConsumerBankingAddEncryptedInstantPayDebitCardResult", AddEncryptedInstantPayDebitCardSuccess.type, InstantPayDebitCardAddressVerificationError.type, InstantPayDebitCardCreationFailed.type, InstantPayDebitCardIsGustoDebitCard.type, InstantPayDebitCardLimitExceededError.type, InstantPayDebitCardUnsupported.type
        )

    /**
     * Every builder from this factory is the Other builder, given the caller's custom scalar
     * adapters; the concrete member is picked later by setting __typename.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherConsumerBankingAddEncryptedInstantPayDebitCardResultBuilder =
        OtherConsumerBankingAddEncryptedInstantPayDebitCardResultBuilder(customScalarAdapters)
  }
}
