/*
 * Sets out the fields read for an ATM fee transaction: amount, the linked ATM withdrawal's ID,
 * several dates, description, dispute type, credit flag, status and a running balance. The Apollo
 * runtime uses this list to learn each field's scalar or enum type and whether it may be null.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLFloat
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.USDollars

/**
 * createdDate is required, but availableDate, settledDate and voidedDate are nullable, so a
 * response can carry a created date with none of the other three set.
 */
public object AtmFeeTransactionDetailSelections {
  /**
   * amount is declared as GraphQLFloat while runningAccountBalance uses the USDollars scalar and
   * is nullable, so these two money values do not share a declared type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "atmWithdrawalTransactionId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availableDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "disputable",
      type = ConsumerBankingTransactionDisputableType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isCredit",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "settledDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "transactionId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionStatus",
      type = TransactionStatusType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "voidedDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "runningAccountBalance",
      type = USDollars.type
    ).build()
  )
}
