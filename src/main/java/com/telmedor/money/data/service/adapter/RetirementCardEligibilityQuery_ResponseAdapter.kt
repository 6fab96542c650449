/*
 * Converts the JSON response of RetirementCardEligibilityQuery to and from its Kotlin model, using
 * one adapter object per nested level. Data reads employee, Employee reads retirementInfo, and
 * RetirementInfo branches out to plan, participant and user. Each fromJson collects the known keys
 * into local variables inside a loop and builds the model once the loop ends. Each toJson writes
 * the same keys in list order. Container levels may be null, but every leaf value is required.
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
import com.telmedor.money.data.service.RetirementCardEligibilityQuery
import com.telmedor.money.data.service.type.RetirementParticipantState
import com.telmedor.money.data.service.type.RetirementPlanState
import com.telmedor.money.data.service.type.adapter.RetirementParticipantState_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.RetirementPlanState_ResponseAdapter

object RetirementCardEligibilityQuery_ResponseAdapter {
  object Data : Adapter<RetirementCardEligibilityQuery.Data> {
    /**
     * Positions in this list are the indices that selectName returns and that the when branches
     * below match. Adding a field therefore means appending its name and adding a branch for that
     * index.
     */
    val RESPONSE_NAMES: List<String> = listOf("employee")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RetirementCardEligibilityQuery.Data {
      var _employee: RetirementCardEligibilityQuery.Employee? = null

      // Keys may arrive in any order. Each selected key assigns its variable, and a repeated key
      // overwrites the earlier value. Any result that no branch handles ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Employee adapter for a nested JSON object, and nullable() accepts a
          // JSON null. employee therefore stays null both when the key is absent and when its
          // value is null.
          0 -> _employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RetirementCardEligibilityQuery.Data(
        employee = _employee
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RetirementCardEligibilityQuery.Data
    ) {
      // The key is always written, even when employee is null; in that case the nullable wrapper
      // emits a JSON null.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  object Employee : Adapter<RetirementCardEligibilityQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("retirementInfo")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RetirementCardEligibilityQuery.Employee {
      var _retirementInfo: RetirementCardEligibilityQuery.RetirementInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _retirementInfo = RetirementInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetirementCardEligibilityQuery.Employee(
        retirementInfo = _retirementInfo
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RetirementCardEligibilityQuery.Employee
    ) {
      writer.name("retirementInfo")
      RetirementInfo.obj().nullable().toJson(writer, customScalarAdapters, value.retirementInfo)
    }
  }

  object RetirementInfo : Adapter<RetirementCardEligibilityQuery.RetirementInfo> {
    /**
     * Index 0 is plan, 1 is participant and 2 is user, and the when branches below use these same
     * numbers.
     */
    val RESPONSE_NAMES: List<String> = listOf("plan", "participant", "user")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RetirementCardEligibilityQuery.RetirementInfo {
      var _plan: RetirementCardEligibilityQuery.Plan? = null
      var _participant: RetirementCardEligibilityQuery.Participant? = null
      var _user: RetirementCardEligibilityQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _plan = Plan.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _participant = Participant.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _user = User.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RetirementCardEligibilityQuery.RetirementInfo(
        plan = _plan,
        participant = _participant,
        user = _user
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RetirementCardEligibilityQuery.RetirementInfo
    ) {
      // Writes all three keys in the same order as RESPONSE_NAMES, and each of them may be null.
      writer.name("plan")
      Plan.obj().nullable().toJson(writer, customScalarAdapters,
          value.plan)
      writer.name("participant")
      Participant.obj().nullable().toJson(writer, customScalarAdapters, value.participant)
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Plan : Adapter<RetirementCardEligibilityQuery.Plan> {
    val RESPONSE_NAMES: List<String> = listOf("state")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RetirementCardEligibilityQuery.Plan {
      var _state: RetirementPlanState? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum is decoded directly by RetirementPlanState_ResponseAdapter, with no obj() or
          // nullable() wrapper, unlike the object fields in RetirementInfo.
          0 -> _state = RetirementPlanState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // state is required. If no state key was read, _state is still null and missingField(reader,
      // "state") is used instead, so a Plan is never built with a null state.
      return RetirementCardEligibilityQuery.Plan(
        state = _state ?: missingField(reader, "state")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RetirementCardEligibilityQuery.Plan
    ) {
      writer.name("state")
      RetirementPlanState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }

  object Participant : Adapter<RetirementCardEligibilityQuery.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("state")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RetirementCardEligibilityQuery.Participant {
      var _state: RetirementParticipantState? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _state = RetirementParticipantState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Participant follows the same rule as Plan: without a state key it goes to missingField
      // instead of being built.
      return RetirementCardEligibilityQuery.Participant(
        state = _state ?: missingField(reader, "state")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RetirementCardEligibilityQuery.Participant
    ) {
      writer.name("state")
      RetirementParticipantState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }

  object User : Adapter<RetirementCardEligibilityQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("claimed")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RetirementCardEligibilityQuery.User {
      var _claimed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // claimed is a plain JSON boolean read by BooleanAdapter. For example, {"claimed":
          // false} yields claimed = false, and that value is kept because only a null _claimed
          // falls through to missingField.
          0 -> _claimed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetirementCardEligibilityQuery.User(
        claimed = _claimed ?: missingField(reader, "claimed")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RetirementCardEligibilityQuery.User
    ) {
      writer.name("claimed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.claimed)
    }
  }
}
