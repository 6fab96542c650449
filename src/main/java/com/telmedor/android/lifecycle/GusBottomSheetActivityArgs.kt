/*
 * Stores a chat configuration as a Parcelable extra under one key.
 */
package com.telmedor.android.lifecycle

import android.os.Bundle
import androidx.core.os.bundleOf

public object GusBottomSheetActivityArgs {
  public const val KEY_CONFIG: String = "gus_chat_config"

  public fun bundle(config: GusChatConfig): Bundle =
    bundleOf(KEY_CONFIG to config)
}
