/*
 * Converts JSON to and from the DebitCardFields fragment model and its nested DigitalWalletToken
 * items, using Apollo's streaming JsonReader and JsonWriter. The outer adapter reads keys in
 * whatever order they arrive and hands each one to a scalar or enum adapter. Wallet token array
 * elements go to the nested adapter through obj().list().nullable(). Writing emits every key in
 * the fixed RESPONSE_NAMES order. Both adapters are singletons with no fields that change, so all
 * per-call state lives in fromJson's local variables.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.DigitalWalletTokenStatus
import com.telmedor.money.data.service.type.adapter.DebitCardLockReasonTypeCode_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardLockStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DebitCardStatusType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DigitalWalletTokenStatus_ResponseAdapter

public object DebitCardFieldsImpl_ResponseAdapter {
  public object DebitCardFields : Adapter<com.telmedor.money.data.service.fragment.DebitCardFields> {
    /**
     * The position of each name is the branch number used in fromJson's when, so reordering this
     * list without changing the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "cardNumberLast4", "status",
        "lockStatus", "lockReason", "canActivateCard", "digitalWalletTokens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.DebitCardFields {
      // Every local starts as null, so a key absent from the JSON leaves its field null, and only
      // id is checked afterwards.
      var id: String? = null
      var cardNumberLast4: String? = null
      var status: DebitCardStatusType? = null
      var lockStatus: DebitCardLockStatus? = null
      var lockReason: DebitCardLockReasonTypeCode? = null
      var canActivateCard: Boolean? = null
      var digitalWalletTokens:
          List<com.telmedor.money.data.service.fragment.DebitCardFields.DigitalWalletToken>? = null
      while (true) {
        // selectName gives the index of the next matching key in RESPONSE_NAMES, and any value
        // outside 0 to 6 falls through to break and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other six fields, id is read with the non-null StringAdapter.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> cardNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = DebitCardStatusType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> lockStatus = DebitCardLockStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> lockReason = DebitCardLockReasonTypeCode_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          5 -> canActivateCard = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A null array stays null, but each element is read by the non-nullable
          // DigitalWalletToken adapter, so a null element is not accepted.
          6 -> digitalWalletTokens = DigitalWalletToken.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If no id key was seen, missingField throws, so a response such as {"status": ...} without
      // id fails here instead of producing a model.
      return com.telmedor.money.data.service.fragment.DebitCardFields(
        id = id ?: missingField(reader, "id"),
        cardNumberLast4 = cardNumberLast4,
        status = status,
        lockStatus = lockStatus,
        lockReason = lockReason,
        canActivateCard = canActivateCard,
        digitalWalletTokens = digitalWalletTokens
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.DebitCardFields,
    ) {
      // Every key is written even when its value is null, because the nullable adapters emit a
      // JSON null after the name.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cardNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardNumberLast4)
      writer.name("status")
      DebitCardStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("lockStatus")
      DebitCardLockStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.lockStatus)
      writer.name("lockReason")
      DebitCardLockReasonTypeCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.lockReason)
      writer.name("canActivateCard")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canActivateCard)
      writer.name("digitalWalletTokens")
      DigitalWalletToken.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.digitalWalletTokens)
    }
  }

  public object DigitalWalletToken :
      Adapter<com.telmedor.money.data.service.fragment.DebitCardFields.DigitalWalletToken> {
    /**
     * Unlike the outer fragment, both fields here are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tokenReferenceId", "tokenStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.DebitCardFields.DigitalWalletToken {
      var tokenReferenceId: String? = null
      var tokenStatus: DigitalWalletTokenStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tokenReferenceId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is not wrapped in nullable() here, unlike the outer fragment's enums.
          1 -> tokenStatus = DigitalWalletTokenStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing tokenReferenceId or tokenStatus throws through missingField, and because this
      // runs inside the outer list read, that whole DebitCardFields parse fails too.
      return com.telmedor.money.data.service.fragment.DebitCardFields.DigitalWalletToken(
        tokenReferenceId = tokenReferenceId ?: missingField(reader, "tokenReferenceId"),
        tokenStatus = tokenStatus ?: missingField(reader, "tokenStatus")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.DebitCardFields.DigitalWalletToken,
    ) {
      // Both keys are written in the same order as RESPONSE_NAMES.
      writer.name("tokenReferenceId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tokenReferenceId)
      writer.name("tokenStatus")
      DigitalWalletTokenStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.tokenStatus)
    }
  }
}
