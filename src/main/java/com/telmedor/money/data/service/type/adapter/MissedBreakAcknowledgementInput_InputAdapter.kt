/*
 * Writes a MissedBreakAcknowledgementInput into the fields of a GraphQL input object.
 * breakPolicyRuleUuid and name are always sent, and the two boolean flags only when they are
 * Optional.Present. Keys go out in alphabetical order, no enclosing object is opened here, and
 * deserialization is rejected.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.MissedBreakAcknowledgementInput

object MissedBreakAcknowledgementInput_InputAdapter :
    Adapter<MissedBreakAcknowledgementInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MissedBreakAcknowledgementInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MissedBreakAcknowledgementInput,
  ) {
    writer.name("breakPolicyRuleUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.breakPolicyRuleUuid)
    // Each flag has three outcomes: Absent omits the key, Present(true) or Present(false) writes
    // the boolean, and Present(null) writes JSON null.
    if (value.breakWaiverEligible is Optional.Present) {
      writer.name("breakWaiverEligible")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.breakWaiverEligible)
    }
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    // voluntarilyInvalid follows the same three-way rule as breakWaiverEligible.
    if (value.voluntarilyInvalid is Optional.Present) {
      writer.name("voluntarilyInvalid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.voluntarilyInvalid)
    }
  }
}
