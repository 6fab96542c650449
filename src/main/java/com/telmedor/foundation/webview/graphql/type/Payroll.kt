/*
 * Gives the Payroll type its Apollo ObjectType named "Payroll" and, as a BuilderFactory, makes a
 * PayrollBuilder with the given custom scalar adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Payroll {
  public companion object : BuilderFactory<PayrollBuilder> {
    public val type: ObjectType = ObjectType.Builder("Payroll").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PayrollBuilder =
        PayrollBuilder(customScalarAdapters)
  }
}
