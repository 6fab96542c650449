/*
 * Java-facing declaration of the same app-wide dependencies as the Kotlin AppComponent. It uses
 * the accessor names the Kotlin interface produces, such as getViewDimensions and
 * setViewDimensions for its `var` property. The four provider getters use the raw ValueProvider
 * type, so their value type is not checked at compile time.
 */
package com.dalratix.docv.capturesdk.di.app;

import android.app.Application;

import com.dalratix.docv.capturesdk.common.analytics.AnalyticsEvents;
import com.dalratix.docv.capturesdk.common.analytics.AnalyticsLogger;
import com.dalratix.docv.capturesdk.common.network.repository.DocvRepository;
import com.dalratix.docv.capturesdk.common.network.repository.JsonApiClient;
import com.dalratix.docv.capturesdk.common.utils.AccelerometerManager;
import com.dalratix.docv.capturesdk.common.utils.AnnounceAccessibilityMessageUseCase;
import com.dalratix.docv.capturesdk.common.utils.GyroscopeManager;
import com.dalratix.docv.capturesdk.common.utils.MagnetometerManager;
import com.dalratix.docv.capturesdk.common.utils.SensorReadingsManager;
import com.dalratix.docv.capturesdk.common.utils.VarianceManager;
import com.dalratix.docv.capturesdk.core.provider.interfaces.ValueProvider;
import com.dalratix.docv.capturesdk.core.storage.StorageManager;
import com.dalratix.docv.capturesdk.feature.scanner.data.ViewDimensions;

import kotlinx.coroutines.CoroutineDispatcher;

public interface JavaAppComponent {
    /**
     * The Application the dependency graph was built for.
     */
    Application getApplication();

    DocvRepository getApiRepository();

    /**
     * The four ValueProvider getters share one type, so callers can tell them apart only by method
     * name.
     */
    ValueProvider getPrimaryProvider();

    /**
     * Raw ValueProvider: a caller that needs the model type must cast, and the cast is unchecked.
     */
    ValueProvider getSecondaryProvider();

    ValueProvider getTertiaryProvider();

    ValueProvider getQuaternaryProvider();

    AnnounceAccessibilityMessageUseCase getAnnounceAccessibilityMessageUseCase();

    /**
     * Named as a repository, but the type returned is the JSON API client, which is distinct from
     * the DocvRepository of getApiRepository.
     */
    JsonApiClient getNetworkRepository();

    /**
     * Returns AnalyticsEvents, while AnalyticsLogger comes from getAnalyticsLogger.
     */
    AnalyticsEvents getAnalyticsTracker();

    AnalyticsLogger getAnalyticsLogger();

    StorageManager getStorage();

    /**
     * Paired with setViewDimensions, which together match a Kotlin `var viewDimensions`.
     */
    ViewDimensions getViewDimensions();

    /**
     * View dimensions are the only value this interface lets callers replace.
     */
    void setViewDimensions(ViewDimensions viewDimensions);

    SensorReadingsManager getSensorReadingsManager();

    VarianceManager getVarianceManager();

    /**
     * The dispatcher the app's components are given for their coroutine work.
     */
    CoroutineDispatcher getCoroutineDispatcher();

    AccelerometerManager getAccelerometerManager();

    MagnetometerManager getMagnetometerManager();

    GyroscopeManager getGyroscopeManager();
}
