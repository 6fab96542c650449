/*
 * Converts the TransactionFields fragment of a GraphQL response between JSON and Kotlin objects,
 * with one adapter object per selection level. The TransactionFields adapter reads the fields
 * shared by every transaction. It then uses __typename to decide which of the AtmFeeTransaction,
 * CheckDepositTransaction and GeneralTransaction sub-adapters must re-read the same JSON object
 * from its start for their type-specific fields. CheckImage, Category and Icon handle nested
 * objects reached through obj(), list() and nullable() wrappers. Each reader gathers values into
 * nullable locals, then calls missingField for any required field that never arrived; each writer
 * emits names into an object the caller has already opened.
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
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.type.CheckImageType
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.CheckImageType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ConsumerBankingTransactionDisputableType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionStatusType_ResponseAdapter

/**
 * Groups the adapters so they can refer to each other by simple name, as OnCheckDepositTransaction
 * does with CheckImage.
 */
object TransactionFieldsImpl_ResponseAdapter {
  /**
   * Adapter for the fields shared by every transaction, plus the three type-conditioned parts,
   * which it reads and writes inside the same JSON object.
   */
  object TransactionFields: Adapter<com.telmedor.money.data.service.fragment.TransactionFields> {
    /**
     * A name's position in this list is the index that selectName returns, so the when branches in
     * fromJson depend on this exact order; moving a name without moving its branch would hand its
     * value to the wrong adapter.
     */
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "amount",
        "availableDate",
        "createdDate",
        "description",
        "disputable",
        "isCardTransaction",
        "isCredit",
        "masterId",
        "runningAccountBalance",
        "settledDate",
        "transactionId",
        "transactionStatus",
        "voidedDate"
    )

    /**
     * Reads one transaction object. selectName skips keys not in RESPONSE_NAMES and returns -1
     * once the object has no names left, so the loop keeps assigning until the else branch, which
     * validates and returns; there is no break. A key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.TransactionFields  {
      var __typename: String? = null
      var amount: Double? = null
      var availableDate: String? = null
      var createdDate: String? = null
      var description: String? = null
      var disputable: ConsumerBankingTransactionDisputableType? = null
      var isCardTransaction: Boolean? = null
      var isCredit: Boolean? = null
      var masterId: String? = null
      var runningAccountBalance: Double? = null
      var settledDate: String? = null
      var transactionId: String? = null
      var transactionStatus: TransactionStatusType? = null
      var voidedDate: String? = null
      // These three stay null unless __typename matches their type condition.
      var onAtmFeeTransaction: com.telmedor.money.data.service.fragment.TransactionFields.OnAtmFeeTransaction? = null
      var onCheckDepositTransaction: com.telmedor.money.data.service.fragment.TransactionFields.OnCheckDepositTransaction? = null
      var onGeneralTransaction: com.telmedor.money.data.service.fragment.TransactionFields.OnGeneralTransaction? = null
      while(true) {
        // For example, the key "transactionStatus" yields index 12 and is decoded by
        // TransactionStatusType_ResponseAdapter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // availableDate, settledDate and voidedDate accept JSON null and get no missingField
          // check, so they may be null in the result.
          2 -> availableDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> createdDate = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> disputable = ConsumerBankingTransactionDisputableType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> isCardTransaction = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isCredit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> masterId = StringAdapter.fromJson(reader, customScalarAdapters)
          // runningAccountBalance is the USDollars custom scalar. Its adapter comes from
          // customScalarAdapters and is wrapped with nullable(), so a JSON null becomes a null
          // Double; it is also left out of the required checks.
          9 -> runningAccountBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> settledDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          12 -> transactionStatus = TransactionStatusType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          13 -> voidedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->  {
            // The type conditions below need __typename. If that key never appeared, check throws
            // IllegalStateException with this message.
            check(__typename != null) {
              "__typename was not found"
            }

            // The condition is evaluated against __typename together with falseVariables and
            // deferredFragmentIdentifiers from customScalarAdapters. The three tests are separate
            // ifs, not else-if, so each one is tried.
            if (possibleTypes("AtmFeeTransaction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // By now the reader sits at the end of the object. rewind moves it back to the start
              // so the sub-adapter can scan the same keys again and pick out its own names, such
              // as atmWithdrawalTransactionId, which the loop above skipped.
              reader.rewind()
              onAtmFeeTransaction = OnAtmFeeTransaction.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("CheckDepositTransaction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // Each matching branch rewinds again, because any earlier sub-read also ended at the
              // close of the object.
              reader.rewind()
              onCheckDepositTransaction = OnCheckDepositTransaction.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("GeneralTransaction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              onGeneralTransaction = OnGeneralTransaction.fromJson(reader, customScalarAdapters)
            }

            // The required-field checks run after the type-specific reads. If both a shared and a
            // type-specific required field are absent, the type-specific error is the one raised.
            // missingField throws, which is what lets these locals be passed as non-null values
            // below.
            if (amount == null) {
              missingField(reader, "amount")
            }

            if (createdDate == null) {
              missingField(reader, "createdDate")
            }

            if (description == null) {
              missingField(reader, "description")
            }

            if (disputable == null) {
              missingField(reader, "disputable")
            }

            if (isCardTransaction == null) {
              missingField(reader, "isCardTransaction")
            }

            if (isCredit == null) {
              missingField(reader, "isCredit")
            }

            if (masterId == null) {
              missingField(reader, "masterId")
            }

            if (transactionId == null) {
              missingField(reader, "transactionId")
            }

            if (transactionStatus == null) {
              missingField(reader, "transactionStatus")
            }

            // Returns from inside the else branch; apart from a thrown error, this is the loop's
            // only exit.
            return com.telmedor.money.data.service.fragment.TransactionFields(
              __typename = __typename,
              amount = amount,
              availableDate = availableDate,
              createdDate = createdDate,
              description = description,
              disputable = disputable,
              isCardTransaction = isCardTransaction,
              isCredit = isCredit,
              masterId = masterId,
              runningAccountBalance = runningAccountBalance,
              settledDate = settledDate,
              transactionId = transactionId,
              transactionStatus = transactionStatus,
              voidedDate = voidedDate,
              onAtmFeeTransaction = onAtmFeeTransaction,
              onCheckDepositTransaction = onCheckDepositTransaction,
              onGeneralTransaction = onGeneralTransaction
            )
          }
        }
      }
    }

    /**
     * Writes the shared fields in RESPONSE_NAMES order without opening or closing an object, so
     * the caller must already have begun one. Any type-specific parts present on the value are
     * then written flat into that same object, the shape that fromJson reads back with rewind.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.TransactionFields) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("availableDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableDate)

      writer.name("createdDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdDate)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("disputable")
      ConsumerBankingTransactionDisputableType_ResponseAdapter.toJson(writer, customScalarAdapters, value.disputable)

      writer.name("isCardTransaction")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCardTransaction)

      writer.name("isCredit")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isCredit)

      writer.name("masterId")
      StringAdapter.toJson(writer, customScalarAdapters, value.masterId)

      writer.name("runningAccountBalance")
      // Uses the same registered USDollars adapter as the reader, so a null balance is written as
      // JSON null.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.runningAccountBalance)

      writer.name("settledDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.settledDate)

      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)

      writer.name("transactionStatus")
      TransactionStatusType_ResponseAdapter.toJson(writer, customScalarAdapters, value.transactionStatus)

      writer.name("voidedDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.voidedDate)

      // A null sub-part is skipped entirely, so none of its keys appear in the output.
      if (value.onAtmFeeTransaction != null ) {
        OnAtmFeeTransaction.toJson(writer, customScalarAdapters, value.onAtmFeeTransaction)
      }

      if (value.onCheckDepositTransaction != null ) {
        OnCheckDepositTransaction.toJson(writer, customScalarAdapters, value.onCheckDepositTransaction)
      }

      if (value.onGeneralTransaction != null ) {
        OnGeneralTransaction.toJson(writer, customScalarAdapters, value.onGeneralTransaction)
      }

    }
  }

  /**
   * Reads the ATM fee part from the same object as the shared fields. It is called after a rewind
   * and ignores every key except its own.
   */
  object OnAtmFeeTransaction: Adapter<com.telmedor.money.data.service.fragment.TransactionFields.OnAtmFeeTransaction> {
    val RESPONSE_NAMES = listOf<String>(
        "atmWithdrawalTransactionId"
    )

    /**
     * The loop breaks at the end of the object; if atmWithdrawalTransactionId was not seen,
     * missingField then throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.TransactionFields.OnAtmFeeTransaction  {
      var atmWithdrawalTransactionId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> atmWithdrawalTransactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      if (atmWithdrawalTransactionId == null) {
        missingField(reader, "atmWithdrawalTransactionId")
      }

      return com.telmedor.money.data.service.fragment.TransactionFields.OnAtmFeeTransaction(
        atmWithdrawalTransactionId = atmWithdrawalTransactionId
      )
    }

    /**
     * Writes only its one name, into the object the parent writer has open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.TransactionFields.OnAtmFeeTransaction) {
      writer.name("atmWithdrawalTransactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.atmWithdrawalTransactionId)

    }
  }

  /**
   * Check deposit part; all five of its fields are required.
   */
  object OnCheckDepositTransaction: Adapter<com.telmedor.money.data.service.fragment.TransactionFields.OnCheckDepositTransaction> {
    val RESPONSE_NAMES = listOf<String>(
        "checkImages",
        "checkNumber",
        "payerAccountNumberLast4",
        "payerInstitutionDescription",
        "payerRoutingNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.TransactionFields.OnCheckDepositTransaction  {
      var checkImages: List<com.telmedor.money.data.service.fragment.TransactionFields.CheckImage>? = null
      var checkNumber: Int? = null
      var payerAccountNumberLast4: String? = null
      var payerInstitutionDescription: String? = null
      var payerRoutingNumber: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps CheckImage so that each array element is read as its own JSON object, and
          // list() reads the surrounding array. An empty array gives an empty list, which passes
          // the check below.
          0 -> checkImages = CheckImage.obj().list().fromJson(reader, customScalarAdapters)
          // checkNumber is decoded by IntAdapter, while the payer fields are kept as strings.
          1 -> checkNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> payerAccountNumberLast4 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> payerInstitutionDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> payerRoutingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      if (checkImages == null) {
        missingField(reader, "checkImages")
      }

      if (checkNumber == null) {
        missingField(reader, "checkNumber")
      }

      if (payerAccountNumberLast4 == null) {
        missingField(reader, "payerAccountNumberLast4")
      }

      if (payerInstitutionDescription == null) {
        missingField(reader, "payerInstitutionDescription")
      }

      if (payerRoutingNumber == null) {
        missingField(reader, "payerRoutingNumber")
      }

      return com.telmedor.money.data.service.fragment.TransactionFields.OnCheckDepositTransaction(
        checkImages = checkImages,
        checkNumber = checkNumber,
        payerAccountNumberLast4 = payerAccountNumberLast4,
        payerInstitutionDescription = payerInstitutionDescription,
        payerRoutingNumber = payerRoutingNumber
      )
    }

    /**
     * Writes checkImages back through the same obj().list() pair, so each image becomes its own
     * object inside an array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.TransactionFields.OnCheckDepositTransaction) {
      writer.name("checkImages")
      CheckImage.obj().list().toJson(writer, customScalarAdapters, value.checkImages)

      writer.name("checkNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.checkNumber)

      writer.name("payerAccountNumberLast4")
      StringAdapter.toJson(writer, customScalarAdapters, value.payerAccountNumberLast4)

      writer.name("payerInstitutionDescription")
      StringAdapter.toJson(writer, customScalarAdapters, value.payerInstitutionDescription)

      writer.name("payerRoutingNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.payerRoutingNumber)

    }
  }

  /**
   * Adapter for one element of checkImages. Unlike the fragment sub-parts, it is reached through
   * obj(), which opens and closes the element object around these calls.
   */
  object CheckImage: Adapter<com.telmedor.money.data.service.fragment.TransactionFields.CheckImage> {
    val RESPONSE_NAMES = listOf<String>(
        "imageContent",
        "imageType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.TransactionFields.CheckImage  {
      var imageContent: Any? = null
      var imageType: CheckImageType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // imageContent is read by AnyAdapter, so it comes back as a generic value of whatever
          // JSON shape it has, not as a fixed type.
          0 -> imageContent = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageType = CheckImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      // If either field is absent, missingField throws.
      if (imageContent == null) {
        missingField(reader, "imageContent")
      }

      if (imageType == null) {
        missingField(reader, "imageType")
      }

      return com.telmedor.money.data.service.fragment.TransactionFields.CheckImage(
        imageContent = imageContent,
        imageType = imageType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.TransactionFields.CheckImage) {
      writer.name("imageContent")
      AnyAdapter.toJson(writer, customScalarAdapters, value.imageContent)

      writer.name("imageType")
      CheckImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.imageType)

    }
  }

  /**
   * General transaction part; its single field is optional.
   */
  object OnGeneralTransaction: Adapter<com.telmedor.money.data.service.fragment.TransactionFields.OnGeneralTransaction> {
    val RESPONSE_NAMES = listOf<String>(
        "category"
    )

    /**
     * Unlike the other readers, this one has no required check. If category is absent or JSON
     * null, the result holds a null category.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.TransactionFields.OnGeneralTransaction  {
      var category: com.telmedor.money.data.service.fragment.TransactionFields.Category? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() handles a JSON null before obj() would expect an object.
          0 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      return com.telmedor.money.data.service.fragment.TransactionFields.OnGeneralTransaction(
        category = category
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.TransactionFields.OnGeneralTransaction) {
      writer.name("category")
      // A null category is written as JSON null rather than left out.
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)

    }
  }

  /**
   * Nested category object, reached through obj() from OnGeneralTransaction; all four of its
   * fields are required.
   */
  object Category: Adapter<com.telmedor.money.data.service.fragment.TransactionFields.Category> {
    val RESPONSE_NAMES = listOf<String>(
        "displayName",
        "icon",
        "id",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.TransactionFields.Category  {
      var displayName: String? = null
      var icon: com.telmedor.money.data.service.fragment.TransactionFields.Icon? = null
      var id: String? = null
      var name: TransactionCategoryName? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // icon has no nullable() wrapper, so it must be an object, and Icon reads its url inside
          // it.
          1 -> icon = Icon.obj().fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // name is decoded into the TransactionCategoryName type by its own adapter.
          3 -> name = TransactionCategoryName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      if (displayName == null) {
        missingField(reader, "displayName")
      }

      if (icon == null) {
        missingField(reader, "icon")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      return com.telmedor.money.data.service.fragment.TransactionFields.Category(
        displayName = displayName,
        icon = icon,
        id = id,
        name = name
      )
    }

    /**
     * Writes displayName, icon, id and name in the same order as RESPONSE_NAMES, with icon wrapped
     * in its own object by obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.TransactionFields.Category) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("icon")
      Icon.obj().toJson(writer, customScalarAdapters, value.icon)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)

    }
  }

  /**
   * Icon object with one required url string.
   */
  object Icon: Adapter<com.telmedor.money.data.service.fragment.TransactionFields.Icon> {
    val RESPONSE_NAMES = listOf<String>(
        "url"
    )

    /**
     * If url never appears before the object ends, missingField throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.TransactionFields.Icon  {
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }

      if (url == null) {
        missingField(reader, "url")
      }

      return com.telmedor.money.data.service.fragment.TransactionFields.Icon(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.TransactionFields.Icon) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

    }
  }
}
