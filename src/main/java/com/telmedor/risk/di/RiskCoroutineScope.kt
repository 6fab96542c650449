/*
 * Qualifier for the risk module's injected CoroutineScope, kept in compiled class files.
 */
package com.telmedor.risk.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class RiskCoroutineScope
