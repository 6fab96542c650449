/*
 * Describes the customer schema object type and the arguments that its account and accounts fields
 * accept. Its companion creates customer builders bound to custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ConsumerBankingCustomer {

  public companion object : BuilderFactory<ConsumerBankingCustomerBuilder> {
    /**
     * Names are prefixed with their field, so the two "async" arguments stay separate definitions
     * for account and accounts.
     */
    public val __account_async: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        "async").build()

    public val __account_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id")
        .build()

    public val __accounts_async: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        "async").build()

    public val __accounts_sortBy: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        "sortBy").build()

    public val __accounts_type: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
        "type").build()

    public val type: ObjectType = ObjectType.Builder("ConsumerBankingCustomer").build()

    /**
     * Each call returns a new builder using the adapters passed in.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        ConsumerBankingCustomerBuilder(customScalarAdapters)
  }
}
