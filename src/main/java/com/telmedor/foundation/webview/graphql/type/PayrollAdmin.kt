/*
 * Gives the PayrollAdmin type its Apollo ObjectType named "PayrollAdmin" and, as a BuilderFactory,
 * makes a PayrollAdminBuilder bound to the given custom scalar adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class PayrollAdmin {
  public companion object : BuilderFactory<PayrollAdminBuilder> {
    public val type: ObjectType = ObjectType.Builder("PayrollAdmin").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        PayrollAdminBuilder = PayrollAdminBuilder(customScalarAdapters)
  }
}
