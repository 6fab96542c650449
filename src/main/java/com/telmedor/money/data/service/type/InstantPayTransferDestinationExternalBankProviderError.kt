/*
 * Schema descriptor and builder factory for a user error type that implements the
 * ConsumerBankingUserError interface; the companion holds its type metadata and creates builders
 * for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * A user error object containing a message
 */
public class InstantPayTransferDestinationExternalBankProviderError {
  public companion object : BuilderFactory<InstantPayTransferDestinationExternalBankProviderErrorBuilder> {
    /**
     * Lists ConsumerBankingUserError as an interface, so this object type is known to satisfy that
     * interface.
     */
    public val type: ObjectType = ObjectType.Builder("InstantPayTransferDestinationExternalBankProviderError")
        .interfaces(listOf(ConsumerBankingUserError.type)).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferDestinationExternalBankProviderErrorBuilder =
        InstantPayTransferDestinationExternalBankProviderErrorBuilder(customScalarAdapters)
  }
}
