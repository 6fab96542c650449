/*
 * Declares the Account interface type and the argument definitions its fields use, and makes its
 * companion a factory for OtherAccountBuilder. Selection code binds values to such definitions, as
 * the pay summary selection does with Employee's argument.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

public class Account {
  public companion object : BuilderFactory<OtherAccountBuilder> {
    /**
     * Four arguments grouped by name under consumerBankingTransactions: year, month, pageSize and
     * pageNum; each definition carries only its name.
     */
    public val __consumerBankingTransactions_year: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("year").build()

    public val __consumerBankingTransactions_month: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("month").build()

    public val __consumerBankingTransactions_pageSize: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageSize").build()

    public val __consumerBankingTransactions_pageNum: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageNum").build()

    /**
     * Two arguments grouped under transactionFilters: clientDate and
     * excludeNonCardSpendCategories.
     */
    public val __transactionFilters_clientDate: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("clientDate").build()

    public val __transactionFilters_excludeNonCardSpendCategories: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("excludeNonCardSpendCategories").build()

    public val __consumerBankingTransaction_transactionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("transactionId").build()

    public val type: InterfaceType = InterfaceType.Builder(name =
        "Account").build()

    /**
     * Returns an OtherAccountBuilder, a separate builder type, built with the given scalar
     * adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherAccountBuilder = OtherAccountBuilder(customScalarAdapters)
  }
}
