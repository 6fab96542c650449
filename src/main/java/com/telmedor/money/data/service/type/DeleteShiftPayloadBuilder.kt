/*
 * Collects DeleteShiftPayload fields in the inherited __fields map, storing each property under
 * its own name, and build wraps that map as a DeleteShiftPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class DeleteShiftPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DeleteShiftPayloadMap>(customScalarAdapters) {
  /**
   * Both delegates are the same __fields map; the key is the delegated property's name, such as
   * "success", not the delegate's name.
   */
  private val successDelegate = __fields

  private val userErrorPayloadDelegate = __fields

  init {
    // Set before any caller block runs, so the map names its type even when the block sets only
    // data fields.
    __typename = "DeleteShiftPayload"
  }

  var success: Boolean by successDelegate

  var userErrorPayload: TimeTrackingUserErrorPayloadMap? by userErrorPayloadDelegate

  override fun build(): DeleteShiftPayloadMap = DeleteShiftPayloadMap(__fields)
}
