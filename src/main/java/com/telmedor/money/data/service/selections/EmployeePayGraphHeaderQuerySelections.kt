/*
 * Describes the pay chart header Apollo reads for an employee: a label and a dollar amount reached
 * through employee, payChart and header, with the employee and chart ids selected along the way.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeePayChart
import com.telmedor.money.data.service.type.EmployeePayChartHeader
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.USDollars

object EmployeePayGraphHeaderQuerySelections {
    private val __header: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "amount",
            type = USDollars.type.notNull()
        ).build()
    )

    /**
     * header receives the filter variable as its argument, so the label and amount follow whatever
     * filter is sent with the query. header is nullable, so a given filter may return no header at
     * all.
     */
    private val __payChart: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "header",
            type = EmployeePayChartHeader.type
        ).arguments(listOf(
            CompiledArgument.Builder(EmployeePayChart.__header_filter)
                .value(CompiledVariable("filter")).build()
        )).selections(__header).build()
    )

    /**
     * payChart is nullable, so a response may hold the employee id without any chart.
     */
    private val __employee: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "payChart",
            type = EmployeePayChart.type
        ).selections(__payChart).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "employee",
            type = Employee.type
        ).selections(__employee).build()
    )
}
