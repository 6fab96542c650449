/*
 * Describes the DigitalWalletToken schema type, and its companion, as a builder factory, creates a
 * DigitalWalletTokenBuilder from the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class DigitalWalletToken {
  public companion object : BuilderFactory<DigitalWalletTokenBuilder> {
    /**
     * Built once, together with the companion.
     */
    public val type: ObjectType = ObjectType.Builder(
        name = "DigitalWalletToken",
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): DigitalWalletTokenBuilder =
        DigitalWalletTokenBuilder(customScalarAdapters)
  }
}
