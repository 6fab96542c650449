/*
 * Supplies ready-made composable lambdas that render the workbench scaffold once for each top-bar
 * setup, for use in previews. Each scaffold lambda builds a WorkbenchScaffold with one
 * TopBarConfig variant. It passes, as content, a separate lambda that hands the scaffold's
 * PaddingValues to ScrollableContent, so the body is inset by whatever padding the scaffold
 * reports. The setups covered are a collapsible title and an inline title (each also with
 * collapsed = true), no title, a branded image, and no top bar at all. One more lambda renders a
 * single list row per index as "Item n" in bodyLarge type with the theme's onSurface color.
 */
package com.telmedor.compose.components.scaffold.previews

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.telmedor.compose.R
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ImageData
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.WorkbenchTheme

/**
 * Each lambda is a val of a Kotlin object, so it is built once, when the object is first used, and
 * every caller gets that same instance. Each scaffold lambda reads its content lambda through the
 * object only inside its own body, so the lookup happens when the scaffold lambda runs, not while
 * the fields are being set up. The content lambdas share one body but each is its own field,
 * paired with exactly one scaffold lambda. The row lambda adds one to the zero-based index, so
 * index 0 shows "Item 1" and index 4 shows "Item 5".
 */
internal object ComposableSingletonsWorkbenchScaffoldPreviews {

    /** @suppress */
    val lambda728307531: @Composable LazyItemScope.(Int) -> Unit =
        { index: Int ->
            Text(
                text = "Item ${index + 1}",
                style = MaterialTheme.typography.bodyLarge,
                color = WorkbenchTheme.colors.onSurface,
            )
        }

    /** @suppress */
    val lambda1128716527: @Composable (PaddingValues) -> Unit = { padding: PaddingValues ->
        ScrollableContent(padding)
    }

    /** @suppress */
    val lambda2097107473: @Composable () -> Unit = {
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.CollapsibleTitle(
                title = StringData.RawValue("Large Title"),
                navigationAction = previewNavAction,
                primaryAction = previewPrimaryAction,
            ),
            content = ComposableSingletonsWorkbenchScaffoldPreviews.lambda1128716527,
        )
    }

    /** @suppress */
    val lambda207692798: @Composable (PaddingValues) -> Unit = { padding: PaddingValues ->
        ScrollableContent(padding)
    }

    /** @suppress */
    val lambda832176740: @Composable () -> Unit = {
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.InlineTitle(
                title = StringData.RawValue("Pinned Title"),
                navigationAction = previewNavAction,
                primaryAction = previewPrimaryAction,
            ),
            content = ComposableSingletonsWorkbenchScaffoldPreviews.lambda207692798,
        )
    }

    /** @suppress */
    val lambda1552619738: @Composable (PaddingValues) -> Unit = { padding: PaddingValues ->
        ScrollableContent(padding)
    }

    /** @suppress */
    val lambda743227452: @Composable () -> Unit = {
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.NoTitle(
                navigationAction = previewNavAction,
                primaryAction = previewPrimaryAction,
            ),
            content = ComposableSingletonsWorkbenchScaffoldPreviews.lambda1552619738,
        )
    }

    /** @suppress */
    val lambda1821865624: @Composable (PaddingValues) -> Unit = { padding: PaddingValues ->
        ScrollableContent(padding)
    }

    /** @suppress */
    val lambda301917066: @Composable () -> Unit = {
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.BrandedImage(
                image = ImageData.Resource(R.drawable.ic_logo_kale),
                contentDescription = StringData.RawValue("Contoso"),
                navigationAction = previewNavAction,
                primaryAction = previewPrimaryAction,
            ),
            content = ComposableSingletonsWorkbenchScaffoldPreviews.lambda1821865624,
        )
    }

    /** @suppress */
    val lambda646558235: @Composable (PaddingValues) -> Unit = { padding: PaddingValues ->
        ScrollableContent(padding)
    }

    /** @suppress */
    val lambda28186105: @Composable () -> Unit = {
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.None,
            content = ComposableSingletonsWorkbenchScaffoldPreviews.lambda646558235,
        )
    }

    /** @suppress */
    val lambda254098112: @Composable (PaddingValues) -> Unit = { padding: PaddingValues ->
        ScrollableContent(padding)
    }

    /** @suppress */
    val lambda64947102: @Composable () -> Unit = {
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.CollapsibleTitle(
                title = StringData.RawValue("Large Title"),
                navigationAction = previewNavAction,
                primaryAction = previewPrimaryAction,
                collapsed = true,
            ),
            content = ComposableSingletonsWorkbenchScaffoldPreviews.lambda254098112,
        )
    }

    /** @suppress */
    val lambda1896679693: @Composable (PaddingValues) -> Unit = { padding: PaddingValues ->
        ScrollableContent(padding)
    }

    /** @suppress */
    val lambda1936024747: @Composable () -> Unit = {
        WorkbenchScaffold(
            topBarConfig = TopBarConfig.InlineTitle(
                title = StringData.RawValue("Pinned Title"),
                navigationAction = previewNavAction,
                primaryAction = previewPrimaryAction,
                collapsed = true,
            ),
            content = ComposableSingletonsWorkbenchScaffoldPreviews.lambda1896679693,
        )
    }
}
