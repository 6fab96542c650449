/*
 * Parses and writes the response of the mutation that generates an employee direct-deposit
 * authorization form, through three nested adapters: Data, then
 * GenerateEmployeeDirectDepositAuthorizationForm, then Form. Each outer level delegates its nested
 * object through obj().nullable(), so a missing or null object at either outer level yields null
 * rather than an error. Only the leaf, Form, enforces presence: its three scalar fields must all
 * appear, and the first absent one in argument order is reported through missingField. Writers
 * emit fields in the same order as their RESPONSE_NAMES.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.GenerateEmployeeDirectDepositAuthorizationFormMutation

@Suppress("unused_variable", "unused_expression", "UNUSED_EXPRESSION", "DEPRECATION", "DEPRECATED_SYMBOL_WITH_MESSAGE")
object GenerateEmployeeDirectDepositAuthorizationFormMutation_ResponseAdapter {
  object Data : Adapter<GenerateEmployeeDirectDepositAuthorizationFormMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("generateEmployeeDirectDepositAuthorizationForm")

    override fun
        fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateEmployeeDirectDepositAuthorizationFormMutation.Data {
      var generateEmployeeDirectDepositAuthorizationForm:
          GenerateEmployeeDirectDepositAuthorizationFormMutation.GenerateEmployeeDirectDepositAuthorizationForm?
          = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both an absent key and a JSON null leave this variable null, and Data is still built,
          // so the mutation result is optional at the top level.
          0 -> generateEmployeeDirectDepositAuthorizationForm = GenerateEmployeeDirectDepositAuthorizationFormMutation_ResponseAdapter.GenerateEmployeeDirectDepositAuthorizationForm
              .obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenerateEmployeeDirectDepositAuthorizationFormMutation.Data(
        generateEmployeeDirectDepositAuthorizationForm = generateEmployeeDirectDepositAuthorizationForm
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GenerateEmployeeDirectDepositAuthorizationFormMutation.Data) {
      writer.name("generateEmployeeDirectDepositAuthorizationForm")
      // The key is written before the nested value, and the obj() wrapper then adds the braces for
      // the inner object.
      GenerateEmployeeDirectDepositAuthorizationFormMutation_ResponseAdapter.GenerateEmployeeDirectDepositAuthorizationForm
          .obj().nullable().toJson(writer, customScalarAdapters,
          value.generateEmployeeDirectDepositAuthorizationForm)
    }
  }

  object Form :
      Adapter<GenerateEmployeeDirectDepositAuthorizationFormMutation.Form> {
    /**
     * selectName returns the index in this list (0 uuid, 1 signed, 2 relativeUrl), which must
     * match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("uuid", "signed", "relativeUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateEmployeeDirectDepositAuthorizationFormMutation.Form {
      var uuid: String? = null
      var signed: Boolean? = null
      var relativeUrl: String? = null
      // Keys may arrive in any order; {"relativeUrl":…,"uuid":…,"signed":true} fills the variables
      // through indexes 2, 0 and 1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> signed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> relativeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are checked in order and missingField throws on the first gap, so a body holding
      // only signed reports uuid as missing, never relativeUrl.
      return GenerateEmployeeDirectDepositAuthorizationFormMutation.Form(
        uuid = if (uuid == null) {
          missingField(reader, "uuid")
        } else uuid,
        signed = if (signed == null) {
          missingField(reader, "signed")
        } else signed,
        relativeUrl = if (relativeUrl == null) {
          missingField(reader, "relativeUrl")
        } else relativeUrl
      )
    }

    override fun
        toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GenerateEmployeeDirectDepositAuthorizationFormMutation.Form
    ) {
      // Output order follows RESPONSE_NAMES, not the order in which the fields were read.
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("signed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.signed)
      writer.name("relativeUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.relativeUrl)
    }
  }

  object GenerateEmployeeDirectDepositAuthorizationForm :
      Adapter<GenerateEmployeeDirectDepositAuthorizationFormMutation.GenerateEmployeeDirectDepositAuthorizationForm>
      {
    val RESPONSE_NAMES: List<String> = listOf("form")

    override fun
        fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateEmployeeDirectDepositAuthorizationFormMutation.GenerateEmployeeDirectDepositAuthorizationForm
        {
      var form: GenerateEmployeeDirectDepositAuthorizationFormMutation.Form? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // form is optional too: a null or absent form still yields a wrapper object, so readers
          // must pass two null checks before they reach uuid.
          0 -> form = GenerateEmployeeDirectDepositAuthorizationFormMutation_ResponseAdapter.Form
              .obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenerateEmployeeDirectDepositAuthorizationFormMutation.GenerateEmployeeDirectDepositAuthorizationForm(
        form = form
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GenerateEmployeeDirectDepositAuthorizationFormMutation.GenerateEmployeeDirectDepositAuthorizationForm)
        {
      writer.name("form")
      // A null form is written as an explicit JSON null rather than being left out.
      GenerateEmployeeDirectDepositAuthorizationFormMutation_ResponseAdapter.Form
          .obj().nullable().toJson(writer, customScalarAdapters, value.form)
    }
  }
}
