/*
 * Converts the JSON response of TurboTaxUpsellCategoryQuery into its Kotlin classes and back,
 * going from Data through Employee to TurboTaxImport. Data holds two optional dismissal flags
 * beside the optional employee object. Each nested object is read through obj().nullable(), so a
 * JSON null or an absent key leaves the field null. Only TurboTaxImport has required fields: id
 * and upsellCategory must both arrive, or missingField throws. Reading accepts keys in any order,
 * while writing always emits them in RESPONSE_NAMES order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TurboTaxUpsellCategoryQuery
import com.telmedor.money.data.service.type.TurboTaxImportUpsellCategory
import com.telmedor.money.data.service.type.adapter.TurboTaxImportUpsellCategory_ResponseAdapter

object TurboTaxUpsellCategoryQuery_ResponseAdapter {

  object Data : Adapter<TurboTaxUpsellCategoryQuery.Data> {
    /**
     * The when branches below match on each name's index in this list, so reordering it means
     * renumbering them.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasBeginningOfSeasonUpsellBeenDismissed",
        "hasEndOfSeasonUpsellBeenDismissed", "employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TurboTaxUpsellCategoryQuery.Data {
      var hasBeginningOfSeasonUpsellBeenDismissed: Boolean? = null
      var hasEndOfSeasonUpsellBeenDismissed: Boolean? = null
      var employee: TurboTaxUpsellCategoryQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent key both leave the flag null, so callers cannot tell the two
          // apart after parsing.
          0 -> hasBeginningOfSeasonUpsellBeenDismissed =  NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasEndOfSeasonUpsellBeenDismissed =  NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TurboTaxUpsellCategoryQuery.Data(
        hasBeginningOfSeasonUpsellBeenDismissed = hasBeginningOfSeasonUpsellBeenDismissed,
        hasEndOfSeasonUpsellBeenDismissed = hasEndOfSeasonUpsellBeenDismissed,
        employee = employee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TurboTaxUpsellCategoryQuery.Data) {
      writer.name("hasBeginningOfSeasonUpsellBeenDismissed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasBeginningOfSeasonUpsellBeenDismissed)

      writer.name("hasEndOfSeasonUpsellBeenDismissed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasEndOfSeasonUpsellBeenDismissed)

      writer.name("employee")
      // Like the other toJson methods, this one writes no braces itself; obj() supplies them
      // around the Employee fields.
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  object Employee : Adapter<TurboTaxUpsellCategoryQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("turboTaxImport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TurboTaxUpsellCategoryQuery.Employee {
      var turboTaxImport: TurboTaxUpsellCategoryQuery.TurboTaxImport? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> turboTaxImport = TurboTaxImport.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TurboTaxUpsellCategoryQuery.Employee(
        turboTaxImport = turboTaxImport
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TurboTaxUpsellCategoryQuery.Employee) {
      writer.name("turboTaxImport")
      TurboTaxImport.obj().nullable().toJson(writer, customScalarAdapters, value.turboTaxImport)
    }
  }

  object TurboTaxImport : Adapter<TurboTaxUpsellCategoryQuery.TurboTaxImport> {
    val RESPONSE_NAMES: List<String> = listOf("id", "upsellCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TurboTaxUpsellCategoryQuery.TurboTaxImport {
      var id: String? = null
      var upsellCategory: TurboTaxImportUpsellCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The category is read without nullable(). Together with the missingField check below,
          // this makes upsellCategory a required field.
          1 -> upsellCategory = TurboTaxImportUpsellCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a turboTaxImport object holding only id parses id but then throws from
      // missingField for upsellCategory.
      return TurboTaxUpsellCategoryQuery.TurboTaxImport(
        id = id ?: missingField(reader, "id"),
        upsellCategory = upsellCategory ?: missingField(reader, "upsellCategory")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TurboTaxUpsellCategoryQuery.TurboTaxImport) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("upsellCategory")
      // Writes the category through the same adapter that reads it, so both directions stay
      // consistent.
      TurboTaxImportUpsellCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.upsellCategory)
    }
  }
}
