/*
 * Declares the Apollo compiled selections for the cash reserve goal editing query, which reads the
 * program's savings reasons and the savings limit and suggested amounts. Two leaf lists nest under
 * the two root fields, and __root returns the assembled tree.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Savings

public object CashReserveEditGoalQuerySelections {
    /**
     * savingsReasons is typed [String!]!, a required list of required strings.
     */
    private val consumerBankingProgramSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "savingsReasons",
            type = GraphQLString.type.notNull().list().notNull()
        ).build()
    )

    /**
     * maxSavingsPerPaycheck has no notNull(), so it can be null even when savings is present,
     * while suggestedSavingsAmounts is then always a list, possibly empty.
     */
    private val savingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "maxSavingsPerPaycheck",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "suggestedSavingsAmounts",
            type = GraphQLInt.type.notNull().list().notNull()
        ).build()
    )

    /**
     * savings is nullable at the root, so both of its fields may be missing together.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "consumerBankingProgram",
            type = ConsumerBankingProgram.type.notNull()
        ).selections(
            selections = consumerBankingProgramSelections
        ).build(),
        CompiledField.Builder(
            name = "savings",
            type = Savings.type
        ).selections(
            selections = savingsSelections
        ).build()
    )

    public val __root: List<CompiledSelection>
        get() = rootSelections
}
