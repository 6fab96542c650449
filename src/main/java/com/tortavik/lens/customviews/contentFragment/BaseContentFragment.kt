package com.tortavik.lens.customviews.contentFragment

import android.os.Bundle
import android.view.View

/**
 * Class that controls one page - screen - of your application.
 * It keeps track of whether its view is ready to be used.
 */
abstract class BaseContentFragment : ContentFragment() {

    /**
     * Is view prepared and ready for work. If not then you should not access this page.
     */
    private var mUIReady = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mUIReady = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mUIReady = false
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        mUIReady = true
    }

    /**
     * Readiness becomes false in onPause, onStop and onDestroyView. It becomes true again in
     * onStart, onResume, onViewCreated and onViewStateRestored. This means a fragment that is
     * started but not yet resumed already reports ready.
     */
    override fun onPause() {
        super.onPause()
        mUIReady = false
    }

    override fun onStop() {
        super.onStop()
        mUIReady = false
    }

    override fun onStart() {
        super.onStart()
        mUIReady = true
    }

    override fun onResume() {
        super.onResume()
        mUIReady = true

    }

    /**
     * Is view prepared and ready for work. If not then you should not access this page.
     */
    fun isFragmentReady(): Boolean {
        return mUIReady
    }
}
