package com.telmedor.guschat.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the GUS gateway base URL.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GusGatewayBaseUrl
