/*
 * Describes, as a tree of Apollo CompiledSelection lists, the shape of a GraphQL query that reads
 * the consumer banking customer, with its verified and pending external accounts, plus the
 * employee id. Each CompiledField names a response field and its GraphQL type. A field of object
 * type points through selections() to the list that holds its child fields, so the tree is walked
 * from __root downward. Only __root is public, and each private list is reached through it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PendingConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidLinkToken
import com.telmedor.money.data.service.type.PlaidVerificationType

public object CashReserveExternalAccountsQuerySelections {
  /**
   * Every field here is wrapped in notNull(), so each verified account is declared to always carry
   * all six values.
   */
  private val __verifiedExternalAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bankName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CoreproExternalAccountType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ConsumerBankingExternalAccountStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This list must stay above __pendingExternalAccounts. Properties of an object initialize top to
   * bottom, so a child list placed below the parent that passes it to selections() would reach
   * that parent as null.
   */
  private val __plaidLinkToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each pending account nests the link token object, whose single field comes from
   * __plaidLinkToken. verificationStatus is the only field here without notNull(), so it is the
   * one value allowed to be null.
   */
  private val __pendingExternalAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidAccountId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidPublicToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidPublicTokenExpiration",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidVerificationType",
      type = PlaidVerificationType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type.notNull()
    ).selections(__plaidLinkToken).build(),
    CompiledField.Builder(
      name = "verificationStatus",
      type = PendingExternalAccountVerificationStatus.type
    ).build()
  )

  /**
   * Type wrappers read inside out. verifiedExternalAccounts is notNull().list(): the list itself
   * may be null, but its items may not. pendingExternalAccounts adds an outer notNull(), so that
   * list is always present, though it may be empty.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canAddExternalAccount",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "verifiedExternalAccounts",
      type = ConsumerBankingExternalAccount.type.notNull().list()
    ).selections(__verifiedExternalAccounts).build(),
    CompiledField.Builder(
      name = "pendingExternalAccounts",
      type =
          PendingConsumerBankingExternalAccount.type.notNull().list().notNull()
    ).selections(__pendingExternalAccounts).build()
  )

  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Entry point of the tree. Both top-level fields are nullable, so either object can be absent
   * while the other is present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build()
  )
}
