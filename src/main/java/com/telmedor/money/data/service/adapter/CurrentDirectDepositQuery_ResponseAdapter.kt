/*
 * Converts the JSON response of the current direct deposit query to and from its Kotlin model,
 * using one nested adapter per level. Data holds an optional employee, Employee holds an optional
 * current direct deposit form, and the form carries uuid, signed and relativeUrl. Reading descends
 * through these levels, and each fromJson collects the fields it recognises into locals before
 * building its model. Writing walks the same path in the same field order. The two outer levels
 * accept a null or absent object, while the form itself requires all three of its fields.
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
import com.telmedor.money.data.service.CurrentDirectDepositQuery

public object CurrentDirectDepositQuery_ResponseAdapter {
  public object Data : Adapter<CurrentDirectDepositQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson must follow the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "employee",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentDirectDepositQuery.Data {
      var _employee: CurrentDirectDepositQuery.Employee? = null

      // Consumes fields until selectName gives an index that no branch handles, then builds the
      // result; a key that never appears leaves its local null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object and nullable() lets a JSON null through, so an employee
          // of null and a missing employee key both give employee = null.
          0 -> _employee = CurrentDirectDepositQuery_ResponseAdapter.Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CurrentDirectDepositQuery.Data(
        employee = _employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentDirectDepositQuery.Data,
    ) {
      // Only the field name and value are written here; the surrounding object is opened and
      // closed by whoever calls this adapter, such as the obj() wrapper used for the nested
      // levels.
      writer.name("employee")
      CurrentDirectDepositQuery_ResponseAdapter.Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  public object Employee : Adapter<CurrentDirectDepositQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "currentDirectDepositForm",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentDirectDepositQuery.Employee {
      var _currentDirectDepositForm: CurrentDirectDepositQuery.CurrentDirectDepositForm? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentDirectDepositForm = CurrentDirectDepositQuery_ResponseAdapter.CurrentDirectDepositForm.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CurrentDirectDepositQuery.Employee(
        currentDirectDepositForm = _currentDirectDepositForm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentDirectDepositQuery.Employee,
    ) {
      writer.name("currentDirectDepositForm")
      CurrentDirectDepositQuery_ResponseAdapter.CurrentDirectDepositForm.obj().nullable().toJson(writer, customScalarAdapters, value.currentDirectDepositForm)
    }
  }

  public object CurrentDirectDepositForm : Adapter<CurrentDirectDepositQuery.CurrentDirectDepositForm> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "uuid",
      "signed",
      "relativeUrl",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentDirectDepositQuery.CurrentDirectDepositForm {
      var _uuid: String? = null
      var _signed: Boolean? = null
      var _relativeUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _signed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _relativeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField never returns normally, so a form such as {"uuid":"a","signed":true} that
      // lacks relativeUrl fails the whole parse rather than producing a partial form.
      return CurrentDirectDepositQuery.CurrentDirectDepositForm(
        uuid = _uuid ?: missingField(reader, "uuid"),
        signed = _signed ?: missingField(reader, "signed"),
        relativeUrl = _relativeUrl ?: missingField(reader, "relativeUrl")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CurrentDirectDepositQuery.CurrentDirectDepositForm,
    ) {
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("signed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.signed)
      writer.name("relativeUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.relativeUrl)
    }
  }
}
