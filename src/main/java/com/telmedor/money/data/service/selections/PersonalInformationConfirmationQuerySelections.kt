/*
 * Lists the employee fields that this confirmation query reads, as Apollo compiled selections:
 * __root selects employee, which nests the home address list. Only id, legalFullName and
 * preferredFirstName are notNull. Every other employee field, the address itself and each of its
 * five lines may be null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString

object PersonalInformationConfirmationQuerySelections {
    /**
     * Every address line is nullable, so a present address may still lack street2 or any other
     * part.
     */
    private val __homeAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "city",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "street1",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "street2",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "zip",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Eight fields. birthday uses the schema's Date type, while phoneNumber, pronouns and
     * hiddenSsn are plain nullable strings.
     */
    private val __employee: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "birthday",
            type = Date.type
        ).build(),
        CompiledField.Builder(
            name = "legalFullName",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "hiddenSsn",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "homeAddress",
            type = Address.type
        ).selections(__homeAddress).build(),
        CompiledField.Builder(
            name = "phoneNumber",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "pronouns",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "preferredFirstName",
            type = GraphQLString.type.notNull()
        ).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "employee",
            type = Employee.type
        ).selections(__employee).build()
    )
}
