/*
 * Builds a DirectUploadHeaderMap through Apollo's data-builder DSL. The key and value properties
 * read and write entries of the inherited __fields map, and both delegates refer to that same map.
 * init sets __typename, and build wraps whatever fields have been collected.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder

@com.apollographql.apollo.api.DataBuilderDsl
class DirectUploadHeaderBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<DirectUploadHeaderMap>(customScalarAdapters) {
  private val keyDelegate: MutableMap<String, Any?> = __fields

  private val valueDelegate: MutableMap<String, Any?> = __fields

  /**
   * The getter uses getValue, so reading key before assigning it throws NoSuchElementException
   * rather than returning null.
   */
  var key: kotlin.String
    get() = keyDelegate.getValue("key") as kotlin.String
    set(`value`) {
        keyDelegate["key"] = `value`
    }

  var value: kotlin.String
    get() = valueDelegate.getValue("value") as kotlin.String
    set(`value`) {
        valueDelegate["value"] = `value`
    }

  init {
    __typename = "DirectUploadHeader"
  }

  override fun build(): DirectUploadHeaderMap = DirectUploadHeaderMap(__fields)
}
