/*
 * Describes the fields fetched under the root employee field for its payment methods: each
 * method's id and a nested paymentAccount with five non-null string or ID fields. Child lists are
 * declared before the parents that embed them through selections(), because object properties
 * initialise in declaration order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PaymentAccount
import com.telmedor.money.data.service.type.PaymentMethod

object EmployeePaymentMethodsQuerySelections {
  private val __paymentAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accountNumberHidden",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "routingNumber",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * paymentAccount has no notNull, so a method may come back with a null account and none of its
   * five fields.
   */
  private val __paymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentAccount",
      type = PaymentAccount.type
    ).selections(__paymentAccount)
    .build()
  )

  /**
   * notNull().list().notNull() makes both the items and the list non-null, so the list holds no
   * null methods, though it may be empty.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethods",
      type = PaymentMethod.type.notNull().list().notNull()
    ).selections(__paymentMethods)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee)
    .build()
  )
}
