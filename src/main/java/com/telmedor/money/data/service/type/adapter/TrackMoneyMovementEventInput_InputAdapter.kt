/*
 * Writes a money-movement tracking event as GraphQL input JSON, one way only. The event type is
 * always written. Each account type is written only when it is Present: a Present null goes out as
 * an explicit JSON null through nullable(), and Absent leaves the key out entirely.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TrackMoneyMovementEventInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName")
object TrackMoneyMovementEventInput_InputAdapter : Adapter<TrackMoneyMovementEventInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackMoneyMovementEventInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TrackMoneyMovementEventInput
  ) {
    // Absent and Present(null) differ on the wire: Absent leaves destinationAccountType out, while
    // Present(null) writes "destinationAccountType": null.
    if (value.destinationAccountType is Optional.Present) {
      writer.name("destinationAccountType")
      MoneyMovementAccountType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.destinationAccountType)
    }

    writer.name("eventType")
    // eventType is non-optional, so it is written with no Optional check and no nullable()
    // wrapper.
    MoneyMovementEventType_ResponseAdapter.toJson(writer, customScalarAdapters, value.eventType)

    if (value.sourceAccountType is Optional.Present) {
      writer.name("sourceAccountType")
      MoneyMovementAccountType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sourceAccountType)
    }
  }
}
