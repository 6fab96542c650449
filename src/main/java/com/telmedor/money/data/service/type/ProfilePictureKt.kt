/*
 * Lets builder scopes produce a ProfilePictureMap by configuring a fresh ProfilePictureBuilder in
 * one block.
 */
@file:JvmName("ProfilePictureKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildProfilePicture(block: ProfilePictureBuilder.() -> Unit):
    ProfilePictureMap = ProfilePictureBuilder(customScalarAdapters).apply(block).build()
