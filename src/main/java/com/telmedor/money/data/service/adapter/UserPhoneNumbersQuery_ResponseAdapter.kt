/*
 * Converts the phone-numbers query response between JSON and models: Data holds an optional
 * current user, whose optional list holds phone numbers. Each phone number is read in two passes
 * over the same JSON object. The first pass reads __typename, and then, after a rewind, the
 * fragment adapter reads the shared phone-number fields. That rewind relies on the list elements
 * being read through obj(true), which buffers each object, while the outer levels stream with
 * obj(false).
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.UserPhoneNumbersQuery
import com.telmedor.money.data.service.fragment.UserPhoneNumberFieldsImpl_ResponseAdapter

public object UserPhoneNumbersQuery_ResponseAdapter {
  public object Data : Adapter<UserPhoneNumbersQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserPhoneNumbersQuery.Data {
      // A missing or null currentUser key leaves this null, giving a Data without a user.
      var _currentUser: UserPhoneNumbersQuery.CurrentUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentUser = CurrentUser.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserPhoneNumbersQuery.Data(_currentUser)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserPhoneNumbersQuery.Data,
    ) {
      writer.name("currentUser")
      CurrentUser.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.currentUser)
    }

    public val RESPONSE_NAMES: List<String> = listOf("currentUser")
  }

  public object CurrentUser : Adapter<UserPhoneNumbersQuery.CurrentUser> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserPhoneNumbersQuery.CurrentUser {
      var _userPhoneNumbers: List<UserPhoneNumbersQuery.UserPhoneNumber>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is what lets UserPhoneNumber.fromJson rewind each element; the list as a
          // whole may be null.
          0 -> _userPhoneNumbers = UserPhoneNumber.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserPhoneNumbersQuery.CurrentUser(_userPhoneNumbers)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserPhoneNumbersQuery.CurrentUser,
    ) {
      writer.name("userPhoneNumbers")
      // When the user has no list, the key is still named and its value is written as null.
      UserPhoneNumber.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.userPhoneNumbers)
    }

    public val RESPONSE_NAMES: List<String> = listOf("userPhoneNumbers")
  }

  public object UserPhoneNumber : Adapter<UserPhoneNumbersQuery.UserPhoneNumber> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserPhoneNumbersQuery.UserPhoneNumber {
      var __typename: String? = null
      // The first pass picks up only __typename; the other keys are not in RESPONSE_NAMES and are
      // left for the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val _userPhoneNumberFields = UserPhoneNumberFieldsImpl_ResponseAdapter.UserPhoneNumberFields.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment pass, so the fragment adapter's reading happens before
      // a missing __typename is reported.
      if (__typename == null) missingField(reader, "__typename")
      return UserPhoneNumbersQuery.UserPhoneNumber(__typename,
          _userPhoneNumberFields)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserPhoneNumbersQuery.UserPhoneNumber,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object right after __typename, not nested under
      // a separate key, mirroring how fromJson reads them.
      UserPhoneNumberFieldsImpl_ResponseAdapter.UserPhoneNumberFields.toJson(writer, customScalarAdapters, value.userPhoneNumberFields)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
