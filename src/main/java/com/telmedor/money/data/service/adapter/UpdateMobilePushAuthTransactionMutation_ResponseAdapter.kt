/*
 * Converts the response of the mobile push authorization update mutation between JSON and its
 * Kotlin model classes, in both directions. Data reads the one nullable top-level field and hands
 * it to MobilePushAuthUpdateTransaction. That adapter first reads only __typename, then rewinds
 * the reader and parses the same JSON object again with the fragment adapter whose type name
 * matches. The success fragment nests a MobilePushAuthTransaction, the failure fragment nests a
 * list of Error objects, and the other three fragments carry only a message. In every fromJson the
 * when branch numbers are positions in that adapter's RESPONSE_NAMES list, so the list and the
 * branches must stay in the same order.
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
import com.telmedor.money.data.service.UpdateMobilePushAuthTransactionMutation
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.MobilePushAuthStatus
import com.telmedor.money.data.service.type.adapter.MobilePushAuthStatus_ResponseAdapter
import org.joda.time.DateTime

object UpdateMobilePushAuthTransactionMutation_ResponseAdapter {
  /**
   * Adapter for the root of the response. Its one field may be absent or JSON null, and either
   * case yields a Data whose field is null instead of an error.
   */
  object Data : Adapter<UpdateMobilePushAuthTransactionMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMobilePushAuthTransactionMutation.Data {
      var _mobilePushAuthUpdateTransaction: UpdateMobilePushAuthTransactionMutation.MobilePushAuthUpdateTransaction? = null
      loop@ while (true) {
        // selectName returns the position in RESPONSE_NAMES of the next key it recognises. Any
        // result other than 0 ends the loop, which is how the end of the object ends parsing.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object. This is needed because
          // MobilePushAuthUpdateTransaction calls reader.rewind() on it, and a reader reading
          // straight from the stream could not go back. nullable() maps JSON null to a Kotlin
          // null.
          0 -> _mobilePushAuthUpdateTransaction = MobilePushAuthUpdateTransaction.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UpdateMobilePushAuthTransactionMutation.Data(
        mobilePushAuthUpdateTransaction = _mobilePushAuthUpdateTransaction
      )
    }

    /**
     * Writes only the field name and its value. The braces of the enclosing object are not written
     * here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMobilePushAuthTransactionMutation.Data) {
      writer.name("mobilePushAuthUpdateTransaction")
      // Uses the same obj(true).nullable() chain as fromJson, so a null field is written as JSON
      // null and the output reads back the same way.
      MobilePushAuthUpdateTransaction.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobilePushAuthUpdateTransaction)
    }

    /**
     * Index 0 of this list is the branch numbered 0 in fromJson.
     */
    val RESPONSE_NAMES = listOf("mobilePushAuthUpdateTransaction")
  }

  /**
   * Adapter for one entry of the failure fragment's errors list. Both fields are required strings.
   */
  object Error : Adapter<UpdateMobilePushAuthTransactionMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMobilePushAuthTransactionMutation.Error {
      var _argument: String? = null
      var _message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField raises an error naming the key. A JSON error object that lacks argument or
      // message therefore fails the whole parse instead of producing a partial Error.
      return UpdateMobilePushAuthTransactionMutation.Error(
        argument = _argument ?: missingField(reader, "argument"),
        message = _message ?: missingField(reader, "message")
      )
    }

    /**
     * Writes argument before message, the same order as RESPONSE_NAMES, although reading does not
     * depend on key order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMobilePushAuthTransactionMutation.Error) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES = listOf("argument", "message")
  }

  /**
   * Adapter for the transaction inside the success fragment. Keys may arrive in any order because
   * each one is matched by name through selectName.
   */
  object MobilePushAuthTransaction : Adapter<UpdateMobilePushAuthTransactionMutation.MobilePushAuthTransaction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMobilePushAuthTransactionMutation.MobilePushAuthTransaction {
      var _uuid: String? = null
      var _status: MobilePushAuthStatus? = null
      var _expiresAt: DateTime? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          // The status string is turned into the MobilePushAuthStatus type by its own generated
          // adapter.
          1 -> _status = MobilePushAuthStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // expiresAt is a custom scalar. The DateTime comes from whatever adapter is registered
          // in customScalarAdapters for ISO8601DateTime, so the parse depends on that
          // registration.
          2 -> _expiresAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required. If uuid, status or expiresAt is absent, missingField raises
      // an error instead of returning a partly filled transaction.
      return UpdateMobilePushAuthTransactionMutation.MobilePushAuthTransaction(
        uuid = _uuid ?: missingField(reader, "uuid"),
        status = _status ?: missingField(reader, "status"),
        expiresAt = _expiresAt ?: missingField(reader, "expiresAt")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMobilePushAuthTransactionMutation.MobilePushAuthTransaction) {
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("status")
      MobilePushAuthStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("expiresAt")
      // Uses the same registered ISO8601DateTime adapter as fromJson, so the written text is
      // whatever format that adapter produces.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.expiresAt)
    }

    val RESPONSE_NAMES = listOf("uuid", "status", "expiresAt")
  }

  /**
   * Adapter for the field whose concrete type is decided by __typename. It produces one model that
   * holds the type name plus five nullable fragment slots.
   */
  object MobilePushAuthUpdateTransaction : Adapter<UpdateMobilePushAuthTransactionMutation.MobilePushAuthUpdateTransaction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMobilePushAuthTransactionMutation.MobilePushAuthUpdateTransaction {
      var __typename: String? = null
      var onMobilePushAuthUpdateTransactionSuccess:
          UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionSuccess? = null
      var onMobilePushAuthUpdateTransactionExpiredTransaction:
          UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionExpiredTransaction? =
          null
      var onMobilePushAuthUpdateTransactionAlreadyHandled:
          UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionAlreadyHandled? =
          null
      var onMobilePushAuthUpdateTransactionBackupMethodInProgress:
          UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionBackupMethodInProgress?
          = null
      var onMobilePushAuthUpdateTransactionFailure:
          UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionFailure? = null
      // This first pass reads only __typename. selectName passes over every other key, and those
      // keys are read later after rewind().
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without __typename none of the fragment checks below can be evaluated, so the parse stops
      // here with an IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // possibleTypes(...).evaluate is true when __typename is the given type name. For example,
      // when __typename is "MobilePushAuthUpdateTransactionFailure" only the last of the five
      // checks passes. The failure slot is filled and the other four stay null.
      if (possibleTypes("MobilePushAuthUpdateTransactionSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
              null)) {
        // rewind() moves the reader back to the start of the buffered object, so the fragment
        // adapter sees every key, including those passed over in the first pass. Each check
        // rewinds again, so the order of the checks does not affect what is read.
        reader.rewind()
        onMobilePushAuthUpdateTransactionSuccess = OnMobilePushAuthUpdateTransactionSuccess.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MobilePushAuthUpdateTransactionExpiredTransaction").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
              null)) {
        reader.rewind()
        onMobilePushAuthUpdateTransactionExpiredTransaction = OnMobilePushAuthUpdateTransactionExpiredTransaction.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MobilePushAuthUpdateTransactionAlreadyHandled").evaluate(customScalarAdapters.falseVariables, __typename,
            customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMobilePushAuthUpdateTransactionAlreadyHandled = OnMobilePushAuthUpdateTransactionAlreadyHandled.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MobilePushAuthUpdateTransactionBackupMethodInProgress").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onMobilePushAuthUpdateTransactionBackupMethodInProgress = OnMobilePushAuthUpdateTransactionBackupMethodInProgress.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("MobilePushAuthUpdateTransactionFailure").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
              null)) {
        reader.rewind()
        onMobilePushAuthUpdateTransactionFailure = OnMobilePushAuthUpdateTransactionFailure.fromJson(reader, customScalarAdapters)
      }
      // If __typename matches none of the five names, every fragment slot is null and the result
      // carries only the type name; no error is raised.
      return UpdateMobilePushAuthTransactionMutation.MobilePushAuthUpdateTransaction(
        __typename = __typename,
        onMobilePushAuthUpdateTransactionSuccess = onMobilePushAuthUpdateTransactionSuccess,
        onMobilePushAuthUpdateTransactionExpiredTransaction =
            onMobilePushAuthUpdateTransactionExpiredTransaction,
        onMobilePushAuthUpdateTransactionAlreadyHandled = onMobilePushAuthUpdateTransactionAlreadyHandled,
        onMobilePushAuthUpdateTransactionBackupMethodInProgress =
            onMobilePushAuthUpdateTransactionBackupMethodInProgress,
        onMobilePushAuthUpdateTransactionFailure = onMobilePushAuthUpdateTransactionFailure
      )
    }

    /**
     * Writes __typename first, then lets each non-null fragment write its own keys into the same
     * object. The fragment fields therefore come out flat beside __typename, not nested under a
     * key, which is the layout fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMobilePushAuthTransactionMutation.MobilePushAuthUpdateTransaction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so a value built from an unknown __typename is written as
      // an object with __typename alone.
      if (value.onMobilePushAuthUpdateTransactionSuccess != null) {
        OnMobilePushAuthUpdateTransactionSuccess.toJson(writer, customScalarAdapters, value.onMobilePushAuthUpdateTransactionSuccess)
      }
      if (value.onMobilePushAuthUpdateTransactionExpiredTransaction != null) {
        OnMobilePushAuthUpdateTransactionExpiredTransaction.toJson(writer, customScalarAdapters,
            value.onMobilePushAuthUpdateTransactionExpiredTransaction)
      }
      if (value.onMobilePushAuthUpdateTransactionAlreadyHandled != null) {
        OnMobilePushAuthUpdateTransactionAlreadyHandled.toJson(writer, customScalarAdapters,
            value.onMobilePushAuthUpdateTransactionAlreadyHandled)
      }
      if (value.onMobilePushAuthUpdateTransactionBackupMethodInProgress != null) {
        OnMobilePushAuthUpdateTransactionBackupMethodInProgress.toJson(writer, customScalarAdapters,
            value.onMobilePushAuthUpdateTransactionBackupMethodInProgress)
      }
      if (value.onMobilePushAuthUpdateTransactionFailure != null) {
        OnMobilePushAuthUpdateTransactionFailure.toJson(writer, customScalarAdapters, value.onMobilePushAuthUpdateTransactionFailure)
      }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Fragment adapter used when __typename is MobilePushAuthUpdateTransactionSuccess. It reads from
   * the rewound object and picks out only mobilePushAuthTransaction.
   */
  object OnMobilePushAuthUpdateTransactionSuccess : Adapter<UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionSuccess {
      var _mobilePushAuthTransaction: UpdateMobilePushAuthTransactionMutation.MobilePushAuthTransaction? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, because MobilePushAuthTransaction never
          // rewinds. The nested object must not be JSON null, since there is no nullable() in the
          // chain.
          0 -> _mobilePushAuthTransaction = MobilePushAuthTransaction.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A success payload without the transaction object fails through missingField and is not
      // returned with a null transaction.
      return UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionSuccess(
        mobilePushAuthTransaction = _mobilePushAuthTransaction ?: missingField(reader, "mobilePushAuthTransaction")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionSuccess) {
      writer.name("mobilePushAuthTransaction")
      MobilePushAuthTransaction.obj().toJson(writer, customScalarAdapters, value.mobilePushAuthTransaction)
    }

    val RESPONSE_NAMES = listOf("mobilePushAuthTransaction")
  }

  /**
   * Fragment adapter for the expired case. It reads only the required message string from the
   * rewound object and lets selectName pass over __typename and any other key.
   */
  object OnMobilePushAuthUpdateTransactionExpiredTransaction : Adapter<UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionExpiredTransaction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionExpiredTransaction {
      var _message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField raises an error if message is absent, so an expired result always carries a
      // message.
      return UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionExpiredTransaction(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionExpiredTransaction) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES = listOf("message")
  }

  /**
   * Fragment adapter for the already-handled case, with the same single required message as the
   * expired case.
   */
  object OnMobilePushAuthUpdateTransactionAlreadyHandled : Adapter<UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionAlreadyHandled> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionAlreadyHandled {
      var _message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An already-handled payload without message fails through missingField.
      return UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionAlreadyHandled(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionAlreadyHandled) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES = listOf("message")
  }

  /**
   * Fragment adapter for the backup-method-in-progress case. It also reads one required message
   * string.
   */
  object OnMobilePushAuthUpdateTransactionBackupMethodInProgress : Adapter<UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionBackupMethodInProgress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionBackupMethodInProgress {
      var _message: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A payload of this type that lacks message fails through missingField and is not returned
      // with a null message.
      return UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionBackupMethodInProgress(
        message = _message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionBackupMethodInProgress) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES = listOf("message")
  }

  /**
   * Fragment adapter for the failure case. It reads the errors array and parses each element with
   * the Error adapter.
   */
  object OnMobilePushAuthUpdateTransactionFailure : Adapter<UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionFailure> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionFailure {
      var _errors: List<UpdateMobilePushAuthTransactionMutation.Error>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() wraps the per-element obj() adapter. An empty JSON array gives an empty list,
          // which is not a missing field. An element without argument or message fails inside
          // Error.fromJson.
          0 -> _errors = Error.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The errors key itself is required. If it is absent, missingField raises an error, even
      // though an empty list would have been accepted.
      return UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionFailure(
        errors = _errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMobilePushAuthTransactionMutation.OnMobilePushAuthUpdateTransactionFailure) {
      writer.name("errors")
      // Writes the errors as a JSON array of objects, with each element's keys in the order
      // Error.toJson uses.
      Error.obj().list().toJson(writer, customScalarAdapters, value.errors)
    }

    val RESPONSE_NAMES = listOf("errors")
  }
}
