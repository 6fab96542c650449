/*
 * Turns the JSON response of the decline-W4-signing mutation into its typed Data, and writes such
 * Data back out as JSON. Data reads the single top-level field and passes its object to
 * DeclineW4SigningForPaycheckOptimization. That adapter in turn passes each element of its errors
 * array to Error, so parsing descends through the three adapters in that nesting order. Reading
 * accepts fields in any order, while each toJson writes its keys in the order of its
 * RESPONSE_NAMES list.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object DeclineW4SigningForPaycheckOptimizationMutation_ResponseAdapter {
  public object Data : Adapter<com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.Data> {
    /**
     * selectName returns positions in this list, so the when branches below must stay in step with
     * the order of these names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("declineW4SigningForPaycheckOptimization")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.Data {
      var declineW4SigningForPaycheckOptimization:
          com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.DeclineW4SigningForPaycheckOptimization?
          = null
      // Each recognised name fills its variable, and any selectName result that is not a listed
      // index ends the loop. A repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> declineW4SigningForPaycheckOptimization =
              DeclineW4SigningForPaycheckOptimization.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The top-level field is required. If it never appeared, missingField is called, and its
      // Nothing return type means parsing fails rather than producing Data with a null.
      return com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.Data(
          declineW4SigningForPaycheckOptimization	=
          declineW4SigningForPaycheckOptimization ?: missingField(reader,
          "declineW4SigningForPaycheckOptimization"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.Data,
    ) {
      writer.name("declineW4SigningForPaycheckOptimization")
      // obj() makes the nested adapter open and close the surrounding JSON object.
      DeclineW4SigningForPaycheckOptimization.obj().toJson(writer, customScalarAdapters,
          value.declineW4SigningForPaycheckOptimization)
    }
  }

  public object DeclineW4SigningForPaycheckOptimization :
      Adapter<com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.DeclineW4SigningForPaycheckOptimization>
      {
    public val RESPONSE_NAMES: List<String> = listOf("declined", "errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.DeclineW4SigningForPaycheckOptimization
        {
      // Both start null so that a missing field can be told apart from a parsed value once the
      // loop ends.
      var declined: Boolean? = null
      var errors:
          List<com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.Error>?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> declined = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // errors may be JSON null, which gives a null list. When it is present, each element is
          // parsed as an object through Error.
          1 -> errors = Error.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // declined is mandatory and goes through missingField when absent, while an absent or null
      // errors stays null in the result.
      return com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.DeclineW4SigningForPaycheckOptimization(
          declined	= declined ?: missingField(reader, "declined"),
          errors	= errors)
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.DeclineW4SigningForPaycheckOptimization)
        {
      writer.name("declined")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.declined)

      writer.name("errors")
      // A null errors list is written as JSON null, so the errors key is emitted even when there
      // are no errors.
      Error.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.errors)
    }
  }

  public object Error :
      Adapter<com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.Error>
      {
    public val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.Error {
      var argument: String? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both argument and message are required strings, and if either is missing, construction
      // fails through missingField.
      return com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.Error(
          argument	= argument ?: missingField(reader, "argument"),
          message	= message ?: missingField(reader, "message"))
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: com.telmedor.money.data.service.DeclineW4SigningForPaycheckOptimizationMutation.Error)
        {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
