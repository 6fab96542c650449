package com.telmedor.money

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers

/**
 * Does the system's part for the app under Robolectric: starts the launcher activity with the
 * launcher's intent and then each activity the app starts, hands a finished activity's result to the
 * one that started it, runs the main looper (and gives the app's threads real time), lays out the
 * screen's Compose content each frame as a display does, and reads the screen on top: its activity and
 * visible text, views and Compose alike.
 */
class Device {

    private class Screen(val controller: ActivityController<out Activity>, val start: IntentForResult, val caller: Activity?) {
        val activity: Activity get() = controller.get()
        var resumed = true
    }

    private val screens = ArrayList<Screen>()
    private var last: Activity? = null

    val top: Activity? get() = screens.lastOrNull()?.activity

    /** A display draws every frame after its animations, and Compose lays out its screen as it draws; Robolectric draws nothing. */
    private val draw: Runnable = object : Runnable {
        override fun run() {
            windows().flatMap(::composeRoots).forEach { it.measureAndLayoutForTest() }
            Choreographer.getInstance().postCallback(Choreographer.CALLBACK_TRAVERSAL, this, null)
        }
    }

    /** Starts the activity the manifest names for the launcher's MAIN/LAUNCHER intent, on a device with internet. */
    fun launch() = apply {
        // The loading spinner turns without end; frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        resumeComposeDispatcher()
        Choreographer.getInstance().postCallback(Choreographer.CALLBACK_TRAVERSAL, draw, null)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        start(IntentForResult(intent.setComponent(ComponentName(launcher.packageName, launcher.name)), -1))
    }

    /** Runs until the screen has not changed for [REST] of the app's clock (at most [LIMIT]); [onScreen] hears each new screen. */
    fun runUntilRest(onScreen: (String) -> Unit = {}) {
        var shown = ""
        var still = Duration.ZERO
        var time = Duration.ZERO
        while (still < REST && time < LIMIT) {
            step()
            val now = screen()
            if (now == shown) still += STEP else still = Duration.ZERO.also { shown = now; onScreen(now) }
            time += STEP
        }
    }

    /**
     * Runs until [find] finds what it looks for (at most [LIMIT] of the app's clock) and hands it back: a
     * slow machine may take longer than a rest to answer, with the screen unchanged meanwhile.
     */
    fun <T : Any> runUntil(find: () -> T?): T {
        var time = Duration.ZERO
        while (time < LIMIT) {
            find()?.let { return it }
            step()
            time += STEP
        }
        return find() ?: throw AssertionError("Not found on the screen:\n${screen()}")
    }

    /** One step of the app's clock (each frame laid out by [draw]), then the system's part: activities started and finished. */
    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(STEP)
        Thread.sleep(REAL_STEP_MILLIS)
        while (true) start(last?.let { shadowOf(it).nextStartedActivityForResult } ?: break)
        screens.filter { it.activity.isFinishing }.forEach(::close)
        screens.lastOrNull()?.takeIf { !it.resumed }?.let { it.controller.restart().resume(); it.resumed = true }
    }

    /** The activity on top and the text a user sees on it (its windows, dialogs included), one line each. */
    fun screen(): String =
        (listOf(top?.javaClass?.name ?: "(no activity)") + windows().flatMap(::texts).map { "  $it" }).joinToString("\n")

    /** The Compose nodes on the screen on top, every one. */
    fun composeNodes(): List<SemanticsNode> =
        windows().flatMap(::composeRoots).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** The windows of the screen on top: all windows but those of the activities behind it. */
    private fun windows(): List<View> {
        val behind = screens.dropLast(1).map { it.activity.window.decorView }
        val windowManager = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
        return ReflectionHelpers.getField<List<View>>(windowManager, "mViews").filter { it !in behind }
    }

    private fun start(start: IntentForResult) {
        val app = RuntimeEnvironment.getApplication()
        val name = start.intent.component?.className ?: app.packageManager.resolveActivity(start.intent, 0)?.activityInfo?.name
        val type = name?.let { runCatching { Class.forName(it) }.getOrNull() }?.takeIf { Activity::class.java.isAssignableFrom(it) }
        if (type == null) return println("(not in the app: ${start.intent})")
        if (start.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) screens.toList().forEach(::close)
        val caller = top
        if (start.intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 && caller?.javaClass == type) {
            screens.last().controller.newIntent(start.intent)
            return
        }
        screens.lastOrNull()?.takeIf { it.resumed }?.let { it.controller.pause().stop(); it.resumed = false }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(type as Class<Activity>, start.intent)
        screens += Screen(controller, start, caller)
        last = controller.get()
        controller.setup()
    }

    /** Destroys a screen; a screen started for a result hands its result to its caller. */
    private fun close(screen: Screen) {
        screens.remove(screen)
        if (screen.resumed) screen.controller.pause().stop()
        screen.controller.destroy()
        val caller = screens.firstOrNull { it.activity === screen.caller } ?: return
        if (screen.start.requestCode < 0) return
        // As on a device, a caller coming back to the top is started before its result and resumed after.
        val back = caller === screens.last() && !caller.resumed
        if (back) caller.controller.restart().also { caller.resumed = true }
        shadowOf(caller.activity).receiveResult(screen.start.intent, shadowOf(screen.activity).resultCode, shadowOf(screen.activity).resultIntent)
        if (back) caller.controller.resume()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
        }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> view.children.flatMap(::texts).toList()
        else -> emptyList()
    }.filter { it.isNotBlank() }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> view.children.flatMap(::composeRoots).toList()
        else -> emptyList()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private companion object {
        val STEP: Duration = Duration.ofMillis(100)
        const val REAL_STEP_MILLIS = 50L
        val REST: Duration = Duration.ofSeconds(5)
        val LIMIT: Duration = Duration.ofMinutes(2)
    }
}

/**
 * Compose's main-thread dispatcher lives as long as the JVM, while Robolectric empties the looper
 * between tests: a frame or task it asked for in an earlier test never comes, and it asks for none
 * again until then. It asks once more, after stopping the recomposers of the earlier tests' screens
 * (those on this dispatcher; a compose rule's runs on its own): their windows are gone, and their
 * spinners would ask for frames without end.
 */
fun resumeComposeDispatcher() {
    Recomposer.runningRecomposers.value.map { ReflectionHelpers.getField<Recomposer>(it, "this$0") }
        .filter { it.effectCoroutineContext[ContinuationInterceptor] is AndroidUiDispatcher }.forEach(Recomposer::cancel)
    for (context in setOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
        val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(dispatcher, "dispatchCallback")
        if (ReflectionHelpers.getField(dispatcher, "scheduledFrameDispatch")) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField(dispatcher, "scheduledTrampolineDispatch")) ReflectionHelpers.getField<Handler>(dispatcher, "handler").post(callback as Runnable)
    }
}
