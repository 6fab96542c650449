/*
 * Schema descriptor and builder factory for the failed-and-reversed transfer error, which
 * implements ConsumerBankingUserError.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * A user error object containing a message
 */
public class InstantPayTransferFailedAndReversed {
  public companion object : BuilderFactory<InstantPayTransferFailedAndReversedBuilder> {
    public val type: ObjectType = ObjectType.Builder("InstantPayTransferFailedAndReversed")
        .interfaces(listOf(ConsumerBankingUserError.type)).build()

    /**
     * Each call returns a new builder bound to the given adapters, so builders are never shared.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferFailedAndReversedBuilder =
        InstantPayTransferFailedAndReversedBuilder(customScalarAdapters)
  }
}
