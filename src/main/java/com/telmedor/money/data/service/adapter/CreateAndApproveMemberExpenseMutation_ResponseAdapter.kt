/*
 * Converts the JSON response of CreateAndApproveMemberExpenseMutation to and from its Kotlin model
 * classes using Apollo Kotlin adapters. Reading starts at Data, which hands the payload object to
 * Payload. Payload reads __typename and then delegates to the success or failure adapter, which
 * descend into OneTimeReimbursement, Category, Receipt, RateData and Error. Each fromJson gathers
 * fields into local nullables through a selectName loop, then builds the model and fails through
 * missingField for any required field that never appeared. Each toJson writes the same names in
 * the same order, and the adapters keep no state between calls.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.CreateAndApproveMemberExpenseMutation
import com.telmedor.money.data.service.type.ExpenseActionType
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.OneTimeReimbursementStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.ExpenseActionType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.OneTimeReimbursementStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_VARIABLE", "UNCHECKED_CAST", "RemoveExplicitTypeArguments", "USELESS_CAST")
/**
 * Holds one stateless adapter object per selection level, and nested objects refer to each other
 * by name: Data uses Payload, Payload uses both fragment adapters, and those reach down to the
 * leaf objects.
 */
object CreateAndApproveMemberExpenseMutation_ResponseAdapter {
  /**
   * Adapter for the operation root. The payload field may be absent or null, and in both cases the
   * result is a Data with a null payload rather than an error.
   */
  object Data : Adapter<CreateAndApproveMemberExpenseMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAndApproveMemberExpenseMutation.Data {
      var _payload: CreateAndApproveMemberExpenseMutation.Payload? = null
      while(true) {
        // selectName returns the position of the current key in RESPONSE_NAMES, so branch 0 must
        // stay aligned with the first list entry. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole payload object before Payload reads it, which is what lets
          // Payload call reader.rewind() for its fragments. With an unbuffered obj(), the rewind
          // would have nothing to return to.
          0 -> _payload = Payload.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAndApproveMemberExpenseMutation.Data(
        payload = _payload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAndApproveMemberExpenseMutation.Data
    ) {
      writer.name("payload")
      // Uses the same buffered, nullable wrapper as reading, so a null payload is written as JSON
      // null.
      Payload.obj(true).nullable().toJson(writer, customScalarAdapters, value.payload)
    }

    /**
     * The index returned by selectName is looked up against this list, so its order matters.
     */
    val RESPONSE_NAMES: List<String> = listOf("payload")
  }

  /**
   * Adapter for the payload, whose concrete shape is chosen by __typename. At most one of the two
   * fragment fields ends up set because the two type conditions name different types, and both
   * stay null for any other typename.
   */
  object Payload : Adapter<CreateAndApproveMemberExpenseMutation.Payload> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAndApproveMemberExpenseMutation.Payload {
      var __typename: String? = null
      var onCreateAndApproveMemberExpenseSuccess:
          CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseSuccess? = null
      var onCreateAndApproveMemberExpenseFailure:
          CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseFailure? = null
      while(true) {
        // Only __typename is selected here. The fragment fields are read afterwards from the
        // rewound reader, not in this loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no type condition can be tested, so parsing stops here instead of
      // returning a payload with neither fragment.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching fragment re-reads the same object from the start
      if (possibleTypes("CreateAndApproveMemberExpenseSuccess").evaluate(
        customScalarAdapters.falseVariables, __typename!!,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Needed before each fragment read because the __typename loop has already consumed keys
        // of this object.
        reader.rewind()
        onCreateAndApproveMemberExpenseSuccess =
            OnCreateAndApproveMemberExpenseSuccess.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CreateAndApproveMemberExpenseFailure").evaluate(
        customScalarAdapters.falseVariables, __typename!!,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCreateAndApproveMemberExpenseFailure =
            OnCreateAndApproveMemberExpenseFailure.fromJson(reader, customScalarAdapters)
      }
      return CreateAndApproveMemberExpenseMutation.Payload(
        __typename = __typename!!,
        onCreateAndApproveMemberExpenseSuccess = onCreateAndApproveMemberExpenseSuccess,
        onCreateAndApproveMemberExpenseFailure = onCreateAndApproveMemberExpenseFailure
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAndApproveMemberExpenseMutation.Payload
    ) {
      // Fragment fields are written into the same JSON object right after __typename, with no name
      // of their own, matching how fromJson reads them from one flat object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCreateAndApproveMemberExpenseSuccess != null) {
        OnCreateAndApproveMemberExpenseSuccess.toJson(writer, customScalarAdapters,
            value.onCreateAndApproveMemberExpenseSuccess)
      }
      if (value.onCreateAndApproveMemberExpenseFailure != null) {
        OnCreateAndApproveMemberExpenseFailure.toJson(writer, customScalarAdapters,
            value.onCreateAndApproveMemberExpenseFailure)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the failure branch. errors must be present as a list because it is not wrapped in
   * nullable(), and an empty list is accepted.
   */
  object OnCreateAndApproveMemberExpenseFailure :
      Adapter<CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseFailure> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseFailure {
      var _errors: List<CreateAndApproveMemberExpenseMutation.Error>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element goes through Error with an unbuffered obj(), since Error never
          // rewinds.
          0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error naming the field when the key never appeared, so a failure
      // payload without errors is rejected rather than defaulting to an empty list.
      return CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseFailure(
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseFailure
    ) {
      writer.name("errors")
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }

    val RESPONSE_NAMES: List<String> = listOf("errors")
  }

  /**
   * Both argument and message are required strings. For {"message":"x","argument":"amount"},
   * selectName yields 1 and then 0, so each value lands in the right variable whatever order the
   * JSON uses.
   */
  object Error : Adapter<CreateAndApproveMemberExpenseMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAndApproveMemberExpenseMutation.Error {
      var argument: String? = null
      var message: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAndApproveMemberExpenseMutation.Error(
        argument = argument ?: missingField(reader, "argument"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAndApproveMemberExpenseMutation.Error
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("argument", "message")
  }

  /**
   * Reads the success branch. Its only field, oneTimeReimbursement, is required and not nullable.
   */
  object OnCreateAndApproveMemberExpenseSuccess :
      Adapter<CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseSuccess {
      var _oneTimeReimbursement:
          CreateAndApproveMemberExpenseMutation.OneTimeReimbursement? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _oneTimeReimbursement = OneTimeReimbursement.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseSuccess(
        oneTimeReimbursement = _oneTimeReimbursement ?: missingField(reader, "oneTimeReimbursement")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAndApproveMemberExpenseMutation.OnCreateAndApproveMemberExpenseSuccess
    ) {
      writer.name("oneTimeReimbursement")
      OneTimeReimbursement.obj().toJson(writer, customScalarAdapters, value.oneTimeReimbursement)
    }

    val RESPONSE_NAMES: List<String> = listOf("oneTimeReimbursement")
  }

  /**
   * Maps the reimbursement record. purchaseDate, receipt and rateData are nullable and come
   * through as null when absent, while every other field goes through missingField.
   */
  object OneTimeReimbursement :
      Adapter<CreateAndApproveMemberExpenseMutation.OneTimeReimbursement> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAndApproveMemberExpenseMutation.OneTimeReimbursement {
      var id: String? = null
      var status: OneTimeReimbursementStatus? = null
      var description: String? = null
      var amount: Double? = null
      var purchaseDate: String? = null
      var category: CreateAndApproveMemberExpenseMutation.Category? = null
      var receipt: CreateAndApproveMemberExpenseMutation.Receipt? = null
      var employeeName: String? = null
      var availableActions: List<ExpenseActionType>? = null
      var rateData: CreateAndApproveMemberExpenseMutation.RateData? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = OneTimeReimbursementStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // amount is a custom scalar: the Double comes from whichever adapter
          // customScalarAdapters supplies for USDollars.type, so that registration decides the
          // number format, not this code.
          3 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader,
              customScalarAdapters)
          // purchaseDate stays a String after its ISO8601Date adapter, and nullable() turns a JSON
          // null into null instead of passing it to that adapter.
          4 -> purchaseDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> category = Category.obj().fromJson(reader, customScalarAdapters)
          6 -> receipt = Receipt.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> employeeName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each enum value in the list is decoded by ExpenseActionType_ResponseAdapter. The list
          // itself is required, and its elements are not null-wrapped.
          8 -> availableActions =
              ExpenseActionType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> rateData = RateData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nullable fields are passed through as read, so an absent purchaseDate, receipt or rateData
      // cannot be told apart from an explicit null.
      return CreateAndApproveMemberExpenseMutation.OneTimeReimbursement(
        id = id ?: missingField(reader, "id"),
        status = status ?: missingField(reader, "status"),
        description = description ?: missingField(reader, "description"),
        amount = amount ?: missingField(reader, "amount"),
        purchaseDate = purchaseDate,
        category = category ?: missingField(reader, "category"),
        receipt = receipt,
        employeeName = employeeName ?: missingField(reader, "employeeName"),
        availableActions = availableActions ?: missingField(reader, "availableActions"),
        rateData = rateData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAndApproveMemberExpenseMutation.OneTimeReimbursement
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      OneTimeReimbursementStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("amount")
      // Uses the same USDollars adapter as fromJson, so a value that is read and written back
      // keeps the same representation.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer,
          customScalarAdapters, value.amount)
      writer.name("purchaseDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.purchaseDate)
      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)
      writer.name("receipt")
      Receipt.obj().nullable().toJson(writer, customScalarAdapters, value.receipt)
      writer.name("employeeName")
      StringAdapter.toJson(writer, customScalarAdapters, value.employeeName)
      writer.name("availableActions")
      ExpenseActionType_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.availableActions)
      writer.name("rateData")
      RateData.obj().nullable().toJson(writer, customScalarAdapters, value.rateData)
    }

    /**
     * Indices 0 to 9 here match the when branches in fromJson one for one, so inserting a name
     * means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "description", "amount",
        "purchaseDate", "category", "receipt", "employeeName", "availableActions", "rateData")
  }

  /**
   * Both id and name are required. OneTimeReimbursement uses this adapter without nullable(), so a
   * JSON null category is not accepted there.
   */
  object Category : Adapter<CreateAndApproveMemberExpenseMutation.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAndApproveMemberExpenseMutation.Category {
      var id: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAndApproveMemberExpenseMutation.Category(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAndApproveMemberExpenseMutation.Category
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name")
  }

  /**
   * All four strings are required once a receipt object is present, while the receipt itself is
   * optional on OneTimeReimbursement.
   */
  object Receipt : Adapter<CreateAndApproveMemberExpenseMutation.Receipt> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAndApproveMemberExpenseMutation.Receipt {
      var id: String? = null
      var name: String? = null
      var url: String? = null
      var contentType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAndApproveMemberExpenseMutation.Receipt(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        url = url ?: missingField(reader, "url"),
        contentType = contentType ?: missingField(reader, "contentType")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAndApproveMemberExpenseMutation.Receipt
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "name", "url", "contentType")
  }

  /**
   * Every field, including amount, rateBaseAmount and rateConversionAmount, is read and written as
   * a plain String. No numeric parsing or conversion happens here, so any arithmetic on these
   * values has to parse them first.
   */
  object RateData : Adapter<CreateAndApproveMemberExpenseMutation.RateData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAndApproveMemberExpenseMutation.RateData {
      var categoryRateUuid: String? = null
      var name: String? = null
      var amount: String? = null
      var rateBaseKind: String? = null
      var rateBaseAmount: String? = null
      var rateConversionAmount: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categoryRateUuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> amount = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> rateBaseKind = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> rateBaseAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> rateConversionAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAndApproveMemberExpenseMutation.RateData(
        categoryRateUuid = categoryRateUuid ?: missingField(reader, "categoryRateUuid"),
        name = name ?: missingField(reader, "name"),
        amount = amount ?: missingField(reader, "amount"),
        rateBaseKind = rateBaseKind ?: missingField(reader, "rateBaseKind"),
        rateBaseAmount = rateBaseAmount ?: missingField(reader, "rateBaseAmount"),
        rateConversionAmount = rateConversionAmount ?: missingField(reader, "rateConversionAmount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateAndApproveMemberExpenseMutation.RateData
    ) {
      writer.name("categoryRateUuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.categoryRateUuid)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("amount")
      StringAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("rateBaseKind")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateBaseKind)
      writer.name("rateBaseAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateBaseAmount)
      writer.name("rateConversionAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.rateConversionAmount)
    }

    /**
     * toJson writes keys in the same order as this list, so output follows the names as listed
     * here.
     */
    val RESPONSE_NAMES: List<String> = listOf("categoryRateUuid", "name", "amount",
        "rateBaseKind", "rateBaseAmount", "rateConversionAmount")
  }
}
