/*
 * Converts the JSON response of the recent-transactions query into the
 * ConsumerBankingRecentTransactionsQuery model objects and back, using Apollo's Adapter interface.
 * Parsing starts at Data and goes down through the customer, its account, and the account's
 * transaction list and cache metadata. Each transaction then hands the same JSON object to
 * type-specific adapters chosen by its __typename, and those adapters reach the category, icon and
 * check-image adapters. Every fromJson reads the names it knows into local nullable variables and
 * then builds the model, throwing through missingField when a required value is absent. The toJson
 * methods write only name/value pairs and rely on an obj() wrapper to open and close each JSON
 * object.
 */
package com.telmedor.money.data.service.adapter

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
import com.telmedor.money.data.service.ConsumerBankingRecentTransactionsQuery
import com.telmedor.money.data.service.type.CheckImageType
import com.telmedor.money.data.service.type.ConsumerBankingTransactionDisputableType
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.TransactionStatusType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.CheckImageType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ConsumerBankingTransactionDisputableType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionCategoryName_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TransactionStatusType_ResponseAdapter
import org.joda.time.DateTime

// ================================
// DATA ADAPTERS
// ================================

object ConsumerBankingRecentTransactionsQuery_ResponseAdapter {
  /**
   * Core transaction adapter
   */
  object ConsumerBankingTransaction : Adapter<ConsumerBankingRecentTransactionsQuery.ConsumerBankingTransaction> {
    /**
     * The position of each name in this list is the case number used in fromJson's when. Adding,
     * removing or reordering a name means renumbering those cases. toJson writes its names
     * separately and does not read this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "transactionId", "amount", "isCredit", "transactionStatus", "description", "disputable", "settledDate", "createdDate", "voidedDate", "availableDate", "runningAccountBalance")

    /**
     * Reads one transaction object in two passes. The first pass reads all shared fields. Then,
     * for each inline fragment whose type matches, it rewinds and the fragment's adapter reads the
     * object a second time. rewind needs a buffered reader, which is why Account wraps this
     * adapter with obj(true); an unbuffered wrapper would break the fragment reads.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingRecentTransactionsQuery.ConsumerBankingTransaction {
      // Every local starts as null, so after the loop null means the field was not present or was
      // JSON null. Required fields are checked once, when the model is built.
      var __typename: String? = null
      var transactionId: String? = null
      var amount: Double? = null
      var isCredit: Boolean? = null
      var transactionStatus: TransactionStatusType? = null
      var description: String? = null
      var disputable: ConsumerBankingTransactionDisputableType? = null
      var settledDate: String? = null
      var createdDate: String? = null
      var voidedDate: String? = null
      var availableDate: String? = null
      var runningAccountBalance: Double? = null
      // These three fragment values stay null unless __typename matches. Each check below tests a
      // different single type name, so at most one of them is set for a given transaction.
      var onAtmFeeTransaction: ConsumerBankingRecentTransactionsQuery.OnAtmFeeTransaction? = null
      var onGeneralTransaction: ConsumerBankingRecentTransactionsQuery.OnGeneralTransaction? = null
      var onCheckDepositTransaction: ConsumerBankingRecentTransactionsQuery.OnCheckDepositTransaction? = null
      
      // selectName returns the position in RESPONSE_NAMES of the next listed name and passes over
      // names that are not listed. Any result that is not a listed index reaches else and ends the
      // loop, and the values read so far are used.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename may appear anywhere in the object, because the type checks below run only
          // after the whole object has been read.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> isCredit = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> transactionStatus = TransactionStatusType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> disputable = ConsumerBankingTransactionDisputableType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // settledDate, voidedDate and availableDate use NullableStringAdapter, so they accept an
          // explicit JSON null and have no missingField check below. createdDate uses
          // StringAdapter and is required.
          7 -> settledDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> createdDate = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> voidedDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> availableDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // USDollars is a custom scalar whose adapter is looked up in customScalarAdapters on
          // each read and must produce a Double. nullable() lets a JSON null through as null, and
          // runningAccountBalance is not checked for presence.
          11 -> runningAccountBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException, before any fragment check,
      // because the type selection below needs it.
      check(__typename != null) { "__typename was not found" }

      // For example, with __typename "CheckDepositTransaction" this test and the
      // GeneralTransaction test are false and only the third block runs, so onAtmFeeTransaction
      // and onGeneralTransaction stay null. falseVariables and deferredFragmentIdentifiers come
      // from the caller's CustomScalarAdapters.
      if (possibleTypes("AtmFeeTransaction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the reader back to the start of this transaction object, so the fragment
        // adapter sees every field again, including those already read above. Without it the
        // fragment would find no names left, and missingField would throw for transactionId.
        reader.rewind()
        onAtmFeeTransaction = OnAtmFeeTransaction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("GeneralTransaction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onGeneralTransaction = OnGeneralTransaction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CheckDepositTransaction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCheckDepositTransaction = OnCheckDepositTransaction.fromJson(reader, customScalarAdapters)
      }
      
      // Each `?: missingField` throws when a required field never appeared. One absent required
      // field therefore fails the whole response parse instead of producing a partial transaction.
      return ConsumerBankingRecentTransactionsQuery.ConsumerBankingTransaction(
        __typename = __typename,
        transactionId = transactionId ?: missingField(reader, "transactionId"),
        amount = amount ?: missingField(reader, "amount"),
        isCredit = isCredit ?: missingField(reader, "isCredit"),
        transactionStatus = transactionStatus ?: missingField(reader, "transactionStatus"),
        description = description ?: missingField(reader, "description"),
        disputable = disputable ?: missingField(reader, "disputable"),
        settledDate = settledDate,
        createdDate = createdDate ?: missingField(reader, "createdDate"),
        voidedDate = voidedDate,
        availableDate = availableDate,
        runningAccountBalance = runningAccountBalance,
        onAtmFeeTransaction = onAtmFeeTransaction,
        onGeneralTransaction = onGeneralTransaction,
        onCheckDepositTransaction = onCheckDepositTransaction,
      )
    }

    /**
     * Writes the shared fields in a fixed order. Then each non-null fragment adapter appends its
     * own fields into the same object, matching how fromJson read them from one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingRecentTransactionsQuery.ConsumerBankingTransaction) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("transactionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("isCredit")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCredit)
        writer.name("transactionStatus")
        TransactionStatusType_ResponseAdapter.toJson(writer, customScalarAdapters, value.transactionStatus)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("disputable")
        ConsumerBankingTransactionDisputableType_ResponseAdapter.toJson(writer, customScalarAdapters, value.disputable)
        writer.name("settledDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.settledDate)
        writer.name("createdDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdDate)
        writer.name("voidedDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.voidedDate)
        writer.name("availableDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.availableDate)
        writer.name("runningAccountBalance")
        // Uses the same USDollars lookup as fromJson, so the written form depends on the adapter
        // registered for that scalar.
        customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.runningAccountBalance)
        // Handle inline fragments
        value.onAtmFeeTransaction?.let { OnAtmFeeTransaction.toJson(writer, customScalarAdapters, it) }
        value.onGeneralTransaction?.let { OnGeneralTransaction.toJson(writer, customScalarAdapters, it) }
        value.onCheckDepositTransaction?.let { OnCheckDepositTransaction.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Check image adapter
   */
  object CheckImage : Adapter<ConsumerBankingRecentTransactionsQuery.CheckImage> {
    /**
     * Positions here match the case numbers in fromJson: 0 is imageContent and 1 is imageType.
     */
    val RESPONSE_NAMES: List<String> = listOf("imageContent", "imageType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingRecentTransactionsQuery.CheckImage {
      var imageContent: Any? = null
      var imageType: CheckImageType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter accepts any JSON value (object, list, string, number or boolean) and keeps
          // it as Any without further interpretation.
          0 -> imageContent = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageType = CheckImageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both image fields are required; if either one is absent, missingField throws.
      return ConsumerBankingRecentTransactionsQuery.CheckImage(
        imageContent = imageContent ?: missingField(reader, "imageContent"),
        imageType = imageType ?: missingField(reader, "imageType"),
      )
    }

    /**
     * The enclosing obj() adapter opens and closes the object, so this writes only the two
     * name/value pairs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingRecentTransactionsQuery.CheckImage) {
      writer.name("imageContent")
      AnyAdapter.toJson(writer, customScalarAdapters, value.imageContent)
      writer.name("imageType")
      CheckImageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.imageType)
    }
  }
  /**
   * Account has no required fields. Its transaction list and its cache metadata may each be absent
   * or null, and either is passed through as null.
   */
  object Account : Adapter<ConsumerBankingRecentTransactionsQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingTransactions", "cacheMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingRecentTransactionsQuery.Account {
      var consumerBankingTransactions: List<ConsumerBankingRecentTransactionsQuery.ConsumerBankingTransaction>? = null
      var cacheMetadata: ConsumerBankingRecentTransactionsQuery.CacheMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each transaction object so that ConsumerBankingTransaction.fromJson
          // can rewind for its fragment reads. list() reads a JSON array of non-null transactions,
          // and nullable() allows the whole array to be null. For example,
          // "consumerBankingTransactions": null gives a null list, while [] gives an empty list.
          0 -> consumerBankingTransactions = ConsumerBankingTransaction.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> cacheMetadata = CacheMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConsumerBankingRecentTransactionsQuery.Account(
        consumerBankingTransactions = consumerBankingTransactions,
        cacheMetadata = cacheMetadata,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingRecentTransactionsQuery.Account) {
      writer.name("consumerBankingTransactions")
      // The same buffered, list and nullable wrapping is used when writing, so the shapes read and
      // written match.
      ConsumerBankingTransaction.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.consumerBankingTransactions)
      writer.name("cacheMetadata")
      CacheMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.cacheMetadata)
    }
  }

  /**
   * Unlike Account, both fields here are required once the object exists. A JSON null
   * cacheMetadata is handled by the nullable() wrapper in Account and never reaches this adapter.
   */
  object CacheMetadata : Adapter<ConsumerBankingRecentTransactionsQuery.CacheMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("isUpdating", "lastUpdatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingRecentTransactionsQuery.CacheMetadata {
      var isUpdating: Boolean? = null
      var lastUpdatedAt: DateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isUpdating = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // lastUpdatedAt is read by the adapter registered for ISO8601DateTime, which must
          // produce a Joda-Time DateTime. There is no nullable() wrapper here.
          1 -> lastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConsumerBankingRecentTransactionsQuery.CacheMetadata(
        isUpdating = isUpdating ?: missingField(reader, "isUpdating"),
        lastUpdatedAt = lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingRecentTransactionsQuery.CacheMetadata) {
      writer.name("isUpdating")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpdating)
      writer.name("lastUpdatedAt")
      // The adapter registered for ISO8601DateTime decides the format of the date written back.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.lastUpdatedAt)
    }
  }
  /**
   * Transaction category adapter
   */
  object Category : Adapter<ConsumerBankingRecentTransactionsQuery.Category> {
    /**
     * The four positions map to the when cases in fromJson in order: id, icon, displayName, name.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "icon", "displayName", "name")

    /**
     * All four category fields are required. icon is a nested object read through Icon.obj(),
     * which handles entering and leaving that object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingRecentTransactionsQuery.Category {
      var id: String? = null
      var icon: ConsumerBankingRecentTransactionsQuery.Icon? = null
      var displayName: String? = null
      var name: TransactionCategoryName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // icon has no nullable() wrapper, unlike category in OnGeneralTransaction, and it is
          // required by the missingField check below.
          1 -> icon = Icon.obj().fromJson(reader, customScalarAdapters)
          2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = TransactionCategoryName_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConsumerBankingRecentTransactionsQuery.Category(
        id = id ?: missingField(reader, "id"),
        icon = icon ?: missingField(reader, "icon"),
        displayName = displayName ?: missingField(reader, "displayName"),
        name = name ?: missingField(reader, "name"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingRecentTransactionsQuery.Category) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("icon")
      Icon.obj().toJson(writer, customScalarAdapters, value.icon)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("name")
      TransactionCategoryName_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Consumer banking customer adapter
   */
  object ConsumerBankingCustomer : Adapter<ConsumerBankingRecentTransactionsQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("account")

    /**
     * account is optional. Whether it is absent or JSON null, the customer is built with a null
     * account, because no missingField check follows.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingRecentTransactionsQuery.ConsumerBankingCustomer {
      var account: ConsumerBankingRecentTransactionsQuery.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null account before Account.fromJson would be called.
          0 -> account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConsumerBankingRecentTransactionsQuery.ConsumerBankingCustomer(
        account = account,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingRecentTransactionsQuery.ConsumerBankingCustomer) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  /**
   * Root data adapter
   */
  object Data : Adapter<ConsumerBankingRecentTransactionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    /**
     * This is the top-level entry for the response data. consumerBankingCustomer is optional, so a
     * response with a null customer still parses into a Data with a null field rather than
     * failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingRecentTransactionsQuery.Data {
      var consumerBankingCustomer: ConsumerBankingRecentTransactionsQuery.ConsumerBankingCustomer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConsumerBankingRecentTransactionsQuery.Data(
        consumerBankingCustomer = consumerBankingCustomer,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingRecentTransactionsQuery.Data) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  /**
   * Icon adapter
   */
  object Icon : Adapter<ConsumerBankingRecentTransactionsQuery.Icon> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    /**
     * url is the only icon field and it is required; an absent url makes missingField throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingRecentTransactionsQuery.Icon {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConsumerBankingRecentTransactionsQuery.Icon(
        url = url ?: missingField(reader, "url"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingRecentTransactionsQuery.Icon) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * ATM fee transaction adapter
   */
  object OnAtmFeeTransaction : Adapter<ConsumerBankingRecentTransactionsQuery.OnAtmFeeTransaction> {
    val RESPONSE_NAMES: List<String> = listOf("transactionId")

    /**
     * ConsumerBankingTransaction calls this only after a rewind, so the reader is at the start of
     * the transaction object. selectName passes over the shared fields that are not in this list
     * and stops only at transactionId, which is read a second time here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingRecentTransactionsQuery.OnAtmFeeTransaction {
      var transactionId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConsumerBankingRecentTransactionsQuery.OnAtmFeeTransaction(
        transactionId = transactionId ?: missingField(reader, "transactionId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingRecentTransactionsQuery.OnAtmFeeTransaction) {
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
    }
  }

  /**
   * Check deposit transaction adapter
   */
  object OnCheckDepositTransaction : Adapter<ConsumerBankingRecentTransactionsQuery.OnCheckDepositTransaction> {
    /**
     * Six names whose positions match the six when cases in fromJson, starting with transactionId
     * at 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("transactionId", "checkImages", "checkNumber", "payerAccountNumberLast4", "payerInstitutionDescription", "payerRoutingNumber")

    /**
     * All six check-deposit fields are required, including each payer field; any single missing
     * one makes missingField throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingRecentTransactionsQuery.OnCheckDepositTransaction {
      var transactionId: String? = null
      var checkImages: List<ConsumerBankingRecentTransactionsQuery.CheckImage>? = null
      var checkNumber: Int? = null
      var payerAccountNumberLast4: String? = null
      var payerInstitutionDescription: String? = null
      var payerRoutingNumber: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Neither the list nor its elements are nullable. The array and every image object in it
          // must be present and non-null, and CheckImage reads each element.
          1 -> checkImages = CheckImage.obj().list().fromJson(reader, customScalarAdapters)
          // IntAdapter reads checkNumber as a JSON number into an Int.
          2 -> checkNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> payerAccountNumberLast4 = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> payerInstitutionDescription = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> payerRoutingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConsumerBankingRecentTransactionsQuery.OnCheckDepositTransaction(
        transactionId = transactionId ?: missingField(reader, "transactionId"),
        checkImages = checkImages ?: missingField(reader, "checkImages"),
        checkNumber = checkNumber ?: missingField(reader, "checkNumber"),
        payerAccountNumberLast4 = payerAccountNumberLast4 ?: missingField(reader, "payerAccountNumberLast4"),
        payerInstitutionDescription = payerInstitutionDescription ?: missingField(reader, "payerInstitutionDescription"),
        payerRoutingNumber = payerRoutingNumber ?: missingField(reader, "payerRoutingNumber"),
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, and writes checkImages through the same
     * obj().list() wrapping used in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingRecentTransactionsQuery.OnCheckDepositTransaction) {
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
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
   * General transaction adapter  
   */
  object OnGeneralTransaction : Adapter<ConsumerBankingRecentTransactionsQuery.OnGeneralTransaction> {
    /**
     * Two names: transactionId at position 0 and category at position 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("transactionId", "category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerBankingRecentTransactionsQuery.OnGeneralTransaction {
      var transactionId: String? = null
      var category: ConsumerBankingRecentTransactionsQuery.Category? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
          // category is the only optional field in this fragment. nullable() accepts a JSON null,
          // and an absent key also leaves it null because the constructor call below has no
          // missingField for it.
          1 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConsumerBankingRecentTransactionsQuery.OnGeneralTransaction(
        transactionId = transactionId ?: missingField(reader, "transactionId"),
        category = category,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConsumerBankingRecentTransactionsQuery.OnGeneralTransaction) {
      writer.name("transactionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)
      writer.name("category")
      // The obj().nullable() wrapping writes a null category as a JSON null, and otherwise writes
      // a nested object through Category.toJson.
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
    }
  }
}
