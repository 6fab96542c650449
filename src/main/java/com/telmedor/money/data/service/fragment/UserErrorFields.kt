/*
 * Holds one user-facing error: the argument it concerns and its message.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class UserErrorFields(
  val argument: String,
  val message: String,
) : Fragment.Data
