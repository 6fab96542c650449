package com.telmedor.money

import backend.LocalBackend
import com.telmedor.environment.LOCAL_BACKEND_PROPERTY
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The program's start on this machine, with Robolectric as the host (not a test: its name is outside
 * surefire's patterns; the README's start command runs it with `-Dtest=AppStart -Dmoney.data=<dir>`).
 * The stand-in backend answers from the data folder on a free loopback port, the local backend
 * setting points the app at it, the app starts from its launcher activity, and each screen it shows
 * (the activity on top and its visible text) is printed until the app rests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GustoMoneyApplication::class, qualifiers = "w411dp-h914dp-xxhdpi")
class AppStart {

    @Test
    fun start() = Device().launch().runUntilRest { println("== $it") }

    companion object {
        /** The system property naming the data folder the stand-in backend answers from. */
        const val DATA_PROPERTY = "money.data"

        private lateinit var backend: LocalBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            DeviceKeyStore.install()
            val data = File(System.getProperty(DATA_PROPERTY) ?: error("Give the data folder with -D$DATA_PROPERTY=<dir>"))
            backend = LocalBackend(data.absoluteFile).start()
            System.setProperty(LOCAL_BACKEND_PROPERTY, backend.url)
            println("Backend stand-in on ${backend.url}, answering from $data")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty(LOCAL_BACKEND_PROPERTY)
            backend.stop()
        }
    }
}
