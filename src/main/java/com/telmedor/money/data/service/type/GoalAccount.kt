/*
 * Describes the GraphQL object type GoalAccount, an implementation of Account, for Apollo. It
 * names the arguments its transaction fields accept. Its companion hands out GoalAccountBuilder
 * instances, which collect field values and build a GoalAccountMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GoalAccount {
  companion object : BuilderFactory<GoalAccountBuilder> {
    /**
     * Listing Account.type as an interface lets GoalAccount stand in wherever an Account is
     * expected.
     */
    val type: ObjectType = ObjectType.Builder("GoalAccount").interfaces(listOf(Account.type)).build()

    /**
     * Each definition follows the pattern __<field>_<argument>, while the string given to Builder
     * is only the argument name.
     */
    val __consumerBankingTransaction_transactionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("transactionId").build()

    val __consumerBankingTransactions_month: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("month").build()

    val __consumerBankingTransactions_pageNum: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageNum").build()

    val __consumerBankingTransactions_pageSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageSize").build()

    val __consumerBankingTransactions_year: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("year").build()

    val __transactionFilters_clientDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientDate").build()

    val __transactionFilters_excludeNonCardSpendCategories: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("excludeNonCardSpendCategories").build()

    /**
     * Each call returns a fresh builder, which uses these adapters to convert the USDollars amount
     * fields.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): GoalAccountBuilder =
        GoalAccountBuilder(customScalarAdapters)
  }
}
