/*
 * Exposes the ProfilePicture schema object type, and through its companion's BuilderFactory role
 * creates a ProfilePictureBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ProfilePicture {
  companion object : BuilderFactory<ProfilePictureBuilder> {
    val type: ObjectType = ObjectType.Builder(
      name = "ProfilePicture",
    ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ProfilePictureBuilder =
        ProfilePictureBuilder(customScalarAdapters)
  }
}
