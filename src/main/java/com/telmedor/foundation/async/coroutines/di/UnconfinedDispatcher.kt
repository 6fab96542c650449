/*
 * Qualifier annotation, retained in bytecode, that tells apart the unconfined CoroutineDispatcher
 * binding.
 */
package com.telmedor.foundation.async.coroutines.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class UnconfinedDispatcher
