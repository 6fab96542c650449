/*
 * Gathers user error fields in the inherited map through delegated properties; build wraps that
 * map in a TimeTrackingUserErrorMap.
 */
package com.telmedor.money.data.service.type

@com.apollographql.apollo.api.DataBuilderDsl
class TimeTrackingUserErrorBuilder(
  customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
) : com.apollographql.apollo.api.ObjectBuilder<TimeTrackingUserErrorMap>(customScalarAdapters) {
  init {
    __typename = "TimeTrackingUserError"
  }

  /**
   * Both argument and message are non-null strings; reading either one before it is assigned
   * throws, because the key is absent.
   */
  var argument: String by __fields

  var message: String by __fields

  override fun build(): TimeTrackingUserErrorMap = TimeTrackingUserErrorMap(__fields)
}
