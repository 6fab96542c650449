/*
 * Describes the geofencing results a fragment reads for a clock-in and a clock-out. Each result
 * has an id, a status, an optional note and an optional location, which is either an approved work
 * location or a non-work location. The private lists are built bottom-up: the address goes into
 * the non-work location, both location kinds go into the location, the location goes into the
 * result, and __root attaches the two results. The clock-in and clock-out chains are separate
 * lists with identical fields, so a change meant for both must be made in each.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.GeofencingLocation
import com.telmedor.money.data.service.type.GeofencingResult
import com.telmedor.money.data.service.type.GeofencingResultStatus
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Latitude
import com.telmedor.money.data.service.type.Longitude

public object GeofencingFragmentSelections {
  /**
   * Fields read when the location resolves to ApprovedWorkLocation: only its id and its name, both
   * non-null.
   */
  private val clockInApprovedWorkLocation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * All four address parts are nullable, and the address field that nests them is nullable too, so
   * any or all of them may be absent.
   */
  private val clockInAddress: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "city",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "street1",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "zip",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "state",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Fields read for a NonWorkLocation. Unlike the approved case it carries coordinates, and
   * latitude and longitude stay non-null even when address is null.
   */
  private val clockInNonWorkLocation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "address",
          type = Address.type
      ).selections(clockInAddress).build(),
      CompiledField.Builder(
          name = "latitude",
          type = Latitude.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "longitude",
          type = Longitude.type.notNull()
      ).build()
  )

  /**
   * GeofencingLocation resolves to one concrete type by __typename. ApprovedWorkLocation takes the
   * first fragment and NonWorkLocation takes the second. A type that matches neither gets only
   * __typename.
   */
  private val clockInLocation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ApprovedWorkLocation",
          possibleTypes = listOf(
          "ApprovedWorkLocation"
          )
      ).selections(clockInApprovedWorkLocation).build(),
      CompiledFragment.Builder(
          typeCondition = "NonWorkLocation",
          possibleTypes = listOf(
          "NonWorkLocation"
          )
      ).selections(clockInNonWorkLocation).build()
  )

  /**
   * Every list this one nests, clockInLocation and through it the address and location lists, is
   * declared above it, because object properties initialize top to bottom.
   */
  private val clockInGeofencing: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "status",
          type = GeofencingResultStatus.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "note",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "location",
          type = GeofencingLocation.type
      ).selections(clockInLocation).build()
  )

  /**
   * Same two fields as clockInApprovedWorkLocation, kept as its own list for the clock-out branch.
   */
  private val clockOutApprovedWorkLocation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build()
  )

  private val clockOutAddress: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "city",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "street1",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "zip",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "state",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Nests clockOutAddress rather than clockInAddress, so the clock-out branch shares no list with
   * the clock-in one.
   */
  private val clockOutNonWorkLocation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "address",
          type = Address.type
      ).selections(clockOutAddress).build(),
      CompiledField.Builder(
          name = "latitude",
          type = Latitude.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "longitude",
          type = Longitude.type.notNull()
      ).build()
  )

  /**
   * Same dispatch by type as clockInLocation, wired to the clock-out location lists.
   */
  private val clockOutLocation: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ApprovedWorkLocation",
          possibleTypes = listOf(
          "ApprovedWorkLocation"
          )
      ).selections(clockOutApprovedWorkLocation).build(),
      CompiledFragment.Builder(
          typeCondition = "NonWorkLocation",
          possibleTypes = listOf(
          "NonWorkLocation"
          )
      ).selections(clockOutNonWorkLocation).build()
  )

  /**
   * status is non-null while note and location are nullable, so a result may report a status with
   * no location attached.
   */
  private val clockOutGeofencing: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "status",
          type = GeofencingResultStatus.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "note",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "location",
          type = GeofencingLocation.type
      ).selections(clockOutLocation).build()
  )

  /**
   * Both results are nullable GeofencingResult fields, so a fragment can carry a clock-in result
   * with no clock-out result, or neither.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "clockInGeofencing",
          type = GeofencingResult.type
      ).selections(clockInGeofencing).build(),
      CompiledField.Builder(
          name = "clockOutGeofencing",
          type = GeofencingResult.type
      ).selections(clockOutGeofencing).build()
  )
}
