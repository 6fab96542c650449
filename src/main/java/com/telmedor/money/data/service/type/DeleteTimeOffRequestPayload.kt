/*
 * Connects DeleteTimeOffRequestPayload to Apollo data builders. The companion acts as the
 * BuilderFactory that creates DeleteTimeOffRequestPayloadBuilder instances with given scalar
 * adapters, and it holds the schema ObjectType. The top-level function builds a payload map inside
 * a BuilderScope by running a block on a new builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DeleteTimeOffRequestPayload {
  companion object : BuilderFactory<DeleteTimeOffRequestPayloadBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DeleteTimeOffRequestPayloadBuilder = DeleteTimeOffRequestPayloadBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("DeleteTimeOffRequestPayload").build()
  }
}

fun BuilderScope.buildDeleteTimeOffRequestPayload(block: DeleteTimeOffRequestPayloadBuilder.() -> Unit):
    DeleteTimeOffRequestPayloadMap {
  val builder = DeleteTimeOffRequestPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
