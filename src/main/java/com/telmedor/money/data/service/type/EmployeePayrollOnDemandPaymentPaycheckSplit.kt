/*
 * Exposes the GraphQL object type EmployeePayrollOnDemandPaymentPaycheckSplit, and lets the
 * companion, as a BuilderFactory, create an EmployeePayrollOnDemandPaymentPaycheckSplitBuilder for
 * the supplied scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePayrollOnDemandPaymentPaycheckSplit {
    companion object : BuilderFactory<EmployeePayrollOnDemandPaymentPaycheckSplitBuilder> {
        /**
         * The type is built from its name alone, with no fields or interfaces attached.
         */
        val type: ObjectType = ObjectType.Builder("EmployeePayrollOnDemandPaymentPaycheckSplit").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
            EmployeePayrollOnDemandPaymentPaycheckSplitBuilder(customScalarAdapters)
    }
}
