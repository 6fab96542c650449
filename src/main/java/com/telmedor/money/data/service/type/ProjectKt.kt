/*
 * Builds a ProjectMap from a configured ProjectBuilder inside any builder scope.
 */
@file:JvmName("ProjectKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildProject(block: ProjectBuilder.() -> Unit): ProjectMap =
    ProjectBuilder(customScalarAdapters).apply(block).build()
