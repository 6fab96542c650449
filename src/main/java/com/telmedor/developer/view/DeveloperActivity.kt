package com.telmedor.developer.view

import com.telmedor.developer.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The single activity for developer screens
 *
 */
@AndroidEntryPoint
class DeveloperActivity : Hilt_DeveloperActivity(R.layout.activity_developer)
