/*
 * Converts the JSON response of the onboardCustomer mutation into OnboardCustomerMutation model
 * objects and back, with one Adapter object for each selection in the response. Data reads the
 * top-level onboardCustomer object in buffered form. OnboardCustomer needs that buffering because
 * it first reads __typename and then rewinds the reader once for each inline fragment whose type
 * condition matches. The four outcome adapters (failed, invalid input, partial success, success)
 * pass nested objects to the savings, spending and mailing address adapters; the numbered copies
 * serve the success branch. Each fromJson matches fields by their position in its RESPONSE_NAMES
 * list, in whatever order they arrive, and calls missingField when a non-null field never
 * appeared; each toJson writes fields in that same list order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
import com.telmedor.money.data.service.OnboardCustomerMutation
import com.telmedor.money.data.service.type.BankingCustomerApplicationReviewStatus
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.BankingCustomerApplicationReviewStatus_ResponseAdapter

/**
 * Holds the adapters as nested objects, so each one can name the others directly, as Data does
 * with OnboardCustomer and the outcome adapters do with the savings and spending adapters.
 */
public object OnboardCustomerMutation_ResponseAdapter {
  /**
   * Adapter for the operation's root data, whose only field, onboardCustomer, is non-null.
   */
  public object Data : Adapter<OnboardCustomerMutation.Data>  {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerMutation.Data {
      // Stays null until the onboardCustomer key is seen; an object without that key leaves it
      // null, which ends in missingField below.
      var _onboardCustomer: OnboardCustomerMutation.OnboardCustomer? = null
      while (true)  {
        // selectName matches the next key against RESPONSE_NAMES and returns its position, so 0
        // means "onboardCustomer"; any other result leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passing true asks obj for its buffered form, which holds the whole object so that
          // OnboardCustomer.fromJson can call reader.rewind() and read the same fields again for
          // each matching fragment; those rewinds depend on this buffering.
          0 -> _onboardCustomer = OnboardCustomer.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws rather than returning, so a response that lacks onboardCustomer never
      // yields a Data object.
      return OnboardCustomerMutation.Data(
        onboardCustomer = _onboardCustomer ?: missingField(reader, "onboardCustomer")
      )
    }

    /**
     * The position of each name here is the number that the when branches in fromJson test, so
     * reordering this list without renumbering those branches would store values in the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("onboardCustomer")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnboardCustomerMutation.Data,
    ) {
      // Writes the same single key, again through the buffered obj wrapper, so the __typename and
      // the flattened fragment fields written by OnboardCustomer.toJson end up inside one JSON
      // object.
      writer.name("onboardCustomer")
      OnboardCustomer.obj(true).toJson(writer, customScalarAdapters, value.onboardCustomer)
    }
  }

  /**
   * Adapter for the polymorphic onboardCustomer result: the JSON carries a __typename plus the
   * fields of whichever outcome type the server returned, and the model keeps one nullable
   * property for each possible outcome.
   */
  public object OnboardCustomer : Adapter<OnboardCustomerMutation.OnboardCustomer>  {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerMutation.OnboardCustomer {
      var __typename: String? = null
      // This first pass collects only __typename; the outcome fields are picked up by the later
      // passes after each rewind.
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no outcome can be chosen, so its absence raises an
      // IllegalStateException instead of going through missingField.
      val __typename_ = __typename ?:
          throw IllegalStateException("__typename was not found")
      // Each fragment whose type condition matches __typename is read again from the start of the object
      var _onBankingBridgeOnboardCustomerFailed: OnboardCustomerMutation.OnBankingBridgeOnboardCustomerFailed? = null
      var _onBankingBridgeOnboardCustomerInvalidInput: OnboardCustomerMutation.OnBankingBridgeOnboardCustomerInvalidInput?
          = null
      var _onOnboardCustomerPartialSuccess: OnboardCustomerMutation.OnOnboardCustomerPartialSuccess?
          = null
      var _onOnboardCustomerSuccess: OnboardCustomerMutation.OnOnboardCustomerSuccess? = null
      // Each possibleTypes condition holds only when __typename equals the single type named in
      // it; falseVariables and deferredFragmentIdentifiers are passed along as evaluate requires,
      // and no response path is given. For example, __typename "OnboardCustomerSuccess" makes only
      // the fourth check true.
      if (possibleTypes("BankingBridgeOnboardCustomerFailed").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already moved the reader past __typename, possibly to the end of the
        // object, so the reader returns to the object's start before the fragment adapter looks
        // for its own keys.
        reader.rewind()
        _onBankingBridgeOnboardCustomerFailed = OnBankingBridgeOnboardCustomerFailed.fromJson(reader,
            customScalarAdapters)
      }
      // The invalid-input fragment requires invalidFields and message, so a response typed this
      // way but lacking either key fails inside this call.
      if (possibleTypes("BankingBridgeOnboardCustomerInvalidInput").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onBankingBridgeOnboardCustomerInvalidInput =
            OnBankingBridgeOnboardCustomerInvalidInput.fromJson(reader, customScalarAdapters)
      }
      // The partial-success fragment requires customerApplicationStatus, failedProducts and
      // failedReasons from the same flat object.
      if (possibleTypes("OnboardCustomerPartialSuccess").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onOnboardCustomerPartialSuccess =
            OnOnboardCustomerPartialSuccess.fromJson(reader, customScalarAdapters)
      }
      // With __typename "OnboardCustomerSuccess" this is the only branch taken, and the three
      // properties above stay null.
      if (possibleTypes("OnboardCustomerSuccess").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onOnboardCustomerSuccess = OnOnboardCustomerSuccess.fromJson(reader, customScalarAdapters)
      }
      // The four conditions name four different types, so at most one fragment property is
      // non-null. An unrecognised __typename leaves all four null and still returns, carrying only
      // the type name.
      return OnboardCustomerMutation.OnboardCustomer(
        __typename = __typename_,
        onBankingBridgeOnboardCustomerFailed = _onBankingBridgeOnboardCustomerFailed,
        onBankingBridgeOnboardCustomerInvalidInput =
            _onBankingBridgeOnboardCustomerInvalidInput,
        onOnboardCustomerPartialSuccess = _onOnboardCustomerPartialSuccess,
        onOnboardCustomerSuccess = _onOnboardCustomerSuccess
      )
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnboardCustomerMutation.OnboardCustomer,
    ) {
      // __typename is written first. Each non-null fragment then writes its keys directly into the
      // same object, with no nested key of its own, which mirrors how fromJson reads them from one
      // flat object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onBankingBridgeOnboardCustomerFailed != null) {
        OnBankingBridgeOnboardCustomerFailed.toJson(writer, customScalarAdapters,
            value.onBankingBridgeOnboardCustomerFailed)
      }
      if (value.onBankingBridgeOnboardCustomerInvalidInput != null) {
        OnBankingBridgeOnboardCustomerInvalidInput.toJson(writer, customScalarAdapters,
            value.onBankingBridgeOnboardCustomerInvalidInput)
      }
      if (value.onOnboardCustomerPartialSuccess != null) {
        OnOnboardCustomerPartialSuccess.toJson(writer, customScalarAdapters,
            value.onOnboardCustomerPartialSuccess)
      }
      if (value.onOnboardCustomerSuccess != null) {
        OnOnboardCustomerSuccess.toJson(writer, customScalarAdapters, value.onOnboardCustomerSuccess)
      }
    }
  }

  /**
   * Outcome where onboarding failed: message is required, and suggestion may be absent or JSON
   * null.
   */
  public object OnBankingBridgeOnboardCustomerFailed :
      Adapter<OnboardCustomerMutation.OnBankingBridgeOnboardCustomerFailed>  {
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerMutation.OnBankingBridgeOnboardCustomerFailed {
      var _message: String? = null
      var _suggestion: String? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, and a missing key also leaves the
          // value null, so suggestion never triggers missingField.
          1 -> _suggestion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardCustomerMutation.OnBankingBridgeOnboardCustomerFailed(
        message = _message ?: missingField(reader, "message"),
        suggestion = _suggestion
      )
    }

    public val RESPONSE_NAMES: List<String> = listOf("message", "suggestion")

    /**
     * Both keys are always written, with null written for an absent suggestion rather than the key
     * being left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnboardCustomerMutation.OnBankingBridgeOnboardCustomerFailed,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("suggestion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestion)
    }
  }

  /**
   * Outcome for rejected input: gives the names of the invalid fields together with the message
   * and an optional suggestion.
   */
  public object OnBankingBridgeOnboardCustomerInvalidInput :
      Adapter<OnboardCustomerMutation.OnBankingBridgeOnboardCustomerInvalidInput>  {
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerMutation.OnBankingBridgeOnboardCustomerInvalidInput {
      var _invalidFields: List<String>? = null
      var _message: String? = null
      var _suggestion: String? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter.list() reads a JSON array and reads each element with StringAdapter, so
          // every element is a non-null String; an empty array gives an empty list and still
          // counts as present.
          0 -> _invalidFields = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _suggestion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardCustomerMutation.OnBankingBridgeOnboardCustomerInvalidInput(
        invalidFields = _invalidFields ?: missingField(reader, "invalidFields"),
        message = _message ?: missingField(reader, "message"),
        suggestion = _suggestion
      )
    }

    public val RESPONSE_NAMES: List<String> = listOf("invalidFields", "message", "suggestion")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnboardCustomerMutation.OnBankingBridgeOnboardCustomerInvalidInput,
    ) {
      writer.name("invalidFields")
      // The list is written back as an array in the same element order it holds.
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.invalidFields)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("suggestion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestion)
    }
  }

  /**
   * Outcome where onboarding partly succeeded: failedProducts and failedReasons are required
   * lists, while the customer id and both application objects may be null.
   */
  public object OnOnboardCustomerPartialSuccess :
      Adapter<OnboardCustomerMutation.OnOnboardCustomerPartialSuccess>  {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerMutation.OnOnboardCustomerPartialSuccess {
      var _consumerBankingCustomerId: String? = null
      var _customerApplicationStatus: BankingCustomerApplicationReviewStatus? = null
      var _failedProducts: List<String>? = null
      var _failedReasons: List<String>? = null
      var _savingsApplication:
          OnboardCustomerMutation.SavingsApplication? = null
      var _spendingApplication:
          OnboardCustomerMutation.SpendingApplication? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingCustomerId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // The review status is an enum read through its own adapter; it is required, so a
          // missing key ends in missingField.
          1 -> _customerApplicationStatus =
              BankingCustomerApplicationReviewStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _failedProducts = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          3 -> _failedReasons = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          // Plain obj() without buffering is enough here because nothing below it rewinds;
          // nullable() turns a JSON null into a null property instead of an error.
          4 -> _savingsApplication = SavingsApplication.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _spendingApplication = SpendingApplication.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only customerApplicationStatus, failedProducts and failedReasons are enforced. For
      // example, a partial success with no savingsApplication key is still returned, with
      // savingsApplication null.
      return OnboardCustomerMutation.OnOnboardCustomerPartialSuccess(
        consumerBankingCustomerId = _consumerBankingCustomerId,
        customerApplicationStatus = _customerApplicationStatus ?: missingField(reader,
            "customerApplicationStatus"),
        failedProducts = _failedProducts ?: missingField(reader, "failedProducts"),
        failedReasons = _failedReasons ?: missingField(reader, "failedReasons"),
        savingsApplication = _savingsApplication,
        spendingApplication = _spendingApplication
      )
    }

    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomerId",
        "customerApplicationStatus", "failedProducts", "failedReasons", "savingsApplication",
        "spendingApplication")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnboardCustomerMutation.OnOnboardCustomerPartialSuccess,
    ) {
      // Writes every key in RESPONSE_NAMES order, with null for absent nullable values, so the
      // output always has all six keys.
      writer.name("consumerBankingCustomerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.consumerBankingCustomerId)
      writer.name("customerApplicationStatus")
      BankingCustomerApplicationReviewStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.customerApplicationStatus)
      writer.name("failedProducts")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.failedProducts)
      writer.name("failedReasons")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.failedReasons)
      writer.name("savingsApplication")
      SavingsApplication.obj().nullable().toJson(writer, customScalarAdapters,
          value.savingsApplication)
      writer.name("spendingApplication")
      SpendingApplication.obj().nullable().toJson(writer, customScalarAdapters,
          value.spendingApplication)
    }
  }

  /**
   * Outcome where onboarding fully succeeded: same shape as the partial case without the two
   * failure lists. It uses SavingsApplication1 and SpendingApplication1, which build their own
   * model classes even though their fields match the partial-success ones.
   */
  public object OnOnboardCustomerSuccess :
      Adapter<OnboardCustomerMutation.OnOnboardCustomerSuccess>  {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerMutation.OnOnboardCustomerSuccess {
      var _consumerBankingCustomerId: String? = null
      var _customerApplicationStatus: BankingCustomerApplicationReviewStatus? = null
      var _savingsApplication:
          OnboardCustomerMutation.SavingsApplication1? = null
      var _spendingApplication:
          OnboardCustomerMutation.SpendingApplication1? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingCustomerId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _customerApplicationStatus =
              BankingCustomerApplicationReviewStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _savingsApplication = SavingsApplication1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _spendingApplication = SpendingApplication1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only customerApplicationStatus is required here; the id and both application objects may
      // be missing or null.
      return OnboardCustomerMutation.OnOnboardCustomerSuccess(
        consumerBankingCustomerId = _consumerBankingCustomerId,
        customerApplicationStatus = _customerApplicationStatus ?: missingField(reader,
            "customerApplicationStatus"),
        savingsApplication = _savingsApplication,
        spendingApplication = _spendingApplication
      )
    }

    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomerId",
        "customerApplicationStatus", "savingsApplication", "spendingApplication")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnboardCustomerMutation.OnOnboardCustomerSuccess,
    ) {
      writer.name("consumerBankingCustomerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.consumerBankingCustomerId)
      writer.name("customerApplicationStatus")
      BankingCustomerApplicationReviewStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.customerApplicationStatus)
      writer.name("savingsApplication")
      SavingsApplication1.obj().nullable().toJson(writer, customScalarAdapters,
          value.savingsApplication)
      writer.name("spendingApplication")
      SpendingApplication1.obj().nullable().toJson(writer, customScalarAdapters,
          value.spendingApplication)
    }
  }

  /**
   * Savings part of a partial success: the account id may be null, but electedSavingsAmount is
   * required.
   */
  public object SavingsApplication :
      Adapter<OnboardCustomerMutation.SavingsApplication>  {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerMutation.SavingsApplication {
      var _savingsAccountId: String? = null
      var _electedSavingsAmount: Double? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _savingsAccountId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // electedSavingsAmount is a USDollars custom scalar, so its adapter is looked up in
          // customScalarAdapters by that scalar's type on each call and typed as Double; how the
          // JSON value becomes a Double depends on the adapter that lookup returns.
          1 -> _electedSavingsAmount =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return OnboardCustomerMutation.SavingsApplication(
        savingsAccountId = _savingsAccountId,
        electedSavingsAmount = _electedSavingsAmount ?: missingField(reader,
            "electedSavingsAmount")
      )
    }

    public val RESPONSE_NAMES: List<String> = listOf("savingsAccountId", "electedSavingsAmount")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnboardCustomerMutation.SavingsApplication,
    ) {
      writer.name("savingsAccountId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.savingsAccountId)
      writer.name("electedSavingsAmount")
      // Writing uses the same lookup, so the amount goes out through the same adapter that reads
      // it.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer,
          customScalarAdapters, value.electedSavingsAmount)
    }
  }

  /**
   * Same fields and rules as SavingsApplication, but builds SavingsApplication1 for the success
   * outcome; the two share no code, so an edit to one does not carry over to the other.
   */
  public object SavingsApplication1 :
      Adapter<OnboardCustomerMutation.SavingsApplication1>  {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerMutation.SavingsApplication1 {
      var _savingsAccountId: String? = null
      var _electedSavingsAmount: Double? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _savingsAccountId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _electedSavingsAmount =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return OnboardCustomerMutation.SavingsApplication1(
        savingsAccountId = _savingsAccountId,
        electedSavingsAmount = _electedSavingsAmount ?: missingField(reader,
            "electedSavingsAmount")
      )
    }

    public val RESPONSE_NAMES: List<String> = listOf("savingsAccountId", "electedSavingsAmount")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnboardCustomerMutation.SavingsApplication1,
    ) {
      writer.name("savingsAccountId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.savingsAccountId)
      writer.name("electedSavingsAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer,
          customScalarAdapters, value.electedSavingsAmount)
    }
  }

  /**
   * Spending part of a partial success: both ids may be null, but mailingAddress must be present.
   */
  public object SpendingApplication :
      Adapter<OnboardCustomerMutation.SpendingApplication>  {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerMutation.SpendingApplication {
      var _debitAccountId: String? = null
      var _debitCardId: String? = null
      var _mailingAddress:
          OnboardCustomerMutation.MailingAddress? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _debitAccountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _debitCardId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read with obj() and no nullable(), so a JSON null for mailingAddress does not become
          // null the way a null savingsApplication does.
          2 -> _mailingAddress = MailingAddress.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing mailingAddress key fails through missingField, even though the spending
      // application that holds it is itself nullable one level up.
      return OnboardCustomerMutation.SpendingApplication(
        debitAccountId = _debitAccountId,
        debitCardId = _debitCardId,
        mailingAddress = _mailingAddress ?: missingField(reader, "mailingAddress")
      )
    }

    public val RESPONSE_NAMES: List<String> = listOf("debitAccountId", "debitCardId",
        "mailingAddress")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnboardCustomerMutation.SpendingApplication,
    ) {
      writer.name("debitAccountId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
      writer.name("debitCardId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.debitCardId)
      writer.name("mailingAddress")
      MailingAddress.obj().toJson(writer, customScalarAdapters, value.mailingAddress)
    }
  }

  /**
   * Counterpart of SpendingApplication for the success outcome; it reads its address through
   * MailingAddress1 and has the same required and optional fields.
   */
  public object SpendingApplication1 :
      Adapter<OnboardCustomerMutation.SpendingApplication1>  {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerMutation.SpendingApplication1 {
      var _debitAccountId: String? = null
      var _debitCardId: String? = null
      var _mailingAddress:
          OnboardCustomerMutation.MailingAddress1? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _debitAccountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _debitCardId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mailingAddress = MailingAddress1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardCustomerMutation.SpendingApplication1(
        debitAccountId = _debitAccountId,
        debitCardId = _debitCardId,
        mailingAddress = _mailingAddress ?: missingField(reader, "mailingAddress")
      )
    }

    public val RESPONSE_NAMES: List<String> = listOf("debitAccountId", "debitCardId",
        "mailingAddress")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnboardCustomerMutation.SpendingApplication1,
    ) {
      writer.name("debitAccountId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.debitAccountId)
      writer.name("debitCardId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.debitCardId)
      writer.name("mailingAddress")
      MailingAddress1.obj().toJson(writer, customScalarAdapters, value.mailingAddress)
    }
  }

  /**
   * Address under SpendingApplication, where city, state, street1 and zip are required and street2
   * is optional.
   */
  public object MailingAddress :
      Adapter<OnboardCustomerMutation.MailingAddress>  {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerMutation.MailingAddress {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          // street2 is the only field read with NullableStringAdapter, so it alone may be null or
          // absent.
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a response with city, state, street1 and zip but no street2 builds an address
      // whose street2 is null, whereas one without zip raises missingField for "zip".
      return OnboardCustomerMutation.MailingAddress(
        city = _city ?: missingField(reader, "city"),
        state = _state ?: missingField(reader, "state"),
        street1 = _street1 ?: missingField(reader, "street1"),
        street2 = _street2,
        zip = _zip ?: missingField(reader, "zip")
      )
    }

    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    /**
     * Writes all five keys in list order, with street2 written as null when absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnboardCustomerMutation.MailingAddress,
    ) {
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("street1")
      StringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  /**
   * Counterpart of MailingAddress used under SpendingApplication1, with the same required fields
   * and the same optional street2.
   */
  public object MailingAddress1 :
      Adapter<OnboardCustomerMutation.MailingAddress1>  {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardCustomerMutation.MailingAddress1 {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardCustomerMutation.MailingAddress1(
        city = _city ?: missingField(reader, "city"),
        state = _state ?: missingField(reader, "state"),
        street1 = _street1 ?: missingField(reader, "street1"),
        street2 = _street2,
        zip = _zip ?: missingField(reader, "zip")
      )
    }

    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OnboardCustomerMutation.MailingAddress1,
    ) {
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("street1")
      StringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
