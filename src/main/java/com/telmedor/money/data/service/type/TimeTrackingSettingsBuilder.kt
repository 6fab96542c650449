/*
 * Stores settings fields in the inherited map through delegated properties; build wraps that map
 * in a TimeTrackingSettingsMap.
 */
package com.telmedor.money.data.service.type

@com.apollographql.apollo.api.DataBuilderDsl
class TimeTrackingSettingsBuilder(
  customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
) : com.apollographql.apollo.api.ObjectBuilder<TimeTrackingSettingsMap>(customScalarAdapters) {
  init {
    __typename = "TimeTrackingSettings"
  }

  /**
   * Reading timezone before assigning it throws, because map delegation needs the key to be
   * present.
   */
  var timezone: Any? by __fields

  override fun build(): TimeTrackingSettingsMap = TimeTrackingSettingsMap(__fields)
}
