/*
 * Describes the DebitAccount GraphQL object type for Apollo data builders. The companion holds one
 * argument definition per field argument and the ObjectType record that names Account as its
 * interface. It also acts as the factory that hands out DebitAccountBuilder instances bound to a
 * given set of custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DebitAccount {
  /**
   * Because the companion implements BuilderFactory, DebitAccount itself can be passed wherever a
   * factory for DebitAccountBuilder is expected.
   */
  companion object: BuilderFactory<DebitAccountBuilder> {
    /**
     * Names follow the field_argument pattern, so an argument such as categoryName or pageNum gets
     * its own definition for each field that takes it, and those repeats are separate objects.
     */
    val __consumerBankingTransaction_transactionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("transactionId").build()

    val __consumerBankingTransactions_categoryName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("categoryName").build()

    val __consumerBankingTransactions_month: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("month").build()

    val __consumerBankingTransactions_pageNum: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageNum").build()

    val __consumerBankingTransactions_pageSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageSize").build()

    val __consumerBankingTransactions_year: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("year").build()

    val __currentBudgetForCategory_categoryName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("categoryName").build()

    val __disputableTransactions_pageNum: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageNum").build()

    val __disputableTransactions_pageSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageSize").build()

    val __recentTransactionsForCategory_categoryName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("categoryName").build()

    val __recentTransactionsForCategory_limit: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("limit").build()

    val __recentTransactionsForCategory_month: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("month").build()

    val __recentTransactionsForCategory_year: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("year").build()

    val __transactionFilters_clientDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientDate").build()

    val __transactionFilters_excludeNonCardSpendCategories: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("excludeNonCardSpendCategories").build()

    /**
     * Lists Account.type as its interface, which marks DebitAccount as an implementation of
     * Account.
     */
    val type: ObjectType = ObjectType.Builder("DebitAccount").interfaces(listOf(Account.type)).build()

    /**
     * Each call returns a fresh builder, and builders share nothing except the adapters passed in.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DebitAccountBuilder =
        DebitAccountBuilder(customScalarAdapters)
  }
}
