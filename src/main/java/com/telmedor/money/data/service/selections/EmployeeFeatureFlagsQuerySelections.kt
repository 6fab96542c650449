/*
 * Selects one non-null boolean flag, androidShowCashReserve, which __root reaches through the
 * employee and featureFlags fields.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeFeatureFlags
import com.telmedor.money.data.service.type.GraphQLBoolean

object EmployeeFeatureFlagsQuerySelections {
    /**
     * featureFlags is required, but employee is nullable, so a null employee leaves no flag value
     * at all.
     */
    private val __featureFlags: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "androidShowCashReserve",
            type = GraphQLBoolean.type.notNull()
        ).build()
    )

    private val __employee: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "featureFlags",
            type = EmployeeFeatureFlags.type.notNull()
        ).selections(__featureFlags).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "employee",
            type = Employee.type
        ).selections(__employee).build()
    )
}
