/*
 * Collects one recipient account's values in the inherited __fields map and wraps them in an
 * EmployeePaycheckRecipientAccountMap. Plain properties read and write the map directly by
 * property name, while amount passes through the USDollars scalar adapter. __typename is written
 * during construction, before any configuration block runs.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

import java.io.IOException

@DataBuilderDsl
public class EmployeePaycheckRecipientAccountBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePaycheckRecipientAccountMap>(customScalarAdapters) {
  /**
   * Because this is a non-null map delegate, reading it before it is set throws, since the key is
   * absent.
   */
  public var accountNumberLastFourDigits: String by __fields

  /**
   * Converted through the adapter for the USDollars scalar and wrapped in nullable so that null is
   * accepted. Conversion in either direction can throw IOException.
   */
  @get:Throws(IOException::class)
  @set:Throws(IOException::class)
  public var amount: Double? by BuilderProperty(
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  public var bankName: String by __fields

  public var id: String by __fields

  public var nickname: String? by __fields

  init {
    __typename = "EmployeePaycheckRecipientAccount"
  }

  /**
   * Wraps the collected fields, including __typename, in the result type.
   */
  public override fun build(): EmployeePaycheckRecipientAccountMap =
      EmployeePaycheckRecipientAccountMap(__fields)
}
