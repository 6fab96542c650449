/*
 * Maps the FpStatusQuery response tree between JSON and Kotlin objects, with one adapter object
 * for each JSON object level. Each adapter reads its own keys and delegates nested objects to the
 * adapter for the level below. Parsing runs top-down from Data through Savings and
 * OnboardingStatus to SpendingOnboardingApplication, with Employee as a second branch beside
 * Savings. Whether a link may be null is fixed per field: nested objects read through nullable()
 * accept a JSON null and come back as null, while the scalars and the onboardingStatus link are
 * required and raise missingField when absent. Writers emit every field in RESPONSE_NAMES order
 * and write null for empty optional links.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.FpStatusQuery

@Suppress("unused_variable", "unused_expression", "UNUSED_EXPRESSION", "DEPRECATION", "DEPRECATED_SYMBOL_WITH_MESSAGE")
object FpStatusQuery_ResponseAdapter {
  object Data : Adapter<FpStatusQuery.Data> {
    /**
     * Index 0 maps to employee and 1 to savings in the when below; reordering this list without
     * changing the branches would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("employee", "savings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FpStatusQuery.Data {
      var employee: FpStatusQuery.Employee? = null
      var savings: FpStatusQuery.Savings? = null
      // Key order in the input does not matter: {"savings":…,"employee":…} matches index 1 and
      // then 0 and fills both variables the same way.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> employee = FpStatusQuery_ResponseAdapter.Employee.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          1 -> savings = FpStatusQuery_ResponseAdapter.Savings.obj()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no presence check because both links are optional, so a body of {} yields
      // Data(employee = null, savings = null).
      return FpStatusQuery.Data(
        employee = employee,
        savings = savings
      )
    }

    override fun
        toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: FpStatusQuery.Data) {
      // Both keys are always written; nullable() emits a JSON null when the property is null.
      writer.name("employee")
      FpStatusQuery_ResponseAdapter.Employee.obj()
          .nullable().toJson(writer, customScalarAdapters, value.employee)
      writer.name("savings")
      FpStatusQuery_ResponseAdapter.Savings.obj().nullable().toJson(writer,
          customScalarAdapters, value.savings)
    }
  }

  object Employee : Adapter<FpStatusQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("isPaidByCheck")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FpStatusQuery.Employee {
      var isPaidByCheck: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isPaidByCheck = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent isPaidByCheck key throws through missingField instead of defaulting to false.
      return FpStatusQuery.Employee(
        isPaidByCheck = if (isPaidByCheck == null) {
          missingField(reader, "isPaidByCheck")
        } else isPaidByCheck
      )
    }

    override fun
        toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FpStatusQuery.Employee
    ) {
      writer.name("isPaidByCheck")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaidByCheck)
    }
  }

  object OnboardingStatus : Adapter<FpStatusQuery.OnboardingStatus> {
    val RESPONSE_NAMES: List<String> = listOf("spendingOnboardingApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FpStatusQuery.OnboardingStatus {
      var spendingOnboardingApplication: FpStatusQuery.SpendingOnboardingApplication? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> spendingOnboardingApplication = FpStatusQuery_ResponseAdapter.SpendingOnboardingApplication
              .obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent key and an explicit JSON null both leave spendingOnboardingApplication null, so
      // the result does not tell the two cases apart.
      return FpStatusQuery.OnboardingStatus(
        spendingOnboardingApplication = spendingOnboardingApplication
      )
    }

    override fun
        toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FpStatusQuery.OnboardingStatus
    ) {
      writer.name("spendingOnboardingApplication")
      FpStatusQuery_ResponseAdapter.SpendingOnboardingApplication.obj()
          .nullable().toJson(writer, customScalarAdapters, value.spendingOnboardingApplication)
    }
  }

  object Savings : Adapter<FpStatusQuery.Savings> {
    val RESPONSE_NAMES: List<String> = listOf("onboardingStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FpStatusQuery.Savings {
      var onboardingStatus: FpStatusQuery.OnboardingStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the links in Data, this one is read without nullable(), so a JSON null here is
          // not turned into a null onboardingStatus; the check below also rejects an absent key.
          0 -> onboardingStatus = FpStatusQuery_ResponseAdapter.OnboardingStatus
              .obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FpStatusQuery.Savings(
        onboardingStatus = if (onboardingStatus == null) {
          missingField(reader, "onboardingStatus")
        } else onboardingStatus
      )
    }

    override fun
        toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FpStatusQuery.Savings
    ) {
      writer.name("onboardingStatus")
      // This link is also written without nullable(), matching the non-null onboardingStatus that
      // the reader guarantees.
      FpStatusQuery_ResponseAdapter.OnboardingStatus.obj().toJson(writer,
          customScalarAdapters, value.onboardingStatus)
    }
  }

  object SpendingOnboardingApplication : Adapter<FpStatusQuery.SpendingOnboardingApplication> {
    val RESPONSE_NAMES: List<String> = listOf("tosAccepted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FpStatusQuery.SpendingOnboardingApplication {
      var tosAccepted: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tosAccepted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // tosAccepted is required; for example, {} at this level reaches missingField with the name
      // tosAccepted and throws.
      return FpStatusQuery.SpendingOnboardingApplication(
        tosAccepted = if (tosAccepted == null) {
          missingField(reader, "tosAccepted")
        } else tosAccepted
      )
    }

    override fun
        toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FpStatusQuery.SpendingOnboardingApplication
    ) {
      writer.name("tosAccepted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.tosAccepted)
    }
  }
}
