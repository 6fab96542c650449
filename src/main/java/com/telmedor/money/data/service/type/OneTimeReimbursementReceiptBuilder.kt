/*
 * Gathers OneTimeReimbursementReceipt string fields into a string-keyed map and wraps it as
 * OneTimeReimbursementReceiptMap; each property reads and writes its own key in __fields.
 */
package com.telmedor.money.data.service.type

@com.apollographql.apollo.api.DataBuilderDsl
class OneTimeReimbursementReceiptBuilder(
  customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
) : com.apollographql.apollo.api.ObjectBuilder<OneTimeReimbursementReceiptMap>(customScalarAdapters) {
  var contentType: kotlin.String by __fields

  var id: kotlin.String by __fields

  var name: kotlin.String by __fields

  var url: kotlin.String by __fields

  /**
   * Runs at construction, before the caller's block.
   */
  init {
    __typename = "OneTimeReimbursementReceipt"
  }

  override fun build(): OneTimeReimbursementReceiptMap =
      OneTimeReimbursementReceiptMap(__fields)
}
