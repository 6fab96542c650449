/*
 * Describes, for the Apollo runtime, the response shape of the addEmployeePaymentMethod mutation
 * as a tree of compiled fields. The tree runs from the root field down through employee,
 * paymentMethods and paymentAccount, with a separate errors branch. Each private list is the child
 * selection set of one level, and the level above picks it up through selections(). Only __root is
 * public, so callers reach the whole tree through it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.AddEmployeePaymentMethodPayload
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.PaymentAccount
import com.telmedor.money.data.service.type.PaymentMethod
import com.telmedor.money.data.service.type.UserError

/**
 * Holds no mutable state, so the lists are built once when the object is first touched. Kotlin
 * runs object initializers from top to bottom, so each list must be declared before the list that
 * uses it. If an inner list were moved below its user, the user would read a field that has not
 * been set yet.
 */
public object AddEmployeePaymentMethodMutationSelections {
  /**
   * Scalar leaves of a nullable PaymentAccount; all five are non-null strings or IDs when the
   * account itself is present.
   */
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
   * id is required, but paymentAccount may be null, and then none of the account's fields are
   * read.
   */
  private val __paymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentAccount",
      type = PaymentAccount.type
    ).selections(__paymentAccount).build()
  )

  /**
   * Typed [PaymentMethod!]!: neither the list nor any of its items may be null, though the list
   * may be empty.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethods",
      type = PaymentMethod.type.notNull().list().notNull()
    ).selections(__paymentMethods).build()
  )

  /**
   * Typed by its parent as [UserError!], so the list itself may be null, but every entry present
   * has a non-null argument and message.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "argument",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both branches are nullable, so a response may carry an employee, errors, both or neither.
   */
  private val __addEmployeePaymentMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build(),
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(__errors).build()
  )

  /**
   * Binds the field's input argument to the operation variable named input, so the value comes
   * from the variables at execution time rather than a literal. The payload itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addEmployeePaymentMethod",
      type = AddEmployeePaymentMethodPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__addEmployeePaymentMethod_input).value(CompiledVariable("input")).build()
    )).selections(__addEmployeePaymentMethod).build()
  )
}
