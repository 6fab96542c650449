/*
 * Exposes the GraphQL object type named EmployeePaycheckSplitDistribution, and through the
 * companion's BuilderFactory creates an EmployeePaycheckSplitDistributionBuilder bound to the
 * given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeePaycheckSplitDistribution {
    companion object : BuilderFactory<EmployeePaycheckSplitDistributionBuilder> {
        val type: ObjectType = ObjectType.Builder("EmployeePaycheckSplitDistribution").build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) = EmployeePaycheckSplitDistributionBuilder(customScalarAdapters)
    }
}
