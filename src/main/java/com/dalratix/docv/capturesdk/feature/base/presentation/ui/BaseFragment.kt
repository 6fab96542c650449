package com.dalratix.docv.capturesdk.feature.base.presentation.ui

import androidx.fragment.app.Fragment

/** Base of the SDK's screens; [screenTag] names the screen in logs and in the back stack. */
internal abstract class BaseFragment(val screenTag: String) : Fragment()
