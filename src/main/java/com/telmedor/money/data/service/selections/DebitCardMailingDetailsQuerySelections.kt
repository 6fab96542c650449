/*
 * Describes the response shape of a query that reads the delivery estimate of one debit account's
 * card and the customer's mailing address, as a tree of Apollo compiled selections. Each private
 * list holds the fields of one nesting level and is attached to its parent through selections(),
 * up to the public __root. A Kotlin object initializes its properties top to bottom, so every
 * child list is declared before the list that embeds it. Moving a child below its parent would
 * leave the parent holding null when the object loads.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingAddress
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date

object DebitCardMailingDetailsQuerySelections {
    /**
     * Both delivery dates are nullable, so a response may carry a card with either bound missing.
     */
    private val __card: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "lowerEstimatedDeliveryDate",
            type = ISO8601Date.type
        ).build(),
        CompiledField.Builder(
            name = "upperEstimatedDeliveryDate",
            type = ISO8601Date.type
        ).build()
    )

    /**
     * The card is non-null inside the DebitAccount fragment, so a DebitAccount that has no card
     * does not fit this shape.
     */
    private val __onDebitAccount: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "card",
            type = CompiledNotNullType(ofType = DebitCard.type)
        ).selections(__card).build()
    )

    /**
     * __typename is selected beside the fragment so the response tells which concrete account type
     * came back. The card fields apply only when that type is DebitAccount, and any other type
     * carries just __typename.
     */
    private val __account: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DebitAccount",
            possibleTypes = listOf("DebitAccount")
        ).selections(__onDebitAccount).build()
    )

    /**
     * Every address part is marked non-null, street2 included, while the address object itself may
     * be null.
     */
    private val __mailingAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "street1",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "street2",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "city",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build(),
        CompiledField.Builder(
            name = "zip",
            type = CompiledNotNullType(ofType = GraphQLString.type)
        ).build()
    )

    /**
     * The account field takes its id from the operation variable debitAccountId, which the query's
     * variables must supply. The account is nullable, so it may come back null.
     */
    private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(ofType = GraphQLID.type)
        ).build(),
        CompiledField.Builder(
            name = "account",
            type = Account.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(ConsumerBankingCustomer.__account_id)
                    .value(CompiledVariable("debitAccountId"))
                    .build()
            )
        ).selections(__account).build(),
        CompiledField.Builder(
            name = "mailingAddress",
            type = ConsumerBankingAddress.type
        ).selections(__mailingAddress).build()
    )

    // Root level selections of the query
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "consumerBankingCustomer",
            type = ConsumerBankingCustomer.type
        ).selections(__consumerBankingCustomer).build()
    )
}
