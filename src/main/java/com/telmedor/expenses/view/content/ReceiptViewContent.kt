/*
 * Renders a receipt viewer: a themed scaffold whose top bar holds back navigation and, optionally,
 * a delete button, over a full-screen vertical pager with one image per URL. Each page draws its
 * image through ExpenseImage; when that image falls back to its error content, the page index is
 * added to a remembered set. On the next composition, pages in that set become clickable and call
 * onFallback. A preview composes the screen with a single URL and no-op callbacks.
 */
package com.telmedor.expenses.view.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.telmedor.compose.theme.neutral0
import com.telmedor.expenses.R
import com.telmedor.expenses.view.components.DeleteReceiptButton
import com.telmedor.expenses.view.components.ExpenseImage
import com.telmedor.expenses.view.components.ExpensesTheme
import com.telmedor.expenses.view.components.ExpensesTopBar
import com.telmedor.expenses.view.components.FilePlaceHolder
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Full-screen vertical pager over the receipt images.
 * Pages that have shown the file placeholder open the fallback viewer when tapped.
 */
@Composable
fun ReceiptViewContent(
    imageUrls: List<String>,
    isLoading: Boolean,
    onFallback: () -> Unit,
    onBack: () -> Unit,
    onDelete: (() -> Unit)?,
) {
    ExpensesTheme {
        // The page count is read through a lambda from imageUrls.size, so an empty list gives zero
        // pages and imageUrls[page] is never indexed.
        val pagerState = rememberPagerState(pageCount = { imageUrls.size })
        // Holds page indices across recompositions; adding an index already present yields an
        // equal set, which the default structural equality of mutableStateOf treats as no change.
        var revealedPages by remember { mutableStateOf(setOf<Int>()) }
        // When onDelete is null, trailingContent is null and no delete button is drawn; otherwise
        // isLoading is passed to the button.
        Scaffold(
            topBar = {
                ExpensesTopBar(
                    onBack = onBack,
                    trailingContent = onDelete?.let { { DeleteReceiptButton(isLoading, it) } },
                )
            },
        ) { padding ->
            VerticalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .background(neutral0),
            ) { page ->
                val isPdfPage = page in revealedPages
                // Because the image only wraps its height, centring keeps a short image in the
                // middle of the page.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Example: with three URLs where page 1 fails, the set becomes {1}, so only
                    // page 1 gets the click modifier and calls onFallback.
                    ExpenseImage(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .then(if (isPdfPage) Modifier.clickable(onClick = onFallback) else Modifier),
                        imageUrl = imageUrls[page],
                        errorContent = {
                            revealedPages = revealedPages + page
                            FilePlaceHolder(
                                modifier = Modifier.fillMaxSize(),
                                isSmall = false,
                                messageRes = R.string.expenses_receipt_file_tap_to_view,
                            )
                        },
                    )
                }
            }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ReceiptViewContentPreview() {
    // Passing a non-null onDelete makes the preview show the delete button.
    ReceiptViewContent(
        imageUrls = listOf("https://example.com/receipt.jpg"),
        isLoading = false,
        onFallback = {},
        onBack = {},
        onDelete = {},
    )
}
