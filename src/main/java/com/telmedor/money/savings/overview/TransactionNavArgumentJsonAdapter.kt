/*
 * Converts TransactionNavArgument to and from a JSON object with three keys, handing each nested
 * transaction to an adapter obtained from the supplied Moshi at construction. Reading fills local
 * variables in whatever order the keys arrive and builds the result once the object ends. Writing
 * emits all three keys in a fixed order.
 */
package com.telmedor.money.savings.overview

import com.telmedor.money.banking.domain.entities.transactions.AtmFeeTransaction
import com.telmedor.money.banking.domain.entities.transactions.CheckDepositTransaction
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TransactionNavArgumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionNavArgument>() {
  /**
   * The position of each name here is the index selectName returns, so the 0, 1 and 2 branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("atmFeeTransaction",
      "checkDepositTransaction", "generalTransaction")

  private val nullableAtmFeeTransactionAdapter: JsonAdapter<AtmFeeTransaction?> =
      moshi.adapter(AtmFeeTransaction::class.java, emptySet(), "atmFeeTransaction")

  private val nullableCheckDepositTransactionAdapter: JsonAdapter<CheckDepositTransaction?> =
      moshi.adapter(CheckDepositTransaction::class.java, emptySet(), "checkDepositTransaction")

  private val nullableGeneralTransactionAdapter: JsonAdapter<GeneralTransaction?> =
      moshi.adapter(GeneralTransaction::class.java, emptySet(), "generalTransaction")

  /**
   * The capacity 44 is the exact length of the result: 21 for the prefix, 22 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TransactionNavArgument").append(')') 
  }

  override fun fromJson(reader: JsonReader): TransactionNavArgument {
    var atmFeeTransaction: AtmFeeTransaction? = null
    var checkDepositTransaction: CheckDepositTransaction? = null
    var generalTransaction: GeneralTransaction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, and a key that never appears leaves
      // its field null.
      when (reader.selectName(options)) {
        0 -> atmFeeTransaction = nullableAtmFeeTransactionAdapter.fromJson(reader)
        1 -> checkDepositTransaction = nullableCheckDepositTransactionAdapter.fromJson(reader)
        2 -> generalTransaction = nullableGeneralTransactionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionNavArgument(
        atmFeeTransaction = atmFeeTransaction,
        checkDepositTransaction = checkDepositTransaction,
        generalTransaction = generalTransaction,
    )
  }

  /**
   * Only a non-null TransactionNavArgument can be written; null fields inside it are passed on to
   * the nested adapters.
   */
  override fun toJson(writer: JsonWriter, value_: TransactionNavArgument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("atmFeeTransaction")
    nullableAtmFeeTransactionAdapter.toJson(writer, value_.atmFeeTransaction)
    writer.name("checkDepositTransaction")
    nullableCheckDepositTransactionAdapter.toJson(writer, value_.checkDepositTransaction)
    writer.name("generalTransaction")
    nullableGeneralTransactionAdapter.toJson(writer, value_.generalTransaction)
    writer.endObject()
  }
}
