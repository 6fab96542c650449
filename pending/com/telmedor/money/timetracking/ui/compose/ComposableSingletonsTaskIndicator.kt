/*
 * Keeps four ready-made composable lambdas that each draw TaskIndicator in one fixed
 * configuration, varying state, title and subtitle text, and shape. All of them pass empty primary
 * and secondary actions and the same S400 spacing padding, so they show appearance only and react
 * to no clicks.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.theme.SpacingToken

@Suppress("ktlint:compose:compositionlocal-allowlist")
internal object `ComposableSingletons$TaskIndicatorKt` {
  /**
   * Loading state with the missing-shift title and subtitle.
   */
  @Suppress("PropertyName")
  internal val `lambda$1225192767`: @Composable () -> Unit = {
    TaskIndicator(
      state = TaskIndicatorState.Loading,
      title = MissingShiftTitle,
      subtitle = MissingShiftSubtitle,
      onPrimaryAction = { },
      onSecondaryAction = { },
      modifier = Modifier.padding(SpacingToken.Base.S400.value),
    )
  }

  /**
   * Same missing-shift texts as the loading variant, but in the Idle state.
   */
  @Suppress("PropertyName")
  internal val `lambda$570413494`: @Composable () -> Unit = {
    TaskIndicator(
      state = TaskIndicatorState.Idle,
      title = MissingShiftTitle,
      subtitle = MissingShiftSubtitle,
      onPrimaryAction = { },
      onSecondaryAction = { },
      modifier = Modifier.padding(SpacingToken.Base.S400.value),
    )
  }

  /**
   * Idle state with the wrong clock-out texts; the only variant that passes AttachedTopShape
   * rather than leaving shape at its default.
   */
  @Suppress("PropertyName")
  internal val `lambda$-560273986`: @Composable () -> Unit = {
    TaskIndicator(
      state = TaskIndicatorState.Idle,
      title = WrongClockOutTitle,
      subtitle = WrongClockOutSubtitle,
      onPrimaryAction = { },
      onSecondaryAction = { },
      shape = AttachedTopShape,
      modifier = Modifier.padding(SpacingToken.Base.S400.value),
    )
  }

  /**
   * Passes a null subtitle, so only the missing-shift title is given.
   */
  @Suppress("PropertyName")
  internal val `lambda$1017027823`: @Composable () -> Unit = {
    TaskIndicator(
      state = TaskIndicatorState.Idle,
      title = MissingShiftTitle,
      subtitle = null,
      onPrimaryAction = { },
      onSecondaryAction = { },
      modifier = Modifier.padding(SpacingToken.Base.S400.value),
    )
  }
}
