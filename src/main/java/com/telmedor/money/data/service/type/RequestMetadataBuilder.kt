/*
 * Collects request metadata properties into __fields and hands that map to a RequestMetadataMap on
 * build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class RequestMetadataBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<RequestMetadataMap>(customScalarAdapters) {
  var deviceLocation: String? by __fields

  var deviceType: String? by __fields

  /**
   * ipAddress and userEmail are typed non-null, but nothing here checks that they were set before
   * build is called.
   */
  var ipAddress: String by __fields

  var userEmail: String by __fields

  init {
    __typename = "RequestMetadata"
  }

  /**
   * Keys only appear for properties that were assigned, plus whatever init wrote.
   */
  override fun build(): RequestMetadataMap = RequestMetadataMap(__fields = __fields)
}
