/*
 * Converts the JSON response of TurboTaxInfoQuery into its Kotlin classes and back, with one
 * Apollo Adapter for each level of the response tree. Data reads the optional company and employee
 * objects. Employee reads the optional turboTaxImport object. Each nested object goes through
 * obj().nullable(), so braces and JSON null are handled outside the inner adapter. Each fromJson
 * gathers keys in any order into local nullables, then builds the class and throws through
 * missingField when a required key never arrived.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TurboTaxInfoQuery
import com.telmedor.money.data.service.type.USDollars

object TurboTaxInfoQuery_ResponseAdapter {

  object Company : Adapter<TurboTaxInfoQuery.Company> {
    /**
     * selectName returns a key's position in this list, so the when branches below depend on id
     * being 0 and ein being 1; reordering the list means renumbering them.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "ein")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TurboTaxInfoQuery.Company {
      var id: String? = null
      var ein: String? = null
      // The loop ends when selectName yields anything other than a listed index; a key seen twice
      // simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ein = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without id fails the whole parse, while a missing or
      // null ein just leaves ein null.
      return TurboTaxInfoQuery.Company(
        id = id ?: missingField(reader, "id"),
        ein = ein
      )
    }

    /**
     * Writes only the name/value pairs; the opening and closing braces come from the obj() wrapper
     * that Data puts around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TurboTaxInfoQuery.Company) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("ein")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ein)
    }
  }

  object Data : Adapter<TurboTaxInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("company", "employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TurboTaxInfoQuery.Data {
      var company: TurboTaxInfoQuery.Company? = null
      var employee: TurboTaxInfoQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside obj(), so a JSON null becomes a null company without trying to
          // open an object; an absent key also leaves the field null.
          0 -> company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TurboTaxInfoQuery.Data(
        company = company,
        employee = employee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TurboTaxInfoQuery.Data) {
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)

      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  object Employee : Adapter<TurboTaxInfoQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("turboTaxImport")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TurboTaxInfoQuery.Employee {
      var turboTaxImport: TurboTaxInfoQuery.TurboTaxImport? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> turboTaxImport = TurboTaxImport.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TurboTaxInfoQuery.Employee(
        turboTaxImport = turboTaxImport
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TurboTaxInfoQuery.Employee) {
      writer.name("turboTaxImport")
      TurboTaxImport.obj().nullable().toJson(writer, customScalarAdapters, value.turboTaxImport)
    }
  }

  object TurboTaxImport : Adapter<TurboTaxInfoQuery.TurboTaxImport> {
    val RESPONSE_NAMES: List<String> = listOf("id", "latestW2Box1", "genericAffiliateLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TurboTaxInfoQuery.TurboTaxImport {
      var id: String? = null
      var latestW2Box1: Double? = null
      var genericAffiliateLink: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The USDollars scalar is decoded by whatever adapter customScalarAdapters holds for
          // USDollars.type, read as a Double that may be null.
          1 -> latestW2Box1 = 
            customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> genericAffiliateLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike latestW2Box1, both id and genericAffiliateLink are required here.
      return TurboTaxInfoQuery.TurboTaxImport(
        id = id ?: missingField(reader, "id"),
        latestW2Box1 = latestW2Box1,
        genericAffiliateLink = genericAffiliateLink ?: missingField(reader, "genericAffiliateLink")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TurboTaxInfoQuery.TurboTaxImport) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("latestW2Box1")
      // Uses the same registered USDollars adapter as fromJson, so writing and reading share one
      // encoding.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.latestW2Box1)

      writer.name("genericAffiliateLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.genericAffiliateLink)
    }
  }
}
