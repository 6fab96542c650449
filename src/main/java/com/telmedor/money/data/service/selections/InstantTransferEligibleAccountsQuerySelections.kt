/*
 * Describes the selection tree for a query that loads the current consumerBankingCustomer together
 * with its instantTransfer object. Most leaf fields come from three named fragments rather than
 * being listed inline. At each level, a __typename field sits beside the CompiledFragment entries;
 * the runtime matches that typename against each fragment's possibleTypes to decide whether the
 * fragment's fields apply. The fragment trees are the __root lists of the fragment selection
 * objects, so editing those fragments changes what this query reads.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.InstantTransferDebitCardsSelections
import com.telmedor.money.data.service.fragment.selections.InternalDebitAccountsSelections
import com.telmedor.money.data.service.fragment.selections.InternalSavingsAccountsSelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.InstantTransfer

public object InstantTransferEligibleAccountsQuerySelections {
    private val __instantTransfer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "InstantTransfer",
            possibleTypes = listOf("InstantTransfer")
        ).selections(InstantTransferDebitCardsSelections.__root).build()
    )

    /**
     * Both fragments have ConsumerBankingCustomer as their condition, so on a matching object the
     * savings-account and debit-account fields are read from the same customer object as
     * instantTransfer.
     */
    private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "instantTransfer",
            type = InstantTransfer.type.notNull()
        ).selections(__instantTransfer).build(),
        CompiledFragment.Builder(
            typeCondition = "ConsumerBankingCustomer",
            possibleTypes = listOf("ConsumerBankingCustomer")
        ).selections(InternalSavingsAccountsSelections.__root).build(),
        CompiledFragment.Builder(
            typeCondition = "ConsumerBankingCustomer",
            possibleTypes = listOf("ConsumerBankingCustomer")
        ).selections(InternalDebitAccountsSelections.__root).build()
    )

    /**
     * Unlike the fields inside it, consumerBankingCustomer has no notNull(), so a null customer is
     * a valid response and the whole subtree is then skipped.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "consumerBankingCustomer",
            type = ConsumerBankingCustomer.type
        ).selections(__consumerBankingCustomer).build()
    )
}
