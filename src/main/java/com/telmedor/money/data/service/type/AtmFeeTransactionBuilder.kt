/*
 * Assembles an AtmFeeTransaction object as a string-keyed map for the Apollo data builder DSL.
 * Every setter writes into the single __fields map inherited from ObjectBuilder through per-field
 * aliases, and every getter reads the same key back with a cast. Three properties instead delegate
 * to BuilderProperty with a response adapter. build() wraps that map in AtmFeeTransactionMap, so
 * fields should be set before it is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.ConsumerBankingTransactionDisputableType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionStatusType_ResponseAdapter

@DataBuilderDsl
public class AtmFeeTransactionBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AtmFeeTransactionMap>(customScalarAdapters) {
  /**
   * Fixes the GraphQL type name at construction, so a map built without touching __typename still
   * carries "AtmFeeTransaction".
   */
  init {
    __typename = "AtmFeeTransaction"
  }

  /**
   * Each *Fields value here refers to the same __fields map and holds no separate storage, so only
   * the key string decides which field is read or written.
   */
  private val amountFields = __fields

  /**
   * Going through Number means an integral value stored under "amount", such as 5, comes back as
   * 5.0 instead of failing a Double cast; getValue throws NoSuchElementException if the key was
   * never set.
   */
  public fun getAmount(): Double = (amountFields.getValue("amount") as Number).toDouble()

  public fun setAmount(amount: Double) {
    amountFields["amount"] = amount
  }

  private val atmWithdrawalTransactionIdFields = __fields

  public fun getAtmWithdrawalTransactionId(): String = atmWithdrawalTransactionIdFields.getValue("atmWithdrawalTransactionId") as String

  public fun setAtmWithdrawalTransactionId(atmWithdrawalTransactionId: String) {
    atmWithdrawalTransactionIdFields["atmWithdrawalTransactionId"] = atmWithdrawalTransactionId
  }

  private val availableDateFields = __fields

  /**
   * The nullable return type does not make the field optional: getValue still throws when the key
   * is absent, and only an explicitly stored null yields null.
   */
  public fun getAvailableDate(): String? = availableDateFields.getValue("availableDate") as String?

  public fun setAvailableDate(availableDate: String?) {
    availableDateFields["availableDate"] = availableDate
  }

  private val createdDateFields = __fields

  public fun getCreatedDate(): String = createdDateFields.getValue("createdDate") as String

  public fun setCreatedDate(createdDate: String) {
    createdDateFields["createdDate"] = createdDate
  }

  private val descriptionFields = __fields

  public fun getDescription(): String = descriptionFields.getValue("description") as String

  public fun setDescription(description: String) {
    descriptionFields["description"] = description
  }

  public var disputable: ConsumerBankingTransactionDisputableType by BuilderProperty(
      ConsumerBankingTransactionDisputableType_ResponseAdapter)

  private val isCardTransactionFields = __fields

  public fun isCardTransaction(): Boolean = isCardTransactionFields.getValue("isCardTransaction") as Boolean

  public fun setCardTransaction(isCardTransaction: Boolean) {
    isCardTransactionFields["isCardTransaction"] = isCardTransaction
  }

  private val isCreditFields = __fields

  public fun isCredit(): Boolean = isCreditFields.getValue("isCredit") as Boolean

  public fun setCredit(isCredit: Boolean) {
    isCreditFields["isCredit"] = isCredit
  }

  private val masterIdFields = __fields

  public fun getMasterId(): String = masterIdFields.getValue("masterId") as String

  public fun setMasterId(masterId: String) {
    masterIdFields["masterId"] = masterId
  }

  /**
   * Values pass through the adapter registered for the USDollars custom scalar, wrapped with
   * nullable() so null is accepted.
   */
  public var runningAccountBalance: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable())

  private val settledDateFields = __fields

  public fun getSettledDate(): String? = settledDateFields.getValue("settledDate") as String?

  public fun setSettledDate(settledDate: String?) {
    settledDateFields["settledDate"] = settledDate
  }

  private val transactionIdFields = __fields

  public fun getTransactionId(): String = transactionIdFields.getValue("transactionId") as String

  public fun setTransactionId(transactionId: String) {
    transactionIdFields["transactionId"] = transactionId
  }

  public var transactionStatus: TransactionStatusType by BuilderProperty(
      TransactionStatusType_ResponseAdapter)

  private val voidedDateFields = __fields

  public fun getVoidedDate(): String? = voidedDateFields.getValue("voidedDate") as String?

  public fun setVoidedDate(voidedDate: String?) {
    voidedDateFields["voidedDate"] = voidedDate
  }

  /**
   * Passes __fields itself rather than a snapshot, and AtmFeeTransactionMap delegates to it, so
   * later writes through this builder's aliases show in the returned map.
   */
  override fun build(): AtmFeeTransactionMap = AtmFeeTransactionMap(__fields)
}
