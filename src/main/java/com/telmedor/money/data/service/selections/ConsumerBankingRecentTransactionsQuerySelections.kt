/*
 * Describes the fields one query reads for the most recent transactions of one account, plus
 * optional cache status, in the shape Apollo uses to parse the response and the normalized cache.
 * The path runs from consumerBankingCustomer to account, chosen by the accountId variable, then to
 * a page of transactions sized by pageSize. Each transaction carries shared fields and __typename,
 * and one of three inline fragments adds fields specific to ATM fee, general or check deposit
 * transactions. The queryAccountAsync variable both sets the account's async argument and decides
 * whether cacheMetadata is requested.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.BankingPartnerCacheMetadata
import com.telmedor.money.data.service.type.Base64Image
import com.telmedor.money.data.service.type.CheckImage
import com.telmedor.money.data.service.type.CheckImageType
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingTransaction
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLFloat
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.ImageWithDimensions
import com.telmedor.money.data.service.type.TransactionCategory
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.USDollars

object ConsumerBankingRecentTransactionsQuerySelections {
  /**
   * Applies only when __typename is AtmFeeTransaction; it repeats transactionId, which the base
   * list already selects, and GraphQL merges the two into one response key, so nothing extra is
   * read.
   */
  private val __onAtmFeeTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactionId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only the icon url is read; any size data the icon type offers is not requested.
   */
  private val __icon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * category itself is nullable on GeneralTransaction, but when present each of its fields,
   * including the icon url, is non-null.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = ImageWithDimensions.type.notNull()
    ).selections(__icon)
    .build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = TransactionCategoryName.type.notNull()
    ).build()
  )

  private val __onGeneralTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactionId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = TransactionCategory.type
    ).selections(__category)
    .build()
  )

  /**
   * Each check image arrives as Base64Image content together with its CheckImageType, both
   * non-null.
   */
  private val __checkImages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageContent",
      type = Base64Image.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageType",
      type = CheckImageType.type.notNull()
    ).build()
  )

  /**
   * checkImages is a non-null list of non-null images, and every other check detail is non-null
   * too, so any null here fails the transaction item; because list items are non-null, that null
   * then empties the nullable consumerBankingTransactions list.
   */
  private val __onCheckDepositTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "transactionId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "checkImages",
      type = CheckImage.type.notNull().list().notNull()
    ).selections(__checkImages)
    .build(),
    CompiledField.Builder(
      name = "checkNumber",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payerAccountNumberLast4",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payerInstitutionDescription",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "payerRoutingNumber",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename lets the parser decide which inline fragment applies, since each lists exactly one
   * possible type; a GeneralTransaction item, for example, gets these base fields plus category
   * and nothing from the ATM or check fragments. Only settledDate, voidedDate, availableDate and
   * runningAccountBalance may be null; every other base field is non-null.
   */
  private val __consumerBankingTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isCredit",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transactionStatus",
      type = TransactionStatusType.type.notNull()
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
      name = "settledDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "voidedDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "availableDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "runningAccountBalance",
      type = USDollars.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AtmFeeTransaction",
      possibleTypes = listOf("AtmFeeTransaction")
    ).selections(__onAtmFeeTransaction)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "GeneralTransaction",
      possibleTypes = listOf("GeneralTransaction")
    ).selections(__onGeneralTransaction)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CheckDepositTransaction",
      possibleTypes = listOf("CheckDepositTransaction")
    ).selections(__onCheckDepositTransaction)
    .build()
  )

  /**
   * isUpdating and lastUpdatedAt are both non-null, so when cacheMetadata is present the two
   * always come together.
   */
  private val __cacheMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isUpdating",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastUpdatedAt",
      type = ISO8601DateTime.type.notNull()
    ).build()
  )

  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingTransactions",
      type = ConsumerBankingTransaction.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(Account.__consumerBankingTransactions_pageSize)
      .value(CompiledVariable("pageSize"))
      .build()
    ))
    .selections(__consumerBankingTransactions)
    .build(),
    CompiledField.Builder(
      name = "cacheMetadata",
      type = BankingPartnerCacheMetadata.type
    ).condition(listOf(
      CompiledCondition(
        "queryAccountAsync",
        false
      )
    ))
    .selections(__cacheMetadata)
    .build()
  )

  /**
   * Both account arguments come from variables, so the same selection serves any account;
   * queryAccountAsync also drives the cacheMetadata condition one level down, so an async request
   * always carries that metadata, and a non-async one never does.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_async)
      .value(CompiledVariable("queryAccountAsync"))
      .build(),
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id)
      .value(CompiledVariable("accountId"))
      .build()
    ))
    .selections(__account)
    .build()
  )

  /**
   * consumerBankingCustomer and account are both nullable, so a user without a banking customer or
   * a matching account yields null there rather than an error.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer)
    .build()
  )
}
