/*
 * Converts a check-deposit transaction fragment between Apollo JSON and its Kotlin data class in
 * both directions, including the nested list of check images. The outer fromJson fills one
 * nullable local per field while reader.selectName walks the object. It then builds the data
 * class, throwing through missingField for any required field that never arrived. Each checkImages
 * element is passed to the CheckImage adapter through obj() and list(). Neither adapter opens or
 * closes its own enclosing object, so the caller must already be inside it.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.CheckImageType
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.CheckImageType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ConsumerBankingTransactionDisputableType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionStatusType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CheckDepositTransactionDetailImpl_ResponseAdapter {
  object CheckDepositTransactionDetail :
      Adapter<com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail> {
    /**
     * The position of each name is the index selectName returns and the branch number in fromJson,
     * so inserting or reordering names means renumbering every branch; for example "checkNumber"
     * sits at index 3 and branch 3 reads it with IntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "availableDate",
      "checkImages",
      "checkNumber",
      "createdDate",
      "description",
      "disputable",
      "isCredit",
      "payerAccountNumberLast4",
      "payerInstitutionDescription",
      "payerRoutingNumber",
      "settledDate",
      "transactionId",
      "transactionStatus",
      "voidedDate",
      "runningAccountBalance"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail {
      var amount: Double? = null
      var availableDate: String? = null
      var checkImages: List<com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail.CheckImage>? = null
      var checkNumber: Int? = null
      var createdDate: String? = null
      var description: String? = null
      var disputable: ConsumerBankingTransactionDisputableType? = null
      var isCredit: Boolean? = null
      var payerAccountNumberLast4: String? = null
      var payerInstitutionDescription: String? = null
      var payerRoutingNumber: String? = null
      var settledDate: String? = null
      var transactionId: String? = null
      var transactionStatus: TransactionStatusType? = null
      var voidedDate: String? = null
      var runningAccountBalance: Double? = null

      // Keys may arrive in any order; any selectName result outside 0..15 ends the loop, and a key
      // seen twice is simply assigned again, so the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount goes through the plain DoubleAdapter, unlike runningAccountBalance below, so it
          // is read as an ordinary JSON number rather than through the USDollars scalar mapping.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // availableDate, settledDate and voidedDate use NullableStringAdapter and skip the
          // missingField check later, so a JSON null and an absent key both leave them null.
          1 -> availableDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps each array element's braces around CheckImage.fromJson and list() reads
          // the surrounding array, giving one CheckImage per element; an empty array yields an
          // empty list, which is not null and so passes the required check.
          2 -> checkImages = CheckImage.obj().list().fromJson(reader,
              customScalarAdapters)
          3 -> checkNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdDate = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> disputable = ConsumerBankingTransactionDisputableType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> isCredit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> payerAccountNumberLast4 = StringAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> payerInstitutionDescription = StringAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> payerRoutingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          11 -> settledDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> transactionStatus = TransactionStatusType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> voidedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // USDollars is a custom scalar whose Double adapter is looked up in customScalarAdapters
          // at call time; nullable() lets a JSON null through, making this the only numeric field
          // that may be null or absent.
          15 -> runningAccountBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field uses the elvis operator with missingField, which throws and names the
      // field, so an object carrying only amount and checkNumber fails at checkImages, the first
      // missing required argument in this order.
      return com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail(
        amount = amount ?: missingField(reader, "amount"),
        availableDate = availableDate,
        checkImages = checkImages ?: missingField(reader, "checkImages"),
        checkNumber = checkNumber ?: missingField(reader, "checkNumber"),
        createdDate = createdDate ?: missingField(reader, "createdDate"),
        description = description ?: missingField(reader, "description"),
        disputable = disputable ?: missingField(reader, "disputable"),
        isCredit = isCredit ?: missingField(reader, "isCredit"),
        payerAccountNumberLast4 = payerAccountNumberLast4 ?: missingField(reader, "payerAccountNumberLast4"),
        payerInstitutionDescription = payerInstitutionDescription ?: missingField(reader, "payerInstitutionDescription"),
        payerRoutingNumber = payerRoutingNumber ?: missingField(reader, "payerRoutingNumber"),
        settledDate = settledDate,
        transactionId = transactionId ?: missingField(reader, "transactionId"),
        transactionStatus = transactionStatus ?: missingField(reader, "transactionStatus"),
        voidedDate = voidedDate,
        runningAccountBalance = runningAccountBalance
      )
    }

    /**
     * Writes all sixteen fields in RESPONSE_NAMES order, nulls included, without beginObject or
     * endObject; each writer.name call must be followed by exactly one value write or the JSON
     * stream gets out of step.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("availableDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableDate)
      writer.name("checkImages")
      CheckImage.obj().list().toJson(writer, customScalarAdapters,
          value.checkImages)
      writer.name("checkNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.checkNumber)
      writer.name("createdDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdDate)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("disputable")
      ConsumerBankingTransactionDisputableType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.disputable)
      writer.name("isCredit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCredit)
      writer.name("payerAccountNumberLast4")
      StringAdapter.toJson(writer, customScalarAdapters, value.payerAccountNumberLast4)
      writer.name("payerInstitutionDescription")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.payerInstitutionDescription)
      writer.name("payerRoutingNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.payerRoutingNumber)
      writer.name("settledDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.settledDate)
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
      writer.name("transactionStatus")
      TransactionStatusType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.transactionStatus)
      writer.name("voidedDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.voidedDate)
      writer.name("runningAccountBalance")
      // The same registry lookup as in fromJson, so the value round-trips through one USDollars
      // adapter; null is written as JSON null.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.runningAccountBalance)
    }
  }

  /**
   * Handles one element of checkImages; here it is reached through obj(), which supplies the
   * object braces, so it reads and writes bare fields.
   */
  object CheckImage :
      Adapter<com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail.CheckImage> {
    /**
     * __typename is requested with the other two fields, so every image must carry its type name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "imageContent",
      "imageType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail.CheckImage {
      var __typename: String? = null
      var imageContent: Any? = null
      var imageType: CheckImageType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter accepts whatever JSON value imageContent holds, such as a string, number,
          // map or list, and stores it untyped, so callers must cast it themselves.
          1 -> imageContent = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageType = CheckImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: a missing imageType, for example, throws through
      // missingField even when __typename and imageContent were read.
      return com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail.CheckImage(
        __typename = __typename ?: missingField(reader, "__typename"),
        imageContent = imageContent ?: missingField(reader, "imageContent"),
        imageType = imageType ?: missingField(reader, "imageType")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail.CheckImage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("imageContent")
      AnyAdapter.toJson(writer, customScalarAdapters, value.imageContent)
      writer.name("imageType")
      CheckImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.imageType)
    }
  }
}
