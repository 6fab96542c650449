/*
 * Exposes the InstantTransfer object type, an argument definition and, through the companion, a
 * factory for InstantTransferBuilder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InstantTransfer {
  companion object : BuilderFactory<InstantTransferBuilder> {
    /**
     * Each call returns a new builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): InstantTransferBuilder =
        InstantTransferBuilder(customScalarAdapters)

    val type: ObjectType = ObjectType.Builder("InstantTransfer").build()

    /**
     * Definition of an argument named id; only its name is set.
     */
    val __debitCard_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()
  }
}
