/*
 * Names the UpdateMemberExpensePayload schema object type, and its companion acts as the
 * BuilderFactory that creates UpdateMemberExpensePayloadBuilder instances bound to the caller's
 * scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpdateMemberExpensePayload {
  companion object : BuilderFactory<UpdateMemberExpensePayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("UpdateMemberExpensePayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UpdateMemberExpensePayloadBuilder = UpdateMemberExpensePayloadBuilder(customScalarAdapters)
  }
}
