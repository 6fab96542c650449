package com.telmedor.foundation.network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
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
  /**
   * Date values stay raw strings; nothing here parses or checks their format.
   */
  DATE(
    scalarType = CustomScalarType(
      graphqlName = "Date",
      javaClassName = "kotlin.String",
    ),
    adapter = Adapters.StringAdapter,
  ),
  DECIMAL(
    scalarType = CustomScalarType(
      graphqlName = "Decimal",
      javaClassName = "kotlin.Double",
    ),
    adapter = Adapters.DoubleAdapter,
  ),
  FINGERPRINT(
    scalarType = CustomScalarType(
      graphqlName = "Fingerprint",
      javaClassName = "kotlin.Any",
    ),
    adapter = Adapters.StringAdapter,
  ),
  HOUR(
    scalarType = CustomScalarType(
      graphqlName = "Hour",
      javaClassName = "kotlin.Int",
    ),
    adapter = Adapters.IntAdapter,
  ),
  ID(
    scalarType = CustomScalarType(
      graphqlName = "ID",
      javaClassName = "kotlin.String",
    ),
    adapter = Adapters.IntAdapter,
  ),
  ISO8601DATE(
    scalarType = CustomScalarType(
      graphqlName = "ISO8601Date",
      javaClassName = "kotlin.String",
    ),
    adapter = Adapters.StringAdapter,
  ),
  ISO8601DATETIME(
    scalarType = CustomScalarType(
      graphqlName = "ISO8601DateTime",
      javaClassName = "org.joda.time.DateTime",
    ),
    adapter = object : Adapter<DateTime> {
      // A JSON null fails the !! check, and text that Joda cannot parse as ISO 8601 throws
      // IllegalArgumentException.
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        DateTime("${reader.nextString()!!}")

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DateTime,
      ) {
        // Writes the full ISO form with milliseconds and zone offset, which fromJson reads back.
        writer.value(ISODateTimeFormat.dateTime().print(value))
      }
    },
  ),

  PERCENTAGE(
    scalarType = CustomScalarType(
      graphqlName = "Percentage",
      javaClassName = "java.math.BigDecimal",
    ),
    adapter = object : Adapter<BigDecimal> {
      // Parsed from the string form so the exact decimal digits and scale are kept, e.g. "12.50"
      // stays at scale 2.
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
        reader.nextString()!!.toBigDecimal()

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BigDecimal,
      ) {
        // BigDecimal.toString can use exponent form for some scales, e.g. "1E+3", so readers must
        // accept that form.
        writer.value(value.toString())
      }
    },
  ),

  USDOLLARS(
    scalarType = CustomScalarType(
      graphqlName = "USDollars",
      javaClassName = "kotlin.Double",
    ),
    adapter = Adapters.DoubleAdapter,
  ),
  OCCUPATIONCATEGORYCODE(
    scalarType = CustomScalarType(
      graphqlName = "OccupationCategoryCode",
      javaClassName = "kotlin.String",
    ),
    adapter = Adapters.StringAdapter,
  ),
  FOURDIGITYEAR(
    scalarType = CustomScalarType(
      graphqlName = "FourDigitYear",
      javaClassName = "kotlin.Int",
    ),
    adapter = Adapters.IntAdapter,
  ),
}
