/*
 * Converts the JSON response of the remove-instant-pay-debit-card mutation to and from Kotlin
 * objects through Apollo's Adapter interface. Data reads the single top-level field and passes it
 * to RemoveInstantPayDebitCard, which first reads __typename and then, for each of three result
 * types that the typename matches, rewinds the reader and lets that branch's adapter parse the
 * same object again. The success branch reads debitCardId and nickname. The failed and not-found
 * branches read __typename and rewind once more to hand the object to a shared user-error fragment
 * adapter. Rewinding works because the object is wrapped with obj(true), which buffers it before
 * parsing.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.RemoveInstantPayDebitCardMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFieldsImpl_ResponseAdapter
import java.io.IOException

public object RemoveInstantPayDebitCardMutation_ResponseAdapter {
  public object Data : Adapter<RemoveInstantPayDebitCardMutation.Data> {
    /**
     * selectName returns the position of the next field within this list, so index 0 always means
     * removeInstantPayDebitCard.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "removeInstantPayDebitCard",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveInstantPayDebitCardMutation.Data {
      var _removeInstantPayDebitCard: RemoveInstantPayDebitCardMutation.RemoveInstantPayDebitCard?
          = null
      // The loop keeps the last value seen and ends on any result other than a listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which is what lets
          // RemoveInstantPayDebitCard.fromJson call rewind() on it.
          0 -> _removeInstantPayDebitCard =
              RemoveInstantPayDebitCard.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is required, so if it never appeared, missingField throws instead of building
      // Data.
      return RemoveInstantPayDebitCardMutation.Data(
        removeInstantPayDebitCard = _removeInstantPayDebitCard ?: missingField(reader, "removeInstantPayDebitCard")
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveInstantPayDebitCardMutation.Data,
    ) {
      writer.name("removeInstantPayDebitCard")
      // Writing uses the same buffered wrapper as reading, so the nested object round-trips
      // through the same adapter.
      RemoveInstantPayDebitCard.obj(true).toJson(writer, customScalarAdapters, value.removeInstantPayDebitCard)
    }
  }

  /**
   * Holds one nullable slot per result type; fromJson fills only the slots whose type matches
   * __typename, and the rest stay null.
   */
  public object RemoveInstantPayDebitCard :
      Adapter<RemoveInstantPayDebitCardMutation.RemoveInstantPayDebitCard> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveInstantPayDebitCardMutation.RemoveInstantPayDebitCard {
      var __typename: String? = null
      // The label lets the break inside when leave the while loop rather than only the when
      // branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The branch checks below all depend on the typename, so a missing __typename throws
      // IllegalStateException here instead of producing a result with every branch null.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each inline fragment whose type matches __typename re-reads the object from the start
      val removeInstantPayDebitCardSuccess =
          if (possibleTypes("RemoveInstantPayDebitCardSuccess").evaluate(
                  customScalarAdapters.falseVariables,
                  __typename,
                  customScalarAdapters.deferredFragmentIdentifiers,
                  null
                )) {
            // Without the rewind, the branch adapter would start after __typename and miss any
            // fields already passed.
            reader.rewind()
            OnRemoveInstantPayDebitCardSuccess.fromJson(reader, customScalarAdapters)
          } else {
            null
          }
      // For example, with __typename "RemoveInstantPayDebitCardFailed", only this check passes, so
      // the success and not-found slots stay null and this slot holds the parsed object.
      val removeInstantPayDebitCardFailed =
          if (possibleTypes("RemoveInstantPayDebitCardFailed").evaluate(
                  customScalarAdapters.falseVariables,
                  __typename,
                  customScalarAdapters.deferredFragmentIdentifiers,
                  null
                )) {
            reader.rewind()
            OnRemoveInstantPayDebitCardFailed.fromJson(reader, customScalarAdapters)
          } else {
            null
          }
      val removeInstantPayDebitCardNotFound =
          if (possibleTypes("RemoveInstantPayDebitCardNotFound").evaluate(
                  customScalarAdapters.falseVariables,
                  __typename,
                  customScalarAdapters.deferredFragmentIdentifiers,
                  null
                )) {
            reader.rewind()
            OnRemoveInstantPayDebitCardNotFound.fromJson(reader, customScalarAdapters)
          } else {
            null
          }
      // The !! cannot fail because the check above has already rejected a null typename.
      return RemoveInstantPayDebitCardMutation.RemoveInstantPayDebitCard(
        __typename = __typename!!,
        onRemoveInstantPayDebitCardSuccess = removeInstantPayDebitCardSuccess,
        onRemoveInstantPayDebitCardFailed = removeInstantPayDebitCardFailed,
        onRemoveInstantPayDebitCardNotFound = removeInstantPayDebitCardNotFound
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveInstantPayDebitCardMutation.RemoveInstantPayDebitCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null branch writes its fields into the same object right after __typename, so the
      // output is one flat object rather than nested ones.
      if (value.onRemoveInstantPayDebitCardSuccess != null) {
        OnRemoveInstantPayDebitCardSuccess.toJson(writer, customScalarAdapters, value.onRemoveInstantPayDebitCardSuccess)
      }
      if (value.onRemoveInstantPayDebitCardFailed != null) {
        OnRemoveInstantPayDebitCardFailed.toJson(writer, customScalarAdapters, value.onRemoveInstantPayDebitCardFailed)
      }
      if (value.onRemoveInstantPayDebitCardNotFound != null) {
        OnRemoveInstantPayDebitCardNotFound.toJson(writer, customScalarAdapters, value.onRemoveInstantPayDebitCardNotFound)
      }
    }
  }

  /**
   * Parses the success branch, in which both debitCardId and nickname must be present.
   */
  public object OnRemoveInstantPayDebitCardSuccess :
      Adapter<RemoveInstantPayDebitCardMutation.OnRemoveInstantPayDebitCardSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "debitCardId",
      "nickname",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveInstantPayDebitCardMutation.OnRemoveInstantPayDebitCardSuccess {
      var _debitCardId: String? = null
      var _nickname: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _debitCardId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either name was never seen, missingField throws and no partial success object is built.
      return RemoveInstantPayDebitCardMutation.OnRemoveInstantPayDebitCardSuccess(
        debitCardId = _debitCardId ?: missingField(reader, "debitCardId"),
        nickname = _nickname ?: missingField(reader, "nickname")
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveInstantPayDebitCardMutation.OnRemoveInstantPayDebitCardSuccess,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.name("debitCardId")
      StringAdapter.toJson(writer, customScalarAdapters, value.debitCardId)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }

  /**
   * Parses the failed branch; __typename is read directly, while the remaining fields come from
   * the shared user-error fragment.
   */
  public object OnRemoveInstantPayDebitCardFailed :
      Adapter<RemoveInstantPayDebitCardMutation.OnRemoveInstantPayDebitCardFailed> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveInstantPayDebitCardMutation.OnRemoveInstantPayDebitCardFailed {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // This works only because the outer adapter reached this branch through a buffered,
      // rewindable reader.
      val consumerBankingUserErrorFields = ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)

      // __typename is still required here even though the outer adapter has already checked it,
      // because this adapter reads its own copy.
      return RemoveInstantPayDebitCardMutation.OnRemoveInstantPayDebitCardFailed(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveInstantPayDebitCardMutation.OnRemoveInstantPayDebitCardFailed,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the current object after __typename rather
      // than opening a nested one.
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }
  }

  /**
   * Has the same shape as the failed branch: it reads __typename, then rewinds and reads the same
   * object again as the user-error fragment.
   */
  public object OnRemoveInstantPayDebitCardNotFound :
      Adapter<RemoveInstantPayDebitCardMutation.OnRemoveInstantPayDebitCardNotFound> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveInstantPayDebitCardMutation.OnRemoveInstantPayDebitCardNotFound {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // The fragment adapter receives the reader positioned back at the start of the object, so it
      // sees __typename and every other field.
      val consumerBankingUserErrorFields = ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.fromJson(reader, customScalarAdapters)

      return RemoveInstantPayDebitCardMutation.OnRemoveInstantPayDebitCardNotFound(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingUserErrorFields = consumerBankingUserErrorFields
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RemoveInstantPayDebitCardMutation.OnRemoveInstantPayDebitCardNotFound,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same flat object as __typename.
      ConsumerBankingUserErrorFieldsImpl_ResponseAdapter.ConsumerBankingUserErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingUserErrorFields)
    }
  }
}
