/*
 * Describes, as Apollo runtime data, a vendor search: the top-level expenseVendors field, its two
 * arguments, and the id and name of each vendor returned.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ExpenseVendor
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Query

object MerchantSearchQuerySelections {
    /**
     * Both subfields are non-null, so every vendor in the result carries an id and a name.
     */
    private val __expenseVendors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The limit and query arguments are bound to operation variables of the same names. The result
     * type is [ExpenseVendor!]!, so neither the list nor its elements may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("expenseVendors",
            ExpenseVendor.type.notNull().list().notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(Query.__expenseVendors_limit)
                .value(CompiledVariable("limit")).build(),
            CompiledArgument.Builder(Query.__expenseVendors_query)
                .value(CompiledVariable("query")).build()
        )).selections(__expenseVendors).build()
    )
}
