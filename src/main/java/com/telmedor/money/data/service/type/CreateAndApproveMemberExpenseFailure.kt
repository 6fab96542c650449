/*
 * Entry point for building CreateAndApproveMemberExpenseFailure data: the companion exposes the
 * GraphQL object type and, through newBuilder, makes a builder using the given custom scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class CreateAndApproveMemberExpenseFailure internal constructor() {
  public companion object : BuilderFactory<CreateAndApproveMemberExpenseFailureBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("CreateAndApproveMemberExpenseFailure").build()

    /**
     * Constructs a fresh builder per call.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CreateAndApproveMemberExpenseFailureBuilder =
        CreateAndApproveMemberExpenseFailureBuilder(customScalarAdapters)
  }
}
