/*
 * Converts the JSON response of the remove-budget-for-category mutation into
 * RemoveBudgetForCategoryMutation model objects, and converts those objects back to JSON. Data
 * reads the root field and passes its object to RemoveBudgetForCategory, which reads only an
 * optional list of errors. Error decodes each entry in that list into a required code and message.
 * No fragments are read, so nested objects use obj() without buffering and the reader is never
 * rewound. toJson writes the same fields in the same order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RemoveBudgetForCategoryMutation

@Suppress(
  "NAME_SHADOWING",
  "UnusedImport",
  "ReplaceArrayOfWithLiteral",
  "LocalVariableName"
)
internal object RemoveBudgetForCategoryMutation_ResponseAdapter {
  /**
   * @see RemoveBudgetForCategoryMutation.Data
   */
  object Data : Adapter<RemoveBudgetForCategoryMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, which here matches
     * branch 0 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("removeBudgetForCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveBudgetForCategoryMutation.Data {
      var removeBudgetForCategory: RemoveBudgetForCategoryMutation.RemoveBudgetForCategory? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing field both leave removeBudgetForCategory null.
          0 -> removeBudgetForCategory = RemoveBudgetForCategory.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveBudgetForCategoryMutation.Data(
        removeBudgetForCategory = removeBudgetForCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveBudgetForCategoryMutation.Data
    ) {
      writer.name("removeBudgetForCategory")
      RemoveBudgetForCategory.obj().nullable().toJson(writer, customScalarAdapters,
          value.removeBudgetForCategory)
    }
  }

  /**
   * @see RemoveBudgetForCategoryMutation.RemoveBudgetForCategory
   */
  object RemoveBudgetForCategory : Adapter<RemoveBudgetForCategoryMutation.RemoveBudgetForCategory> {
    val RESPONSE_NAMES: List<String> = listOf("errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveBudgetForCategoryMutation.RemoveBudgetForCategory {
      // A null errors list and an empty list are kept distinct, and neither is turned into the
      // other here.
      var errors: List<RemoveBudgetForCategoryMutation.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is an object decoded by Error, and the elements themselves are not
          // nullable, since only the list as a whole is wrapped with nullable().
          0 -> errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RemoveBudgetForCategoryMutation.RemoveBudgetForCategory(
        errors = errors
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveBudgetForCategoryMutation.RemoveBudgetForCategory
    ) {
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * @see RemoveBudgetForCategoryMutation.Error
   */
  object Error : Adapter<RemoveBudgetForCategoryMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveBudgetForCategoryMutation.Error {
      var code: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both code and message are required, so missingField fails the parse if either is absent.
      // For example, an error object holding only code is read fully and then fails at the message
      // check.
      val code_1 = code ?: missingField(reader, "code")

      val message_1 = message ?: missingField(reader, "message")

      return RemoveBudgetForCategoryMutation.Error(
        code = code_1,
        message = message_1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveBudgetForCategoryMutation.Error
    ) {
      // The fields are written in the same order as RESPONSE_NAMES, although fromJson does not
      // depend on that order.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
