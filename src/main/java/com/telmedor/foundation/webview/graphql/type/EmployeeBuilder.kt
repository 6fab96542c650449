/*
 * Fills an Employee field map and wraps it as an EmployeeMap.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class EmployeeBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeeMap>(customScalarAdapters) {
  init {
    // Set at construction so each built map carries its type name before any caller block runs.
    __typename = "Employee"
  }

  override fun build(): EmployeeMap = EmployeeMap(__fields)
}
