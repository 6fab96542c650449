/*
 * Holds a profile picture's id and two image URLs as fragment data.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Fragment

data class ProfilePictureFragment(
  val id: String,
  val fullUrl: String,
  val thumbnailUrl: String,
) : Fragment.Data
