/*
 * Converts the JSON response of the getStrideCountyInformation mutation to and from typed objects,
 * with one adapter object for each level of nesting: Data holds GetStrideCountyInformation, which
 * holds an optional Error list and an optional CountyInformation, which holds a list of County
 * records. Each fromJson reads keys in a loop through selectName and passes nested values to the
 * next adapter down through the obj(), list() and nullable() wrappers. Each toJson writes the same
 * keys in a fixed order and nests the same way. No state is kept between calls, so the adapters
 * can be reused freely.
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
import com.telmedor.money.data.service.GetStrideCountyInformationMutation

object GetStrideCountyInformationMutation_ResponseAdapter {
  object Data : Adapter<GetStrideCountyInformationMutation.Data> {
    /**
     * The position of each name in this list is the number selectName returns, so its order must
     * match the branches of the when in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("getStrideCountyInformation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetStrideCountyInformationMutation.Data {
      var getStrideCountyInformation: GetStrideCountyInformationMutation.GetStrideCountyInformation? = null

      // The loop ends as soon as selectName gives a value outside this list's indices. A repeated
      // key simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            getStrideCountyInformation =
                GetStrideCountyInformation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws rather than returning, so after this check the compiler treats the
      // value as non-null. An absent key fails the whole parse.
      if (getStrideCountyInformation == null) missingField(reader, "getStrideCountyInformation")
      return GetStrideCountyInformationMutation.Data(getStrideCountyInformation)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetStrideCountyInformationMutation.Data,
    ) {
      // Only the key and its value are written here. The enclosing braces come from whoever drives
      // this adapter, as obj() does for the nested adapters.
      writer.name("getStrideCountyInformation")
      GetStrideCountyInformation.obj().toJson(writer, customScalarAdapters,
          value.getStrideCountyInformation)
    }
  }

  object GetStrideCountyInformation :
      Adapter<GetStrideCountyInformationMutation.GetStrideCountyInformation> {
    val RESPONSE_NAMES: List<String> = listOf("errors", "countyInformation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetStrideCountyInformationMutation.GetStrideCountyInformation {
      // Both fields stay null when their key is absent, and no missingField check follows. A
      // payload with only errors, only countyInformation, or neither still parses.
      var errors: List<GetStrideCountyInformationMutation.Error>? = null
      var countyInformation: GetStrideCountyInformationMutation.CountyInformation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a JSON array that may itself be null. Each element inside it must be a complete
          // Error object and cannot be null.
          0 -> errors = Error.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> countyInformation =
              CountyInformation.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetStrideCountyInformationMutation.GetStrideCountyInformation(
        errors = errors,
        countyInformation = countyInformation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetStrideCountyInformationMutation.GetStrideCountyInformation,
    ) {
      // nullable() writes a JSON null when the value is null, so both keys always appear in the
      // output.
      writer.name("errors")
      Error.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.errors)

      writer.name("countyInformation")
      CountyInformation.obj().nullable().toJson(writer, customScalarAdapters,
          value.countyInformation)
    }
  }

  object Error : Adapter<GetStrideCountyInformationMutation.Error> {
    /**
     * Example: for {"argument":"a","message":"b"}, selectName returns 0, then 1, then an index
     * outside the list, which fills both fields and ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetStrideCountyInformationMutation.Error {
      var argument: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both strings are required. The first one found missing stops the parse, so message is
      // never checked when argument is already absent.
      if (argument == null) missingField(reader, "argument")
      if (message == null) missingField(reader, "message")
      return GetStrideCountyInformationMutation.Error(argument, message)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetStrideCountyInformationMutation.Error,
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object CountyInformation : Adapter<GetStrideCountyInformationMutation.CountyInformation> {
    /**
     * All four keys are required. Three are read as strings and counties is read as a list of
     * nested County objects.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "city", "zipcode", "counties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetStrideCountyInformationMutation.CountyInformation {
      var id: String? = null
      var city: String? = null
      var zipcode: String? = null
      var counties: List<GetStrideCountyInformationMutation.County>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> zipcode = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the errors list, counties has no nullable() wrapper, so a JSON null here makes
          // the read fail instead of yielding null. An empty array gives an empty list.
          3 -> counties = County.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The checks run in declaration order, so the reported field is the first absent key among
      // id, city, zipcode and counties.
      if (id == null) missingField(reader, "id")
      if (city == null) missingField(reader, "city")
      if (zipcode == null) missingField(reader, "zipcode")
      if (counties == null) missingField(reader, "counties")
      return GetStrideCountyInformationMutation.CountyInformation(id, city, zipcode, counties)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetStrideCountyInformationMutation.CountyInformation,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("zipcode")
      StringAdapter.toJson(writer, customScalarAdapters, value.zipcode)

      writer.name("counties")
      // Writes a JSON array with one nested object per County, in list order.
      County.obj().list().toJson(writer, customScalarAdapters, value.counties)
    }
  }

  object County : Adapter<GetStrideCountyInformationMutation.County> {
    /**
     * Five required keys, all read and written with StringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "fips", "name", "region", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetStrideCountyInformationMutation.County {
      var id: String? = null
      var fips: String? = null
      var name: String? = null
      var region: String? = null
      var state: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fips = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> region = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of the five keys missing aborts the read of this County. That failure propagates up
      // through the counties list, so the enclosing CountyInformation fails too.
      if (id == null) missingField(reader, "id")
      if (fips == null) missingField(reader, "fips")
      if (name == null) missingField(reader, "name")
      if (region == null) missingField(reader, "region")
      if (state == null) missingField(reader, "state")
      return GetStrideCountyInformationMutation.County(id, fips, name, region, state)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetStrideCountyInformationMutation.County,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, which keeps the output symmetric
      // with what fromJson reads.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("fips")
      StringAdapter.toJson(writer, customScalarAdapters, value.fips)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("region")
      StringAdapter.toJson(writer, customScalarAdapters, value.region)

      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
