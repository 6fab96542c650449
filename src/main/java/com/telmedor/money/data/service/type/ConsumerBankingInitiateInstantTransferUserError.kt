/*
 * Declares the union of user errors for instant transfers, combining eight member types'
 * descriptors into one UnionType. Its companion also serves as the builder factory. It returns
 * OtherConsumerBankingInitiateInstantTransferUserErrorBuilder, whose typename the caller supplies.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class ConsumerBankingInitiateInstantTransferUserError {
  companion object : BuilderFactory<OtherConsumerBankingInitiateInstantTransferUserErrorBuilder> {
    val type: UnionType = UnionType(
      "ConsumerBankingInitiateInstantTransferUserError",
        InstantPayTransferDebitCardNotFoundError.type,
        InstantPayTransferDefaultError.type,
        InstantPayTransferDestinationExternalBankProviderError.type,
        InstantPayTransferFailedAndReversed.type,
        InstantPayTransferInsufficientBalanceError.type,
        InstantPayTransferIrreversibleError.type,
        InstantPayTransferLimitError.type,
        InstantPayTransferVolumeExceededError.type)

    /**
     * Each call constructs a new builder bound to the given adapters, so no field state carries
     * over between calls.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherConsumerBankingInitiateInstantTransferUserErrorBuilder =
        OtherConsumerBankingInitiateInstantTransferUserErrorBuilder(customScalarAdapters)
  }
}
