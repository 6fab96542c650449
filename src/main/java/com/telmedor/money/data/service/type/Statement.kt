/*
 * Holds the Statement object type and a companion factory, whose newBuilder passes the given
 * scalar adapters to a new StatementBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Statement {
  public companion object : BuilderFactory<StatementBuilder> {
    public val type: ObjectType = ObjectType.Builder("Statement").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): StatementBuilder =
        StatementBuilder(customScalarAdapters)
  }
}
