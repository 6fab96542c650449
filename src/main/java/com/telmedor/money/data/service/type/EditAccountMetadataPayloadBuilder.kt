/*
 * Gathers EditAccountMetadataPayload fields into the inherited __fields map, presetting
 * __typename, and wraps that map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class EditAccountMetadataPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<EditAccountMetadataPayloadMap>(customScalarAdapters) {
  init {
    __typename = "EditAccountMetadataPayload"
  }

  /**
   * Despite the nullable type, reading an unassigned field throws; assigning null stores an
   * explicit entry.
   */
  var errors: List<ConsumerBankingErrorMap>? by __fields

  var success: Boolean? by __fields

  override fun build(): EditAccountMetadataPayloadMap = EditAccountMetadataPayloadMap(__fields)
}
