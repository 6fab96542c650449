/*
 * Converts the JSON response of the remap-transaction-category mutation into
 * RemapTransactionCategoryMutation model objects, and converts those objects back to JSON. Data
 * reads the single root field and hands its object to RemapTransactionCategory. That adapter reads
 * __typename, success and errors, then rewinds the same object so
 * NewCategoryDetailsImpl_ResponseAdapter can read the fragment fields from it. Error does the same
 * with ConsumerBankingErrorFieldsImpl_ResponseAdapter. Each nested object is wrapped with
 * obj(true), which buffers it before the nested adapter sees it, and the rewinds depend on that
 * buffering. toJson mirrors this, writing the plain fields first and then letting the fragment
 * adapter add its own fields to the same JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RemapTransactionCategoryMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.NewCategoryDetailsImpl_ResponseAdapter

@Suppress(
  "NAME_SHADOWING",
  "UnusedImport",
  "ReplaceArrayOfWithLiteral",
  "LocalVariableName"
)
internal object RemapTransactionCategoryMutation_ResponseAdapter {
  /**
   * @see RemapTransactionCategoryMutation.Data
   */
  object Data : Adapter<RemapTransactionCategoryMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the order must match
     * the branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("remapTransactionCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemapTransactionCategoryMutation.Data {
      var remapTransactionCategory: RemapTransactionCategoryMutation.RemapTransactionCategory? = null

      // Reads fields until selectName reports no further name from RESPONSE_NAMES, so a field that
      // never appears simply stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so its adapter can rewind it, and nullable() turns
          // a JSON null into a null field instead of an error.
          0 -> remapTransactionCategory = RemapTransactionCategory.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemapTransactionCategoryMutation.Data(
        remapTransactionCategory = remapTransactionCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemapTransactionCategoryMutation.Data
    ) {
      writer.name("remapTransactionCategory")
      RemapTransactionCategory.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.remapTransactionCategory)
    }
  }

  /**
   * @see RemapTransactionCategoryMutation.RemapTransactionCategory
   */
  object RemapTransactionCategory : Adapter<RemapTransactionCategoryMutation.RemapTransactionCategory> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "success", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemapTransactionCategoryMutation.RemapTransactionCategory {
      var __typename: String? = null
      var success: Boolean? = null
      var errors: List<RemapTransactionCategoryMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is buffered as well, because Error rewinds its own object.
          2 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees every field
      // again, including those already consumed above.
      reader.rewind()
      val newCategoryDetails =
          NewCategoryDetailsImpl_ResponseAdapter.NewCategoryDetails.fromJson(reader, customScalarAdapters)
      // __typename is the only required field here: if it is absent, missingField fails the whole
      // parse, while an absent success or errors just stays null.
      val __typename_1 = __typename ?: missingField(reader, "__typename")
      return RemapTransactionCategoryMutation.RemapTransactionCategory(
        __typename = __typename_1,
        success = success,
        errors = errors,
        newCategoryDetails = newCategoryDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemapTransactionCategoryMutation.RemapTransactionCategory
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      // No name is written first, because the fragment adapter writes its own fields into the
      // object that the obj wrapper has already opened, after errors.
      NewCategoryDetailsImpl_ResponseAdapter.NewCategoryDetails.toJson(writer, customScalarAdapters, value.newCategoryDetails)
    }
  }

  /**
   * @see RemapTransactionCategoryMutation.Error
   */
  object Error : Adapter<RemapTransactionCategoryMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemapTransactionCategoryMutation.Error {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind as in RemapTransactionCategory, and it lets the error fragment
      // read its fields from this object.
      reader.rewind()
      val consumerBankingErrorFields =
          ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)
      // The check runs after the fragment has been read, so a missing __typename fails only once
      // the fragment adapter has run.
      val __typename_1 = __typename ?: missingField(reader, "__typename")
      return RemapTransactionCategoryMutation.Error(
        __typename = __typename_1,
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemapTransactionCategoryMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
    }
  }
}
