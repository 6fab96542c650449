/*
 * Converts the Google Pay in-app provisioning fragment between JSON and its Kotlin data classes,
 * using one adapter for the payload and one for its nested user address. The payload adapter reads
 * six keys. It hands the two enum fields to their own adapters and the userAddress object to the
 * UserAddress adapter through obj(), which supplies that object's braces. Both readers collect
 * values into nullable locals and reject any absent key before building the result, so every field
 * here is required. Writing emits the same keys in the same order and leaves the outer braces to
 * the caller.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.GooglePayCardNetwork
import com.telmedor.money.data.service.type.GooglePayTokenServiceProvider
import com.telmedor.money.data.service.type.adapter.GooglePayCardNetwork_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.GooglePayTokenServiceProvider_ResponseAdapter

object GooglePayInAppProvisioningPayloadImpl_ResponseAdapter {
  object GooglePayInAppProvisioningPayload :
      Adapter<com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload> {
    /**
     * The order of these keys sets the index that selectName returns, so each position must match
     * its branch in fromJson: "cardNetwork" is index 2 and lands in cardNetwork.
     */
    val RESPONSE_NAMES: List<String> = listOf("displayName", "lastDigits", "cardNetwork",
        "tokenServiceProvider", "opaquePaymentCard", "userAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload {
      var displayName: String? = null
      var lastDigits: String? = null
      var cardNetwork: GooglePayCardNetwork? = null
      var tokenServiceProvider: GooglePayTokenServiceProvider? = null
      var opaquePaymentCard: String? = null
      var userAddress: com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload.UserAddress? = null

      // Reads keys one at a time until selectName gives an index outside 0..5, which ends the
      // loop; a key seen twice overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastDigits = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> cardNetwork = GooglePayCardNetwork_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> tokenServiceProvider =
              GooglePayTokenServiceProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> opaquePaymentCard = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the opening and closing braces of the nested JSON object around the
          // UserAddress field reads.
          5 -> userAddress = UserAddress.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, so a payload without, say, opaquePaymentCard
      // fails here, and each !! in the constructor call below only sees a value.
      if (displayName == null) {
        missingField(reader, "displayName")
      }
      if (lastDigits == null) {
        missingField(reader, "lastDigits")
      }
      if (cardNetwork == null) {
        missingField(reader, "cardNetwork")
      }
      if (tokenServiceProvider == null) {
        missingField(reader, "tokenServiceProvider")
      }
      if (opaquePaymentCard == null) {
        missingField(reader, "opaquePaymentCard")
      }
      if (userAddress == null) {
        missingField(reader, "userAddress")
      }
      return com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload(
        displayName = displayName!!,
        lastDigits = lastDigits!!,
        cardNetwork = cardNetwork!!,
        tokenServiceProvider = tokenServiceProvider!!,
        opaquePaymentCard = opaquePaymentCard!!,
        userAddress = userAddress!!
      )
    }

    /**
     * Writes the six name/value pairs in the order of RESPONSE_NAMES without opening or closing an
     * object, so the caller must already have begun one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload,
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("lastDigits")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastDigits)
      writer.name("cardNetwork")
      GooglePayCardNetwork_ResponseAdapter.toJson(writer, customScalarAdapters, value.cardNetwork)
      writer.name("tokenServiceProvider")
      GooglePayTokenServiceProvider_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.tokenServiceProvider)
      writer.name("opaquePaymentCard")
      StringAdapter.toJson(writer, customScalarAdapters, value.opaquePaymentCard)
      // UserAddress.obj() opens and closes the nested object itself, since UserAddress.toJson
      // writes only its fields.
      writer.name("userAddress")
      UserAddress.obj().toJson(writer, customScalarAdapters, value.userAddress)
    }
  }

  /**
   * Adapter for the nested address; all eight keys are plain strings and all are required,
   * including address2, so an absent key fails the read in missingField.
   */
  object UserAddress :
      Adapter<com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload.UserAddress> {
    /**
     * Indexes 0..7 here must match the when branches below; moving "city" in this list would route
     * its value into another variable.
     */
    val RESPONSE_NAMES: List<String> = listOf("address1", "address2", "city", "state", "postalCode",
        "countryCode", "name", "phoneNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload.UserAddress {
      var address1: String? = null
      var address2: String? = null
      var city: String? = null
      var state: String? = null
      var postalCode: String? = null
      var countryCode: String? = null
      var name: String? = null
      var phoneNumber: String? = null

      // Same loop as the payload reader: any index outside 0..7 ends it, and a repeated key keeps
      // its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address1 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> address2 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order, so when several keys are absent the error names the first
      // one, for example address2 before phoneNumber.
      if (address1 == null) {
        missingField(reader, "address1")
      }
      if (address2 == null) {
        missingField(reader, "address2")
      }
      if (city == null) {
        missingField(reader, "city")
      }
      if (state == null) {
        missingField(reader, "state")
      }
      if (postalCode == null) {
        missingField(reader, "postalCode")
      }
      if (countryCode == null) {
        missingField(reader, "countryCode")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (phoneNumber == null) {
        missingField(reader, "phoneNumber")
      }
      return com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload.UserAddress(
        address1 = address1!!,
        address2 = address2!!,
        city = city!!,
        state = state!!,
        postalCode = postalCode!!,
        countryCode = countryCode!!,
        name = name!!,
        phoneNumber = phoneNumber!!
      )
    }

    /**
     * Emits the eight fields with no braces; the payload's toJson wraps them through obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload.UserAddress,
    ) {
      writer.name("address1")
      StringAdapter.toJson(writer, customScalarAdapters, value.address1)
      writer.name("address2")
      StringAdapter.toJson(writer, customScalarAdapters, value.address2)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("postalCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }
  }
}
