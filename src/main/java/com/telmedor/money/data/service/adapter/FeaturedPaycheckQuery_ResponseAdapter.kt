/*
 * Turns the featured-paycheck query's JSON response into FeaturedPaycheckQuery values and back. It
 * walks a chain of nullable objects from Data through Employee and PayTracker down to
 * FeaturedPaycheck. Each adapter reads its keys with a selectName loop and writes them back in the
 * same order. FeaturedPaycheck reads __typename, then rewinds the buffered object so the
 * EmployeePayTrackerPaycheckBaseInfo fragment adapter can read it again, so the wrapper and the
 * fragment come from one JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.FeaturedPaycheckQuery
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfo
import com.telmedor.money.data.service.fragment.EmployeePayTrackerPaycheckBaseInfoImpl_ResponseAdapter

object FeaturedPaycheckQuery_ResponseAdapter {

  object Data : Adapter<FeaturedPaycheckQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "employee"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): FeaturedPaycheckQuery.Data {
      var employee: FeaturedPaycheckQuery.Employee? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null for employee into null instead of failing; an absent key
          // also leaves it null, since no missingField check follows.
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeaturedPaycheckQuery.Data(
        employee = employee
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeaturedPaycheckQuery.Data,
    ) {
      writer.name("employee")
      // Writes a JSON null when value.employee is null, matching what fromJson accepts.
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  object Employee : Adapter<FeaturedPaycheckQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf(
      "payTracker"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): FeaturedPaycheckQuery.Employee {
      var payTracker: FeaturedPaycheckQuery.PayTracker? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same nullable handling one level down: a missing or null payTracker yields an
          // Employee whose payTracker is null.
          0 -> payTracker = PayTracker.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeaturedPaycheckQuery.Employee(
        payTracker = payTracker
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeaturedPaycheckQuery.Employee,
    ) {
      writer.name("payTracker")
      PayTracker.obj().nullable().toJson(writer, customScalarAdapters, value.payTracker)
    }
  }

  object FeaturedPaycheck : Adapter<FeaturedPaycheckQuery.FeaturedPaycheck> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): FeaturedPaycheckQuery.FeaturedPaycheck {
      // Only __typename is checked with missingField; the fragment value is always set by the
      // fragment adapter after the rewind.
      var __typename: String? = null
      var employeePayTrackerPaycheckBaseInfo: EmployeePayTrackerPaycheckBaseInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object. This relies on PayTracker wrapping this
      // adapter with obj(true), which buffers the object so it can be read a second time.
      reader.rewind()
      // The fragment adapter reads the fields it needs from the same object, starting from its
      // first key.
      employeePayTrackerPaycheckBaseInfo =
          EmployeePayTrackerPaycheckBaseInfoImpl_ResponseAdapter.EmployeePayTrackerPaycheckBaseInfo.fromJson(reader, customScalarAdapters)

      return FeaturedPaycheckQuery.FeaturedPaycheck(
        __typename = __typename ?: missingField(reader, "__typename"),
        employeePayTrackerPaycheckBaseInfo = employeePayTrackerPaycheckBaseInfo
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeaturedPaycheckQuery.FeaturedPaycheck,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object right after __typename, with
      // no name or braces of its own, mirroring the single-object read.
      EmployeePayTrackerPaycheckBaseInfoImpl_ResponseAdapter.EmployeePayTrackerPaycheckBaseInfo.toJson(writer, customScalarAdapters, value.employeePayTrackerPaycheckBaseInfo)
    }
  }

  object PayTracker : Adapter<FeaturedPaycheckQuery.PayTracker> {
    val RESPONSE_NAMES: List<String> = listOf(
      "featuredPaycheck"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): FeaturedPaycheckQuery.PayTracker {
      var featuredPaycheck: FeaturedPaycheckQuery.FeaturedPaycheck? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which FeaturedPaycheck.fromJson needs for its
          // rewind; nullable() maps a JSON null to a null featuredPaycheck.
          0 -> featuredPaycheck =
              FeaturedPaycheck.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeaturedPaycheckQuery.PayTracker(
        featuredPaycheck = featuredPaycheck
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FeaturedPaycheckQuery.PayTracker,
    ) {
      writer.name("featuredPaycheck")
      FeaturedPaycheck.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.featuredPaycheck)
    }
  }
}
