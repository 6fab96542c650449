/*
 * Describes the GraphQL Employee object type. The companion holds its type descriptor and, as a
 * builder factory, hands out EmployeeBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class Employee {
  public companion object : BuilderFactory<EmployeeBuilder> {
    public val type: ObjectType = ObjectType.Builder("Employee").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeeBuilder =
        EmployeeBuilder(customScalarAdapters)
  }
}
