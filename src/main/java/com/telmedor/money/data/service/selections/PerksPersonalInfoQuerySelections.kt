/*
 * Selects only the employee's birthday and home zip code as Apollo compiled selection lists,
 * nested from __root through selections(). No field is marked notNull, so the employee, the
 * address and both values may all come back null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLString

object PerksPersonalInfoQuerySelections {
    /**
     * Has the same name as the address list in the confirmation query, but both are private to
     * their objects, so they do not clash.
     */
    private val __homeAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "zip",
            type = GraphQLString.type
        ).build()
    )

    private val __employee: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "birthday",
            type = Date.type
        ).build(),
        CompiledField.Builder(
            name = "homeAddress",
            type = Address.type
        ).selections(__homeAddress).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "employee",
            type = Employee.type
        ).selections(__employee).build()
    )
}
