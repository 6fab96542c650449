/*
 * Describes for the Apollo runtime the response shape of the employee verification query: a
 * nullable employee object carrying a non-null isVerified flag and a non-null uuid.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID

object EmployeeVerificationQuerySelections {
    private val __employee: List<CompiledSelection> = listOf(
        CompiledField.Builder("isVerified" , GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("uuid" , GraphQLID.type.notNull()).build()
    )

    /**
     * Declared after __employee because object properties initialize top to bottom, and this list
     * nests that one.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("employee" , Employee.type).selections(__employee).build()
    )
}
