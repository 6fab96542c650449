package com.telmedor.money.banking.lifeaftergusto.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier for the application-lifetime CoroutineScope used by Life After Gusto
 * fire-and-forget side effects.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class LifeAfterGustoAppScope
