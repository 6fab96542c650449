/*
 * Holds paging state based on cursors: both cursors may be null, and both page flags are required.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class PageInfoFields(
  val endCursor: String?,
  val startCursor: String?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean
) : Fragment.Data
