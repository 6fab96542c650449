/*
 * The companion is the builder factory for this error and holds its schema object type, so generic
 * builder code can both create builders and match the type by name.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InstantPayTransferDebitCardNotFoundError {
  public companion object : BuilderFactory<InstantPayTransferDebitCardNotFoundErrorBuilder> {
    /**
     * Lists ConsumerBankingUserError as an implemented interface, so selections on that interface
     * can apply to this type.
     */
    public val type: ObjectType =
        ObjectType.Builder(name = "InstantPayTransferDebitCardNotFoundError").interfaces(listOf(ConsumerBankingUserError.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): InstantPayTransferDebitCardNotFoundErrorBuilder =
        InstantPayTransferDebitCardNotFoundErrorBuilder(customScalarAdapters)
  }
}
