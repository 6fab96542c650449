/*
 * Input for a test notification; notification data is left out unless set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional

data class RequestTestNotificationInput(
  val deviceToken: String,
  val notificationData: Optional<Any?> = Optional.Absent,
  val platform: MobilePlatform
)
