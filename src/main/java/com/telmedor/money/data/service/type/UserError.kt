/*
 * Gives UserError a companion that describes it as the GraphQL object type "UserError" and creates
 * a new UserErrorBuilder on each newBuilder call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class UserError() {
  public companion object : BuilderFactory<UserErrorBuilder> {
    public val type: ObjectType = ObjectType.Builder("UserError").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UserErrorBuilder =
        UserErrorBuilder(customScalarAdapters)
  }
}
