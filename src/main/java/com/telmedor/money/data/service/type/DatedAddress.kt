/*
 * Registers the DatedAddress GraphQL object type and acts as the factory for DatedAddressBuilder,
 * which yields a DatedAddressMap through either newBuilder or the BuilderScope extension.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class DatedAddress {
  public companion object : BuilderFactory<DatedAddressBuilder> {
    public val type: ObjectType = ObjectType.Builder(
      name = "DatedAddress").
          build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DatedAddressBuilder = DatedAddressBuilder(customScalarAdapters)
  }
}

public inline fun BuilderScope.buildDatedAddress(block: DatedAddressBuilder.() -> Unit) :
    DatedAddressMap {
  // Uses the scope's adapters so scalar fields such as effectiveFrom convert the same way as
  // elsewhere in that scope.
  val builder = DatedAddressBuilder(this.customScalarAdapters)
  block(builder)
  return builder.build()
}
