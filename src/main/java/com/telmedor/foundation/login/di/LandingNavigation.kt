/*
 * Declares a Dagger qualifier that tags one binding apart from others of its type.
 */
package com.telmedor.foundation.login.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class LandingNavigation
