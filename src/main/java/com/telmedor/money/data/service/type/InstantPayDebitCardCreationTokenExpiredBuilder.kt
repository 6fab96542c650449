/*
 * Builds an InstantPayDebitCardCreationTokenExpiredMap: properties set on the builder land in
 * __fields, init stamps the typename, and build wraps the collected entries.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class InstantPayDebitCardCreationTokenExpiredBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<InstantPayDebitCardCreationTokenExpiredMap> (customScalarAdapters) {
  /**
   * Delegation stores the value in __fields under the key "message"; suggestion below may be null.
   */
  var message: String by __fields

  var suggestion: String? by __fields

  init {
    __typename = "InstantPayDebitCardCreationTokenExpired"
  }

  override fun build(): InstantPayDebitCardCreationTokenExpiredMap =
      InstantPayDebitCardCreationTokenExpiredMap(__fields = __fields)
}
