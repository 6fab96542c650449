package com.dalratix.docv.capturesdk.di.fragment

import androidx.fragment.app.Fragment
import com.dalratix.docv.capturesdk.di.app.AppComponent

/** A screen's component: the screen itself plus everything of its host's component. */
class FragmentComponentImpl(val fragment: Fragment, parent: AppComponent) : AppComponent by parent

typealias FragmentComponent = FragmentComponentImpl
