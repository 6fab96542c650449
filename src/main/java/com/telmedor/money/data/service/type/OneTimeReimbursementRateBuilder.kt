/*
 * Gathers OneTimeReimbursementRate fields into a string-keyed map and wraps it as
 * OneTimeReimbursementRateMap; each property reads and writes its own key in __fields.
 */
package com.telmedor.money.data.service.type

@com.apollographql.apollo.api.DataBuilderDsl
class OneTimeReimbursementRateBuilder(
  customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
) : com.apollographql.apollo.api.ObjectBuilder<OneTimeReimbursementRateMap>(customScalarAdapters) {
  /**
   * Reading a field that was never assigned throws, because map delegation finds no key.
   */
  var amount: kotlin.String by __fields

  var categoryRateUuid: kotlin.String by __fields

  var name: kotlin.String by __fields

  var rateBaseAmount: kotlin.String by __fields

  var rateBaseKind: kotlin.String by __fields

  var rateConversionAmount: kotlin.String by __fields

  init {
    __typename = "OneTimeReimbursementRate"
  }

  override fun build(): OneTimeReimbursementRateMap = OneTimeReimbursementRateMap(__fields)
}
