/*
 * Serializes a card-dispute submission into GraphQL input JSON, and only in that direction,
 * because fromJson always throws. toJson writes name/value pairs into an object the caller has
 * already begun. It writes the three required fields unconditionally, and it writes the hotlisting
 * flag only when that flag is Optional.Present.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.SubmitCardDisputeInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName")
object SubmitCardDisputeInput_InputAdapter : Adapter<SubmitCardDisputeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitCardDisputeInput {
    // Input objects only travel from client to server, so any attempt to read one from a response
    // fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubmitCardDisputeInput
  ) {
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)

    writer.name("questionnaireResponses")
    // obj() wraps each response in a JSON object and list() wraps the whole collection in an
    // array, so an empty list still writes [].
    SubmitCardDisputeQuestionnaireResponseInput_InputAdapter.obj().list()
        .toJson(writer, customScalarAdapters, value.questionnaireResponses)

    writer.name("transactionIds")
    StringAdapter.list().toJson(writer, customScalarAdapters,
        value.transactionIds)

    if (value.warnedUserAboutHotlistingCard is Optional.Present) {
      writer.name("warnedUserAboutHotlistingCard")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.warnedUserAboutHotlistingCard)
    }
  }
}
