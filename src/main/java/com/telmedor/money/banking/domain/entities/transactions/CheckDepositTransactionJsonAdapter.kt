/*
 * Converts a CheckDepositTransaction to and from a JSON object with Moshi. At construction it gets
 * one Moshi adapter per field type and shares each among the fields of that type. fromJson accepts
 * the keys in any order and matches each key against options by index. It then builds the object
 * and throws if a required field was null or absent. toJson writes all sixteen keys in one fixed
 * order. The order of names in options must match the numbered branches in fromJson.
 */
package com.telmedor.money.banking.domain.entities.transactions

import com.telmedor.money.banking.domain.entities.check.CheckImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [CheckDepositTransaction].
 */
@Suppress("ClassName", "RedundantExplicitType")
class CheckDepositTransactionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckDepositTransaction>() {
  /**
   * selectName returns a name's position in this list, so reordering or inserting a name means
   * renumbering the when branches in fromJson; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "transactionId",
    "amount",
    "availableDate",
    "createdDate",
    "description",
    "disputable",
    "isCredit",
    "runningAccountBalance",
    "settledDate",
    "transactionStatus",
    "voidedDate",
    "checkNumber",
    "checkImages",
    "payerAccountNumberLast4",
    "payerInstitutionDescription",
    "payerRoutingNumber",
  )

  /**
   * Serves every required String field (transactionId, createdDate, description and the three
   * payer fields), not only the field named in the call.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionId")
  /**
   * The primitive double type is used for the required amount; runningAccountBalance below uses
   * the boxed type so that a JSON null can come back as null.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "amount")
  /**
   * Same String type as stringAdapter, but typed as nullable so that availableDate, settledDate
   * and voidedDate may hold null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "availableDate")
  /**
   * The adapter is used with a required field here, although ConsumerBankingTransaction declares
   * disputable as nullable.
   */
  private val disputeTypeAdapter: JsonAdapter<DisputeType> = moshi.adapter(DisputeType::class.java,
      emptySet(), "disputable")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isCredit")
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "runningAccountBalance")
  private val consumerBankingTransactionStatusAdapter:
      JsonAdapter<ConsumerBankingTransactionStatus> =
          moshi.adapter(ConsumerBankingTransactionStatus::class.java, emptySet(),
              "transactionStatus")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "checkNumber")
  /**
   * Types.newParameterizedType keeps the CheckImage element type, so Moshi can find an adapter for
   * the list's items; a missing or null list stays null.
   */
  private val nullableListOfCheckImageAdapter: JsonAdapter<List<CheckImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CheckImage::class.java),
          emptySet(), "checkImages")

  /**
   * Returns a fixed label naming the target type; 45 is only the builder's starting capacity.
   */
  override fun toString(): String {
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("CheckDepositTransaction").append(')')
    }
  }

  /**
   * Each local starts as null, meaning "not seen yet". If a key appears twice, the later value
   * wins. Example: JSON without "checkNumber" passes the loop, then fails with missingProperty
   * when the object is built.
   */
  override fun fromJson(reader: JsonReader): CheckDepositTransaction {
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
    var checkNumber: Int? = null
    var checkImages: List<CheckImage>? = null
    var payerAccountNumberLast4: String? = null
    var payerInstitutionDescription: String? = null
    var payerRoutingNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are positions in options; -1 means the key is not one of the sixteen names.
      when (reader.selectName(options)) {
        0 -> transactionId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transactionId", "transactionId", reader)
        1 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        // For optional fields, a JSON null and an absent key both leave the value null, with no
        // error.
        2 -> availableDate = nullableStringAdapter.fromJson(reader)
        3 -> createdDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdDate", "createdDate", reader)
        4 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        5 -> disputable = disputeTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("disputable", "disputable", reader)
        6 -> isCredit = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isCredit", "isCredit", reader)
        7 -> runningAccountBalance = nullableDoubleAdapter.fromJson(reader)
        8 -> settledDate = nullableStringAdapter.fromJson(reader)
        9 -> transactionStatus = consumerBankingTransactionStatusAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transactionStatus", "transactionStatus", reader)
        10 -> voidedDate = nullableStringAdapter.fromJson(reader)
        11 -> checkNumber = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("checkNumber", "checkNumber", reader)
        12 -> checkImages = nullableListOfCheckImageAdapter.fromJson(reader)
        13 -> payerAccountNumberLast4 = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payerAccountNumberLast4", "payerAccountNumberLast4", reader)
        14 -> payerInstitutionDescription = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payerInstitutionDescription", "payerInstitutionDescription",
                reader)
        15 -> payerRoutingNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payerRoutingNumber", "payerRoutingNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, otherwise the next selectName would
          // find a value where it expects a name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader sits after this object for any caller still
    // reading.
    reader.endObject()
    // Absent keys never reach the loop, so required fields are checked here. The first missing
    // field in argument order is reported: if transactionId and amount are both missing, the error
    // names transactionId.
    return CheckDepositTransaction(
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
      voidedDate = voidedDate,
      checkNumber = checkNumber ?: throw Util.missingProperty("checkNumber", "checkNumber", reader),
      checkImages = checkImages,
      payerAccountNumberLast4 = payerAccountNumberLast4 ?: throw Util.missingProperty("payerAccountNumberLast4", "payerAccountNumberLast4", reader),
      payerInstitutionDescription = payerInstitutionDescription ?: throw Util.missingProperty("payerInstitutionDescription", "payerInstitutionDescription", reader),
      payerRoutingNumber = payerRoutingNumber ?: throw Util.missingProperty("payerRoutingNumber", "payerRoutingNumber", reader)
    )
  }

  /**
   * A null value is refused rather than written as JSON null; nullable values need the adapter's
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: CheckDepositTransaction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, optional ones included; whether a null value shows up in the output
    // depends on the writer's serializeNulls setting.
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
    writer.name("checkNumber")
    intAdapter.toJson(writer, value_.checkNumber)
    writer.name("checkImages")
    nullableListOfCheckImageAdapter.toJson(writer, value_.checkImages)
    writer.name("payerAccountNumberLast4")
    stringAdapter.toJson(writer, value_.payerAccountNumberLast4)
    writer.name("payerInstitutionDescription")
    stringAdapter.toJson(writer, value_.payerInstitutionDescription)
    writer.name("payerRoutingNumber")
    stringAdapter.toJson(writer, value_.payerRoutingNumber)
    writer.endObject()
  }
}
