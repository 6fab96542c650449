/*
 * Declares the success member of the union as a GraphQL object type. Its companion factory returns
 * a new success builder that holds the scalar adapters passed in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreateAndApproveMemberExpenseSuccess {
  companion object : BuilderFactory<CreateAndApproveMemberExpenseSuccessBuilder> {
    val type: ObjectType = ObjectType.Builder("CreateAndApproveMemberExpenseSuccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        CreateAndApproveMemberExpenseSuccessBuilder(customScalarAdapters)
  }
}
