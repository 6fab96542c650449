/*
 * Declares the app-wide dependencies every SDK component exposes. The activity, fragment, scanner
 * and orchestrator components implement it with Kotlin `by` delegation, so each call they get is
 * forwarded to a parent instance. That means screens down the chain reach whatever the root
 * implementation returns.
 */
package com.dalratix.docv.capturesdk.di.app

import android.app.Application
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsEvents
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsLogger
import com.dalratix.docv.capturesdk.common.config.model.Model
import com.dalratix.docv.capturesdk.common.network.repository.DocvRepository
import com.dalratix.docv.capturesdk.common.network.repository.JsonApiClient
import com.dalratix.docv.capturesdk.common.utils.AccelerometerManager
import com.dalratix.docv.capturesdk.common.utils.AnnounceAccessibilityMessageUseCase
import com.dalratix.docv.capturesdk.common.utils.GyroscopeManager
import com.dalratix.docv.capturesdk.common.utils.MagnetometerManager
import com.dalratix.docv.capturesdk.common.utils.SensorReadingsManager
import com.dalratix.docv.capturesdk.common.utils.VarianceManager
import com.dalratix.docv.capturesdk.core.provider.interfaces.ValueProvider
import com.dalratix.docv.capturesdk.core.storage.StorageManager
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions
import kotlinx.coroutines.CoroutineDispatcher

/** The SDK's application-wide dependencies (the Kotlin side of [JavaAppComponent]). */
interface AppComponent {
    fun getApplication(): Application
    fun getApiRepository(): DocvRepository
    /**
     * The four providers share the type ValueProvider<Model>, so callers tell them apart only by
     * the method they call.
     */
    fun getPrimaryProvider(): ValueProvider<Model>
    fun getSecondaryProvider(): ValueProvider<Model>
    fun getTertiaryProvider(): ValueProvider<Model>
    fun getQuaternaryProvider(): ValueProvider<Model>
    fun getAnnounceAccessibilityMessageUseCase(): AnnounceAccessibilityMessageUseCase
    fun getNetworkRepository(): JsonApiClient
    /**
     * Returns AnalyticsEvents; the AnalyticsLogger is a separate dependency reached through
     * getAnalyticsLogger.
     */
    fun getAnalyticsTracker(): AnalyticsEvents
    fun getAnalyticsLogger(): AnalyticsLogger
    fun getStorage(): StorageManager
    /**
     * The only mutable member. A component that implements this interface with `by` forwards both
     * the getter and the setter to its parent, so a value set through a child is the value every
     * other delegating component reads.
     */
    var viewDimensions: ViewDimensions
    fun getSensorReadingsManager(): SensorReadingsManager
    fun getVarianceManager(): VarianceManager
    fun getCoroutineDispatcher(): CoroutineDispatcher
    fun getAccelerometerManager(): AccelerometerManager
    fun getMagnetometerManager(): MagnetometerManager
    fun getGyroscopeManager(): GyroscopeManager
}
