/*
 * Qualifier annotation that tells apart injected bindings of the same type.
 */
package com.telmedor.foundation.login.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UserInfoLoadingNavigation
