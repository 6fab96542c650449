/*
 * Dagger qualifier marking the nullable app key id String binding, kept at binary retention.
 */
package com.telmedor.foundation.comms.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppKeyId
