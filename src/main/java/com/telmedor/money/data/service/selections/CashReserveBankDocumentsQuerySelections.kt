/*
 * Lists, as Apollo compiled selections, the fields a query reads for the customer's bank
 * documents: a title, a download URL and a slug for each document. The document fields nest under
 * bankDocuments, which nests under the nullable consumerBankingCustomer root field exposed through
 * __root.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.BankDocument
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString

public object CashReserveBankDocumentsQuerySelections {
    /**
     * All three strings are required for each document that is returned.
     */
    private val bankDocumentsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "downloadUrl",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "slug",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * notNull().list() gives [BankDocument!]: the list itself may be null, but no entry in it may
     * be.
     */
    private val consumerBankingCustomerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "bankDocuments",
            type = BankDocument.type.notNull().list()
        ).selections(
            selections = bankDocumentsSelections
        ).build()
    )

    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "consumerBankingCustomer",
            type = ConsumerBankingCustomer.type
        ).selections(
            selections = consumerBankingCustomerSelections
        ).build()
    )

    public val __root: List<CompiledSelection>
        get() = rootSelections
}
