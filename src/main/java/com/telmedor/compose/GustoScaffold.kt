/*
 * Lays out a Material Scaffold whose toolbar and bottom drawer follow state held by
 * GustoScaffoldViewModel, with the caller's content in the body. When useBuffer is set, a bitmap
 * of the activity's content view is captured whenever the drawer becomes visible and is handed to
 * the drawer. drawOverScaffold decides whether the drawer sits inside the Scaffold body or in a
 * full-size Box emitted after it.
 */
package com.telmedor.compose

import android.graphics.Bitmap
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.telmedor.compose.snackbar.StatusSnackbarHost
import com.telmedor.compose.snackbar.model.StatusSnackbarUI

/**
 * Scale handed to asBitmap, together with RGB_565, when capturing the content view.
 */
private const val BUFFER_SCALE = 0.5f

@Composable
fun GustoScaffold(
  scaffoldViewModel: GustoScaffoldViewModel,
  snackbarQueue: MutableList<StatusSnackbarUI>? = null,
  onToolbarItemClick: ((GustoTintedButton, GustoMenuItem) -> Unit)? = null,
  backgroundColor: Color? = null,
  useBuffer: Boolean = false,
  contentWindowInsets: WindowInsets = WindowInsets.safeDrawing,
  toolbarWindowInsets: WindowInsets = DEFAULT_TOOLBAR_WINDOW_INSETS,
  content: @Composable (PaddingValues) -> Unit
) {
  // remember has no key, so these keep the state objects of the first view model passed in, even
  // if a different one arrives later.
  val toolbarState = remember { scaffoldViewModel.toolbarState }
  val bottomDrawerState = remember { scaffoldViewModel.bottomDrawerState }

  val scaffoldState = rememberScaffoldState()

  val scaffoldBitmap = remember { mutableStateOf<Bitmap?>(null) }

  val activity = LocalActivity.current

  // Both drawer placements dismiss through the view model, so visibility changes always come back
  // as new state.
  fun dismissBottomDrawer() {
    scaffoldViewModel.updateBottomDrawer { it.copyDismissed() }
  }

  if (useBuffer) {
    // Snapshot the screen behind the drawer while it is visible, dropping any previous snapshot
    LaunchedEffect(bottomDrawerState.value.visible) {
      // Dropping the old bitmap first means a hidden drawer never keeps a stale capture; gc only
      // requests a collection.
      scaffoldBitmap.value?.let {
        scaffoldBitmap.value = null
        System.gc()
      }
      // A missing activity or a failed capture leaves the bitmap null, and the drawer then gets
      // null.
      if (bottomDrawerState.value.visible) {
        scaffoldBitmap.value =
          runCatching { activity?.contentView()?.asBitmap(Bitmap.Config.RGB_565, BUFFER_SCALE) }
            .getOrNull()
      }
    }
  }

  Scaffold(
    modifier = Modifier.fillMaxSize(),
    scaffoldState = scaffoldState,
    contentWindowInsets = contentWindowInsets,
    topBar = {
      GustoToolbar(
        state = toolbarState.value,
        windowInsets = toolbarWindowInsets,
        onToolbarItemClick = onToolbarItemClick,
      )
    },
    snackbarHost = {
      if (snackbarQueue != null) {
        StatusSnackbarHost(queue = snackbarQueue)
      } else {
        // Falls back to the default host bound to this scaffold's own snackbar state.
        SnackbarHost(it)
      }
    },
    backgroundColor = backgroundColor ?: MaterialTheme.colors.background,
  ) { paddingValues ->
    content(paddingValues)
    // Exactly one of this branch and the one below runs, so the drawer is drawn once.
    if (!bottomDrawerState.value.drawOverScaffold) {
      GustoBottomDrawer(
        bottomDrawerState = bottomDrawerState.value,
        bitmap = scaffoldBitmap.value,
        onDismissClick = { dismissBottomDrawer() }
      )
    }
  }

  if (bottomDrawerState.value.drawOverScaffold) {
    // Emitted after the Scaffold and padded below the status bar.
    Box(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
      GustoBottomDrawer(
        bottomDrawerState = bottomDrawerState.value,
        bitmap = scaffoldBitmap.value,
        onDismissClick = { dismissBottomDrawer() }
      )
    }
  }
}
