/*
 * Holds the clock-in and clock-out geofencing results of an Apollo GraphQL fragment as immutable
 * data classes. Each result carries an id, a status, an optional note and an optional location.
 * The location's concrete kind is resolved through __typename, with one nullable branch per
 * possible type.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.GeofencingResultStatus

/**
 * The two results are independent and nullable, so callers must handle either one being absent.
 */
data class GeofencingFragment(
  val clockInGeofencing: ClockInGeofencing?,
  val clockOutGeofencing: ClockOutGeofencing?
) : Fragment.Data {
  data class ClockInGeofencing(
    val id: String,
    val status: GeofencingResultStatus,
    val note: String?,
    val location: Location?
  )

  data class ClockOutGeofencing(
    val id: String,
    val status: GeofencingResultStatus,
    val note: String?,
    val location: Location1?
  )

  /**
   * Check __typename, or which branch is non-null, to tell an approved work location from a
   * non-work one.
   */
  data class Location(
    val __typename: String,
    val onApprovedWorkLocation: OnApprovedWorkLocation?,
    val onNonWorkLocation: OnNonWorkLocation?
  )

  data class OnApprovedWorkLocation(
    val id: String,
    val name: String
  )

  /**
   * Latitude and longitude are typed Any, so callers must cast them before doing arithmetic.
   */
  data class OnNonWorkLocation(
    val id: String,
    val address: Address?,
    val latitude: Any,
    val longitude: Any
  )

  data class Address(
    val city: String?,
    val street1: String?,
    val zip: String?,
    val state: String?
  )

  /**
   * This has the same shape as Location but is a distinct type for the clock-out path, so the two
   * cannot be used in place of each other.
   */
  data class Location1(
    val __typename: String,
    val onApprovedWorkLocation: OnApprovedWorkLocation1?,
    val onNonWorkLocation: OnNonWorkLocation1?
  )

  data class OnApprovedWorkLocation1(
    val id: String,
    val name: String
  )

  data class OnNonWorkLocation1(
    val id: String,
    val address: Address1?,
    val latitude: Any,
    val longitude: Any
  )

  data class Address1(
    val city: String?,
    val street1: String?,
    val zip: String?,
    val state: String?
  )
}
