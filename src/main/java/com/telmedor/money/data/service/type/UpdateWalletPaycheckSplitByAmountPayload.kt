/*
 * The companion supplies the GraphQL object type named after this payload and a factory that
 * creates its builder from the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateWalletPaycheckSplitByAmountPayload {
  companion object : BuilderFactory<UpdateWalletPaycheckSplitByAmountPayloadBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpdateWalletPaycheckSplitByAmountPayloadBuilder =
        UpdateWalletPaycheckSplitByAmountPayloadBuilder(customScalarAdapters)

    /**
     * This name must match the __typename that the builder writes.
     */
    val type: ObjectType = ObjectType.Builder("UpdateWalletPaycheckSplitByAmountPayload").build()
  }
}
