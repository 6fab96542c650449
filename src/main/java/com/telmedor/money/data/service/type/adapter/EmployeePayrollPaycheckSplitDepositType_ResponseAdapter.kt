/*
 * Reads the paycheck split deposit type from a JSON string through safeValueOf and writes it back
 * as the enum's rawValue string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeePayrollPaycheckSplitDepositType

object EmployeePayrollPaycheckSplitDepositType_ResponseAdapter : Adapter<EmployeePayrollPaycheckSplitDepositType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayrollPaycheckSplitDepositType {
    // The !! turns a null string into a NullPointerException rather than a null result.
    val rawValue = reader.nextString()!!
    return EmployeePayrollPaycheckSplitDepositType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeePayrollPaycheckSplitDepositType,
  ) {
    // Only the value is written here, not a name.
    writer.value(value.rawValue)
  }
}
