/*
 * Describes the UpdateExpenseStatusPayload object type and, through its companion, lets builder
 * scopes create the matching builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateExpenseStatusPayload {
  companion object : BuilderFactory<UpdateExpenseStatusPayloadBuilder> {
    public val type: ObjectType = ObjectType.Builder("UpdateExpenseStatusPayload").build()

    /**
     * Passes the adapters straight through, so the builder converts custom scalars the same way
     * its scope does.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        UpdateExpenseStatusPayloadBuilder(customScalarAdapters)
  }
}
