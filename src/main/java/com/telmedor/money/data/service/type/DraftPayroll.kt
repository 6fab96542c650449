/*
 * Declares the DraftPayroll GraphQL object type, and its companion lets Apollo's builder DSL
 * create DraftPayrollBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DraftPayroll {
  companion object : BuilderFactory<DraftPayrollBuilder> {
    val type: ObjectType = ObjectType.Builder("DraftPayroll").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DraftPayrollBuilder
        = DraftPayrollBuilder(customScalarAdapters)
  }
}
