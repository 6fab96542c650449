/*
 * Collects the fields of a CompleteUserRoleOnboardingPayload in the inherited __fields map, then
 * wraps that map as a CompleteUserRoleOnboardingPayloadMap in build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CompleteUserRoleOnboardingPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<CompleteUserRoleOnboardingPayloadMap>(customScalarAdapters) {
  private val errorsDelegate = __fields

  init {
    __typename = "CompleteUserRoleOnboardingPayload"
  }

  /**
   * errors is kept in __fields under the key "errors", so reading it before it is set throws
   * NoSuchElementException even though its type is nullable.
   */
  var errors: List<UserErrorMap>? by errorsDelegate

  override fun build(): CompleteUserRoleOnboardingPayloadMap =
      CompleteUserRoleOnboardingPayloadMap(
      __fields
  )
}
