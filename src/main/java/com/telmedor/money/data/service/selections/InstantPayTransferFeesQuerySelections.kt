/*
 * Describes, as an Apollo compiled selection tree, which fields one GraphQL query reads:
 * consumerBankingProgram, its instantTransferFees object, and that object's maximum, minimum and
 * percentage. The Apollo runtime walks __root downward through each selections() link, so the
 * nesting here has to match the shape of the query text.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.InstantPayTransferFees
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars

public object InstantPayTransferFeesQuerySelections {
    /**
     * All three leaf fields are wrapped in notNull(), so every fees object in a response is
     * expected to carry a value for each.
     */
    private val __instantTransferFees: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "maximum",
            type = USDollars.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "minimum",
            type = USDollars.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "percentage",
            type = Percentage.type.notNull()
        ).build()
    )

    /**
     * Kotlin initializes object properties top to bottom, so each child list has to be declared
     * above the list that passes it to selections(); otherwise that list would capture null.
     */
    private val __consumerBankingProgram: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "instantTransferFees",
            type = InstantPayTransferFees.type.notNull()
        ).selections(__instantTransferFees).build()
    )

    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "consumerBankingProgram",
            type = ConsumerBankingProgram.type.notNull()
        ).selections(__consumerBankingProgram).build()
    )
}
