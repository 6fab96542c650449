/*
 * Converts AtmFeeTransaction to and from a JSON object with Moshi, handing each field's value to a
 * per-type adapter fetched once from the supplied Moshi instance. fromJson accepts keys in any
 * order and matches them against the options table by index. It collects the values into local
 * variables and checks required fields only after the object closes, then builds the transaction.
 * toJson writes all eleven fields in a fixed order, passing nullable fields to their nullable
 * adapters as they are.
 */
package com.telmedor.money.banking.domain.entities.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AtmFeeTransactionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AtmFeeTransaction>() {
  /**
   * Index order here is the contract with the when branches in fromJson: selectName returns 0 for
   * transactionId through 10 for voidedDate, so inserting or reordering a name shifts every branch
   * after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId",
      "amount",
      "availableDate",
      "createdDate",
      "description",
      "disputable",
      "isCredit",
      "runningAccountBalance",
      "settledDate",
      "transactionStatus",
      "voidedDate")

  /**
   * Shared by transactionId, createdDate and description; the name argument is only the first
   * property it serves, not a key filter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "transactionId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "amount")

  /**
   * Serves availableDate, settledDate and voidedDate, each of which may be absent or null in the
   * JSON.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "availableDate")

  private val disputeTypeAdapter: JsonAdapter<DisputeType> =
      moshi.adapter<DisputeType>(DisputeType::class.java, emptySet(), "disputable")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isCredit")

  /**
   * javaObjectType requests the boxed Double, so a JSON null comes back as null instead of failing
   * as a primitive double would.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "runningAccountBalance")

  private val consumerBankingTransactionStatusAdapter:
      JsonAdapter<ConsumerBankingTransactionStatus> =
      moshi.adapter<ConsumerBankingTransactionStatus>(ConsumerBankingTransactionStatus::class.java,
      emptySet(), "transactionStatus")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AtmFeeTransaction").append(')')
    }

  /**
   * Missing keys and explicit nulls are told apart: a null for a required key throws
   * unexpectedNull at once inside the loop, while a key that never appears leaves its local null
   * and throws missingProperty only after endObject.
   */
  override fun fromJson(reader: JsonReader): AtmFeeTransaction {
    var transactionId: String? = null
    var amount: Double? = null
    var availableDate: String? = null
    var createdDate: String? = null
    var description: String? = null
    var disputable: DisputeType? = null
    var isCredit: Boolean? = null
    var runningAccountBalance: Double? = null
    var settledDate: String? = null
    var transactionStatus: ConsumerBankingTransactionStatus? = null
    var voidedDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"amount": 2.5, "foo": 1}, amount takes branch 1 and foo yields -1 and is skipped; a
      // repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
            "transactionId", reader)
        1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        // Optional fields take the adapter result directly, so a JSON null and an absent key both
        // leave the value null.
        2 -> availableDate = nullableStringAdapter.fromJson(reader)
        3 -> createdDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdDate",
            "createdDate", reader)
        4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        5 -> disputable = disputeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disputable",
            "disputable", reader)
        6 -> isCredit = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCredit",
            "isCredit", reader)
        7 -> runningAccountBalance = nullableDoubleAdapter.fromJson(reader)
        8 -> settledDate = nullableStringAdapter.fromJson(reader)
        9 -> transactionStatus = consumerBankingTransactionStatusAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("transactionStatus", "transactionStatus", reader)
        10 -> voidedDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, otherwise the next selectName would be positioned
          // on a value instead of a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so that any enclosing adapter resumes after this object.
    reader.endObject()
    return kotlinx.parcelize.parcelableCreator<AtmFeeTransaction>().run {
      AtmFeeTransaction(
        transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transactionId", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        availableDate = availableDate,
        createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdDate", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        disputable = disputable ?: throw Util.missingProperty("disputable", "disputable", reader),
        isCredit = isCredit ?: throw Util.missingProperty("isCredit", "isCredit", reader),
        runningAccountBalance = runningAccountBalance,
        settledDate = settledDate,
        transactionStatus = transactionStatus ?: throw Util.missingProperty("transactionStatus", "transactionStatus", reader),
        voidedDate = voidedDate
      )
    }
  }

  /**
   * Keys are written in the same order as options, though fromJson does not depend on that order.
   */
  override fun toJson(writer: JsonWriter, value_: AtmFeeTransaction?) {
    // A null transaction is rejected here; wrapping the adapter with nullSafe() is the way to emit
    // JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, value_.transactionId)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("availableDate")
    nullableStringAdapter.toJson(writer, value_.availableDate)
    writer.name("createdDate")
    stringAdapter.toJson(writer, value_.createdDate)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("disputable")
    disputeTypeAdapter.toJson(writer, value_.disputable)
    writer.name("isCredit")
    booleanAdapter.toJson(writer, value_.isCredit)
    writer.name("runningAccountBalance")
    nullableDoubleAdapter.toJson(writer, value_.runningAccountBalance)
    writer.name("settledDate")
    nullableStringAdapter.toJson(writer, value_.settledDate)
    writer.name("transactionStatus")
    consumerBankingTransactionStatusAdapter.toJson(writer, value_.transactionStatus)
    writer.name("voidedDate")
    nullableStringAdapter.toJson(writer, value_.voidedDate)
    writer.endObject()
  }
}
