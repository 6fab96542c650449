/*
 * Converts the JSON response of a US address validation mutation into typed Kotlin objects and
 * back, using Apollo's JsonReader and JsonWriter. Data reads the single validateUsAddress field
 * through a buffered ValidateUsAddress adapter. That adapter first reads __typename, then rewinds
 * the reader and rereads the same object with the adapter of the matching result type: a confirmed
 * address, an invalid address, a missing or unrecognized secondary number, or an error. Those
 * result adapters delegate to the numbered InputAddress and StandardizedAddress adapters, which
 * all read and write the same five address fields. Writing runs the other way, placing the fields
 * of each non-null result variant in one object after __typename.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.ValidateUsAddressMutation
import com.telmedor.money.data.service.type.AddressValidationSuggestedAction
import com.telmedor.money.data.service.type.adapter.AddressValidationSuggestedAction_ResponseAdapter

/**
 * Annotated response adapters help adapting the response from/to JSON or any other format.
 */
public object ValidateUsAddressMutation_ResponseAdapter {
  /**
   * @return an [Adapter] for the type 'InputAddress'
   */
  public object InputAddress : Adapter<ValidateUsAddressMutation.InputAddress> {
    /**
     * selectName returns a position in this list, so its order must match the branches 0 to 4 in
     * fromJson. Reordering the list without changing the when would store values in the wrong
     * fields, for example a city in state.
     */
    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    /**
     * Reads the fields of an address object that the caller's obj() wrapper has already opened, in
     * whatever order the keys arrive. If a key appears twice, the later value overwrites the
     * earlier one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateUsAddressMutation.InputAddress {
      // Each local starts as null so that the checks after the loop can tell which keys never
      // appeared.
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      // Keeps selecting names until selectName gives a result none of the branches handle, such as
      // at the end of the object, then falls through to the required-field checks.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          // street2 is the only optional field here: both a JSON null and an absent key leave it
          // null, and it is not checked after the loop.
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so the first failed check stops the parse. The checks run in
      // the order city, state, street1, zip, so an object missing both state and zip reports
      // state.
      if (_city == null) {
        missingField(reader, "city")
      }
      if (_state == null) {
        missingField(reader, "state")
      }
      if (_street1 == null) {
        missingField(reader, "street1")
      }
      if (_zip == null) {
        missingField(reader, "zip")
      }
      // Every required local is known to be non-null at this point, because any null one would
      // have stopped the parse above.
      return ValidateUsAddressMutation.InputAddress(
        city = _city,
        state = _state,
        street1 = _street1,
        street2 = _street2,
        zip = _zip
      )
    }

    /**
     * Writes the five fields in a fixed order into an object the caller has already opened. A null
     * street2 is written as an explicit JSON null instead of being left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.InputAddress,
    ) {
      // The names written here must be the same strings as RESPONSE_NAMES, so that output read
      // back by fromJson lands in the same fields.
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
   * @return an [Adapter] for the type 'InputAddress1'
   */
  public object InputAddress1 : Adapter<ValidateUsAddressMutation.InputAddress1> {
    /**
     * Same five names in the same order as InputAddress. This copy backs the inputAddress of the
     * invalid-address result.
     */
    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    /**
     * Follows the same rules as InputAddress.fromJson: street2 is optional, the other four are
     * required, and a repeated key keeps its last value.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateUsAddressMutation.InputAddress1 {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          // A missing or null street2 stays null. For example,
          // {"city":"a","state":"b","street1":"c","zip":"d"} builds an InputAddress1 with street2
          // null.
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required checks for the invalid-address input, run in the order city, state, street1, zip.
      if (_city == null) {
        missingField(reader, "city")
      }
      if (_state == null) {
        missingField(reader, "state")
      }
      if (_street1 == null) {
        missingField(reader, "street1")
      }
      if (_zip == null) {
        missingField(reader, "zip")
      }
      return ValidateUsAddressMutation.InputAddress1(
        city = _city,
        state = _state,
        street1 = _street1,
        street2 = _street2,
        zip = _zip
      )
    }

    /**
     * Mirrors InputAddress.toJson, including the explicit null for a missing street2.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.InputAddress1,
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
   * @return an [Adapter] for the type 'InputAddress2'
   */
  public object InputAddress2 : Adapter<ValidateUsAddressMutation.InputAddress2> {
    /**
     * Same five names and order. This copy backs the inputAddress of the missing-secondary-number
     * result.
     */
    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    /**
     * Parses exactly like InputAddress.fromJson but builds InputAddress2. Changing the field rules
     * here does not affect the other address copies.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateUsAddressMutation.InputAddress2 {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // city, state, street1 and zip must all be present; street2 alone may be missing.
      if (_city == null) {
        missingField(reader, "city")
      }
      if (_state == null) {
        missingField(reader, "state")
      }
      if (_street1 == null) {
        missingField(reader, "street1")
      }
      if (_zip == null) {
        missingField(reader, "zip")
      }
      return ValidateUsAddressMutation.InputAddress2(
        city = _city,
        state = _state,
        street1 = _street1,
        street2 = _street2,
        zip = _zip
      )
    }

    /**
     * Writes the five fields in the same fixed order as the other address adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.InputAddress2,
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
   * @return an [Adapter] for the type 'InputAddress3'
   */
  public object InputAddress3 : Adapter<ValidateUsAddressMutation.InputAddress3> {
    /**
     * Same five names and order. This copy backs the inputAddress of the
     * unrecognized-secondary-number result.
     */
    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    /**
     * Parses like the other input address adapters but builds InputAddress3.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateUsAddressMutation.InputAddress3 {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required checks in the same order as the other address adapters; the first missing field
      // stops the parse.
      if (_city == null) {
        missingField(reader, "city")
      }
      if (_state == null) {
        missingField(reader, "state")
      }
      if (_street1 == null) {
        missingField(reader, "street1")
      }
      if (_zip == null) {
        missingField(reader, "zip")
      }
      return ValidateUsAddressMutation.InputAddress3(
        city = _city,
        state = _state,
        street1 = _street1,
        street2 = _street2,
        zip = _zip
      )
    }

    /**
     * Writes the fields in the fixed order city, state, street1, street2, zip.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.InputAddress3,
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
   * @return an [Adapter] for the type 'StandardizedAddress'
   */
  public object StandardizedAddress : Adapter<ValidateUsAddressMutation.StandardizedAddress> {
    /**
     * The confirmed-address result uses this adapter for its standardizedAddress field. It has the
     * same five names as the input addresses.
     */
    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    /**
     * Reads a standardized address with the same rules as an input address: street2 is optional
     * and the other four are required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateUsAddressMutation.StandardizedAddress {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A standardized address missing city, state, street1 or zip fails the whole parse, not just
      // this field.
      if (_city == null) {
        missingField(reader, "city")
      }
      if (_state == null) {
        missingField(reader, "state")
      }
      if (_street1 == null) {
        missingField(reader, "street1")
      }
      if (_zip == null) {
        missingField(reader, "zip")
      }
      return ValidateUsAddressMutation.StandardizedAddress(
        city = _city,
        state = _state,
        street1 = _street1,
        street2 = _street2,
        zip = _zip
      )
    }

    /**
     * Writes the standardized address fields in the same order they are listed in RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.StandardizedAddress,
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
   * @return an [Adapter] for the type 'StandardizedAddress1'
   */
  public object StandardizedAddress1 : Adapter<ValidateUsAddressMutation.StandardizedAddress1> {
    /**
     * Backs the standardizedAddress of the missing-secondary-number result.
     */
    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    /**
     * Same field rules as StandardizedAddress, but builds StandardizedAddress1.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateUsAddressMutation.StandardizedAddress1 {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required checks run in the order city, state, street1, zip.
      if (_city == null) {
        missingField(reader, "city")
      }
      if (_state == null) {
        missingField(reader, "state")
      }
      if (_street1 == null) {
        missingField(reader, "street1")
      }
      if (_zip == null) {
        missingField(reader, "zip")
      }
      return ValidateUsAddressMutation.StandardizedAddress1(
        city = _city,
        state = _state,
        street1 = _street1,
        street2 = _street2,
        zip = _zip
      )
    }

    /**
     * Writes the fields in the same fixed order, with a null street2 written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.StandardizedAddress1,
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
   * @return an [Adapter] for the type 'StandardizedAddress2'
   */
  public object StandardizedAddress2 : Adapter<ValidateUsAddressMutation.StandardizedAddress2> {
    /**
     * Backs the standardizedAddress of the unrecognized-secondary-number result.
     */
    public val RESPONSE_NAMES: List<String> = listOf("city", "state", "street1", "street2", "zip")

    /**
     * Same field rules as StandardizedAddress, but builds StandardizedAddress2.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateUsAddressMutation.StandardizedAddress2 {
      var _city: String? = null
      var _state: String? = null
      var _street1: String? = null
      var _street2: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field is checked separately, and the first missing one stops the parse.
      if (_city == null) {
        missingField(reader, "city")
      }
      if (_state == null) {
        missingField(reader, "state")
      }
      if (_street1 == null) {
        missingField(reader, "street1")
      }
      if (_zip == null) {
        missingField(reader, "zip")
      }
      return ValidateUsAddressMutation.StandardizedAddress2(
        city = _city,
        state = _state,
        street1 = _street1,
        street2 = _street2,
        zip = _zip
      )
    }

    /**
     * Writes the fields in the same order as StandardizedAddress.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.StandardizedAddress2,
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
   * @return an [Adapter] for the type
   * 'ValidateUsAddressResultConfirmedAddress'
   */
  public object OnValidateUsAddressResultConfirmedAddress :
      Adapter<ValidateUsAddressMutation.OnValidateUsAddressResultConfirmedAddress> {
    /**
     * Index 0 is read with InputAddress, index 1 with StandardizedAddress, and index 2 with the
     * suggested action adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("inputAddress", "standardizedAddress",
        "suggestedAction")

    /**
     * ValidateUsAddress calls this after a rewind, so it reads the object that already supplied
     * __typename from its first field again. Only the three names in RESPONSE_NAMES are stored.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateUsAddressMutation.OnValidateUsAddressResultConfirmedAddress {
      var _inputAddress: ValidateUsAddressMutation.InputAddress? = null
      var _standardizedAddress: ValidateUsAddressMutation.StandardizedAddress? = null
      var _suggestedAction: AddressValidationSuggestedAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested address is read through obj(), which opens and closes the nested JSON
          // object around InputAddress.fromJson. Calling InputAddress.fromJson directly would read
          // fields without entering that object.
          0 -> _inputAddress = InputAddress.obj().fromJson(reader, customScalarAdapters)
          1 -> _standardizedAddress = StandardizedAddress.obj().fromJson(reader,
              customScalarAdapters)
          // The suggested action is read by the AddressValidationSuggestedAction adapter directly,
          // without the obj() wrapper used for the address fields.
          2 -> _suggestedAction = AddressValidationSuggestedAction_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required here. A confirmed result without standardizedAddress fails
      // the parse, even though the invalid-address result has no such field at all.
      if (_inputAddress == null) {
        missingField(reader, "inputAddress")
      }
      if (_standardizedAddress == null) {
        missingField(reader, "standardizedAddress")
      }
      if (_suggestedAction == null) {
        missingField(reader, "suggestedAction")
      }
      return ValidateUsAddressMutation.OnValidateUsAddressResultConfirmedAddress(
        inputAddress = _inputAddress,
        standardizedAddress = _standardizedAddress,
        suggestedAction = _suggestedAction
      )
    }

    /**
     * Writes into the object the caller opened. The nested addresses go through obj(), so each one
     * becomes its own nested JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.OnValidateUsAddressResultConfirmedAddress,
    ) {
      writer.name("inputAddress")
      InputAddress.obj().toJson(writer, customScalarAdapters, value.inputAddress)

      writer.name("standardizedAddress")
      StandardizedAddress.obj().toJson(writer, customScalarAdapters,
          value.standardizedAddress)

      writer.name("suggestedAction")
      AddressValidationSuggestedAction_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.suggestedAction)
    }
  }

  /**
   * @return an [Adapter] for the type 'ValidateUsAddressResultError'
   */
  public object OnValidateUsAddressResultError :
      Adapter<ValidateUsAddressMutation.OnValidateUsAddressResultError> {
    /**
     * The error result has only a required message and an optional suggestion, and no address
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("message", "suggestion")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateUsAddressMutation.OnValidateUsAddressResultError {
      var _message: String? = null
      var _suggestion: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          // The suggestion may be absent or null. For example, an object with only __typename and
          // "message":"m" yields message "m" and suggestion null.
          1 -> _suggestion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only message is checked.
      if (_message == null) {
        missingField(reader, "message")
      }
      return ValidateUsAddressMutation.OnValidateUsAddressResultError(
        message = _message,
        suggestion = _suggestion
      )
    }

    /**
     * The suggestion is written even when null, as an explicit JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.OnValidateUsAddressResultError,
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("suggestion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestion)
    }
  }

  /**
   * @return an [Adapter] for the type 'ValidateUsAddressResultInvalidAddress'
   */
  public object OnValidateUsAddressResultInvalidAddress :
      Adapter<ValidateUsAddressMutation.OnValidateUsAddressResultInvalidAddress> {
    /**
     * Invalid-address results have no standardizedAddress, so only two names are selected and
     * index 1 here is the suggested action.
     */
    public val RESPONSE_NAMES: List<String> = listOf("inputAddress", "suggestedAction")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateUsAddressMutation.OnValidateUsAddressResultInvalidAddress {
      // Uses InputAddress1, the address copy kept for this result type.
      var _inputAddress: ValidateUsAddressMutation.InputAddress1? = null
      var _suggestedAction: AddressValidationSuggestedAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inputAddress = InputAddress1.obj().fromJson(reader,
              customScalarAdapters)
          1 -> _suggestedAction = AddressValidationSuggestedAction_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both inputAddress and suggestedAction are required.
      if (_inputAddress == null) {
        missingField(reader, "inputAddress")
      }
      if (_suggestedAction == null) {
        missingField(reader, "suggestedAction")
      }
      return ValidateUsAddressMutation.OnValidateUsAddressResultInvalidAddress(
        inputAddress = _inputAddress,
        suggestedAction = _suggestedAction
      )
    }

    /**
     * Writes inputAddress as a nested object through obj(), then suggestedAction.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.OnValidateUsAddressResultInvalidAddress,
    ) {
      writer.name("inputAddress")
      InputAddress1.obj().toJson(writer, customScalarAdapters, value.inputAddress)

      writer.name("suggestedAction")
      AddressValidationSuggestedAction_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.suggestedAction)
    }
  }

  /**
   * @return an [Adapter] for the type
   * 'ValidateUsAddressResultMissingSecondaryNumber'
   */
  public object OnValidateUsAddressResultMissingSecondaryNumber :
      Adapter<ValidateUsAddressMutation.OnValidateUsAddressResultMissingSecondaryNumber> {
    /**
     * Same three names as the confirmed-address adapter, but the addresses are read with
     * InputAddress2 and StandardizedAddress1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("inputAddress", "standardizedAddress",
        "suggestedAction")

    /**
     * Reached only when __typename matches the missing-secondary-number type, after the reader has
     * been rewound.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateUsAddressMutation.OnValidateUsAddressResultMissingSecondaryNumber {
      var _inputAddress: ValidateUsAddressMutation.InputAddress2? = null
      var _standardizedAddress: ValidateUsAddressMutation.StandardizedAddress1? = null
      var _suggestedAction: AddressValidationSuggestedAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // InputAddress2 is wrapped with obj() so that the nested object is entered before its
          // fields are read.
          0 -> _inputAddress = InputAddress2.obj().fromJson(reader,
              customScalarAdapters)
          1 -> _standardizedAddress = StandardizedAddress1.obj().fromJson(reader,
              customScalarAdapters)
          2 -> _suggestedAction = AddressValidationSuggestedAction_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required for this result type.
      if (_inputAddress == null) {
        missingField(reader, "inputAddress")
      }
      if (_standardizedAddress == null) {
        missingField(reader, "standardizedAddress")
      }
      if (_suggestedAction == null) {
        missingField(reader, "suggestedAction")
      }
      return ValidateUsAddressMutation.OnValidateUsAddressResultMissingSecondaryNumber(
        inputAddress = _inputAddress,
        standardizedAddress = _standardizedAddress,
        suggestedAction = _suggestedAction
      )
    }

    /**
     * Writes both addresses as nested objects, then the suggested action.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.OnValidateUsAddressResultMissingSecondaryNumber,
    ) {
      writer.name("inputAddress")
      InputAddress2.obj().toJson(writer, customScalarAdapters, value.inputAddress)

      writer.name("standardizedAddress")
      StandardizedAddress1.obj().toJson(writer, customScalarAdapters,
          value.standardizedAddress)

      writer.name("suggestedAction")
      AddressValidationSuggestedAction_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.suggestedAction)
    }
  }

  /**
   * @return an [Adapter] for the type
   * 'ValidateUsAddressResultUnrecognizedSecondaryNumber'
   */
  public object OnValidateUsAddressResultUnrecognizedSecondaryNumber :
      Adapter<ValidateUsAddressMutation.OnValidateUsAddressResultUnrecognizedSecondaryNumber> {
    /**
     * Same three names again, this time read with InputAddress3 and StandardizedAddress2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("inputAddress", "standardizedAddress",
        "suggestedAction")

    /**
     * Reached only when __typename matches the unrecognized-secondary-number type, after a rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateUsAddressMutation.OnValidateUsAddressResultUnrecognizedSecondaryNumber {
      var _inputAddress: ValidateUsAddressMutation.InputAddress3? = null
      var _standardizedAddress: ValidateUsAddressMutation.StandardizedAddress2? = null
      var _suggestedAction: AddressValidationSuggestedAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inputAddress = InputAddress3.obj().fromJson(reader,
              customScalarAdapters)
          1 -> _standardizedAddress = StandardizedAddress2.obj().fromJson(reader,
              customScalarAdapters)
          2 -> _suggestedAction = AddressValidationSuggestedAction_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; the first missing one stops the parse.
      if (_inputAddress == null) {
        missingField(reader, "inputAddress")
      }
      if (_standardizedAddress == null) {
        missingField(reader, "standardizedAddress")
      }
      if (_suggestedAction == null) {
        missingField(reader, "suggestedAction")
      }
      return ValidateUsAddressMutation.OnValidateUsAddressResultUnrecognizedSecondaryNumber(
        inputAddress = _inputAddress,
        standardizedAddress = _standardizedAddress,
        suggestedAction = _suggestedAction
      )
    }

    /**
     * Writes the two nested addresses, then the suggested action.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.OnValidateUsAddressResultUnrecognizedSecondaryNumber,
    ) {
      writer.name("inputAddress")
      InputAddress3.obj().toJson(writer, customScalarAdapters, value.inputAddress)

      writer.name("standardizedAddress")
      StandardizedAddress2.obj().toJson(writer, customScalarAdapters,
          value.standardizedAddress)

      writer.name("suggestedAction")
      AddressValidationSuggestedAction_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.suggestedAction)
    }
  }

  /**
   * @return an [Adapter] for the type 'Data'
   */
  public object Data : Adapter<ValidateUsAddressMutation.Data> {
    /**
     * The mutation's data object holds the single field validateUsAddress.
     */
    public val RESPONSE_NAMES: List<String> = listOf("validateUsAddress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateUsAddressMutation.Data {
      var _validateUsAddress: ValidateUsAddressMutation.ValidateUsAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole validateUsAddress object before ValidateUsAddress.fromJson
          // runs. This buffering is what allows that adapter to call reader.rewind() and read the
          // same object again for the matching result type.
          0 -> _validateUsAddress = ValidateUsAddress.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing validateUsAddress fails the parse, so every Data value holds one.
      if (_validateUsAddress == null) {
        missingField(reader, "validateUsAddress")
      }
      return ValidateUsAddressMutation.Data(
        validateUsAddress = _validateUsAddress
      )
    }

    /**
     * Writing also goes through obj(true), which opens the object that ValidateUsAddress.toJson
     * and the result adapters then fill with fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.Data,
    ) {
      writer.name("validateUsAddress")
      ValidateUsAddress.obj(true).toJson(writer, customScalarAdapters,
          value.validateUsAddress)
    }
  }

  /**
   * @return an [Adapter] for the type 'ValidateUsAddress'
   */
  public object ValidateUsAddress : Adapter<ValidateUsAddressMutation.ValidateUsAddress> {
    /**
     * Only __typename is selected on the first pass; the result adapters read the other fields
     * after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Decides which result type the server sent. It scans for __typename, then tests it against
     * each of the five result types in turn, rewinding and parsing with that type's adapter on a
     * match. Each test names a different type, so at most one result field ends up non-null. An
     * unknown __typename gives a value with only __typename set and all five result fields null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateUsAddressMutation.ValidateUsAddress {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException directly rather than going through
      // missingField, because no result type can be chosen without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onValidateUsAddressResultConfirmedAddress:
          ValidateUsAddressMutation.OnValidateUsAddressResultConfirmedAddress? = null
      // evaluate tests __typename against the named type, together with the false variables and
      // deferred fragment identifiers from customScalarAdapters. For example, __typename
      // "ValidateUsAddressResultError" fails this test and the next three, and passes only the
      // last one.
      if (possibleTypes("ValidateUsAddressResultConfirmedAddress").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has already consumed the object's fields, so rewind moves the buffered
        // reader back to the start before the confirmed-address adapter reads it.
        reader.rewind()
        onValidateUsAddressResultConfirmedAddress =
            OnValidateUsAddressResultConfirmedAddress.fromJson(reader, customScalarAdapters)
      }

      var onValidateUsAddressResultInvalidAddress:
          ValidateUsAddressMutation.OnValidateUsAddressResultInvalidAddress? = null
      // An invalid-address match rewinds and reads only inputAddress and suggestedAction.
      if (possibleTypes("ValidateUsAddressResultInvalidAddress").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each matching block needs its own rewind, because the previous read leaves the reader at
        // the end of the object.
        reader.rewind()
        onValidateUsAddressResultInvalidAddress =
            OnValidateUsAddressResultInvalidAddress.fromJson(reader, customScalarAdapters)
      }

      var onValidateUsAddressResultMissingSecondaryNumber:
          ValidateUsAddressMutation.OnValidateUsAddressResultMissingSecondaryNumber? = null
      // A missing-secondary-number match reads through the adapter that uses InputAddress2 and
      // StandardizedAddress1.
      if (possibleTypes("ValidateUsAddressResultMissingSecondaryNumber").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onValidateUsAddressResultMissingSecondaryNumber =
            OnValidateUsAddressResultMissingSecondaryNumber.fromJson(reader, customScalarAdapters)
      }

      var onValidateUsAddressResultUnrecognizedSecondaryNumber:
          ValidateUsAddressMutation.OnValidateUsAddressResultUnrecognizedSecondaryNumber? = null
      // An unrecognized-secondary-number match reads through the adapter that uses InputAddress3
      // and StandardizedAddress2.
      if (possibleTypes("ValidateUsAddressResultUnrecognizedSecondaryNumber").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onValidateUsAddressResultUnrecognizedSecondaryNumber =
            OnValidateUsAddressResultUnrecognizedSecondaryNumber.fromJson(reader,
            customScalarAdapters)
      }

      var onValidateUsAddressResultError:
          ValidateUsAddressMutation.OnValidateUsAddressResultError? = null
      // The error type is tested last. The order of the tests does not change the outcome, because
      // each tests a different type name.
      if (possibleTypes("ValidateUsAddressResultError").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onValidateUsAddressResultError = OnValidateUsAddressResultError.fromJson(reader,
            customScalarAdapters)
      }

      // __typename is kept in the returned value even when none of the result fields matched.
      return ValidateUsAddressMutation.ValidateUsAddress(
        __typename = __typename,
        onValidateUsAddressResultConfirmedAddress = onValidateUsAddressResultConfirmedAddress,
        onValidateUsAddressResultInvalidAddress = onValidateUsAddressResultInvalidAddress,
        onValidateUsAddressResultMissingSecondaryNumber =
            onValidateUsAddressResultMissingSecondaryNumber,
        onValidateUsAddressResultUnrecognizedSecondaryNumber =
            onValidateUsAddressResultUnrecognizedSecondaryNumber,
        onValidateUsAddressResultError = onValidateUsAddressResultError
      )
    }

    /**
     * Writes __typename first, then the fields of each non-null result variant directly into the
     * same object, without obj(). The variant's fields therefore sit beside __typename, in the
     * same flat shape that fromJson reads.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateUsAddressMutation.ValidateUsAddress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each variant is written only when present, so a value for an unknown type produces an
      // object that holds just __typename.
      if (value.onValidateUsAddressResultConfirmedAddress != null) {
        OnValidateUsAddressResultConfirmedAddress.toJson(writer, customScalarAdapters,
            value.onValidateUsAddressResultConfirmedAddress)
      }
      if (value.onValidateUsAddressResultInvalidAddress != null) {
        OnValidateUsAddressResultInvalidAddress.toJson(writer, customScalarAdapters,
            value.onValidateUsAddressResultInvalidAddress)
      }
      if (value.onValidateUsAddressResultMissingSecondaryNumber != null) {
        OnValidateUsAddressResultMissingSecondaryNumber.toJson(writer, customScalarAdapters,
            value.onValidateUsAddressResultMissingSecondaryNumber)
      }
      if (value.onValidateUsAddressResultUnrecognizedSecondaryNumber != null) {
        OnValidateUsAddressResultUnrecognizedSecondaryNumber.toJson(writer, customScalarAdapters,
            value.onValidateUsAddressResultUnrecognizedSecondaryNumber)
      }
      if (value.onValidateUsAddressResultError != null) {
        OnValidateUsAddressResultError.toJson(writer, customScalarAdapters,
            value.onValidateUsAddressResultError)
      }
    }
  }
}
