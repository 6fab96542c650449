/*
 * Describes, in Apollo compiled-selection form, what a paycheck payment-info fragment reads: a
 * payment method type and a list of recipient accounts with six sub-fields each. The private
 * recipientAccounts list holds the nested fields, and __root attaches it under the
 * recipientAccounts field.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.EmployeePayTrackerPaymentMethodType
import com.telmedor.money.data.service.type.EmployeePayTrackerRecipientAccount
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.USDollars

public object EmployeePayTrackerPaycheckPaymentInfoSelections {
  /**
   * Must stay above __root, since object properties initialize top to bottom and __root reads this
   * list.
   */
  private val recipientAccounts: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "accountNumberLastFourDigits",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "amount",
          type = USDollars.type
      ).build(),
      CompiledField.Builder(
          name = "bankName",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "nickname",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "hasSelfServiceBankError",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * recipientAccounts is typed [EmployeePayTrackerRecipientAccount!]!: neither the list nor any
   * element may be null, though an empty list fits. Inside an element only amount is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "paymentMethodType",
          type = EmployeePayTrackerPaymentMethodType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "recipientAccounts",
          type =
              EmployeePayTrackerRecipientAccount.type.notNull().list().notNull()
      ).selections(recipientAccounts).build()
  )
}
