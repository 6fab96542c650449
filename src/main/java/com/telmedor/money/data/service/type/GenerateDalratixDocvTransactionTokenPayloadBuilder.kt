/*
 * Collects fields for a GenerateDalratixDocvTransactionTokenPayload object and turns them into a
 * map. Each property reads and writes the builder's shared __fields map under its own name, and
 * build() wraps that same map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class GenerateDalratixDocvTransactionTokenPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<GenerateDalratixDocvTransactionTokenPayloadMap>(customScalarAdapters) {
  public var docvTransactionToken: String? by this.__fields

  public var errors: List<ConsumerBankingErrorMap>? by this.__fields

  init {
    // The type name is set when the builder is constructed, so the built map carries it even if no
    // other field is set.
    this.__typename = "GenerateDalratixDocvTransactionTokenPayload"
  }

  override fun build(): GenerateDalratixDocvTransactionTokenPayloadMap = GenerateDalratixDocvTransactionTokenPayloadMap(this.__fields)
}
