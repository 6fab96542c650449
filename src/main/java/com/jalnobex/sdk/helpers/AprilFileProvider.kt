/*
 * Declares an internal AndroidX FileProvider subclass that adds no behavior of its own.
 */
package com.jalnobex.sdk.helpers

import androidx.core.content.FileProvider

internal class AprilFileProvider : FileProvider()
