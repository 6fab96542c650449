/*
 * Dagger qualifier that tells apart the injected String holding the network base URL.
 */
package com.telmedor.foundation.webview.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseUrl
