/*
 * Declares the InstantPayTransferVolumeExceededError object type as an implementation of
 * ConsumerBankingUserError, so it can stand where that interface is expected, and its companion
 * supplies matching builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class InstantPayTransferVolumeExceededError {
  public companion object : BuilderFactory<InstantPayTransferVolumeExceededErrorBuilder> {
    val type: ObjectType =
        ObjectType.Builder("InstantPayTransferVolumeExceededError").interfaces(listOf(ConsumerBankingUserError.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferVolumeExceededErrorBuilder =
        InstantPayTransferVolumeExceededErrorBuilder(customScalarAdapters)
  }
}
