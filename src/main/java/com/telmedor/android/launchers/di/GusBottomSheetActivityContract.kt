/*
 * Qualifier annotation that tells apart injected bindings of one type; binary retention keeps it
 * out of runtime reflection.
 */
package com.telmedor.android.launchers.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
public annotation class GusBottomSheetActivityContract
