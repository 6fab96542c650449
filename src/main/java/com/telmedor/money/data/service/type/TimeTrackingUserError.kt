/*
 * Holds the single Apollo object type for TimeTrackingUserError, which both the field and getType
 * return, and as a builder factory makes a new builder per call that uses the given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

class TimeTrackingUserError {
  companion object : com.apollographql.apollo.api.BuilderFactory<TimeTrackingUserErrorBuilder> {
    @JvmField
    val type: com.apollographql.apollo.api.ObjectType =
        com.apollographql.apollo.api.ObjectType.Builder("TimeTrackingUserError").build()

    fun getType(): com.apollographql.apollo.api.ObjectType = type

    override fun newBuilder(customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        TimeTrackingUserErrorBuilder = TimeTrackingUserErrorBuilder(customScalarAdapters)
  }
}
