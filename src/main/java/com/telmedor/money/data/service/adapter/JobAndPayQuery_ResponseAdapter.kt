/*
 * Converts the JSON of an employee job-and-pay response into JobAndPayQuery model objects and
 * writes those objects back as JSON. Data reads the employee field with Employee, which passes
 * each nested field to its own adapter: CurrentEmployment, CurrentCompensationDetails,
 * CurrentManager, UserRole (which in turn uses Company), SelfWorkAddress, and a list of
 * WorkAddress. Each fromJson matches keys against its RESPONSE_NAMES, keeps the values in locals,
 * then builds the model and calls missingField for any required value that never arrived. Each
 * toJson writes name/value pairs in a fixed order. The same CustomScalarAdapters instance is
 * passed down every call so that date fields can find their scalar adapters.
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
import com.telmedor.money.data.service.JobAndPayQuery
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.ISO8601Date

/**
 * Silences lint warnings that the repetitive adapter pattern below would otherwise raise, such as
 * shadowed names and unused parameters.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "unused", "USELESS_CAST")
object JobAndPayQuery_ResponseAdapter {
  object Data : Adapter<JobAndPayQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so the order here must match
     * the numbered branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobAndPayQuery.Data {
      var employee: JobAndPayQuery.Employee? = null
      while (true) {
        // Any result outside the listed indices ends the loop, and the loop then builds the result
        // from whatever has been read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper lets a nested object adapter read a whole JSON object, and
          // nullable() lets an explicit JSON null become a null employee.
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing employee is allowed, so an object with no employee key yields Data(employee =
      // null) instead of failing.
      return JobAndPayQuery.Data(
        employee = employee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobAndPayQuery.Data) {
      // Only writes a name and value, so the caller must already have opened the enclosing JSON
      // object.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  object Employee : Adapter<JobAndPayQuery.Employee> {
    /**
     * Seven names map to indices 0 to 6 in the when below; adding a field means adding both a name
     * here and a branch there at the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentTitle", "currentEmployment", "currentCompensationDetails", "currentManager", "userRole", "selfWorkAddress", "workAddresses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobAndPayQuery.Employee {
      var currentTitle: String? = null
      var currentEmployment: JobAndPayQuery.CurrentEmployment? = null
      var currentCompensationDetails: JobAndPayQuery.CurrentCompensationDetails? = null
      var currentManager: JobAndPayQuery.CurrentManager? = null
      var userRole: JobAndPayQuery.UserRole? = null
      var selfWorkAddress: JobAndPayQuery.SelfWorkAddress? = null
      var workAddresses: List<JobAndPayQuery.WorkAddress>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the same key appears twice, the later assignment overwrites the earlier one, so the
          // last value wins.
          0 -> currentTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentEmployment = CurrentEmployment.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> currentCompensationDetails = CurrentCompensationDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> currentManager = CurrentManager.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> userRole = UserRole.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> selfWorkAddress = SelfWorkAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array of WorkAddress objects, and nullable() is applied outside
          // it, so the whole list may be null but its elements may not be.
          6 -> workAddresses = WorkAddress.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every Employee field is nullable, so no missingField checks are needed and absent keys
      // simply stay null.
      return JobAndPayQuery.Employee(
        currentTitle = currentTitle,
        currentEmployment = currentEmployment,
        currentCompensationDetails = currentCompensationDetails,
        currentManager = currentManager,
        userRole = userRole,
        selfWorkAddress = selfWorkAddress,
        workAddresses = workAddresses
      )
    }

    /**
     * Writes all seven fields even when null, so a null title is emitted as an explicit null
     * rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobAndPayQuery.Employee) {
      writer.name("currentTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentTitle)
      writer.name("currentEmployment")
      CurrentEmployment.obj().nullable().toJson(writer, customScalarAdapters, value.currentEmployment)
      writer.name("currentCompensationDetails")
      CurrentCompensationDetails.obj().nullable().toJson(writer, customScalarAdapters, value.currentCompensationDetails)
      writer.name("currentManager")
      CurrentManager.obj().nullable().toJson(writer, customScalarAdapters, value.currentManager)
      writer.name("userRole")
      UserRole.obj().nullable().toJson(writer, customScalarAdapters, value.userRole)
      writer.name("selfWorkAddress")
      SelfWorkAddress.obj().nullable().toJson(writer, customScalarAdapters, value.selfWorkAddress)
      writer.name("workAddresses")
      WorkAddress.obj().list().nullable().toJson(writer, customScalarAdapters, value.workAddresses)
    }
  }

  object CurrentEmployment : Adapter<JobAndPayQuery.CurrentEmployment> {
    /**
     * Both fields are required, so a CurrentEmployment object lacking either key fails to parse.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "hiredAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobAndPayQuery.CurrentEmployment {
      var id: String? = null
      var hiredAt: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // hiredAt is read through whatever adapter is registered for the Date scalar, and the
          // result is typed as String.
          1 -> hiredAt = customScalarAdapters.responseAdapterFor<String>(Date.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return normally, so the elvis operator either yields the read value
      // or aborts the parse naming the missing key.
      return JobAndPayQuery.CurrentEmployment(
        id = id ?: missingField(reader, "id"),
        hiredAt = hiredAt ?: missingField(reader, "hiredAt")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobAndPayQuery.CurrentEmployment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hiredAt")
      // Uses the same Date scalar lookup as fromJson, so reading and writing stay symmetric.
      customScalarAdapters.responseAdapterFor<String>(Date.type).toJson(writer, customScalarAdapters, value.hiredAt)
    }
  }

  object CurrentCompensationDetails : Adapter<JobAndPayQuery.CurrentCompensationDetails> {
    /**
     * Only id is required here; currentCompensation and employeeType may be absent or null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "currentCompensation", "employeeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobAndPayQuery.CurrentCompensationDetails {
      var id: String? = null
      var currentCompensation: String? = null
      var employeeType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> currentCompensation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> employeeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"7"} produces id "7" with currentCompensation and employeeType null, while
      // {"employeeType":"x"} fails on the missing id.
      return JobAndPayQuery.CurrentCompensationDetails(
        id = id ?: missingField(reader, "id"),
        currentCompensation = currentCompensation,
        employeeType = employeeType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobAndPayQuery.CurrentCompensationDetails) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("currentCompensation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentCompensation)
      writer.name("employeeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employeeType)
    }
  }

  object CurrentManager : Adapter<JobAndPayQuery.CurrentManager> {
    /**
     * All three manager names are required, and each is read with the non-null StringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "fullName", "preferredFullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobAndPayQuery.CurrentManager {
      var id: String? = null
      var fullName: String? = null
      var preferredFullName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> preferredFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reports only the first missing field in the argument order id, fullName,
      // preferredFullName, because missingField stops evaluation.
      return JobAndPayQuery.CurrentManager(
        id = id ?: missingField(reader, "id"),
        fullName = fullName ?: missingField(reader, "fullName"),
        preferredFullName = preferredFullName ?: missingField(reader, "preferredFullName")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobAndPayQuery.CurrentManager) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("preferredFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)
    }
  }

  object UserRole : Adapter<JobAndPayQuery.UserRole> {
    val RESPONSE_NAMES: List<String> = listOf("company")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobAndPayQuery.UserRole {
      var company: JobAndPayQuery.Company? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Company is wrapped with obj() but not nullable(), because a company must be present
          // whenever a user role is present.
          0 -> company = Company.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A UserRole with no company key fails, even though the whole UserRole may be null at the
      // Employee level.
      return JobAndPayQuery.UserRole(
        company = company ?: missingField(reader, "company")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobAndPayQuery.UserRole) {
      writer.name("company")
      Company.obj().toJson(writer, customScalarAdapters, value.company)
    }
  }

  object Company : Adapter<JobAndPayQuery.Company> {
    /**
     * id and name are required, while ein is optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "ein")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobAndPayQuery.Company {
      var id: String? = null
      var name: String? = null
      var ein: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ein = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ein passes through as null when it is absent.
      return JobAndPayQuery.Company(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        ein = ein
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobAndPayQuery.Company) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("ein")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ein)
    }
  }

  object SelfWorkAddress : Adapter<JobAndPayQuery.SelfWorkAddress> {
    /**
     * All six address parts are optional, so an empty JSON object yields a SelfWorkAddress with
     * every field null.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobAndPayQuery.SelfWorkAddress {
      var city: String? = null
      var state: String? = null
      var street1: String? = null
      var street2: String? = null
      var zip: String? = null
      var phone: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField checks apply here, unlike WorkAddress, which requires effectiveDate.
      return JobAndPayQuery.SelfWorkAddress(
        city = city,
        state = state,
        street1 = street1,
        street2 = street2,
        zip = zip,
        phone = phone
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobAndPayQuery.SelfWorkAddress) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("street1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  object WorkAddress : Adapter<JobAndPayQuery.WorkAddress> {
    /**
     * Shares its first five names with SelfWorkAddress but ends with effectiveDate instead of
     * phone.
     */
    val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip", "effectiveDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JobAndPayQuery.WorkAddress {
      var city: String? = null
      var state: String? = null
      var street1: String? = null
      var street2: String? = null
      var zip: String? = null
      var effectiveDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // effectiveDate uses the ISO8601Date scalar adapter, not the Date adapter that hiredAt
          // uses, so the two date fields can be handled by different registered adapters.
          5 -> effectiveDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each element of workAddresses must carry an effectiveDate; one element without it fails
      // the whole list and therefore the Employee parse.
      return JobAndPayQuery.WorkAddress(
        city = city,
        state = state,
        street1 = street1,
        street2 = street2,
        zip = zip,
        effectiveDate = effectiveDate ?: missingField(reader, "effectiveDate")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JobAndPayQuery.WorkAddress) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("street1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("effectiveDate")
      // Writes effectiveDate through the same ISO8601Date adapter lookup used when reading,
      // keeping the round trip consistent.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.effectiveDate)
    }
  }
}
