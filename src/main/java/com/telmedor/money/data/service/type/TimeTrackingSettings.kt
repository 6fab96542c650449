/*
 * Exposes one shared Apollo object type for TimeTrackingSettings, which both the field and getType
 * return, and as a builder factory creates a new builder on each call, bound to the given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

class TimeTrackingSettings {
  companion object : com.apollographql.apollo.api.BuilderFactory<TimeTrackingSettingsBuilder> {
    @JvmField
    val type: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("TimeTrackingSettings").build()

    fun getType(): com.apollographql.apollo.api.ObjectType = type

    override fun newBuilder(customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        TimeTrackingSettingsBuilder = TimeTrackingSettingsBuilder(customScalarAdapters)
  }
}
