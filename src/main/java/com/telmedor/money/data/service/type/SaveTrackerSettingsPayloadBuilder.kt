/*
 * Collects SaveTrackerSettingsPayload fields in the inherited __fields map through delegated
 * properties, then wraps them in a SaveTrackerSettingsPayloadMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SaveTrackerSettingsPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SaveTrackerSettingsPayloadMap>(customScalarAdapters) {
  /**
   * Both properties are nullable, and each assignment stores its value in __fields under the
   * property's name.
   */
  var timeTrackingSettings: TimeTrackingSettingsMap?
      by __fields
  var userErrorPayload: TimeTrackingUserErrorPayloadMap?
      by __fields

  init {
    // The type name is set at construction, before any caller block runs.
    __typename = "SaveTrackerSettingsPayload"
  }

  override fun build(): SaveTrackerSettingsPayloadMap = SaveTrackerSettingsPayloadMap(
      __fields = __fields
  )
}
