/*
 * Declares the OneTimeReimbursement object type and a companion factory that creates its builder
 * from the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class OneTimeReimbursement {
  companion object : BuilderFactory<OneTimeReimbursementBuilder> {
    val type: ObjectType = ObjectType.Builder("OneTimeReimbursement").build()

    /**
     * Each call returns a new builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OneTimeReimbursementBuilder =
        OneTimeReimbursementBuilder(customScalarAdapters)
  }
}
