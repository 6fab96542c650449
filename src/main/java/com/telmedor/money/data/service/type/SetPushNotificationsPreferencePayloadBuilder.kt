/*
 * Collects the payload's errors and pushNotificationPreferences into the inherited __fields map
 * through property delegation, then wraps that map as a SetPushNotificationsPreferencePayloadMap
 * when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class SetPushNotificationsPreferencePayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<SetPushNotificationsPreferencePayloadMap>(customScalarAdapters) {
  var errors: List<PushNotificationServiceErrorMap> by __fields

  var pushNotificationPreferences: PushNotificationPreferencesMap by __fields

  init {
    // Setting __typename here means every built map carries the type name, even when no other
    // field is assigned.
    __typename = "SetPushNotificationsPreferencePayload"
  }

  override fun build(): SetPushNotificationsPreferencePayloadMap =
      SetPushNotificationsPreferencePayloadMap(__fields)
}
