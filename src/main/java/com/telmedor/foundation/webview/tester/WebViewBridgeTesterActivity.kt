/*
 * Debug-only activity that shows a bridge test page from the app's assets in a
 * GustoWebviewScaffold and reports what the page sends back to native code. On a non-debug build
 * it logs an error and closes without composing any UI. In the screen, the scaffold's callbacks
 * write to remembered Compose state, and two dialogs read that state: one shows native bridge
 * events and one shows requests to open Gus. Each dialog is shown only while its flag is true, and
 * dismissing it only clears that flag.
 */
package com.telmedor.foundation.webview.tester

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.NativeWebViewEvent
import com.telmedor.foundation.webview.model.GusEntry
import com.telmedor.foundation.webview.model.WebViewBridgeConfig
import com.telmedor.foundation.webview.model.js.bridge.DrawerEventsProvider
import com.telmedor.foundation.webview.model.js.bridge.WebViewBridgeEvent
import com.telmedor.foundation.webview.view.GustoWebViewAppTopBarStyle
import com.telmedor.foundation.webview.view.GustoWebviewScaffold
import com.telmedor.foundation.webview.view.WebViewScaffoldCallbacks
import dagger.hilt.android.AndroidEntryPoint

/**
 * Debug-only Activity hosting [WebViewBridgeTesterScreen].
 *
 * [onCreate] finishes immediately and logs an error if this somehow gets
 * opened on a non-debug build.
 */
@AndroidEntryPoint
internal class WebViewBridgeTesterActivity : Hilt_WebViewBridgeTesterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning right after finish() keeps setContent from running, so no tester UI is built
        // on a release build.
        if (!BuildConfig.DEBUG) {
            Log.notifyException(
                throwable = IllegalStateException(),
                severity = Log.Severity.ERROR,
                message = "WebViewBridgeTester opening on non debug build",
            )
            this.finish()
            return
        }
        setContent {
            // Back in the top bar finishes the whole activity, because this screen has no
            // navigation of its own.
            WebViewBridgeTesterScreen(onBack = { finish() })
        }
    }
}

const val TAG = "WebViewBridgeTester"

@Composable
@Suppress("LongMethod")
private fun WebViewBridgeTesterScreen(onBack: () -> Unit) {
    // The event callback writes these three values together. Only showBridgeEvent controls whether
    // the dialog is visible, so after dismissal the last event's text stays in state until the
    // next event overwrites it.
    var showBridgeEvent by remember { mutableStateOf(false) }
    var rawEvent by remember { mutableStateOf("") }
    var parsedEvent by remember { mutableStateOf<WebViewBridgeEvent?>(null) }

    // This works the same way as the bridge-event state. The onOpenGus callback stores the entry
    // and then raises the flag.
    var showGusEntry by remember { mutableStateOf(false) }
    var gusEntry by remember { mutableStateOf<GusEntry?>(null) }

    // The callback lambdas are wrapped in remember so the scaffold gets the same instances across
    // recompositions. Each lambda writes to the state delegates above, which triggers
    // recomposition and shows the matching dialog.
    GustoWebviewScaffold(
        url = "file:///android_asset/webview_bridge_tester.html",
        appTopBarStyle = GustoWebViewAppTopBarStyle.BackOnly(onBack),
        webViewBridgeConfig = WebViewBridgeConfig(
            drawerEventsProvider = DrawerEventsProvider.GenericDrawerEventsProvider,
        ),
        callbacks = WebViewScaffoldCallbacks(
            onOpenGus = remember {
                { entry ->
                    gusEntry = entry
                    showGusEntry = true
                }
            }
        ),
        eventCallback = remember {
            { _, _, event ->
                // Intercept Native events so we can display them in our dialog
                if (event is NativeWebViewEvent) {
                    // Only NativeWebViewEvent values are captured. Each new one replaces the
                    // previous event, so the dialog always shows the latest, even if an earlier
                    // one was never dismissed.
                    parsedEvent = event.event
                    rawEvent = event.rawEvent
                    showBridgeEvent = true
                }
                // Every event, including the captured ones, is reported as not handled.
                false // not handled
            }
        }
    )

    // onDismiss is remembered so the same lambda instance is reused each time the dialog
    // recomposes.
    if (showBridgeEvent) {
        BridgeEventDialog(
            parsedEvent = parsedEvent,
            rawEvent = rawEvent,
            onDismiss = remember { { showBridgeEvent = false } }
        )
    }

    if (showGusEntry) {
        GusEntryDialog(
            gusEntry = gusEntry,
            onDismiss = remember { { showGusEntry = false } }
        )
    }
}

@Composable
@Suppress("LongMethod")
private fun BridgeEventDialog(
    rawEvent: String,
    parsedEvent: WebViewBridgeEvent?,
    onDismiss: () -> Unit
) {
    // Tapping OK and dismissing from outside both call onDismiss, so either one hides the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("OK")
            }
        },
        title = { Text("Bridge Event Received") },
        text = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // An empty raw string is shown as "(empty string)" so it does not look like a
                // blank field. A null parsed event is shown as the text "null". For example, an
                // empty payload with no parsed event displays both placeholders.
                Text("Raw Event:", fontWeight = FontWeight.Bold)
                Text(
                    rawEvent.ifEmpty { "(empty string)" },
                    fontFamily = FontFamily.Monospace,
                    modifier = Modifier.padding(bottom = SpacingToken.Base.S400.value)
                )

                Text("Parsed To:", fontWeight = FontWeight.Bold)
                Text(
                    parsedEvent?.toString() ?: "null",
                    fontFamily = FontFamily.Monospace
                )
            }
        }
    )
}

@Composable
@Suppress("LongMethod")
private fun GusEntryDialog(
    gusEntry: GusEntry?,
    onDismiss: () -> Unit
) {
    // Each field falls back to the text "null" when either gusEntry or that field is null.
    // audience is shown through its toString(), while prompt and entryPoint are shown as they are.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("OK")
            }
        },
        title = { Text("Show Gus Entry") },
        text = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                Text("prompt:", fontWeight = FontWeight.Bold)
                Text(
                    gusEntry?.prompt ?: "null",
                    fontFamily = FontFamily.Monospace,
                    modifier = Modifier.padding(bottom = SpacingToken.Base.S400.value)
                )
                Text("audience:", fontWeight = FontWeight.Bold)
                Text(
                    gusEntry?.audience?.toString() ?: "null",
                    fontFamily = FontFamily.Monospace,
                    modifier = Modifier.padding(bottom = SpacingToken.Base.S400.value)
                )
                Text("entryPoint:", fontWeight = FontWeight.Bold)
                Text(
                    gusEntry?.entryPoint ?: "null",
                    fontFamily = FontFamily.Monospace,
                )
            }
        }
    )
}
