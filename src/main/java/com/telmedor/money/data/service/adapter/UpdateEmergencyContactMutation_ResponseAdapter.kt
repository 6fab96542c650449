/*
 * Converts the JSON result of the emergency-contact mutation into Kotlin result objects, and
 * converts those objects back to JSON. Data is the entry point. It passes its one field to
 * UpdateEmployeeEmergencyContact, which sends employee to Employee and each errors entry to Error,
 * and Employee sends emergencyContact to EmergencyContact. Parsing therefore walks the response
 * tree from the outside in. Each fromJson gathers fields into local nulls while selectName matches
 * names, then builds the object. Each toJson writes the same names in list order and leaves the
 * enclosing braces to the obj() wrapper its caller applies.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateEmergencyContactMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter

object UpdateEmergencyContactMutation_ResponseAdapter {

  object EmergencyContact : Adapter<UpdateEmergencyContactMutation.EmergencyContact> {
    /**
     * The positions in this list are the indices that selectName returns, so the order must match
     * the when branches in fromJson. For example, "phone" is index 3 and goes to the phone branch;
     * inserting a name here shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "relationship",
      "phone",
      "email",
      "notifyIfArrestedOrDetained"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmergencyContactMutation.EmergencyContact {
      var id: String? = null
      var name: String? = null
      var relationship: String? = null
      var phone: String? = null
      var email: String? = null
      var notifyIfArrestedOrDetained: Boolean? = null
      // Fields may arrive in any order, and fields that never appear stay null. The loop ends as
      // soon as selectName returns a value outside 0..5.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter, while the other five fields use nullable
          // adapters, so a JSON null is accepted for those fields but not for id.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> relationship = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> notifyIfArrestedOrDetained = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required: if it never appeared, missingField reports it instead of a contact
      // being built. Every other field may be null in the result.
      return UpdateEmergencyContactMutation.EmergencyContact(
        id = id ?: missingField(reader, "id"),
        name = name,
        relationship = relationship,
        phone = phone,
        email = email,
        notifyIfArrestedOrDetained = notifyIfArrestedOrDetained
      )
    }

    /**
     * All six names are written even when their values are null, so a contact with only an id
     * still writes phone, email and the rest as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmergencyContactMutation.EmergencyContact) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("relationship")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationship)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("notifyIfArrestedOrDetained")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.notifyIfArrestedOrDetained)
    }
  }

  object Employee : Adapter<UpdateEmergencyContactMutation.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("id", "emergencyContact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmergencyContactMutation.Employee {
      var id: String? = null
      var emergencyContact: UpdateEmergencyContactMutation.EmergencyContact? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null here gives a null emergencyContact; otherwise obj() enters the nested
          // object and EmergencyContact.fromJson reads its fields.
          1 -> emergencyContact = EmergencyContact.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rule as for the contact applies: id is required, and emergencyContact may be
      // absent or null.
      return UpdateEmergencyContactMutation.Employee(
        id = id ?: missingField(reader, "id"),
        emergencyContact = emergencyContact
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmergencyContactMutation.Employee) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("emergencyContact")
      EmergencyContact.obj().nullable().toJson(writer, customScalarAdapters, value.emergencyContact)
    }
  }

  object Error : Adapter<UpdateEmergencyContactMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename in a first pass, then rewinds so the shared user-error fragment adapter can
     * read its own fields from the start of the same object. Both results are combined into one
     * Error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmergencyContactMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader, customScalarAdapters)
      return UpdateEmergencyContactMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmergencyContactMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object directly after __typename, not
      // under a nested name, which matches how fromJson reads both from one object.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters, value.userErrorFields)
    }
  }

  object UpdateEmployeeEmergencyContact : Adapter<UpdateEmergencyContactMutation.UpdateEmployeeEmergencyContact> {
    val RESPONSE_NAMES: List<String> = listOf("employee", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmergencyContactMutation.UpdateEmployeeEmergencyContact {
      var employee: UpdateEmergencyContactMutation.Employee? = null
      var errors: List<UpdateEmergencyContactMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          // Error is wrapped with obj(true) because Error.fromJson rewinds the reader, and the
          // true argument has obj hold the element so it can be read twice. Because errors is a
          // nullable list, a JSON null gives null and [] gives an empty list.
          1 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is required, so a payload that carries only errors yields a null employee,
      // and a payload that carries only employee yields null errors.
      return UpdateEmergencyContactMutation.UpdateEmployeeEmergencyContact(
        employee = employee,
        errors = errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmergencyContactMutation.UpdateEmployeeEmergencyContact) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Data : Adapter<UpdateEmergencyContactMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateEmployeeEmergencyContact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmergencyContactMutation.Data {
      var updateEmployeeEmergencyContact: UpdateEmergencyContactMutation.UpdateEmployeeEmergencyContact? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null updateEmployeeEmergencyContact leaves the field null instead of
          // failing, so callers of Data must handle a null payload.
          0 -> updateEmployeeEmergencyContact = UpdateEmployeeEmergencyContact.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmergencyContactMutation.Data(
        updateEmployeeEmergencyContact = updateEmployeeEmergencyContact
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmergencyContactMutation.Data) {
      writer.name("updateEmployeeEmergencyContact")
      UpdateEmployeeEmergencyContact.obj().nullable().toJson(writer, customScalarAdapters, value.updateEmployeeEmergencyContact)
    }
  }
}
