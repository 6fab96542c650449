/*
 * Holds a statement's title, download URL, month and year, all required strings.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class StatementFields(
  val downloadUrl: String,
  val month: String,
  val title: String,
  val year: String
) : Fragment.Data
