/*
 * A full-screen viewer whose content runs in an ImmersibleScreenScope. The scope holds the
 * immersive flag as Compose state, so toggleMode recomposes the Scaffold, which hides the top bar
 * and turns the background black. The scope also carries a snackbar function that launches
 * showSnackbar on a coroutine scope bound to this composition.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.launch

/** What the content of an [ImmersibleScreen] can do. */
internal class ImmersibleScreenScope(val showSnackBar: (String) -> Unit) {
    /** True while the screen shows its content alone, on black, without its bars. */
    var isInImmersiveMode by mutableStateOf(false)
        /**
         * Only toggleMode changes the flag; the content reads it to adapt itself.
         */
        private set

    /** Switches between the immersive mode and the screen with its bars. */
    fun toggleMode() {
        // Writing the state recomposes every reader, such as the Scaffold's container color and
        // its top bar.
        isInImmersiveMode = !isInImmersiveMode
    }
}

/**
 * A full-screen viewer: a top bar with [title] and a back action over [content], which can hide
 * the bars to show itself alone (the immersive mode). System back follows [onBack].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ImmersibleScreen(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    onBack: () -> Unit,
    content: @Composable ImmersibleScreenScope.() -> Unit,
) {
    // System back reaches onBack in immersive mode too, when the back arrow is hidden.
    BackHandler(onBack = onBack)
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Rebuilt only when the host state or the coroutine scope changes, so the immersive flag
    // survives recomposition. It is held by remember, not rememberSaveable, so it resets on
    // configuration changes.
    val scope = remember(snackBarHostState, coroutineScope) {
        // launch returns at once. showSnackbar suspends until the message goes away, and a later
        // message waits behind it in the host.
        ImmersibleScreenScope { message -> coroutineScope.launch { snackBarHostState.showSnackbar(message) } }
    }
    Scaffold(
        modifier = modifier,
        containerColor = if (scope.isInImmersiveMode) Color.Black else MaterialTheme.colorScheme.background,
        topBar = {
            if (!scope.isInImmersiveMode) {
                TopAppBar(
                    title = { Text(text = stringResource(title)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = stringResource(R.string.smi_action_back),
                                tint = MaterialTheme.branding.chatFeed.topActionItems,
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.secondary),
                )
            }
        },
        snackbarHost = { SnackbarHost(snackBarHostState) },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The content runs with the scope as receiver, so it can call toggleMode and
            // showSnackBar directly.
            scope.content()
        }
    }
}
