/*
 * The companion creates builders for this error type and exposes its schema object type, which
 * declares the ConsumerBankingUserError interface.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InstantPayTransferDefaultError {
  public companion object : BuilderFactory<InstantPayTransferDefaultErrorBuilder> {
    public val type: ObjectType =
        ObjectType.Builder(name = "InstantPayTransferDefaultError").interfaces(listOf(ConsumerBankingUserError.type)).build()

    /**
     * Each call returns a new builder, so fields set on one builder never leak into another.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): InstantPayTransferDefaultErrorBuilder =
        InstantPayTransferDefaultErrorBuilder(customScalarAdapters)
  }
}
