/*
 * Describes the GraphQL EmployeePayroll object type. The companion holds its type descriptor and,
 * as a builder factory, creates EmployeePayrollBuilder instances bound to the caller's scalar
 * adapters.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class EmployeePayroll {
  public companion object : BuilderFactory<EmployeePayrollBuilder> {
    public val type: ObjectType = ObjectType.Builder("EmployeePayroll").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EmployeePayrollBuilder =
        EmployeePayrollBuilder(customScalarAdapters)
  }
}
