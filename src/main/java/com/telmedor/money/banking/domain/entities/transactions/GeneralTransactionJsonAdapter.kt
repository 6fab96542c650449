/*
 * Converts a GeneralTransaction to and from a JSON object with Moshi. fromJson matches each key
 * against the fixed name table and decodes its value with a delegate adapter fetched from the
 * Moshi instance at construction. Each decoded value is held in a local until the object closes,
 * and only then is the transaction built, so key order in the input does not matter. toJson writes
 * the same twelve keys in table order. Required fields fail with a JsonDataException both on an
 * explicit JSON null and when the key never appears.
 */
package com.telmedor.money.banking.domain.entities.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeneralTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralTransaction>() {
  /**
   * The position of each name is the index selectName returns, and the when branches in fromJson
   * are keyed to it; inserting or reordering names here would send values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "amount",
      "availableDate", "createdDate", "description", "disputable", "isCredit",
      "runningAccountBalance", "settledDate", "transactionStatus", "voidedDate", "category")

  /**
   * Shared by transactionId, createdDate and description; the last argument only labels the field
   * in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "transactionId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "amount")

  /**
   * Shared by availableDate, settledDate and voidedDate, whose JSON null is kept as null instead
   * of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "availableDate")

  private val disputeTypeAdapter: JsonAdapter<DisputeType> = moshi.adapter<DisputeType>(DisputeType::class.java,
      emptySet(), "disputable")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isCredit")

  /**
   * Uses the boxed Double type so a missing balance can be represented as null, unlike
   * doubleAdapter, which backs the required amount.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "runningAccountBalance")

  private val consumerBankingTransactionStatusAdapter:
      JsonAdapter<ConsumerBankingTransactionStatus> =
      moshi.adapter<ConsumerBankingTransactionStatus>(ConsumerBankingTransactionStatus::class.java,
      emptySet(), "transactionStatus")

  private val nullableTransactionCategoryAdapter: JsonAdapter<TransactionCategory?> =
      moshi.adapter<TransactionCategory?>(TransactionCategory::class.java, emptySet(), "category")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GeneralTransaction").append(')')
    }

  /**
   * If a key repeats, the last value wins because each branch overwrites its local. For example,
   * {"amount": null} throws unexpectedNull at once, while an object with no "amount" key is read
   * to the end and then throws missingProperty when the transaction is built.
   */
  override fun fromJson(reader: JsonReader): GeneralTransaction {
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
    var category: TransactionCategory? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // On a name not in options, selectName returns -1 without consuming the name, which is why
      // skipName must come before skipValue.
      when (reader.selectName(options)) {
        0 -> transactionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
            "transactionId", reader)
        1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        // Optional fields accept null and simply stay null when their key is absent.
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
        11 -> category = nullableTransactionCategoryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after endObject, so every missing key is detected
    // only once the whole object has been consumed.
    return GeneralTransaction(
        transactionId = transactionId ?: throw Util.missingProperty("transactionId",
            "transactionId", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        availableDate = availableDate,
        createdDate = createdDate ?: throw Util.missingProperty("createdDate", "createdDate",
            reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        disputable = disputable ?: throw Util.missingProperty("disputable", "disputable", reader),
        isCredit = isCredit ?: throw Util.missingProperty("isCredit", "isCredit", reader),
        runningAccountBalance = runningAccountBalance,
        settledDate = settledDate,
        transactionStatus = transactionStatus ?: throw Util.missingProperty("transactionStatus",
            "transactionStatus", reader),
        voidedDate = voidedDate,
        category = category
    )
  }

  /**
   * Every property is written, including null optional ones; whether a JSON null actually appears
   * for them depends on the writer's serializeNulls setting, since Moshi drops a name followed by
   * a null value otherwise.
   */
  override fun toJson(writer: JsonWriter, value: GeneralTransaction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transactionId")
    stringAdapter.toJson(writer, value.transactionId)
    writer.name("amount")
    doubleAdapter.toJson(writer, value.amount)
    writer.name("availableDate")
    nullableStringAdapter.toJson(writer, value.availableDate)
    writer.name("createdDate")
    stringAdapter.toJson(writer, value.createdDate)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("disputable")
    disputeTypeAdapter.toJson(writer, value.disputable)
    writer.name("isCredit")
    booleanAdapter.toJson(writer, value.isCredit)
    writer.name("runningAccountBalance")
    nullableDoubleAdapter.toJson(writer, value.runningAccountBalance)
    writer.name("settledDate")
    nullableStringAdapter.toJson(writer, value.settledDate)
    writer.name("transactionStatus")
    consumerBankingTransactionStatusAdapter.toJson(writer, value.transactionStatus)
    writer.name("voidedDate")
    nullableStringAdapter.toJson(writer, value.voidedDate)
    writer.name("category")
    nullableTransactionCategoryAdapter.toJson(writer, value.category)
    writer.endObject()
  }
}
