package com.telmedor.compose.components.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.runtime.Composable

/**
 * Default values for [WorkbenchBottomSheet].
 *
 * Use these as a starting point and override as needed for customization.
 */
public object WorkbenchBottomSheetDefaults {
  /**
   * Default modal bottom sheet properties.
   */
  @ExperimentalMaterial3Api
  public val properties: ModalBottomSheetProperties
    /**
     * Returns a new instance with Material 3 default settings on every read; the getter runs
     * during composition.
     */
    @Composable get() = ModalBottomSheetProperties()
}
