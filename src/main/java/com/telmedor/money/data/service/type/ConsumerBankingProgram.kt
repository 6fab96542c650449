/*
 * Describes the ConsumerBankingProgram object type and the arguments of four of its fields, and
 * its companion supplies the program builder. Each argument definition is named after its field
 * and argument and is built from the argument name alone.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingProgram {
  companion object : BuilderFactory<ConsumerBankingProgramBuilder> {
    val type: ObjectType = ObjectType.Builder("ConsumerBankingProgram").build()

    val __budgetSettingQuestion_categoryName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("categoryName").build()

    val __cashReserveApy_tier: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tier").build()

    /**
     * The three tier definitions are separate objects that share the argument name, one for each
     * field.
     */
    val __foreignTransactionFee_tier: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tier").build()

    val __outOfNetworkAtmFee_tier: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("tier").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingProgramBuilder = ConsumerBankingProgramBuilder(customScalarAdapters)
  }
}
