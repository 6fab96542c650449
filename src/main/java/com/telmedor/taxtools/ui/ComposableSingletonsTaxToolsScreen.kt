/*
 * Supplies a list footer spacer and three preview bodies that render TaxToolsContent with the list
 * state complete, loading or failed. In all three previews fileTaxesUiState stays Loading, and
 * each builds its own catalog through TaxToolsAndFilingCatalog.require with
 * ComposePreviewGustoAnalytics and passes fakeLauncher(), so only uiState differs between them.
 */
package com.telmedor.taxtools.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.xxxLargePadding
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.model.RepoResult
import com.telmedor.taxtools.analytics.TaxToolsAndFilingCatalog

// Shared composable lambdas for the tax tools list footer and its previews.
object ComposableSingletonsTaxToolsScreen {

    /**
     * The LazyItemScope receiver lets this lambda be used as the content of a lazy list item,
     * where it adds a trailing gap of xxxLargePadding() height.
     */
    internal val `lambda$-1999524557`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(xxxLargePadding()))
    }

    /**
     * Shows the filled state using allTaxToolsRows; the Box paints MaterialTheme.colors.background
     * behind the content.
     */
    internal val `lambda$-1805927868`: @Composable () -> Unit = {
        Box(modifier = Modifier.background(MaterialTheme.colors.background), contentAlignment = Alignment.TopStart, content = {
            TaxToolsContent(
                modifier = Modifier.fillMaxSize(),
                uiState = RepoResult.Complete(data=allTaxToolsRows),
                fileTaxesUiState = RepoResult.Loading,
                taxToolsCatalog = TaxToolsAndFilingCatalog.require(analytics=ComposePreviewGustoAnalytics()),
                taxDocumentsLauncher = fakeLauncher(),
            )
        })
    }

    /**
     * Shows the state with both uiState and fileTaxesUiState still Loading.
     */
    internal val `lambda$304508545`: @Composable () -> Unit = {
        TaxToolsContent(
            modifier = Modifier.fillMaxSize(),
            uiState = RepoResult.Loading,
            fileTaxesUiState = RepoResult.Loading,
            taxToolsCatalog = TaxToolsAndFilingCatalog.require(analytics=ComposePreviewGustoAnalytics()),
            taxDocumentsLauncher = fakeLauncher(),
        )
    }

    /**
     * Shows the error state, driven by a RuntimeException with a fixed message.
     */
    internal val `lambda$403242037`: @Composable () -> Unit = {
        TaxToolsContent(
            modifier = Modifier.fillMaxSize(),
            uiState = RepoResult.Error(exception=RuntimeException("Test exception")),
            fileTaxesUiState = RepoResult.Loading,
            taxToolsCatalog = TaxToolsAndFilingCatalog.require(analytics=ComposePreviewGustoAnalytics()),
            taxDocumentsLauncher = fakeLauncher(),
        )
    }
}
