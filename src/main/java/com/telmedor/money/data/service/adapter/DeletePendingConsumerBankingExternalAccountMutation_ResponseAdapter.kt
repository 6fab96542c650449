/*
 * Converts the response of the mutation that deletes a pending consumer banking external account.
 * Data reads the nullable payload, and the payload's adapter reads an optional errors list and an
 * optional success flag. Each error goes to Error, which reads __typename and then rewinds the
 * same JSON object so the shared ConsumerBankingErrorFields fragment adapter can read it from the
 * start. Because of that rewind, the errors list is read through obj(true), which buffers each
 * element before Error sees it. Writing follows the reading order, with the fragment's fields
 * written after __typename into the same object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DeletePendingConsumerBankingExternalAccountMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter

object DeletePendingConsumerBankingExternalAccountMutation_ResponseAdapter {
  object Data: Adapter<DeletePendingConsumerBankingExternalAccountMutation.Data> {
    
    val RESPONSE_NAMES: List<String> = listOf("deletePendingConsumerBankingExternalAccount")
    
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeletePendingConsumerBankingExternalAccountMutation.Data {
      var deletePendingConsumerBankingExternalAccount:
          DeletePendingConsumerBankingExternalAccountMutation.DeletePendingConsumerBankingExternalAccount?
          = null
    
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deletePendingConsumerBankingExternalAccount =
              DeletePendingConsumerBankingExternalAccount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeletePendingConsumerBankingExternalAccountMutation.Data(
          deletePendingConsumerBankingExternalAccount = deletePendingConsumerBankingExternalAccount
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeletePendingConsumerBankingExternalAccountMutation.Data
    ) {
      writer.name("deletePendingConsumerBankingExternalAccount")
      DeletePendingConsumerBankingExternalAccount.obj().nullable().toJson(writer, customScalarAdapters, value.deletePendingConsumerBankingExternalAccount)
    }
    
  }
  
  object DeletePendingConsumerBankingExternalAccount:
      Adapter<DeletePendingConsumerBankingExternalAccountMutation.DeletePendingConsumerBankingExternalAccount>
      {
    
    /**
     * Both fields may be absent or null, and the result then holds null for either, so an omitted
     * success flag looks the same as an explicit null.
     */
    val RESPONSE_NAMES: List<String> = listOf("errors", "success")
    
    @Suppress("NAME_SHADOWING")
    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeletePendingConsumerBankingExternalAccountMutation.DeletePendingConsumerBankingExternalAccount {
      var errors:
          List<DeletePendingConsumerBankingExternalAccountMutation.Error>? = null
      var success: Boolean? = null
    
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object, and Error.fromJson depends on that because it
          // rewinds the reader to read the same object a second time.
          0 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter yields null for a JSON null success value instead of failing.
          1 -> success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeletePendingConsumerBankingExternalAccountMutation.DeletePendingConsumerBankingExternalAccount(
          errors = errors,
          success = success
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeletePendingConsumerBankingExternalAccountMutation.DeletePendingConsumerBankingExternalAccount
    ) {
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
    
  }
  
  object Error: Adapter<DeletePendingConsumerBankingExternalAccountMutation.Error> {
    
    /**
     * Only __typename is picked out by name on this pass; the rest of the error object is read by
     * the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeletePendingConsumerBankingExternalAccountMutation.Error {
      var __typename: String? = null
    
      // The loop is labeled so that the break inside when leaves the while loop explicitly.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Re-read the same object so the fragment adapter sees all of its fields
      reader.rewind()
      // The fragment adapter starts reading from the beginning of the buffered object, so
      // __typename is visible to it as well.
      val consumerBankingErrorFields =
          ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so an error without
      // __typename still runs the fragment adapter before missingField throws.
      return DeletePendingConsumerBankingExternalAccountMutation.Error(
          __typename = __typename ?: missingField(reader, "__typename"),
          consumerBankingErrorFields = consumerBankingErrorFields
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeletePendingConsumerBankingExternalAccountMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call comes before this, because the fragment adapter writes its fields
      // straight into the current error object next to __typename, not as a nested field.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
    }
    
  }
}
