/*
 * Serializes CreateSpendBudgetInput with accountId, amountInDollars, categoryName and
 * effectiveDate. Each field uses a different kind of adapter: the built-in string and double
 * adapters, an enum adapter, and the ISO8601Date custom scalar. Deserializing is refused.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.CreateSpendBudgetInput
import com.telmedor.money.data.service.type.ISO8601Date

object CreateSpendBudgetInput_InputAdapter : Adapter<CreateSpendBudgetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSpendBudgetInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateSpendBudgetInput,
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
    writer.name("amountInDollars")
    // amountInDollars uses the plain DoubleAdapter, not the USDollars scalar, so a value such as
    // 25.5 is written as the JSON number 25.5.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amountInDollars)
    writer.name("categoryName")
    TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.categoryName)
    writer.name("effectiveDate")
    // effectiveDate is held as a String and passes through the adapter registered for ISO8601Date
    // in customScalarAdapters.
    customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.effectiveDate)
  }
}
