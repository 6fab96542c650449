/*
 * Empty activity marked as a Hilt entry point, so Hilt injects it.
 */
package com.telmedor.foundation.test

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint class EmptyTestHiltActivity : Hilt_EmptyTestHiltActivity()
