/*
 * Builds a BankDocument field map from three non-null string fields, stamps the type name at
 * construction and wraps the collected fields on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class BankDocumentBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<BankDocumentMap>(customScalarAdapters) {
  /**
   * The URL to download the document from
   */
  var downloadUrl: String by __fields

  var slug: String by __fields

  /**
   * The title of the document
   */
  var title: String by __fields

  /**
   * Runs before the caller's block, which may still overwrite the type name.
   */
  init {
    __typename = "BankDocument"
  }

  override fun build(): BankDocumentMap = BankDocumentMap(__fields)
}
