/*
 * Describes the InstantPayDebitCardUnsupported GraphQL object type and offers two ways to get its
 * builder: the companion factory and a scoped DSL function.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class InstantPayDebitCardUnsupported() {
  public companion object : BuilderFactory<InstantPayDebitCardUnsupportedBuilder> {
    /**
     * The type is declared as implementing ConsumerBankingUserError, so it can appear wherever
     * that interface is expected.
     */
    public val type: ObjectType = ObjectType.Builder("InstantPayDebitCardUnsupported")
        .interfaces(listOf(ConsumerBankingUserError.type)).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayDebitCardUnsupportedBuilder = InstantPayDebitCardUnsupportedBuilder(customScalarAdapters)
  }
}

/**
 * Builds at once from a block, whereas newBuilder returns a builder with only its typename set.
 */
public fun BuilderScope.buildInstantPayDebitCardUnsupported(block: InstantPayDebitCardUnsupportedBuilder.() -> Unit):
    InstantPayDebitCardUnsupportedMap =
        InstantPayDebitCardUnsupportedBuilder(customScalarAdapters).apply(block).build()
