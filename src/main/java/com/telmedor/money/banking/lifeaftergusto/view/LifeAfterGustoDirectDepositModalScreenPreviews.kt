/*
 * Each preview feeds one fixed LifeAfterGustoDirectDepositModalUIState to PreviewScreen. Loading,
 * Error and Loaded are shown for HOME_BANNER, and one more Loaded state is shown for SAVINGS_TODO.
 * Both Loaded previews share PREVIEW_DD_INFO.
 */
package com.telmedor.money.banking.lifeaftergusto.view

import androidx.compose.runtime.Composable
import com.telmedor.money.banking.lifeaftergusto.model.LifeAfterGustoSurfaceSource

private val loadedHomeBannerPreview: @Composable () -> Unit =
    @Composable {
        PreviewScreen(
            state =
                LifeAfterGustoDirectDepositModalUIState.Loaded(
                    surface = LifeAfterGustoSurfaceSource.HOME_BANNER,
                    info = PREVIEW_DD_INFO,
                ),
        )
    }

/**
 * Loading carries only the surface and no info, as Error does below.
 */
private val loadingPreview: @Composable () -> Unit =
    @Composable {
        PreviewScreen(
            state =
                LifeAfterGustoDirectDepositModalUIState.Loading(
                    surface = LifeAfterGustoSurfaceSource.HOME_BANNER,
                ),
        )
    }

private val errorPreview: @Composable () -> Unit =
    @Composable {
        PreviewScreen(
            state =
                LifeAfterGustoDirectDepositModalUIState.Error(
                    surface = LifeAfterGustoSurfaceSource.HOME_BANNER,
                ),
        )
    }

/**
 * It uses the same info as the home banner preview, so any visual difference comes from the
 * surface alone.
 */
private val loadedSavingsTodoPreview: @Composable () -> Unit =
    @Composable {
        PreviewScreen(
            state =
                LifeAfterGustoDirectDepositModalUIState.Loaded(
                    surface = LifeAfterGustoSurfaceSource.SAVINGS_TODO,
                    info = PREVIEW_DD_INFO,
                ),
        )
    }
