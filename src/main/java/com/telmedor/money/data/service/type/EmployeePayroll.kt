/*
 * Exposes the EmployeePayroll GraphQL object type, and through the companion's BuilderFactory
 * supplies EmployeePayrollBuilder instances bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayroll {
    companion object : BuilderFactory<EmployeePayrollBuilder> {
        val type: ObjectType = ObjectType.Builder("EmployeePayroll").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = EmployeePayrollBuilder(customScalarAdapters)
    }
}
