/*
 * Gives every ActivityLifecycleCallbacks method an empty default, so an implementer overrides only
 * the lifecycle events it needs.
 */
package com.telmedor.money

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface OptionalActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Each default ignores its arguments and returns Unit, so registering an implementation that
     * overrides nothing has no effect.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
