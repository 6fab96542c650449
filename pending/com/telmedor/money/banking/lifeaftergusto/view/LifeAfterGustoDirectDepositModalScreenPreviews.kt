package com.telmedor.money.banking.lifeaftergusto.view

import androidx.compose.runtime.Composable
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource

/**
 * Loaded is the only state that carries direct deposit info, so this preview shows the filled-in
 * content for the home banner source.
 */
private val loadedHomeBannerPreview: @Composable () -> Unit =
    @Composable {
        PreviewScreen(
            state =
                LifeAfterGustoDirectDepositModalUIState.Loaded(
                    source = LifeAfterGustoSurfaceSource.HOME_BANNER,
                    directDepositInfo = PREVIEW_DD_INFO,
                ),
        )
    }

/**
 * Loading and Error carry only the source, so these previews show the screen without account data.
 */
private val loadingPreview: @Composable () -> Unit =
    @Composable {
        PreviewScreen(
            state =
                LifeAfterGustoDirectDepositModalUIState.Loading(
                    source = LifeAfterGustoSurfaceSource.HOME_BANNER,
                ),
        )
    }

private val errorPreview: @Composable () -> Unit =
    @Composable {
        PreviewScreen(
            state =
                LifeAfterGustoDirectDepositModalUIState.Error(
                    source = LifeAfterGustoSurfaceSource.HOME_BANNER,
                ),
        )
    }

/**
 * This differs from the home banner preview only in its source, which shows any source-specific
 * Loaded rendering.
 */
private val loadedSavingsTodoPreview: @Composable () -> Unit =
    @Composable {
        PreviewScreen(
            state =
                LifeAfterGustoDirectDepositModalUIState.Loaded(
                    source = LifeAfterGustoSurfaceSource.SAVINGS_TODO,
                    directDepositInfo = PREVIEW_DD_INFO,
                ),
        )
    }
