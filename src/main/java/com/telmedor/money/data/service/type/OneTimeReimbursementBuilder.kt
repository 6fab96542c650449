/*
 * Builds the field map for a one-time reimbursement object: a caller sets properties inside a
 * builder block, each setter writes into the shared __fields map under the property's name, and
 * build wraps that map in a OneTimeReimbursementMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.CurrencyCode_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ExpenseActionType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.OneTimeReimbursementStatus_ResponseAdapter
import org.joda.time.DateTime

@DataBuilderDsl
class OneTimeReimbursementBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<OneTimeReimbursementMap>(customScalarAdapters) {
  /**
   * Scalar-typed properties go through BuilderProperty with an adapter instead of being stored
   * plainly; here the adapter is the one customScalarAdapters holds for the USDollars scalar.
   */
  var amount: Double by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type))

  /**
   * Plain map delegation keys the value by property name, and reading a property that was never
   * set throws because that key is absent.
   */
  var approvedBy: String? by __fields

  var availableActions: List<ExpenseActionType> by BuilderProperty(ExpenseActionType_ResponseAdapter.list())

  var category: ExpenseCategoryMap by __fields

  var categoryName: String by __fields

  var categoryUuid: String by __fields

  var checkDate: String? by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  var createdAt: DateTime by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type))

  var currency: CurrencyCode? by BuilderProperty(CurrencyCode_ResponseAdapter.nullable())

  var description: String by __fields

  var displayName: String by __fields

  var employeeName: String by __fields

  var id: String by __fields

  var isPaid: Boolean by __fields

  var purchaseDate: String? by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  var rateData: OneTimeReimbursementRateMap? by __fields

  var receipt: OneTimeReimbursementReceiptMap? by __fields

  var status: OneTimeReimbursementStatus by BuilderProperty(OneTimeReimbursementStatus_ResponseAdapter)

  var statusReason: String? by __fields

  var vendor: ExpenseVendorMap? by __fields

  init {
    // Set up front so the built map carries this type name even if the block never sets it.
    __typename = "OneTimeReimbursement"
  }

  override fun build(): OneTimeReimbursementMap = OneTimeReimbursementMap(__fields)
}
