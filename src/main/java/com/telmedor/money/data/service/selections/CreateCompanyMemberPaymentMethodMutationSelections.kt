/*
 * Describes the response shape of the mutation that adds a payment method for a company member.
 * The public __root passes the input variable to the non-null createCompanyMemberPaymentMethod
 * field. That field returns a possibly null member with its payment methods, plus a required list
 * of user errors. The private lists are declared leaf first, because each one is read while the
 * list after it is initialized.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.UserErrorFieldsSelections
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CreateCompanyMemberPaymentMethodPayload
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.PaymentAccount
import com.telmedor.money.data.service.type.PaymentMethod
import com.telmedor.money.data.service.type.UserError

public object CreateCompanyMemberPaymentMethodMutationSelections {
  private val __paymentAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each payment method gives its id, its last four digits and an optional payment account, whose
   * id and name come from __paymentAccount.
   */
  private val __paymentMethods: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLastFourDigits",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentAccount",
      type = PaymentAccount.type
    ).selections(__paymentAccount).build()
  )

  /**
   * paymentMethods is [PaymentMethod!]!, so both the list and every element are required, and a
   * member without methods yields an empty list.
   */
  private val __companyMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentMethods",
      type = PaymentMethod.type.notNull().list().notNull()
    ).selections(__paymentMethods).build()
  )

  /**
   * Error items select __typename and spread the shared UserErrorFieldsSelections fragment. That
   * fragment applies only when the typename is UserError.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    ).selections(UserErrorFieldsSelections.__root).build()
  )

  /**
   * companyMember is nullable, while errors is a required list of required items. Callers have to
   * handle a null member.
   */
  private val __createCompanyMemberPaymentMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "companyMember",
      type = CompanyMember.type
    ).selections(__companyMember).build(),
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list().notNull()
    ).selections(__errors).build()
  )

  /**
   * This field is non-null and has no alias, so the result is keyed by
   * createCompanyMemberPaymentMethod itself.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCompanyMemberPaymentMethod",
      type = CreateCompanyMemberPaymentMethodPayload.type.notNull()
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__createCompanyMemberPaymentMethod_input)
          .value(CompiledVariable("input")).build()
      ))
      .selections(__createCompanyMemberPaymentMethod).build()
  )
}
