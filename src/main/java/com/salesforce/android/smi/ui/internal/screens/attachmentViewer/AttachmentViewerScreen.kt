/*
 * Shows chat attachments in a full-screen horizontal pager. AttachmentViewerRoute builds a view
 * model from the "attachmentId" navigation argument and the shared attachment list. It collects
 * the start index and the list as lifecycle-aware state, and draws the screen once the list has
 * items. AttachmentViewerScreen puts the pager inside an immersive screen: a tap toggles immersive
 * mode, which hides the bottom action bar. Back, or a vertical drag, returns to the chat feed with
 * a null argument. Paging is switched off while the visible page is zoomed.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.paneTitle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ImmersibleScreen
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.AttachmentBottomActionBar
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.AttachmentViewport
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.PdfPager
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.FileIcon
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
internal fun AttachmentViewerRoute(
    navigateToChatFeed: (String?) -> Unit,
    backStackEntry: NavBackStackEntry,
    sharedViewModel: AttachmentViewerRouteShared,
    startAttachmentId: String? = backStackEntry.arguments?.getString("attachmentId"),
    viewModel: AttachmentViewerViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        // The factory ignores modelClass and always builds an AttachmentViewerViewModel, so the
        // unchecked cast holds only while this factory is asked for that type.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AttachmentViewerViewModel(startAttachmentId, sharedViewModel.attachments) as T
        }
    })
) {
    val initialIndex by viewModel.initialIndex.collectAsStateWithLifecycle()
    val attachments by viewModel.attachmentsList.collectAsStateWithLifecycle()
    // rememberPagerState uses its initial page only on first composition, so holding the screen
    // back until attachments arrive lets initialIndex take effect.
    if (attachments.isNotEmpty()) {
        AttachmentViewerScreen(initialIndex, attachments, navigateToChatFeed)
    }
}

@Composable
internal fun AttachmentViewerScreen(
    initialIndex: Int,
    attachmentList: List<FileAsset>,
    navigateToChatFeed: (String?) -> Unit,
) {
    // pageCount is a lambda and reads the list size on each use, while initialPage is applied only
    // when the state is first remembered.
    val state = rememberPagerState(
        initialPage = initialIndex,
        pageCount = { attachmentList.size }
    )
    val paneTitle = stringResource(R.string.smi_image_preview_accessibility)
    ImmersibleScreen(
        modifier = Modifier.semantics { this.paneTitle = paneTitle },
        title = R.string.smi_chat_feed_title,
        onBack = { navigateToChatFeed(null) },
        {
            // isInImmersiveMode comes from the ImmersibleScreen scope; when it is true the bottom
            // action bar below is left out.
            val inImmersiveMode = isInImmersiveMode
            Column(
                modifier = Modifier
                    .pointerInput(Unit) {
                        // A vertical drag in either direction leaves the viewer through
                        // navigateToChatFeed(null), the same call the back action makes.
                        detectVerticalDragGestures { _, _ -> navigateToChatFeed(null) }
                    }
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AttachmentPager(state, attachmentList) {
                    toggleMode()
                }

                if (!inImmersiveMode) {
                    // getOrNull hands the bar null rather than throwing when currentPage is past
                    // the end of the list.
                    AttachmentBottomActionBar(attachmentList.getOrNull(state.currentPage), showSnackBar, navigateToChatFeed)
                }
            }
        }
    )
}

@Composable
private fun ColumnScope.AttachmentPager(
    pagerState: PagerState,
    attachmentList: List<FileAsset>,
    onClick: () -> Unit
) {
    // Paging is only allowed while the current page is not zoomed in.
    var scrollEnabled by remember { mutableStateOf(true) }
    // scrollEnabled is one value shared by all pages and is true only when the last reported zoom
    // is exactly 1f; a zoom of 1.5f blocks swiping until the page returns to 1f. reverseLayout
    // orders pages from the end side, so in a left-to-right layout page 1 sits to the left of page
    // 0.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        userScrollEnabled = scrollEnabled,
        reverseLayout = true
    ) { index ->
        val asset = attachmentList[index]
        // A page whose asset has no file renders nothing. PDFs and other types label their content
        // with the asset id, while images use the page index.
        asset.file?.let { file ->
            when (asset) {
                is FileAsset.PdfAsset ->
                    PdfPager(
                        file = file,
                        onZoomChanged = { zoom -> scrollEnabled = zoom == 1f },
                        onClick = onClick,
                        contentDescription = "${asset.fileMimeType} ${asset.id}"
                    )
                is FileAsset.ImageAsset ->
                    AttachmentViewport(
                        file = file,
                        onZoomChanged = { zoom -> scrollEnabled = zoom == 1f },
                        onClick = onClick,
                        contentDescription = "${asset.fileMimeType} $index"
                    )
                else -> FileIcon(
                    Modifier
                        .fillMaxSize()
                        .padding(SMIDimens.Padding.dp32),
                    asset.fileMimeType,
                    "${asset.fileMimeType} ${asset.id}"
                )
            }
        }
    }
}

@Suppress("UnusedPrivateMember")
@ExcludeFromJacocoGeneratedReport
@Composable
private fun AttachmentViewerScreenPreview() {
    // Three image assets with the same name and an empty MIME type give the preview three pages to
    // swipe through.
    val fileAssets = (0..2).map {
        FileAsset.ImageAsset(
            name = "testname",
            mimeType = ""
        )
    }
    SMITheme {
        // The preview opens on page 0, and its navigation callback does nothing.
        AttachmentViewerScreen(0, fileAssets) { _ -> }
    }
}
