/*
 * Assembles a GenerateExpenseReceiptUrlSuccess response object. The url goes straight into the
 * inherited __fields map, expiresAt passes through a scalar adapter, and build wraps the fields.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import org.joda.time.DateTime

@DataBuilderDsl
class GenerateExpenseReceiptUrlSuccessBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<GenerateExpenseReceiptUrlSuccessMap>(customScalarAdapters) {
  /**
   * Uses the adapter registered for ISO8601DateTime to convert the DateTime value to and from its
   * stored form.
   */
  private val expiresAtDelegate: BuilderProperty<DateTime> =
      BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  private val urlDelegate: MutableMap<String, Any?> = __fields

  init {
    __typename = "GenerateExpenseReceiptUrlSuccess"
  }

  var expiresAt: DateTime by expiresAtDelegate

  var url: String by urlDelegate

  override fun build(): GenerateExpenseReceiptUrlSuccessMap =
      GenerateExpenseReceiptUrlSuccessMap(__fields)
}
