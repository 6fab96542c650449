/*
 * Converts the response of the latest mobile push authentication query between JSON and Kotlin
 * objects. Data holds a nullable transaction. The transaction adapter reads eight required fields,
 * using enum adapters for status, action and type, a registered custom scalar adapter for the
 * expiry time, and the RequestMetadata adapter for the nested metadata object. Each adapter
 * handles only the fields of one object, with obj() supplying the braces, and any required field
 * that never arrives makes decoding fail through missingField.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.LatestMobilePushAuthTransactionQuery
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.MobilePushAuth
import com.telmedor.money.data.service.type.MobilePushAuthAction
import com.telmedor.money.data.service.type.MobilePushAuthStatus
import com.telmedor.money.data.service.type.adapter.MobilePushAuthAction_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.MobilePushAuthStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.MobilePushAuth_ResponseAdapter
import org.joda.time.DateTime

object LatestMobilePushAuthTransactionQuery_ResponseAdapter {
  /**
   * Root adapter; when the response has no latest transaction, or the value is JSON null, Data
   * carries null.
   */
  object Data : Adapter<LatestMobilePushAuthTransactionQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestMobilePushAuthTransactionQuery.Data {
      var _latestMobilePushAuthTransaction: LatestMobilePushAuthTransactionQuery.LatestMobilePushAuthTransaction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _latestMobilePushAuthTransaction =
              LatestMobilePushAuthTransaction.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return LatestMobilePushAuthTransactionQuery.Data(
        
        _latestMobilePushAuthTransaction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LatestMobilePushAuthTransactionQuery.Data
    ) {
      writer.name("latestMobilePushAuthTransaction")
      LatestMobilePushAuthTransaction.obj().nullable().toJson(writer, customScalarAdapters,
          value.latestMobilePushAuthTransaction)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "latestMobilePushAuthTransaction"
    )
  }

  object LatestMobilePushAuthTransaction :
      Adapter<LatestMobilePushAuthTransactionQuery.LatestMobilePushAuthTransaction> {
    /**
     * Fields are read in whatever order they arrive, and each selectName result picks a slot by
     * its position in RESPONSE_NAMES, so that list and these cases must change together.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestMobilePushAuthTransactionQuery.LatestMobilePushAuthTransaction {
      var _uuid: String? = null
      var _status: MobilePushAuthStatus? = null
      var _actionType: MobilePushAuthAction? = null
      var _actionApprovalText: String? = null
      var _userId: String? = null
      var _expiresAt: DateTime? = null
      var _type: MobilePushAuth? = null
      var _requestMetadata: LatestMobilePushAuthTransactionQuery.RequestMetadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = MobilePushAuthStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _actionType = MobilePushAuthAction_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // actionApprovalText is read with StringAdapter rather than its nullable form, so it is
          // a required string.
          3 -> _actionApprovalText = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter that turns the ISO8601DateTime value into a Joda DateTime is looked up in
          // customScalarAdapters on each call, so it must have been registered for
          // ISO8601DateTime.type.
          5 -> _expiresAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)
          6 -> _type = MobilePushAuth_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // requestMetadata is read with obj() but no nullable(), so it is a required object,
          // unlike the optional wrapper used for the transaction in Data.
          7 -> _requestMetadata = RequestMetadata.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required; for example, if the response lacks expiresAt, the null left in
      // _expiresAt makes missingField fail on "expiresAt", and no transaction is built.
      return LatestMobilePushAuthTransactionQuery.LatestMobilePushAuthTransaction(
         uuid = _uuid ?: missingField(reader, "uuid"),
  status = _status ?: missingField(reader, "status"),
  actionType = _actionType ?: missingField(reader, "actionType"),
  actionApprovalText = _actionApprovalText ?: missingField(reader, "actionApprovalText"),
  userId = _userId ?: missingField(reader, "userId"),
  expiresAt = _expiresAt ?: missingField(reader, "expiresAt"),
  type = _type ?: missingField(reader, "type"),
  requestMetadata = _requestMetadata ?: missingField(reader, "requestMetadata")
      )
    }

    /**
     * Writes the eight fields in the same order as RESPONSE_NAMES, without opening or closing the
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LatestMobilePushAuthTransactionQuery.LatestMobilePushAuthTransaction
    ) {
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("status")
      MobilePushAuthStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("actionType")
      MobilePushAuthAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.actionType)
      writer.name("actionApprovalText")
      StringAdapter.toJson(writer, customScalarAdapters, value.actionApprovalText)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("expiresAt")
      // Serialising the expiry uses the same looked-up DateTime adapter as reading, so it needs
      // the same registration.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.expiresAt)
      writer.name("type")
      MobilePushAuth_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("requestMetadata")
      RequestMetadata.obj().toJson(writer, customScalarAdapters, value.requestMetadata)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "uuid",
      "status",
      "actionType",
      "actionApprovalText",
      "userId",
      "expiresAt",
      "type",
      "requestMetadata"
    )
  }

  /**
   * Decodes the device and request details attached to the push authentication.
   */
  object RequestMetadata : Adapter<LatestMobilePushAuthTransactionQuery.RequestMetadata> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestMobilePushAuthTransactionQuery.RequestMetadata {
      var _deviceLocation: String? = null
      var _deviceType: String? = null
      var _ipAddress: String? = null
      var _userEmail: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // deviceLocation and deviceType use NullableStringAdapter, so a JSON null or an absent
          // key leaves them null without error.
          0 -> _deviceLocation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _deviceType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ipAddress = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userEmail = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The two optional values are passed by position first, then the required ones by name; a
      // missing ipAddress or userEmail makes missingField fail.
      return LatestMobilePushAuthTransactionQuery.RequestMetadata(
        
        _deviceLocation,
        _deviceType,
         ipAddress = _ipAddress ?: missingField(reader, "ipAddress"),
  userEmail = _userEmail ?: missingField(reader, "userEmail")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LatestMobilePushAuthTransactionQuery.RequestMetadata
    ) {
      writer.name("deviceLocation")
      // A null deviceLocation is written as an explicit JSON null rather than skipped.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceLocation)
      writer.name("deviceType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceType)
      writer.name("ipAddress")
      StringAdapter.toJson(writer, customScalarAdapters, value.ipAddress)
      writer.name("userEmail")
      StringAdapter.toJson(writer, customScalarAdapters, value.userEmail)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "deviceLocation",
      "deviceType",
      "ipAddress",
      "userEmail"
    )
  }
}
