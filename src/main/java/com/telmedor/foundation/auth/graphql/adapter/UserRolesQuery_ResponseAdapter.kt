/*
 * Converts the JSON response of the current-user roles query into UserRolesQuery model objects and
 * writes those objects back out. There is one adapter object per nesting level: Data holds an
 * optional CurrentUser, which holds a list of SwitchableRole entries, and each entry holds one
 * Company. Each fromJson reads field names through its RESPONSE_NAMES list and keeps the last
 * value seen for each key. Required fields are checked only after the object's fields are used up.
 * Nested objects pass through obj(), so each adapter body runs inside a JSON object that is
 * already open, and toJson writes every field in a fixed order, nulls included.
 */
package com.telmedor.foundation.auth.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.foundation.auth.graphql.UserRolesQuery
import com.telmedor.foundation.auth.graphql.type.UserRoleType
import com.telmedor.foundation.auth.graphql.type.adapter.UserRoleType_ResponseAdapter

public object UserRolesQuery_ResponseAdapter {
  public object Data : Adapter<UserRolesQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns, so the when
     * branches below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currentUser")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserRolesQuery.Data {
      // Stays null when the key is absent or its value is JSON null, and both cases give a Data
      // with no current user.
      var _currentUser: UserRolesQuery.CurrentUser? = null
      // Any result other than a listed index, such as the -1 the reader gives once no listed name
      // remains, ends the loop; a repeated key overwrites the earlier value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentUser = CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserRolesQuery.Data(
        currentUser = _currentUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserRolesQuery.Data
    ) {
      // The key is written even when currentUser is null, and nullable() then emits a JSON null.
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  public object CurrentUser : Adapter<UserRolesQuery.CurrentUser> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "switchableRoles")

    /**
     * For {"id":"u1","switchableRoles":[]} this returns a user with an empty role list, while a
     * missing id or switchableRoles fails through missingField.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserRolesQuery.CurrentUser {
      var _id: String? = null
      var _switchableRoles: List<UserRolesQuery.SwitchableRole>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the object adapter to each element in turn; no
          // nullable() wrapper is applied here.
          1 -> _switchableRoles = SwitchableRole.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Named arguments are evaluated in the order written, so a missing id is reported before a
      // missing switchableRoles.
      return UserRolesQuery.CurrentUser(
        id = _id ?: missingField(reader, "id"),
        switchableRoles = _switchableRoles ?: missingField(reader,
            "switchableRoles")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserRolesQuery.CurrentUser
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("switchableRoles")
      SwitchableRole.obj().list().toJson(writer, customScalarAdapters,
          value.switchableRoles)
    }
  }

  public object SwitchableRole : Adapter<UserRolesQuery.SwitchableRole> {
    /**
     * Example: a "roleId" key makes selectName return 2, which routes its value to _roleId.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "role", "roleId", "company")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserRolesQuery.SwitchableRole {
      var _id: String? = null
      var _role: UserRoleType? = null
      var _roleId: String? = null
      var _company: UserRolesQuery.Company? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // role and roleId are optional; unlike id and company they are passed through as null,
          // with no missingField check.
          1 -> _role = UserRoleType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _roleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // company is read without nullable(), and a missing key ends in missingField below.
          3 -> _company = Company.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UserRolesQuery.SwitchableRole(
        id = _id ?: missingField(reader, "id"),
        role = _role,
        roleId = _roleId,
        company = _company ?: missingField(reader, "company")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserRolesQuery.SwitchableRole
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("role")
      // Unset role and roleId values are written as JSON null rather than left out.
      UserRoleType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.role)
      writer.name("roleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roleId)
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)
    }
  }

  public object Company : Adapter<UserRolesQuery.Company> {
    /**
     * All three fields are required strings, and none is read with a nullable adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "tradeOrLegalName", "urlSlug")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserRolesQuery.Company {
      var _id: String? = null
      var _tradeOrLegalName: String? = null
      var _urlSlug: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tradeOrLegalName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _urlSlug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // When several fields are absent, missingField reports the first one in the order id,
      // tradeOrLegalName, urlSlug.
      return UserRolesQuery.Company(
        id = _id ?: missingField(reader, "id"),
        tradeOrLegalName = _tradeOrLegalName ?: missingField(reader,
            "tradeOrLegalName"),
        urlSlug = _urlSlug ?: missingField(reader, "urlSlug")
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order; the enclosing obj() adapter supplies the object's
     * braces.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserRolesQuery.Company
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tradeOrLegalName")
      StringAdapter.toJson(writer, customScalarAdapters, value.tradeOrLegalName)
      writer.name("urlSlug")
      StringAdapter.toJson(writer, customScalarAdapters, value.urlSlug)
    }
  }
}
