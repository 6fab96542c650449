/*
 * Pairs each GraphQL custom scalar name with the Kotlin or Java class it maps to and the Apollo
 * Adapter that reads and writes it as JSON. Most entries reuse Apollo's built-in String, Double or
 * Int adapters. ISO8601DateTime and Percentage define inline adapters that turn JSON strings into
 * Joda DateTime and BigDecimal values and back. Callers read scalarType and adapter off each
 * constant.
 */
package com.telmedor.foundation.network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * GraphQL custom scalars together with the [Adapter] used to read and write each of them.
 */
enum class CustomType(
  val scalarType: CustomScalarType,
  val adapter: Adapter<*>,
) {
  DATE(
    scalarType = CustomScalarType(
      name = "Date",
      className = "kotlin.String",
    ),
    adapter = StringAdapter,
  ),
  /**
   * Mapped to Double, so values pass through binary floating point, unlike Percentage, which keeps
   * exact digits.
   */
  DECIMAL(
    scalarType = CustomScalarType(
      name = "Decimal",
      className = "kotlin.Double",
    ),
    adapter = DoubleAdapter,
  ),
  FINGERPRINT(
    scalarType = CustomScalarType(
      name = "Fingerprint",
      className = "kotlin.Any",
    ),
    adapter = StringAdapter,
  ),
  HOUR(
    scalarType = CustomScalarType(
      name = "Hour",
      className = "kotlin.Int",
    ),
    adapter = IntAdapter,
  ),
  ID(
    scalarType = CustomScalarType(
      name = "ID",
      className = "kotlin.String",
    ),
    adapter = StringAdapter,
  ),
  ISO8601DATE(
    scalarType = CustomScalarType(
      name = "ISO8601Date",
      className = "kotlin.String",
    ),
    adapter = StringAdapter,
  ),
  ISO8601DATETIME(
    scalarType = CustomScalarType(
      name = "ISO8601DateTime",
      className = "org.joda.time.DateTime",
    ),
    adapter = object : Adapter<DateTime> {
      // Reads the next token as a string and hands it to Joda's DateTime constructor, which parses
      // ISO8601 text; a null token fails at the !! assertion.
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        DateTime("${reader.nextString()!!}")

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DateTime,
      ) {
        // Joda's dateTime() printer writes the full form with milliseconds and zone offset, so the
        // output always carries the fraction even when it is zero.
        writer.value(ISODateTimeFormat.dateTime().print(value))
      }
    },
  ),

  PERCENTAGE(
    scalarType = CustomScalarType(
      name = "Percentage",
      className = "java.math.BigDecimal",
    ),
    adapter = object : Adapter<BigDecimal> {
      // Parses the JSON string into BigDecimal, so "12.50" keeps scale 2; non-numeric text throws
      // NumberFormatException.
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        reader.nextString()!!.toBigDecimal()

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BigDecimal,
      ) {
        // BigDecimal.toString may use exponent notation, for example a value built from "1E+3"
        // prints as "1E+3" rather than "1000".
        writer.value(value.toString())
      }
    },
  ),

  USDOLLARS(
    scalarType = CustomScalarType(
      name = "USDollars",
      className = "kotlin.Double",
    ),
    adapter = DoubleAdapter,
  ),
  OCCUPATIONCATEGORYCODE(
    scalarType = CustomScalarType(
      name = "OccupationCategoryCode",
      className = "kotlin.String",
    ),
    adapter = StringAdapter,
  ),
  /**
   * Read and written as a plain Int; the adapter does not check for four digits.
   */
  FOURDIGITYEAR(
    scalarType = CustomScalarType(
      name = "FourDigitYear",
      className = "kotlin.Int",
    ),
    adapter = IntAdapter,
  ),
}
