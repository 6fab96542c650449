/*
 * Describes, as nested lists of Apollo compiled selections, the fields a single-expense query asks
 * for: a root expense field looked up by the id variable, its scalar fields, and four nested
 * objects (category, receipt, rate data and vendor). Each nested object's list is built first and
 * handed to its parent through selections(), so __root is the entry point and the private lists
 * are reachable only through it. The Apollo runtime can walk this tree against a response or the
 * normalized cache. A type without notNull() marks a field that may come back as null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CurrencyCode
import com.telmedor.money.data.service.type.ExpenseCategory
import com.telmedor.money.data.service.type.ExpenseVendor
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.OneTimeReimbursement
import com.telmedor.money.data.service.type.OneTimeReimbursementRate
import com.telmedor.money.data.service.type.OneTimeReimbursementReceipt
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.USDollars

/**
 * Silences IDE inspections that the double-underscore property names and explicit list types would
 * otherwise raise.
 */
@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "PropertyName",
  "EnumEntryName"
)
object SingleExpenseQuerySelections {
  /**
   * Declared above __expense because object properties initialize top to bottom, so a list must
   * exist before the field that nests it is built.
   */
  private val __category: List<CompiledSelection> = listOf(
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
   * The receipt itself is nullable in __expense, but when it is present all four of its fields,
   * including url and contentType, are declared non-null.
   */
  private val __receipt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Every field here, including amount and the rate base and conversion amounts, is typed as a
   * non-null GraphQLString rather than the USDollars scalar used for the expense amount.
   */
  private val __rateData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "categoryRateUuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateBaseKind",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateBaseAmount",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rateConversionAmount",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __vendor: List<CompiledSelection> = listOf(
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
   * Nullable here are purchaseDate, statusReason, checkDate, approvedBy, currency, receipt,
   * rateData and vendor; every other field carries notNull(). Only category, receipt, rateData and
   * vendor attach sub-selections, and the remaining fields are leaves.
   */
  private val __expense: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "employeeName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "purchaseDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = OneTimeReimbursementStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "statusReason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isPaid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "checkDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "approvedBy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = ExpenseCategory.type.notNull()
    ).selections(__category).build(),
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyCode.type
    ).build(),
    CompiledField.Builder(
      name = "receipt",
      type = OneTimeReimbursementReceipt.type
    ).selections(__receipt).build(),
    CompiledField.Builder(
      name = "rateData",
      type = OneTimeReimbursementRate.type
    ).selections(__rateData).build(),
    CompiledField.Builder(
      name = "vendor",
      type = ExpenseVendor.type
    ).selections(__vendor).build()
  )

  /**
   * The single public entry. Its argument, described by Query.__expense_id, takes its value from
   * the operation variable named id at execution time. The field itself has no notNull(), so the
   * expense may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expense",
      type = OneTimeReimbursement.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__expense_id).value(CompiledVariable("id")).build()
    )).selections(__expense).build()
  )
}
