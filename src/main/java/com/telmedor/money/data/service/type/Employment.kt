/*
 * Declares the Employment object type and, through its companion factory, supplies builders bound
 * to the given custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Employment {
  public companion object : BuilderFactory<EmploymentBuilder> {
    public val type: ObjectType = ObjectType.Builder("Employment").build()

    /**
     * Each call returns a new builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmploymentBuilder =
        EmploymentBuilder(customScalarAdapters)
  }
}
