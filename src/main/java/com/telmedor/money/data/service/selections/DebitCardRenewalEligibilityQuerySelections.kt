/*
 * Describes the response shape of a query that checks whether the card on one debit account can be
 * renewed and, if it cannot, why. The private lists nest from the reason fields up to __root. Each
 * list is declared before the list that embeds it, because object properties initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.DebitCardRenewalEligibility
import com.telmedor.money.data.service.type.DebitCardRenewalEligibilityIneligibleReason
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString

object DebitCardRenewalEligibilityQuerySelections {
    /**
     * message is non-null but suggestion is nullable, so a reason can arrive without a suggestion.
     */
    private val __ineligibleReason: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "message", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledField.Builder(name = "suggestion", type = GraphQLString.type).build()
    )

    /**
     * eligible is non-null whenever renewalEligibility is returned, while ineligibleReason is
     * nullable and may be absent.
     */
    private val __renewalEligibility: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "eligible", type = CompiledNotNullType(ofType = GraphQLBoolean.type)).build(),
        CompiledField.Builder(name = "ineligibleReason", type = DebitCardRenewalEligibilityIneligibleReason.type).selections(__ineligibleReason).build()
    )

    /**
     * renewalEligibility itself is nullable, so a card can come back without any eligibility data.
     */
    private val __card: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "renewalEligibility", type = DebitCardRenewalEligibility.type).selections(__renewalEligibility).build()
    )

    private val __onDebitAccount: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "card", type = CompiledNotNullType(ofType = DebitCard.type)).selections(__card).build()
    )

    /**
     * The card fields are read only when __typename is DebitAccount, and other account types carry
     * only __typename.
     */
    private val __account: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledNotNullType(ofType = GraphQLString.type)).build(),
        CompiledFragment.Builder(typeCondition = "DebitAccount", possibleTypes = listOf("DebitAccount")).selections(__onDebitAccount).build()
    )

    /**
     * The account id is bound to the debitAccountId variable rather than a literal, so the caller
     * must provide it.
     */
    private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "account", type = Account.type).arguments(
            listOf(
                CompiledArgument.Builder(ConsumerBankingCustomer.__account_id).value(CompiledVariable("debitAccountId")).build()
            )
        ).selections(__account).build()
    )

    // Root level selection of the query
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "consumerBankingCustomer", type = ConsumerBankingCustomer.type).selections(__consumerBankingCustomer).build()
    )
}
