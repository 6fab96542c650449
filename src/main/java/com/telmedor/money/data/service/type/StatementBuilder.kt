/*
 * Builds a Statement object: each var is delegated to the inherited __fields map, so assigning
 * title stores it under the key "title". build then wraps that map as a StatementMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class StatementBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<StatementMap>(customScalarAdapters) {
  private val downloadUrlDelegate: MutableMap<String, Any?> = __fields

  private val monthDelegate: MutableMap<String, Any?> = __fields

  private val titleDelegate: MutableMap<String, Any?> = __fields

  private val yearDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "Statement"
  }

  /**
   * Reading a var before it is assigned throws NoSuchElementException, as Kotlin map delegation
   * does for a missing key.
   */
  var downloadUrl: String by downloadUrlDelegate
  var month: String by monthDelegate
  var title: String by titleDelegate
  var year: String by yearDelegate

  override fun build(): StatementMap = StatementMap(__fields)
}
