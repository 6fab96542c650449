/*
 * Holds the argument and message strings of a time-tracking user error.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

public data class TimeTrackingUserErrorFields(
  public val argument: String,
  public val message: String
) : Fragment.Data
