/*
 * Describes, as Apollo compiled selections, a query that reads two independent flags. One is
 * whether the employee is a mobile time tracker; the other is whether company cash reserve is
 * enabled for the company given by the zenpayrollCompanyId variable.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.Savings

object NEMOv2ConfigQuerySelections {
    @Suppress("PropertyName")
    private val __employee: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "isMobileTimeTracker",
                type = GraphQLBoolean.type.notNull()
            ).build()
        )

    /**
     * companyCashReserveEnabled takes its company id from the zenpayrollCompanyId variable at
     * execution, so the query must be run with that variable set.
     */
    @Suppress("PropertyName")
    private val __savings: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "companyCashReserveEnabled",
                type = GraphQLBoolean.type.notNull()
            ).arguments(listOf(
                    CompiledArgument.Builder(Savings.__companyCashReserveEnabled_zenpayrollCompanyId).value(CompiledVariable("zenpayrollCompanyId")).build()
                )).build()
        )

    /**
     * Both root fields are nullable and independent, so either parent object can come back null
     * without affecting the other.
     */
    val __root: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "employee",
                type = Employee.type
            ).selections(NEMOv2ConfigQuerySelections.__employee).build(),
            CompiledField.Builder(
                name = "savings",
                type = Savings.type
            ).selections(NEMOv2ConfigQuerySelections.__savings).build()
        )
}
