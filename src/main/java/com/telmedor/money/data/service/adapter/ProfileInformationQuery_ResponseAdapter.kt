/*
 * Converts the JSON response of ProfileInformationQuery into its Kotlin model objects and back,
 * using Apollo's Adapter interface. Data is the entry point: it reads currentUser and
 * currentUserRole, and each nested object goes to its own adapter (CurrentUser, SwitchableRole,
 * Company, CurrentUserRole, Company1). Those adapters are reached through obj(), which opens and
 * closes the JSON object around the nested fromJson or toJson call. Each fromJson loops over
 * selectName against its RESPONSE_NAMES list and stores every matched value in a local. Once the
 * object has no more matching keys, it throws missingField for any required field that is still
 * null. Each toJson writes the same names in list order without opening an object itself.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ProfileInformationQuery
import com.telmedor.money.data.service.type.UserRoleType
import com.telmedor.money.data.service.type.UserRoleTypeThatMaps
import com.telmedor.money.data.service.type.adapter.UserRoleTypeThatMaps_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.UserRoleType_ResponseAdapter

@Suppress(
  "IMPLICIT_CAST_TO_ANY",
  "CAST_NEVER_SUCCEEDS",
  "SENSELESS_COMPARISON",
  "NAME_SHADOWING",
  "RemoveEmptyParenthesesFromAnnotationEntry",
  "FunctionName",
)
object ProfileInformationQuery_ResponseAdapter {
  @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
  object CurrentUserRole : Adapter<ProfileInformationQuery.CurrentUserRole> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson match on, so reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "type",
        "company",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ProfileInformationQuery.CurrentUserRole {
      // Locals start null so the checks after the loop can tell which keys the object lacked; if a
      // key appears twice, the later value overwrites the earlier one.
      var id: String? = null
      var type: UserRoleTypeThatMaps? = null
      var company: ProfileInformationQuery.Company1? = null
      while(true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES, and the reader skips
        // keys that are not in the list; any other result, such as reaching the end of the object,
        // falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = UserRoleTypeThatMaps_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Company1.obj() begins the nested JSON object before Company1.fromJson reads its keys
          // and ends it afterwards, so Company1 itself works on a reader already inside the
          // object.
          2 -> company = Company1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked after the loop rather than per key because keys may arrive in any order;
      // StringAdapter yields a non-null String, so null here means the key never appeared.
      if (id == null) {
        throw missingField(reader, "id")
      }
      if (type == null) {
        throw missingField(reader, "type")
      }
      if (company == null) {
        throw missingField(reader, "company")
      }
      return ProfileInformationQuery.CurrentUserRole(
        id,
        type,
        company
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileInformationQuery.CurrentUserRole
    ) {
      // Keys are written in this fixed order whatever order they were read in, and no braces are
      // written here because the caller's obj() wrapper supplies them.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      UserRoleTypeThatMaps_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("company")
      Company1.obj().toJson(writer, customScalarAdapters, value.company)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
  object Company1 : Adapter<ProfileInformationQuery.Company1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "tradeOrLegalName",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ProfileInformationQuery.Company1 {
      var tradeOrLegalName: String? = null
      // Company1 reads only tradeOrLegalName, so any other key in the object is skipped by
      // selectName.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tradeOrLegalName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (tradeOrLegalName == null) {
        throw missingField(reader, "tradeOrLegalName")
      }
      return ProfileInformationQuery.Company1(
        tradeOrLegalName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileInformationQuery.Company1
    ) {
      writer.name("tradeOrLegalName")
      StringAdapter.toJson(writer, customScalarAdapters, value.tradeOrLegalName)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
  object CurrentUser : Adapter<ProfileInformationQuery.CurrentUser> {
    val RESPONSE_NAMES: List<String> = listOf(
        "preferredFirstName",
        "preferredFullName",
        "email",
        "secondFactorMobile",
        "secondFactorActive",
        "switchableRoles",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ProfileInformationQuery.CurrentUser {
      // The four string fields use NullableStringAdapter and are not checked after the loop, so
      // each stays null both when its key is missing and when its value is JSON null.
      var preferredFirstName: String? = null
      var preferredFullName: String? = null
      var email: String? = null
      var secondFactorMobile: String? = null
      var secondFactorActive: Boolean? = null
      var switchableRoles: List<ProfileInformationQuery.SwitchableRole>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preferredFirstName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> preferredFullName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> secondFactorMobile = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Unlike the string fields, secondFactorActive is read without a nullable wrapper and is
          // required below.
          4 -> secondFactorActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies SwitchableRole.obj() to each element, so every
          // element must be an object; an empty array gives an empty list, which passes the null
          // check below.
          5 -> switchableRoles = SwitchableRole.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only secondFactorActive and switchableRoles are required; for example, an object holding
      // just secondFactorActive false and an empty switchableRoles array yields a CurrentUser with
      // four null strings and no roles.
      if (secondFactorActive == null) {
        throw missingField(reader, "secondFactorActive")
      }
      if (switchableRoles == null) {
        throw missingField(reader, "switchableRoles")
      }
      return ProfileInformationQuery.CurrentUser(
        preferredFirstName,
        preferredFullName,
        email,
        secondFactorMobile,
        secondFactorActive,
        switchableRoles
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileInformationQuery.CurrentUser
    ) {
      // Every key is written even when its value is null, so the output always carries all six
      // names in RESPONSE_NAMES order.
      writer.name("preferredFirstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.preferredFirstName)
      writer.name("preferredFullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("secondFactorMobile")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondFactorMobile)
      writer.name("secondFactorActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.secondFactorActive)
      writer.name("switchableRoles")
      SwitchableRole.obj().list().toJson(writer, customScalarAdapters,
          value.switchableRoles)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
  object SwitchableRole : Adapter<ProfileInformationQuery.SwitchableRole> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "role",
        "roleId",
        "company",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ProfileInformationQuery.SwitchableRole {
      var id: String? = null
      var role: UserRoleType? = null
      var roleId: String? = null
      var company: ProfileInformationQuery.Company? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // role goes through nullable(), so a JSON null gives a null role without calling
          // UserRoleType_ResponseAdapter; role and roleId may be null or absent, and only id and
          // company are checked after the loop.
          1 -> role = UserRoleType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> roleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each switchable role carries the three-field Company shape, while CurrentUserRole uses
          // Company1, which has only tradeOrLegalName.
          3 -> company = Company.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        throw missingField(reader, "id")
      }
      if (company == null) {
        throw missingField(reader, "company")
      }
      return ProfileInformationQuery.SwitchableRole(
        id,
        role,
        roleId,
        company
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileInformationQuery.SwitchableRole
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("role")
      // The nullable() wrapper writes JSON null for a null role, so the role key is present in the
      // output either way.
      UserRoleType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.role)
      writer.name("roleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roleId)
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)
    }
  }

  @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
  object Company : Adapter<ProfileInformationQuery.Company> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "tradeOrLegalName",
        "urlSlug",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ProfileInformationQuery.Company {
      var id: String? = null
      var tradeOrLegalName: String? = null
      var urlSlug: String? = null
      // All three fields are required strings; an object missing urlSlug fails with missingField
      // naming urlSlug even when id and tradeOrLegalName were read.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> tradeOrLegalName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> urlSlug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        throw missingField(reader, "id")
      }
      if (tradeOrLegalName == null) {
        throw missingField(reader, "tradeOrLegalName")
      }
      if (urlSlug == null) {
        throw missingField(reader, "urlSlug")
      }
      return ProfileInformationQuery.Company(
        id,
        tradeOrLegalName,
        urlSlug
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileInformationQuery.Company
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tradeOrLegalName")
      StringAdapter.toJson(writer, customScalarAdapters, value.tradeOrLegalName)
      writer.name("urlSlug")
      StringAdapter.toJson(writer, customScalarAdapters, value.urlSlug)
    }
  }

  object Data : Adapter<ProfileInformationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "currentUser",
        "currentUserRole",
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ProfileInformationQuery.Data {
      // Both fields are nullable at this level, so an empty data object yields Data with two
      // nulls, and no missingField check follows the loop.
      var currentUser: ProfileInformationQuery.CurrentUser? = null
      var currentUserRole: ProfileInformationQuery.CurrentUserRole? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // In obj().nullable() the null test runs before obj() opens an object, so a JSON null
          // for currentUser returns null without entering CurrentUser.fromJson.
          0 -> currentUser = CurrentUser.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> currentUserRole = CurrentUserRole.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProfileInformationQuery.Data(
        currentUser,
        currentUserRole
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProfileInformationQuery.Data
    ) {
      // Null values are written as JSON null by the nullable() wrapper, so both keys always appear
      // in the output.
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentUser)
      writer.name("currentUserRole")
      CurrentUserRole.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentUserRole)
    }
  }
}
