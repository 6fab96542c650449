/*
 * Apollo fragment data for one featured pay tracker field: description, label and an enum type,
 * all non-null.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment
import com.telmedor.money.data.service.type.EmployeePayTrackerFeaturedFieldType

data class EmployeePayTrackerFeaturedField(
  val description: String,
  val label: String,
  val type: EmployeePayTrackerFeaturedFieldType,
) : Fragment.Data
