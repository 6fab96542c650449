/*
 * Builds an EmployeePayrollMap with no typed properties: it only fixes __typename at construction,
 * and any other entries in __fields pass through to build unchanged.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EmployeePayrollBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EmployeePayrollMap>(customScalarAdapters) {
    init {
        __typename = "EmployeePayroll"
    }

    override fun build(): EmployeePayrollMap = EmployeePayrollMap(
        __fields = __fields
    )
}
