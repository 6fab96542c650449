/*
 * Declares the GraphQL object type MobilePushAuthTransaction. Its companion also acts as the
 * factory for a MobilePushAuthTransactionBuilder bound to given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MobilePushAuthTransaction {
  companion object : BuilderFactory<MobilePushAuthTransactionBuilder> {
    val type: ObjectType = ObjectType.Builder("MobilePushAuthTransaction").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MobilePushAuthTransactionBuilder = MobilePushAuthTransactionBuilder(customScalarAdapters)
  }
}
