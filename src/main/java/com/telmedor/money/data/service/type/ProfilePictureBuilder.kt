/*
 * Collects ProfilePicture fields into the inherited __fields map through delegated properties,
 * then wraps that same map in a ProfilePictureMap on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ProfilePictureBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<ProfilePictureMap>(customScalarAdapters) {
  init {
    __typename = "ProfilePicture"
  }

  var fullUrl: String by __fields

  var id: String by __fields

  var thumbnailUrl: String by __fields

  override fun build(): ProfilePictureMap = ProfilePictureMap(__fields)
}
