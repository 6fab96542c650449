/*
 * Describes the response shape of a query that fetches the customer's id and the ids of their
 * accounts, passing a fixed type argument. __accounts is declared first because
 * __consumerBankingCustomer embeds it, and object properties initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLID

object DebitOnboardingAccountQuerySelections {
    private val __accounts: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = CompiledNotNullType(ofType = GraphQLID.type)).build()
    )

    /**
     * accounts is non-null and so are its items, so a returned customer always has a list,
     * possibly empty. The type argument is the literal DEBIT_ACCOUNT.
     */
    private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = CompiledNotNullType(ofType = GraphQLID.type)).build(),
        CompiledField.Builder(
            name = "accounts",
            type = CompiledNotNullType(CompiledListType(CompiledNotNullType(Account.type)))
        ).arguments(listOf(CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_type).value("DEBIT_ACCOUNT").build())).selections(__accounts).build()
    )

    // Root level selection of the query
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "consumerBankingCustomer", type = ConsumerBankingCustomer.type).selections(__consumerBankingCustomer).build()
    )
}
