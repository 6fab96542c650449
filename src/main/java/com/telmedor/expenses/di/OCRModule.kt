/*
 * Wires OCR into the app-wide Hilt graph. OCRDataSource resolves to one shared
 * TortavikOCRDataSource, and the credentials and configuration are each built once and then
 * reused. The credentials come from whichever environment is current when they are first
 * requested.
 */
package com.telmedor.expenses.di

import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.expenses.domain.OCR_DOCUMENT_TYPES
import com.telmedor.expenses.domain.model.OCRColors
import com.telmedor.expenses.domain.model.OCRConfiguration
import com.telmedor.expenses.domain.model.OCRCredentials
import com.telmedor.expenses.domain.model.OCRDataSource
import com.telmedor.expenses.domain.model.TortavikOCRDataSource

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class OCRModule {
    /**
     * Every OCRDataSource injection gets TortavikOCRDataSource, shared as one instance.
     */
    @Binds
    @Singleton
    abstract fun bindOCRDataSource(impl: TortavikOCRDataSource): OCRDataSource

    /**
     * Provides methods sit in the companion object because a Kotlin abstract module can hold
     * concrete provider bodies only there.
     */
    companion object {
        @Provides
        @Singleton
        fun providesOCRCredentials(
            appEnvProvider: ApplicationEnvironmentProvider,
        ): OCRCredentials {
            // Being singleton, these values are captured at first injection, so a later
            // setCurrentEnvironment does not refresh them. The arguments are positional, so their
            // order must match the OCRCredentials constructor.
            return OCRCredentials(
                appEnvProvider.currentEnvironment().ocrClientId,
                appEnvProvider.currentEnvironment().ocrUsername,
                appEnvProvider.currentEnvironment().ocrApiKey,
                appEnvProvider.currentEnvironment().ocrUrl,
            )
        }

        @Provides
        @Singleton
        fun providesOCRConfiguration(): OCRConfiguration {
            // Every argument is positional, so adding or reordering a constructor parameter
            // silently shifts each flag after it. OCR_DOCUMENT_TYPES and the OCRColors set are the
            // only values built from anything but a bare literal.
            return OCRConfiguration(
                false,
                false,
                true,
                true,
                true,
                20,
                0.1,
                true,
                OCR_DOCUMENT_TYPES,
                true,
                false,
                false,
                true,
                false,
                true,
                false,
                false,
                false,
                false,
                false,
                OCRColors(
                    "#005C5C",
                    "#FAFAFA",
                    "#F9FDFC",
                    "#262626",
                    "#723D9F9E",
                ),
            )
        }
    }
}
