/*
 * Converts the personal info query's JSON response to and from its Kotlin model, with one adapter
 * per level. Data holds an optional employee, Employee holds an optional birthday and an optional
 * home address, and HomeAddress holds an optional zip. No field here is guarded by missingField;
 * each reader loop simply stops once selectName returns an index it does not handle. On output
 * every field name is written, and null values are written as JSON null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.PerksPersonalInfoQuery

object PerksPersonalInfoQuery_ResponseAdapter {

  object Data: Adapter<PerksPersonalInfoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerksPersonalInfoQuery.Data {
      var _employee: PerksPersonalInfoQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null without calling the Employee adapter, and obj()
          // opens and closes the nested object around Employee's fields. For {"employee": null},
          // the result is Data(employee = null).
          0 -> _employee = PerksPersonalInfoQuery_ResponseAdapter.Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerksPersonalInfoQuery.Data(
        employee = _employee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerksPersonalInfoQuery.Data) {
      writer.name("employee")
      PerksPersonalInfoQuery_ResponseAdapter.Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }

    val RESPONSE_NAMES = listOf("employee")
  }

  object Employee: Adapter<PerksPersonalInfoQuery.Employee> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerksPersonalInfoQuery.Employee {
      var _birthday: String? = null
      var _homeAddress: PerksPersonalInfoQuery.HomeAddress? = null
      while (true) {
        // selectName returns 0 for "birthday" and 1 for "homeAddress", their positions in
        // RESPONSE_NAMES, so the order of that list must match these branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          // birthday is read with whatever adapter customScalarAdapters holds for the Date scalar
          // type, typed as String, so its parsing depends on that registration.
          0 -> _birthday = customScalarAdapters.responseAdapterFor<String>(com.telmedor.money.data.service.type.Date.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _homeAddress = PerksPersonalInfoQuery_ResponseAdapter.HomeAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerksPersonalInfoQuery.Employee(
        birthday = _birthday,
        homeAddress = _homeAddress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerksPersonalInfoQuery.Employee) {
      // Both fields are always written in this order, so a null birthday still appears in the
      // output as null.
      writer.name("birthday")
      customScalarAdapters.responseAdapterFor<String>(com.telmedor.money.data.service.type.Date.type).nullable().toJson(writer, customScalarAdapters, value.birthday)
      writer.name("homeAddress")
      PerksPersonalInfoQuery_ResponseAdapter.HomeAddress.obj().nullable().toJson(writer, customScalarAdapters, value.homeAddress)
    }

    val RESPONSE_NAMES = listOf("birthday", "homeAddress")
  }

  object HomeAddress: Adapter<PerksPersonalInfoQuery.HomeAddress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PerksPersonalInfoQuery.HomeAddress {
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // zip accepts a JSON null, and an absent zip also leaves _zip null.
          0 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PerksPersonalInfoQuery.HomeAddress(
        zip = _zip
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PerksPersonalInfoQuery.HomeAddress) {
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }

    val RESPONSE_NAMES = listOf("zip")
  }
}
