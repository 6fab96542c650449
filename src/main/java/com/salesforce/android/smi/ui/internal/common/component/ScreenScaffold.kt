/*
 * A standard screen: a Material3 Scaffold with a snackbar host and a top app bar. The bar has a
 * title from a string resource, a back arrow that calls navigateBack, and the caller's actions.
 * The content gets a showSnackBar function, so it needs neither the host state nor a coroutine
 * scope of its own. Unlike ImmersibleScreen, the bar always shows and system back is not
 * intercepted here.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.branding
import kotlinx.coroutines.launch

/**
 * A screen of the chat UI: a top bar with its title, a back action and [actions], and [content]
 * under it. [content] gets a function that shows a message in the screen's snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    @StringRes titleId: Int,
    navigateBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable (showSnackBar: (message: String) -> Unit) -> Unit,
) {
    val snackBarHostState = remember { SnackbarHostState() }
    // Coroutines launched from this scope are cancelled when the scaffold leaves composition,
    // which also ends a snackbar still waiting or showing.
    val scope = rememberCoroutineScope()
    // Remembered, so the content gets the same lambda across recompositions unless the host state
    // or the scope changes.
    val showSnackBar: (String) -> Unit = remember(snackBarHostState, scope) {
        { message -> scope.launch { snackBarHostState.showSnackbar(message) } }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(titleId)) },
                navigationIcon = {
                    IconButton(onClick = navigateBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = stringResource(R.string.smi_action_back),
                            tint = MaterialTheme.branding.chatFeed.topActionItems,
                        )
                    }
                },
                actions = actions,
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.secondary),
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The content sits inside the Scaffold's padding, below the top bar rather than under
            // it.
            content(showSnackBar)
        }
    }
}
