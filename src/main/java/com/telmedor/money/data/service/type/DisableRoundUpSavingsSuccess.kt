/*
 * The companion holds the DisableRoundUpSavingsSuccess ObjectType, which declares no interfaces.
 * It also serves as the BuilderFactory that creates a DisableRoundUpSavingsSuccessBuilder for
 * given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DisableRoundUpSavingsSuccess {
  companion object : BuilderFactory<DisableRoundUpSavingsSuccessBuilder> {
    val type: ObjectType = ObjectType.Builder("DisableRoundUpSavingsSuccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DisableRoundUpSavingsSuccessBuilder = DisableRoundUpSavingsSuccessBuilder(customScalarAdapters)
  }
}
