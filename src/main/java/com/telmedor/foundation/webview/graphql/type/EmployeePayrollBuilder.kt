/*
 * Fills an EmployeePayroll field map and wraps it as an EmployeePayrollMap.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class EmployeePayrollBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayrollMap>(customScalarAdapters) {
  init {
    // Set at construction so the type name is present even when the caller's block sets no fields.
    __typename = "EmployeePayroll"
  }

  override fun build(): EmployeePayrollMap = EmployeePayrollMap(__fields)
}
