/*
 * Converts the profile query's JSON response into ProfileQuery model objects and writes those
 * objects back out as JSON, with one adapter object per response shape. Data hands "employee" to
 * Employee and "currentUser" to CurrentUser, which pass "userRole" to UserRole and each
 * "switchableRoles" element to SwitchableRole. Each fromJson stores fields in local variables as
 * they arrive, in any order, and builds the model only when the object ends, so required fields
 * are checked then. Each toJson writes fields in a fixed order.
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
import com.telmedor.money.data.service.ProfileQuery
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.adapter.UserRoleType_ResponseAdapter

public object ProfileQuery_ResponseAdapter {
  public object Data : Adapter<ProfileQuery.Data> {
    /**
     * selectName reports a field as its index in this list, and the when branches in fromJson are
     * keyed on those indexes, so reordering or inserting names means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "employee",
      "currentUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Data {
      var _employee: ProfileQuery.Employee? = null
      var _currentUser: ProfileQuery.CurrentUser? = null
      // The loop stops on any index that has no branch, which is how the end of the object is
      // detected. Both fields are optional, so an object with neither gives a Data holding two
      // nulls.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _currentUser = CurrentUser.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileQuery.Data(
        employee = _employee,
        currentUser = _currentUser
      )
    }

    /**
     * Writes only name/value pairs, so the caller must already have opened the enclosing JSON
     * object; the obj() wrapper does this for the nested adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Data) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)

      writer.name("currentUser")
      CurrentUser.obj(false).nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  public object Employee : Adapter<ProfileQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "currentTitle",
      "preferredFullName",
      "id",
      "userRole"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Employee {
      var _currentTitle: String? = null
      var _preferredFullName: String? = null
      var _id: String? = null
      var _userRole: ProfileQuery.UserRole? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // preferredFullName and id go through the non-null StringAdapter, while currentTitle
          // uses the nullable one, matching which constructor arguments may be null.
          1 -> _preferredFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userRole = UserRole.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing required key leaves its variable null, so the elvis falls to missingField and no
      // Employee is built. For example, {"id":"e1","preferredFullName":"Ann"} succeeds with
      // currentTitle and userRole null, but dropping "id" fails.
      return ProfileQuery.Employee(
        currentTitle = _currentTitle,
        preferredFullName = _preferredFullName ?: missingField(reader, "preferredFullName"),
        id = _id ?: missingField(reader, "id"),
        userRole = _userRole
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Employee) {
      writer.name("currentTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentTitle)

      writer.name("preferredFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("userRole")
      UserRole.obj().nullable().toJson(writer, customScalarAdapters, value.userRole)
    }
  }

  public object CurrentUser : Adapter<ProfileQuery.CurrentUser> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "email",
      "secondFactorMobile",
      "switchableRoles"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.CurrentUser {
      var _email: String? = null
      var _secondFactorMobile: String? = null
      var _switchableRoles: List<ProfileQuery.SwitchableRole>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _secondFactorMobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list adapter is not wrapped in nullable(), so "switchableRoles" must be a JSON
          // array. An empty array gives an empty list, which passes the missing check below.
          2 -> _switchableRoles = SwitchableRole.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // email and secondFactorMobile fall back to null when absent, but an absent switchableRoles
      // fails through missingField.
      return ProfileQuery.CurrentUser(
        email = _email,
        secondFactorMobile = _secondFactorMobile,
        switchableRoles = _switchableRoles ?: missingField(reader, "switchableRoles")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.CurrentUser) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("secondFactorMobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondFactorMobile)

      writer.name("switchableRoles")
      SwitchableRole.obj(false).list().toJson(writer, customScalarAdapters, value.switchableRoles)
    }
  }

  public object UserRole : Adapter<ProfileQuery.UserRole> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.UserRole {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is this object's only field and it is required, so an object without it fails instead
      // of producing a UserRole.
      return ProfileQuery.UserRole(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.UserRole) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object SwitchableRole : Adapter<ProfileQuery.SwitchableRole> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "role"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.SwitchableRole {
      var _id: String? = null
      var _role: UserRoleType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null for the enum leave role as null.
          1 -> _role = UserRoleType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent role and a null role both end up as null here, so after parsing the two cases
      // cannot be told apart.
      return ProfileQuery.SwitchableRole(
        id = _id ?: missingField(reader, "id"),
        role = _role
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.SwitchableRole) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("role")
      // Uses the same nullable enum adapter as fromJson, so a null role is written as JSON null
      // rather than left out.
      UserRoleType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
    }
  }
}
