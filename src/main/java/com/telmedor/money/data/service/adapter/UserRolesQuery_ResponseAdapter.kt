/*
 * Converts the JSON response of UserRolesQuery to and from its Kotlin model classes, with one
 * Adapter object per nesting level. Data holds the optional currentUser, CurrentUser holds a list
 * of SwitchableRole entries, and each SwitchableRole holds one Company. Reading goes top-down,
 * with each parent passing a nested value to the child adapter wrapped in obj(), list() or
 * nullable(), and writing follows the same path. Each nested fromJson reads only the fields of one
 * object, so it is called through obj(), which opens and closes the JSON object around it.
 */
package com.telmedor.money.data.service.adapter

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
import com.telmedor.money.data.service.UserRolesQuery
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.adapter.UserRoleType_ResponseAdapter

public object UserRolesQuery_ResponseAdapter {
  public object Data : Adapter<UserRolesQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so reordering this list without
     * changing the when branches below would send a field to the wrong adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currentUser")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UserRolesQuery.Data {
      var currentUser: UserRolesQuery.CurrentUser? = null

      // Keeps asking selectName for the next known field, so fields may arrive in any order. Any
      // result that is not a listed index falls to else and ends the loop, and absent fields keep
      // their null start value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // currentUser may be JSON null, and nullable() turns that into a Kotlin null before
          // obj() tries to open an object.
          0 -> currentUser = CurrentUser.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UserRolesQuery.Data(
          currentUser = currentUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserRolesQuery.Data
    ) {
      // Only the field name and value are written here; the enclosing object brackets come from
      // whoever calls this adapter.
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentUser)
    }
  }

  public object CurrentUser : Adapter<UserRolesQuery.CurrentUser> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "switchableRoles")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UserRolesQuery.CurrentUser {
      var id: String? = null
      var switchableRoles: List<UserRolesQuery.SwitchableRole>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and decodes each element with obj(). There is no nullable()
          // around the elements, so each entry must be an object, though the array may be empty.
          1 -> switchableRoles = SwitchableRole.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id and switchableRoles are required: if either never appeared in the loop, missingField
      // reports it and no CurrentUser is built.
      return UserRolesQuery.CurrentUser(
          id = id ?: missingField(reader, "id"),
          switchableRoles = switchableRoles ?: missingField(reader, "switchableRoles")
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
     * Example: on the key "roleId", selectName gives 2, so the value goes through
     * NullableStringAdapter into roleId.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "role", "roleId", "company")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UserRolesQuery.SwitchableRole {
      var id: String? = null
      var role: UserRoleType? = null
      var roleId: String? = null
      var company: UserRolesQuery.Company? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // role is an enum value read through its own response adapter and may be null.
          1 -> role = UserRoleType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> roleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> company = Company.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // role and roleId pass through as null when absent, while a missing id or company stops
      // decoding via missingField. For example, {"id":"r1","company":{...}} yields a
      // SwitchableRole with role and roleId both null.
      return UserRolesQuery.SwitchableRole(
          id = id ?: missingField(reader, "id"),
          role = role,
          roleId = roleId,
          company = company ?: missingField(reader, "company")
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
      UserRoleType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.role)

      writer.name("roleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roleId)

      writer.name("company")
      // company has no nullable() wrapper, which matches the non-null value that fromJson insists
      // on.
      Company.obj().toJson(writer, customScalarAdapters, value.company)
    }
  }

  public object Company : Adapter<UserRolesQuery.Company> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "tradeOrLegalName", "urlSlug")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UserRolesQuery.Company {
      var id: String? = null
      var tradeOrLegalName: String? = null
      var urlSlug: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tradeOrLegalName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> urlSlug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three Company fields are required strings. Arguments are checked in the order id,
      // tradeOrLegalName, urlSlug, so the first missing one is the one missingField reports.
      return UserRolesQuery.Company(
          id = id ?: missingField(reader, "id"),
          tradeOrLegalName = tradeOrLegalName ?: missingField(reader, "tradeOrLegalName"),
          urlSlug = urlSlug ?: missingField(reader, "urlSlug")
      )
    }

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
