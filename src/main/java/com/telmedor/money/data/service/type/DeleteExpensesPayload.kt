/*
 * Describes the DeleteExpensesPayload object type and acts as its builder factory, creating a
 * DeleteExpensesPayloadBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DeleteExpensesPayload {
  companion object : BuilderFactory<DeleteExpensesPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("DeleteExpensesPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DeleteExpensesPayloadBuilder = DeleteExpensesPayloadBuilder(customScalarAdapters)
  }
}
