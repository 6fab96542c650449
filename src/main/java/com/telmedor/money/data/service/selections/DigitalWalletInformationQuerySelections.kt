/*
 * Builds the selection tree for a query that reads one debit account's card and that card's
 * digital wallet tokens. The path runs from __root to consumerBankingCustomer, then to the account
 * chosen by the debitAccountId variable. Only when that account is a DebitAccount does it continue
 * to the card's id, last four digits and token references. Each nested list is declared before the
 * list that uses it, because object properties initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.DigitalWalletToken
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.apollographql.apollo.api.CompiledFragment

object DigitalWalletInformationQuerySelections {
  private val __digitalWalletTokens: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenReferenceId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * cardNumberLast4 may be null, and digitalWalletTokens is a nullable list of non-null tokens, so
   * "no tokens" can arrive either as null or as an empty list.
   */
  private val __card: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cardNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "digitalWalletTokens",
      type = DigitalWalletToken.type.notNull().list()
    )
    .selections(
      selections = __digitalWalletTokens
    )
    .build()
  )

  /**
   * Inside the DebitAccount branch the card is declared non-null, so a debit account without a
   * card does not fit this shape.
   */
  private val __onDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "card",
      type = DebitCard.type.notNull()
    )
    .selections(
      selections = __card
    )
    .build()
  )

  /**
   * If the account's __typename is anything other than DebitAccount, the fragment does not match
   * and only __typename is read, so an account of any other type yields no card data.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DebitAccount",
      possibleTypes = listOf("DebitAccount")
    )
    .selections(
      selections = __onDebitAccount
    )
    .build()
  )

  /**
   * The account field's id argument takes the variable debitAccountId, so the variables map must
   * use that name.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(
          ConsumerBankingCustomer.__account_id
        )
        .value(CompiledVariable("debitAccountId"))
        .build()
      )
    )
    .selections(
      selections = __account
    )
    .build()
  )

  /**
   * consumerBankingCustomer is nullable and takes no arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    )
    .selections(
      selections = __consumerBankingCustomer
    )
    .build()
  )
}
