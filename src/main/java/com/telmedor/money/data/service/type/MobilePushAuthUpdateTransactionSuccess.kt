/*
 * Entry point for building data of the success object type. The companion holds its schema object
 * type, which declares no fields here, and produces a success builder bound to the supplied scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class MobilePushAuthUpdateTransactionSuccess {
  companion object : BuilderFactory<MobilePushAuthUpdateTransactionSuccessBuilder> {
    val type: ObjectType = ObjectType.Builder("MobilePushAuthUpdateTransactionSuccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        MobilePushAuthUpdateTransactionSuccessBuilder =
        MobilePushAuthUpdateTransactionSuccessBuilder(customScalarAdapters)
  }
}
