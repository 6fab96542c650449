/*
 * Collects TaxFormDocument fields in the inherited __fields map, then wraps that map in a
 * TaxFormDocumentMap on build. The id, title and year properties delegate to the map, so each
 * property name is its key. The type property goes through a BuilderProperty with the enum's
 * response adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.TaxFormDocumentType_ResponseAdapter

@DataBuilderDsl
public class TaxFormDocumentBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<TaxFormDocumentMap>(customScalarAdapters) {
  /**
   * Reading id, title or year before assigning it throws NoSuchElementException, even for the
   * nullable year, because map delegation needs the key to exist.
   */
  private val idDelegate: MutableMap<String, Any?> = __fields

  public var id: String by idDelegate

  private val titleDelegate: MutableMap<String, Any?> = __fields

  public var title: String by titleDelegate

  private val typeDelegate =
      BuilderProperty<TaxFormDocumentType>(TaxFormDocumentType_ResponseAdapter)

  public var type: TaxFormDocumentType by typeDelegate

  private val yearDelegate: MutableMap<String, Any?> = __fields

  public var year: Int? by yearDelegate

  init {
    __typename = "TaxFormDocument"
  }

  public override fun build(): TaxFormDocumentMap = TaxFormDocumentMap(__fields)
}
