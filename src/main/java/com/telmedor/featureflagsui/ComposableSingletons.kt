/*
 * Holds fixed composable lambdas that render canned content: a one-line search hint and sample
 * header and row items for a lazy list of feature flags. Each value is built once, when the object
 * is first accessed, and reused. All data is hardcoded, and every row's switch callback does
 * nothing.
 */
package com.telmedor.featureflagsui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.telmedor.foundation.features.model.FeatureFlagsOrigin

public object ComposableSingletons {
  /**
   * With maxLines 1 and ellipsis, the hint stays on a single line and is cut off with "…" when
   * space is short.
   */
  public val lambda516992663: @Composable () -> Unit = @Composable {
    Text(
        text =
            "Search or set flags (flag:ON,flag2:OFF)",
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
  }

  public val lambda698516952: @Composable LazyItemScope.() -> Unit = @Composable {
    FeatureFlagHeader(
        name = "Optimizely",
        size = 1,
        false,
    )
  }

  /**
   * The sample has two layers, "default" off and "user" on, so neither reports isOverridden.
   */
  public val lambda847892484: @Composable LazyItemScope.() -> Unit = @Composable {
    FeatureFlagRow(
        uiModel = FeatureFlagUIModel(
            origin = FeatureFlagsOrigin.WALLET,
            name = "Feature Flag Name",
            layers = mutableListOf(FeatureFlagLayerUIModel("default", false),
                FeatureFlagLayerUIModel("user", true))
        ),
        onSwitch = { _, _ ->  },
        0,
        0,
    )
  }

  public val lambda914379521: @Composable LazyItemScope.() -> Unit = @Composable {
    FeatureFlagHeader(
        name = "Override",
        size = 2,
        true,
    )
  }

  /**
   * Both layers are named exactly "Override", so both report isOverridden as true.
   */
  public val lambda1963342715: @Composable LazyItemScope.() -> Unit = @Composable {
    FeatureFlagRow(
        uiModel = FeatureFlagUIModel(
            origin = FeatureFlagsOrigin.WALLET,
            name = "Feature Flag Name",
            layers = mutableListOf(FeatureFlagLayerUIModel("Override", false),
                FeatureFlagLayerUIModel("Override", true))
        ),
        onSwitch = { _, _ ->  },
        0,
        0,
    )
  }
}
