/*
 * Collects an upload error's key and messages into the inherited __fields map. The init block
 * presets the typename, and build wraps that map unchanged.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class CreateDirectUploadErrorBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<CreateDirectUploadErrorMap>(customScalarAdapters) {
  /**
   * Non-null, so reading it before assignment throws instead of yielding null.
   */
  var key: String by __fields

  var messages: List<String> by __fields

  init {
    __typename = "CreateDirectUploadError"
  }

  override fun build(): CreateDirectUploadErrorMap = CreateDirectUploadErrorMap(__fields)
}
