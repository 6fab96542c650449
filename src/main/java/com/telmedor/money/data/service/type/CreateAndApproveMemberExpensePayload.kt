/*
 * Describes the GraphQL union whose members are the failure and success results of creating and
 * approving a member expense. Its companion builds response data through the Other-prefixed
 * builder, whose map type both members share.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class CreateAndApproveMemberExpensePayload {
  companion object : BuilderFactory<OtherCreateAndApproveMemberExpensePayloadBuilder> {
    val type: UnionType = UnionType(
      "CreateAndApproveMemberExpensePayload",
      CreateAndApproveMemberExpenseFailure.type,
      CreateAndApproveMemberExpenseSuccess.type
    )

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        OtherCreateAndApproveMemberExpensePayloadBuilder(customScalarAdapters)
  }
}
