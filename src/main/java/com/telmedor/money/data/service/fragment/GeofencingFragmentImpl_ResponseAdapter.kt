/*
 * Converts between the JSON of a GraphQL response and the GeofencingFragment model in both
 * directions, using Apollo Kotlin's Adapter interface. Parsing starts at GeofencingFragment, which
 * hands each clock object to its own adapter. Those adapters read scalars and pass the location to
 * a polymorphic adapter. That adapter reads __typename first, then rewinds the buffered object so
 * the matching inline-fragment adapter can read the same fields again, including any nested
 * address. The clock-out branch repeats the clock-in branch adapter for adapter but targets the
 * model types with a 1 suffix, so a change to one branch needs the same change to the other. The
 * adapters keep no state between calls: all parsed values live in locals of each fromJson call.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.type.GeofencingResultStatus
import com.telmedor.money.data.service.type.adapter.GeofencingResultStatus_ResponseAdapter

/**
 * Holds one stateless adapter object per model class. A nested object is reached by wrapping its
 * adapter with obj(), which opens and closes the JSON object around the fields that the adapter
 * reads or writes.
 */
object GeofencingFragmentImpl_ResponseAdapter {
  /**
   * Top-level adapter. Both clock fields are optional, so a response carrying neither still yields
   * a fragment holding two nulls rather than an error.
   */
  object GeofencingFragment : Adapter<com.telmedor.money.data.service.fragment.GeofencingFragment> {
    /**
     * The position of a key in this list is the index selectName returns for it, so the when
     * branches below must stay in the same order as the list.
     */
    val RESPONSE_NAMES: List<String> = listOf("clockInGeofencing", "clockOutGeofencing")

    /**
     * Each clock object is parsed through obj().nullable(): a JSON null yields null, and otherwise
     * obj enters the object before the inner adapter reads its keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.GeofencingFragment {
      var _clockInGeofencing: com.telmedor.money.data.service.fragment.GeofencingFragment.ClockInGeofencing? = null
      var _clockOutGeofencing: com.telmedor.money.data.service.fragment.GeofencingFragment.ClockOutGeofencing? = null

      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object ends,
      // which lands in else and stops the loop. Keys may arrive in any order, and a repeated key
      // overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _clockInGeofencing = ClockInGeofencing.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _clockOutGeofencing = ClockOutGeofencing.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key that never appeared keeps its initial null, which gives the same result as an
      // explicit JSON null.
      return com.telmedor.money.data.service.fragment.GeofencingFragment(
        clockInGeofencing = _clockInGeofencing,
        clockOutGeofencing = _clockOutGeofencing
      )
    }

    /**
     * Writes only names and values; the caller's obj() wrapper supplies the surrounding braces. A
     * null clock is written as an explicit JSON null through nullable() and is not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.GeofencingFragment) {
      writer.name("clockInGeofencing")
      ClockInGeofencing.obj().nullable().toJson(writer, customScalarAdapters, value.clockInGeofencing)
      writer.name("clockOutGeofencing")
      ClockOutGeofencing.obj().nullable().toJson(writer, customScalarAdapters, value.clockOutGeofencing)
    }
  }

  /**
   * Parses one clock-in result. id and status are required, while note and location may be absent.
   */
  object ClockInGeofencing : Adapter<com.telmedor.money.data.service.fragment.GeofencingFragment.ClockInGeofencing> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "note", "location")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.telmedor.money.data.service.fragment.GeofencingFragment.ClockInGeofencing {
      var _id: String? = null
      var _status: GeofencingResultStatus? = null
      var _note: String? = null
      var _location: com.telmedor.money.data.service.fragment.GeofencingFragment.Location? = null

      // Example: for {"status":…, "id":"7"}, selectName returns 1, then 0, then -1. So status is
      // decoded first and id second, and the loop exits with note and location still null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = GeofencingResultStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Location is wrapped with obj(true), a buffered object, because its adapter reads the
          // object twice through rewind; an unbuffered reader could not go back.
          3 -> _location = Location.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when a required key never appeared, so a response without id or status
      // fails here instead of producing a half-filled model. note and location simply stay null.
      return com.telmedor.money.data.service.fragment.GeofencingFragment.ClockInGeofencing(
        id = _id ?: missingField(reader, "id"),
        status = _status ?: missingField(reader, "status"),
        note = _note,
        location = _location
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.GeofencingFragment.ClockInGeofencing) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      GeofencingResultStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("location")
      // A null location is written as JSON null. Otherwise obj wraps Location.toJson, which writes
      // __typename followed by the fields of whichever inline fragment is set.
      Location.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Polymorphic location: only __typename is stored directly, and the rest of the payload lives in
   * the branch objects chosen by that typename.
   */
  object Location : Adapter<com.telmedor.money.data.service.fragment.GeofencingFragment.Location> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.GeofencingFragment.Location {
      var __typename: String? = null
      var _onApprovedWorkLocation: com.telmedor.money.data.service.fragment.GeofencingFragment.OnApprovedWorkLocation? = null
      var _onNonWorkLocation: com.telmedor.money.data.service.fragment.GeofencingFragment.OnNonWorkLocation? = null

      // This first pass reads only __typename and skips every other key. That is why the reader
      // must be rewound before a branch adapter can see those keys.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename no branch can be chosen, so parsing fails with IllegalStateException
      // instead of returning an empty location.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // evaluate checks the parsed __typename against the type named here, together with the false
      // variables and deferred fragment identifiers carried by customScalarAdapters.
      if (possibleTypes("ApprovedWorkLocation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns to the start of the buffered object so the branch adapter reads its keys
        // from the beginning. The __typename key is simply skipped by the branch adapter's own
        // selectName.
        reader.rewind()
        _onApprovedWorkLocation = OnApprovedWorkLocation.fromJson(reader, customScalarAdapters)
      }

      // Example: "__typename":"NonWorkLocation" fails the check above and passes this one, so only
      // onNonWorkLocation is set. A typename matching neither name leaves both branches null but
      // still returns a Location.
      if (possibleTypes("NonWorkLocation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNonWorkLocation = OnNonWorkLocation.fromJson(reader, customScalarAdapters)
      }
      return com.telmedor.money.data.service.fragment.GeofencingFragment.Location(
        __typename = __typename,
        onApprovedWorkLocation = _onApprovedWorkLocation,
        onNonWorkLocation = _onNonWorkLocation
      )
    }

    /**
     * Writes __typename and then the fields of each set branch directly into the same object,
     * without a nested name, matching how fromJson reads them from the same level.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.GeofencingFragment.Location) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onApprovedWorkLocation != null) {
        OnApprovedWorkLocation.toJson(writer, customScalarAdapters, value.onApprovedWorkLocation)
      }
      if (value.onNonWorkLocation != null) {
        OnNonWorkLocation.toJson(writer, customScalarAdapters, value.onNonWorkLocation)
      }
    }
  }

  /**
   * Reads the ApprovedWorkLocation branch from the rewound location object. Both id and name are
   * required, so if either is absent, missingField throws.
   */
  object OnApprovedWorkLocation : Adapter<com.telmedor.money.data.service.fragment.GeofencingFragment.OnApprovedWorkLocation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.GeofencingFragment.OnApprovedWorkLocation {
      var _id: String? = null
      var _name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.GeofencingFragment.OnApprovedWorkLocation(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes no braces of its own: Location.toJson calls it inside the location object that is
     * already open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.GeofencingFragment.OnApprovedWorkLocation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the NonWorkLocation branch. address may be absent or null, while id, latitude and
   * longitude are required.
   */
  object OnNonWorkLocation : Adapter<com.telmedor.money.data.service.fragment.GeofencingFragment.OnNonWorkLocation> {
    val RESPONSE_NAMES: List<String> = listOf("id", "address", "latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.GeofencingFragment.OnNonWorkLocation {
      var _id: String? = null
      var _address: com.telmedor.money.data.service.fragment.GeofencingFragment.Address? = null
      var _latitude: Any? = null
      var _longitude: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps latitude and longitude as untyped values whose Kotlin type depends on
          // the JSON token read. Callers must check the type before treating them as numbers.
          2 -> _latitude = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _longitude = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id, latitude or longitude makes missingField throw here, whereas an address key
      // that was left out simply yields null.
      return com.telmedor.money.data.service.fragment.GeofencingFragment.OnNonWorkLocation(
        id = _id ?: missingField(reader, "id"),
        address = _address,
        latitude = _latitude ?: missingField(reader, "latitude"),
        longitude = _longitude ?: missingField(reader, "longitude")
      )
    }

    /**
     * The address is written as a nested object through obj(), or as JSON null when absent; the
     * coordinates go back out through AnyAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.GeofencingFragment.OnNonWorkLocation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("latitude")
      AnyAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      AnyAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Every address part is nullable, so an empty object {} parses into an Address holding four
   * nulls and never throws for a missing key.
   */
  object Address : Adapter<com.telmedor.money.data.service.fragment.GeofencingFragment.Address> {
    val RESPONSE_NAMES: List<String> = listOf("city", "street1", "zip", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.GeofencingFragment.Address {
      var _city: String? = null
      var _street1: String? = null
      var _zip: String? = null
      var _state: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null as well as a string, so an explicit null and
          // an absent key both leave the part null.
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.GeofencingFragment.Address(
        city = _city,
        street1 = _street1,
        zip = _zip,
        state = _state
      )
    }

    /**
     * Writes all four keys every time, using JSON null for missing parts, so the written object
     * always contains exactly these keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.GeofencingFragment.Address) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("street1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }

  /**
   * Mirrors ClockInGeofencing for the clock-out model. Its location goes through Location1 rather
   * than Location because the model gives each clock its own location types.
   */
  object ClockOutGeofencing : Adapter<com.telmedor.money.data.service.fragment.GeofencingFragment.ClockOutGeofencing> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "note", "location")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.telmedor.money.data.service.fragment.GeofencingFragment.ClockOutGeofencing {
      var _id: String? = null
      var _status: GeofencingResultStatus? = null
      var _note: String? = null
      var _location: com.telmedor.money.data.service.fragment.GeofencingFragment.Location1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = GeofencingResultStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The same buffering rule applies as for clock-in: Location1 rewinds the reader, so
          // obj(true) is needed here.
          3 -> _location = Location1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.GeofencingFragment.ClockOutGeofencing(
        id = _id ?: missingField(reader, "id"),
        status = _status ?: missingField(reader, "status"),
        note = _note,
        location = _location
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.GeofencingFragment.ClockOutGeofencing) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      GeofencingResultStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("location")
      Location1.obj(true).nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Uses the same two-pass typename dispatch as Location and builds OnApprovedWorkLocation1 or
   * OnNonWorkLocation1. A missing __typename still throws IllegalStateException.
   */
  object Location1 : Adapter<com.telmedor.money.data.service.fragment.GeofencingFragment.Location1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.GeofencingFragment.Location1 {
      var __typename: String? = null
      var _onApprovedWorkLocation: com.telmedor.money.data.service.fragment.GeofencingFragment.OnApprovedWorkLocation1? = null
      var _onNonWorkLocation: com.telmedor.money.data.service.fragment.GeofencingFragment.OnNonWorkLocation1? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // As in Location, rewinding before each branch lets a branch adapter start from the first
      // key even though the typename pass has already reached the end of the object.
      if (possibleTypes("ApprovedWorkLocation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onApprovedWorkLocation = OnApprovedWorkLocation1.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("NonWorkLocation").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNonWorkLocation = OnNonWorkLocation1.fromJson(reader, customScalarAdapters)
      }
      return com.telmedor.money.data.service.fragment.GeofencingFragment.Location1(
        __typename = __typename,
        onApprovedWorkLocation = _onApprovedWorkLocation,
        onNonWorkLocation = _onNonWorkLocation
      )
    }

    /**
     * Writes the same shape as Location.toJson: a Location1 with neither branch set produces an
     * object holding only __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.GeofencingFragment.Location1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onApprovedWorkLocation != null) {
        OnApprovedWorkLocation1.toJson(writer, customScalarAdapters, value.onApprovedWorkLocation)
      }
      if (value.onNonWorkLocation != null) {
        OnNonWorkLocation1.toJson(writer, customScalarAdapters, value.onNonWorkLocation)
      }
    }
  }

  /**
   * Clock-out counterpart of OnApprovedWorkLocation; id and name are again both required.
   */
  object OnApprovedWorkLocation1 : Adapter<com.telmedor.money.data.service.fragment.GeofencingFragment.OnApprovedWorkLocation1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.GeofencingFragment.OnApprovedWorkLocation1 {
      var _id: String? = null
      var _name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.GeofencingFragment.OnApprovedWorkLocation1(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.GeofencingFragment.OnApprovedWorkLocation1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Clock-out counterpart of OnNonWorkLocation that nests Address1 instead of Address, with the
   * same required and optional keys.
   */
  object OnNonWorkLocation1 : Adapter<com.telmedor.money.data.service.fragment.GeofencingFragment.OnNonWorkLocation1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "address", "latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.GeofencingFragment.OnNonWorkLocation1 {
      var _id: String? = null
      var _address: com.telmedor.money.data.service.fragment.GeofencingFragment.Address1? = null
      var _latitude: Any? = null
      var _longitude: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _address = Address1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _latitude = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _longitude = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.GeofencingFragment.OnNonWorkLocation1(
        id = _id ?: missingField(reader, "id"),
        address = _address,
        latitude = _latitude ?: missingField(reader, "latitude"),
        longitude = _longitude ?: missingField(reader, "longitude")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.GeofencingFragment.OnNonWorkLocation1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("address")
      Address1.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("latitude")
      AnyAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      AnyAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  /**
   * Clock-out address. As with Address, all four parts are optional, so no missing key here can
   * cause a throw.
   */
  object Address1 : Adapter<com.telmedor.money.data.service.fragment.GeofencingFragment.Address1> {
    val RESPONSE_NAMES: List<String> = listOf("city", "street1", "zip", "state")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.GeofencingFragment.Address1 {
      var _city: String? = null
      var _street1: String? = null
      var _zip: String? = null
      var _state: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.GeofencingFragment.Address1(
        city = _city,
        street1 = _street1,
        zip = _zip,
        state = _state
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.telmedor.money.data.service.fragment.GeofencingFragment.Address1) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("street1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }
}
