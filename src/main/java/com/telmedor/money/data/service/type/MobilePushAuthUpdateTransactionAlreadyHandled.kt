/*
 * Serves as the entry point for the already-handled update result. Its companion names the schema
 * object type and hands out builders that are bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class MobilePushAuthUpdateTransactionAlreadyHandled {
  public companion object : BuilderFactory<MobilePushAuthUpdateTransactionAlreadyHandledBuilder>
      {
    /**
     * Uses the same name string that the builder writes into __typename.
     */
    public val type: ObjectType = ObjectType.Builder("MobilePushAuthUpdateTransactionAlreadyHandled").build()

    /**
     * Each call returns a fresh builder, so separate builds never share fields.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): MobilePushAuthUpdateTransactionAlreadyHandledBuilder =
        MobilePushAuthUpdateTransactionAlreadyHandledBuilder(customScalarAdapters)
  }
}
