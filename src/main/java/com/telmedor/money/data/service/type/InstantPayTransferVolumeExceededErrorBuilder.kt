/*
 * Gathers the error's message and optional suggestion in the field map, tags the map with its
 * typename, and wraps it on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class InstantPayTransferVolumeExceededErrorBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayTransferVolumeExceededErrorMap>(customScalarAdapters) {
  public var message: String by __fields

  /**
   * Nullable, so an explicit null can be stored here.
   */
  public var suggestion: String? by __fields

  init {
    __typename = "InstantPayTransferVolumeExceededError"
  }

  override fun build(): InstantPayTransferVolumeExceededErrorMap =
      InstantPayTransferVolumeExceededErrorMap(__fields)
}
