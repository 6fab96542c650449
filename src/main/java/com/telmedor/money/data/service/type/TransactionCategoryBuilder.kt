/*
 * Collects TransactionCategory field values in the inherited __fields map through delegated
 * properties. The build method then wraps that same map in a TransactionCategoryMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter

@DataBuilderDsl
class TransactionCategoryBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<TransactionCategoryMap>(customScalarAdapters) {
  var displayName: String by __fields

  var icon: ImageWithDimensionsMap by __fields

  var id: String by __fields

  /**
   * Unlike the plain map-delegated fields, name is routed through
   * TransactionCategoryName_ResponseAdapter.
   */
  var name: TransactionCategoryName by BuilderProperty(TransactionCategoryName_ResponseAdapter)


  /**
   * The type name is preset here, so built maps carry it without callers setting it.
   */
  init {
    __typename = "TransactionCategory"
  }


  override fun build(): TransactionCategoryMap = TransactionCategoryMap(__fields = __fields)
}
