/*
 * Robolectric tests for how WalletLaunchableFeature.SAVINGS.createLauncher turns an activity into
 * a result launcher. The first test registers an activity factory and checks that createLauncher
 * returns that factory's launcher and passes it the same activity and callback. The second test
 * registers only a fragment factory and expects InvalidObjectException. Both factories sit on a
 * feature value that every test shares, so clearRegistry nulls them after each test.
 */
package com.telmedor.android.lifecycle

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.InvalidObjectException

@RunWith(RobolectricTestRunner::class)
class WalletLaunchableFeatureTest {

    /**
     * Stub launcher that tests compare only by identity: launch and unregister do nothing, and
     * reading contract throws.
     */
    private class RecordingLauncher : ActivityResultLauncher<Bundle>() {
        override val contract: ActivityResultContract<Bundle, *> get() = throw UnsupportedOperationException()
        override fun launch(input: Bundle, options: ActivityOptionsCompat?) = Unit
        override fun unregister() = Unit
    }

    /**
     * Without this reset, a factory set by one test would still be registered on SAVINGS when the
     * next test runs.
     */
    @After
    fun clearRegistry() {
        WalletLaunchableFeature.SAVINGS.activityLauncherFactory = null
        WalletLaunchableFeature.SAVINGS.fragmentLauncherFactory = null
    }

    @Test
    fun `an activity gets the launcher its feature registered, with the caller's callback`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val launcher = RecordingLauncher()
        val callback: (Int, android.content.Intent) -> Unit = { _, _ -> }
        var seenCallback: Any? = null
        // The factory asserts it receives the very activity passed to createLauncher and records
        // the callback, so the test can check that the callback is forwarded unchanged.
        WalletLaunchableFeature.SAVINGS.activityLauncherFactory = { owner, cb ->
            assertSame(activity, owner)
            seenCallback = cb
            launcher
        }

        assertSame(launcher, WalletLaunchableFeature.SAVINGS.createLauncher(activity, callback))
        assertSame(callback, seenCallback)
    }

    @Test(expected = InvalidObjectException::class)
    fun `an activity is refused when its feature registered only a fragment launcher`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        // Only the fragment factory is set here, so an activity has no factory that fits it.
        WalletLaunchableFeature.SAVINGS.fragmentLauncherFactory = { _, _ -> RecordingLauncher() }

        // Called without a callback; the test expects the call to throw rather than return.
        WalletLaunchableFeature.SAVINGS.createLauncher(activity)
    }
}
