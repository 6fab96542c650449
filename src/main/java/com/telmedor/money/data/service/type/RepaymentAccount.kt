/*
 * Schema descriptor for RepaymentAccount, an object type implementing Account, plus the names of
 * arguments its fields take. Each __field_argument constant names one argument of one field, such
 * as month, year, pageNum and pageSize for consumerBankingTransactions. The companion also creates
 * RepaymentAccountBuilder instances.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class RepaymentAccount {
  companion object : BuilderFactory<RepaymentAccountBuilder> {
    /**
     * Argument transactionId of consumerBankingTransaction; only the name is set here.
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
     * Records in the type description that RepaymentAccount implements the Account interface.
     */
    val type: ObjectType = ObjectType.Builder("RepaymentAccount").interfaces(listOf(Account.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RepaymentAccountBuilder =
        RepaymentAccountBuilder(customScalarAdapters)
  }
}
