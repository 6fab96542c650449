/*
 * Describes the fields read back from the upsertPlaidPaymentMethod mutation, whose nullable result
 * takes one input variable and resolves by __typename to either a success branch or a failure
 * branch. The success branch reads the company member's id and every payment method, each with an
 * optional bank account and an optional Plaid connection. The failure branch reads a non-null list
 * of user errors built from a shared fragment selection. Lists are declared innermost first, from
 * payment account up to __root, because object properties initialize in order and a list
 * referenced before its declaration would still be null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.UserErrorFieldsSelections
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.PaymentAccount
import com.telmedor.money.data.service.type.PaymentMethod
import com.telmedor.money.data.service.type.PlaidConnection
import com.telmedor.money.data.service.type.UpsertPlaidPaymentMethodResult
import com.telmedor.money.data.service.type.UserError

object UpsertPlaidPaymentMethodMutationSelections {
    /**
     * Every account field is required, so whenever a payment method has an account, all five
     * values come back.
     */
    private val __paymentAccount: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "routingNumber",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "accountType",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "accountNumberHidden",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Only the id is required; plaidAccountId may be null even when the connection itself is
     * present.
     */
    private val __plaidConnection: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "plaidAccountId",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Either of these may be null on any given payment method, so readers must handle a method
     * with an account and no connection, or the reverse.
     */
    private val __paymentMethods: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "paymentAccount",
            type = PaymentAccount.type
        ).selections(
            selections = __paymentAccount
        ).build(),
        CompiledField.Builder(
            name = "plaidConnection",
            type = PlaidConnection.type
        ).selections(
            selections = __plaidConnection
        ).build()
    )

    /**
     * paymentMethods is typed [PaymentMethod!]!, so the list is always present, though possibly
     * empty, and it never contains null entries.
     */
    private val __companyMember: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "paymentMethods",
            type = PaymentMethod.type.notNull().list().notNull()
        ).selections(
            selections = __paymentMethods
        ).build()
    )

    private val __onUpsertPlaidPaymentMethodSuccess: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "companyMember",
            type = CompanyMember.type.notNull()
        ).selections(
            selections = __companyMember
        ).build()
    )

    /**
     * __typename is selected beside the fragment so that the error's fields are only read when its
     * concrete type is UserError.
     */
    private val __errors: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UserError",
            possibleTypes = listOf("UserError")
        ).selections(
            selections = UserErrorFieldsSelections.__root
        ).build()
    )

    private val __onUpsertPlaidPaymentMethodFailure: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = UserError.type.notNull().list().notNull()
        ).selections(
            selections = __errors
        ).build()
    )

    /**
     * The server's __typename picks which fragment applies; a value other than the two listed
     * types leaves only __typename readable.
     */
    private val __upsertPlaidPaymentMethod: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UpsertPlaidPaymentMethodSuccess",
            possibleTypes = listOf("UpsertPlaidPaymentMethodSuccess")
        ).selections(
            selections = __onUpsertPlaidPaymentMethodSuccess
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "UpsertPlaidPaymentMethodFailure",
            possibleTypes = listOf("UpsertPlaidPaymentMethodFailure")
        ).selections(
            selections = __onUpsertPlaidPaymentMethodFailure
        ).build()
    )

    /**
     * Unlike the success branch fields, the root field itself is nullable, so a response may carry
     * no result object at all.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "upsertPlaidPaymentMethod",
            type = UpsertPlaidPaymentMethodResult.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    Mutation.__upsertPlaidPaymentMethod_input
                ).value(
                    CompiledVariable("input")
                ).build()
            )
        ).selections(
            selections = __upsertPlaidPaymentMethod
        ).build()
    )
}
