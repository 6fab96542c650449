/*
 * Schema entry for EmployeePayrollPaycheckSplit. Its companion is the factory that data-builder
 * code calls for a new EmployeePayrollPaycheckSplitBuilder, and it also holds the type descriptor.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayrollPaycheckSplit(
) {
  companion object: BuilderFactory<EmployeePayrollPaycheckSplitBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = EmployeePayrollPaycheckSplitBuilder(customScalarAdapters)

    /**
     * The descriptor lists no interfaces, so this object type implements none.
     */
    val type: ObjectType = ObjectType.Builder("EmployeePayrollPaycheckSplit")
    .build()
  }
}
