/*
 * Dagger qualifier keying the paycheck splitter's external payment use-case bindings.
 */
package com.telmedor.paychecksplitter.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class ExternalPaymentMethodForPaycheckSplitter
