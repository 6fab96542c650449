/*
 * Describes the response shape of a query that lists the bank documents for the SPENDING product
 * under savings, each with its slug, title and download URL. __bankDocuments is declared before
 * __savings because __savings embeds it and object properties initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.BankDocument
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Savings

object DebitOnboardingAcceptTermsQuerySelections {
    /**
     * All three document fields are non-null, so each returned document carries every one of them.
     */
    private val __bankDocuments: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "slug", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "title", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "downloadUrl", type = CompiledNotNullType(ofType = GraphQLString.type)).build()
    )

    /**
     * The product type is the fixed literal SPENDING, not a variable, so this shape always asks
     * for that product's documents. The list itself is nullable, but its items are not.
     */
    private val __savings: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bankDocuments",
            type = CompiledListType(CompiledNotNullType(BankDocument.type))
        ).arguments(
            listOf(
                CompiledArgument.Builder(Savings.__bankDocuments_productType).value("SPENDING").build()
            )
        ).selections(__bankDocuments).build()
    )

    // Root level selection of the query
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "savings", type = Savings.type).selections(__savings).build()
    )
}
