/*
 * Gathers a successful upload's fields in a map, which build wraps as a success result map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for a [CreateDirectUploadSuccessMap]
 */
@DataBuilderDsl
public class CreateDirectUploadSuccessBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<CreateDirectUploadSuccessMap>(customScalarAdapters) {
  init {
    // Preset so every built map carries this typename unless it is later overwritten.
    __typename = "CreateDirectUploadSuccess"
  }

  /**
   * Each property reads and writes the map entry keyed by its own name.
   */
  public var blobSignedId: String by __fields

  public var directUploadHeaders: List<DirectUploadHeaderMap> by __fields

  public var directUploadUrl: String by __fields

  override fun build(): CreateDirectUploadSuccessMap = CreateDirectUploadSuccessMap(__fields)
}
