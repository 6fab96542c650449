/*
 * Collects payload fields into the inherited field map and turns that map into the payload map
 * type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for [UpdateEmployeePreferredNameAndPronounsPayloadMap].
 */
@DataBuilderDsl
class UpdateEmployeePreferredNameAndPronounsPayloadBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<UpdateEmployeePreferredNameAndPronounsPayloadMap>(customScalarAdapters) {
  init {
    // Set at construction, so the type name is already in place before any caller block runs.
    __typename = "UpdateEmployeePreferredNameAndPronounsPayload"
  }

  /**
   * Kotlin map delegation reads and writes this under the key "employee". An unset field is absent
   * from the map rather than stored as null.
   */
  var employee: EmployeeMap? by __fields

  var errors: List<UserErrorMap>? by __fields

  /**
   * Call only after every field is set. The accumulated field map becomes the payload map.
   */
  override fun build(): UpdateEmployeePreferredNameAndPronounsPayloadMap = UpdateEmployeePreferredNameAndPronounsPayloadMap(__fields)
}
