/*
 * Converts the JSON response of PayTrackerDetailsQuery to and from its Kotlin model, with one
 * adapter object per nested level: Data holds a nullable employee, Employee holds a nullable
 * payTracker, and PayTracker holds a required paychecks summary plus an optional paycheckById.
 * Each fromJson walks its object's keys with selectName against RESPONSE_NAMES. It hands each
 * matched value to the next level's adapter, wrapped by obj() and, where null is allowed, by
 * nullable(), and builds the model once the loop ends. PaycheckById is read from a buffered object
 * so that two fragment adapters can reread it.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.PayTrackerDetailsQuery
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfoImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckPaymentInfoImpl_ResponseAdapter

// Response adapters used by PayTrackerDetailsQuery.
object PayTrackerDetailsQuery_ResponseAdapter {
  object Data : Adapter<PayTrackerDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PayTrackerDetailsQuery.Data {
      var employee: PayTrackerDetailsQuery.Employee? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so 0 means
        // "employee". Any result outside the list ends the loop, and employee stays null if the
        // key never appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing or null employee is accepted, so unlike the deeper levels there is no
      // missingField check here.
      return PayTrackerDetailsQuery.Data(
        employee = employee
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PayTrackerDetailsQuery.Data) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  object Employee : Adapter<PayTrackerDetailsQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("payTracker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PayTrackerDetailsQuery.Employee {
      var payTracker: PayTrackerDetailsQuery.PayTracker? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> payTracker = PayTracker.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PayTrackerDetailsQuery.Employee(
        payTracker = payTracker
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PayTrackerDetailsQuery.Employee) {
      writer.name("payTracker")
      PayTracker.obj().nullable().toJson(writer, customScalarAdapters,
          value.payTracker)
    }
  }

  object PayTracker : Adapter<PayTrackerDetailsQuery.PayTracker> {
    val RESPONSE_NAMES: List<String> = listOf("paychecks", "paycheckById")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PayTrackerDetailsQuery.PayTracker {
      var paychecks: PayTrackerDetailsQuery.Paychecks? = null
      var paycheckById: PayTrackerDetailsQuery.PaycheckById? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // paychecks has no nullable() wrapper, unlike paycheckById on the next branch, so the
          // adapter expects a JSON object here rather than null.
          0 -> paychecks = Paychecks.obj().fromJson(reader, customScalarAdapters)
          // obj(true) first reads the whole paycheck object into a buffer. This is what lets
          // PaycheckById.fromJson call reader.rewind() and read the same fields again.
          1 -> paycheckById = PaycheckById.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: {"paychecks":{"count":3}} yields PayTracker(Paychecks(3), null), while an object
      // without paychecks makes missingField throw.
      return PayTrackerDetailsQuery.PayTracker(
        paychecks = paychecks ?: missingField(reader, "paychecks"),
        paycheckById = paycheckById
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PayTrackerDetailsQuery.PayTracker) {
      writer.name("paychecks")
      Paychecks.obj().toJson(writer, customScalarAdapters, value.paychecks)
      writer.name("paycheckById")
      PaycheckById.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.paycheckById)
    }
  }

  /**
   * Reads a paycheck once for its __typename and then twice more, through the base-info and
   * payment-info fragment adapters, each of which takes its own fields from the same buffered
   * object.
   */
  object PaycheckById : Adapter<PayTrackerDetailsQuery.PaycheckById> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PayTrackerDetailsQuery.PaycheckById {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The __typename loop has already moved past the object's keys. Rewinding to the start lets
      // the fragment adapter see every field, which works only because the caller buffered the
      // object with obj(true).
      reader.rewind()
      val employeePayTrackerPaycheckBaseInfo =
          EmployeePayTrackerPaycheckBaseInfoImpl_ResponseAdapter.EmployeePayTrackerPaycheckBaseInfo.fromJson(reader,
          customScalarAdapters)
      // Rewound again because the base-info adapter consumed the object in turn.
      reader.rewind()
      val employeePayTrackerPaycheckPaymentInfo =
          EmployeePayTrackerPaycheckPaymentInfoImpl_ResponseAdapter.EmployeePayTrackerPaycheckPaymentInfo.fromJson(reader,
          customScalarAdapters)
      // Only __typename goes through missingField, so a paycheck object without it throws even
      // when the fragment fields were read.
      return PayTrackerDetailsQuery.PaycheckById(
        __typename = __typename ?: missingField(reader, "__typename"),
        employeePayTrackerPaycheckBaseInfo = employeePayTrackerPaycheckBaseInfo,
        employeePayTrackerPaycheckPaymentInfo = employeePayTrackerPaycheckPaymentInfo
      )
    }

    /**
     * Writes __typename and then lets each fragment adapter add its own keys into the same JSON
     * object, so the output is one flat object rather than nested ones.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PayTrackerDetailsQuery.PaycheckById) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EmployeePayTrackerPaycheckBaseInfoImpl_ResponseAdapter.EmployeePayTrackerPaycheckBaseInfo.toJson(writer,
          customScalarAdapters, value.employeePayTrackerPaycheckBaseInfo)
      EmployeePayTrackerPaycheckPaymentInfoImpl_ResponseAdapter.EmployeePayTrackerPaycheckPaymentInfo.toJson(writer,
          customScalarAdapters, value.employeePayTrackerPaycheckPaymentInfo)
    }
  }

  object Paychecks : Adapter<PayTrackerDetailsQuery.Paychecks> {
    val RESPONSE_NAMES: List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PayTrackerDetailsQuery.Paychecks {
      var count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // count is required: an empty object {} makes missingField throw rather than defaulting to
      // zero.
      return PayTrackerDetailsQuery.Paychecks(
        count = count ?: missingField(reader, "count")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PayTrackerDetailsQuery.Paychecks) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
