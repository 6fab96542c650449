package com.telmedor.foundation.analytics.trackers

import com.telmedor.foundation.analytics.model.MobileCustomEvent
import com.telmedor.foundation.analytics.model.MobilePageView
import com.telmedor.foundation.analytics.model.MobileTap

/**
 * A no-op implementation of [EventTracker] that allows classes to gracefully decline analytics requests
 * without having to use a null.
 *
 * @see EventTracker for more information on available methods.
 */
class NoOpTracker: EventTracker {

    /**
     * Every event is dropped; additionalProps keeps the interface default, so callers may omit it.
     */
    override fun pageViewEvent(event: MobilePageView, additionalProps: Map<String, Any>) { }

    override fun tapEvent(event: MobileTap, additionalProps: Map<String, Any>) { }

    override fun customEvent(event: MobileCustomEvent, additionalProps: Map<String, Any>) { }

    /**
     * Declared as Nothing? so it can only return null, narrowing the interface's String? result.
     */
    override fun sessionId(): Nothing? = null

    override fun userId(id: String?) { }
}
