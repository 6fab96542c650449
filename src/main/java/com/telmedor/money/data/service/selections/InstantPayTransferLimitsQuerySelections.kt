/*
 * Builds the Apollo compiled selection tree for a query that reads
 * consumerBankingProgram.instantTransferLimits and five fields under it. Those fields are the
 * daily and monthly maximum and minimum dollar amounts, plus a per-day volume. Each private list
 * is the child selection set of the field one level up, and __root is the only public entry point
 * for walking the tree.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.InstantPayTransferLimits
import com.telmedor.money.data.service.type.USDollars

public object InstantPayTransferLimitsQuerySelections {
    /**
     * Every field here is non-null; volumePerDay uses the GraphQL Int type, while the four amounts
     * use the USDollars scalar, so it is a count rather than a dollar value.
     */
    private val __instantTransferLimits: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "dailyMaximumAmount",
            type = USDollars.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "dailyMinimumAmount",
            type = USDollars.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "monthlyMaximumAmount",
            type = USDollars.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "monthlyMinimumAmount",
            type = USDollars.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "volumePerDay",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    private val __consumerBankingProgram: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "instantTransferLimits",
            type = InstantPayTransferLimits.type.notNull()
        ).selections(__instantTransferLimits).build()
    )

    /**
     * Object properties initialize in declaration order, so both private lists must stay above
     * __root; if either were moved below it, __root would hold a null child list.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "consumerBankingProgram",
            type = ConsumerBankingProgram.type.notNull()
        ).selections(__consumerBankingProgram).build()
    )
}
