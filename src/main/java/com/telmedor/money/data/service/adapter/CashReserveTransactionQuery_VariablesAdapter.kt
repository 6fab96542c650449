/*
 * Writes the variables of CashReserveTransactionQuery as JSON fields. goalId and transactionId are
 * written every time. iconScale and iconType are written only when set as Optional.Present, or
 * with the defaults ONE and PNG when the caller asks for default values, and are left out
 * otherwise.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.CashReserveTransactionQuery
import com.telmedor.money.data.service.type.adapter.ImageFileType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ImageScale_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CashReserveTransactionQuery_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: CashReserveTransactionQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("goalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.goalId)
    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
    // Present(null) still writes the key with a JSON null, whereas Absent falls to the default
    // branch; for example, Absent with withDefaultValues false writes no iconScale key at all.
    if (value.iconScale is Optional.Present) {
      writer.name("iconScale")
      ImageScale_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.iconScale)
    } else if (withDefaultValues) {
      writer.name("iconScale")
      // The default goes out as the plain string ONE through NullableAnyAdapter, not through the
      // enum adapter.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "ONE")
    }
    if (value.iconType is Optional.Present) {
      writer.name("iconType")
      ImageFileType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.iconType)
    } else if (withDefaultValues) {
      writer.name("iconType")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, "PNG")
    }
  }
}
