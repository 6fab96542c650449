/*
 * Mutable builder that puts message and suggestion into the inherited field map, then wraps that
 * map as this error's map type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class InstantPayTransferDestinationExternalBankProviderErrorBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<InstantPayTransferDestinationExternalBankProviderErrorMap>(customScalarAdapters) {
  init {
    this.__typename = "InstantPayTransferDestinationExternalBankProviderError"
  }

  /**
   * Reading a map-delegated property whose key was never set throws NoSuchElementException;
   * suggestion behaves the same way.
   */
  public var message: String by __fields

  public var suggestion: String? by __fields

  public override fun build(): InstantPayTransferDestinationExternalBankProviderErrorMap =
      InstantPayTransferDestinationExternalBankProviderErrorMap(__fields)
}
