/*
 * Builds a MobilePushAuthSendDeniedWithLockEmailPayloadMap by assigning properties that are stored
 * in the shared __fields map, then wrapping that map in build().
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class MobilePushAuthSendDeniedWithLockEmailPayloadBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<MobilePushAuthSendDeniedWithLockEmailPayloadMap>(customScalarAdapters) {
  /**
   * Sets the type name at construction, so each built map carries it even when the block assigns
   * nothing.
   */
  init {
    __typename = "MobilePushAuthSendDeniedWithLockEmailPayload"
  }

  /**
   * Kotlin map delegation stores each property under its own name, here "unlockToken".
   */
  var unlockToken: String? by __fields

  var userErrors: List<UserErrorMap> by __fields

  var userId: String by __fields

  override fun build(): MobilePushAuthSendDeniedWithLockEmailPayloadMap =
      MobilePushAuthSendDeniedWithLockEmailPayloadMap(__fields = __fields)
}
