/*
 * Shows buttons that send page-view, button-tap and custom test events, each carrying the text
 * currently in the custom-attribute field. The binding exists only between onCreateView and
 * onDestroyView, and the click listeners read the field at tap time.
 */
package com.telmedor.developer.view.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telmedor.developer.databinding.FragmentAnalyticsTestBinding

class AnalyticsTestFragment : Fragment() {

    private var _binding: FragmentAnalyticsTestBinding? = null

    /**
     * Throws when used outside the view's lifetime, instead of acting on a stale or missing view.
     */
    private val binding get() = _binding
        ?: throw IllegalAccessException("Only valid between onCreateView and onDestroyView")

    /**
     * Obtained when the fragment is constructed, before any view exists.
     */
    private val analytics = DeveloperTestAnalytics.require()

    private val customAttr get() = binding.customAttrEditText.text.toString()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnalyticsTestBinding.inflate(inflater, container, false)
        binding.apply {
            pageViewButton.setOnClickListener {
                analytics.viewPageTestPageViewAnalyticsTestDevOptions(customAttr)
            }
            buttonTapButton.setOnClickListener {
                analytics.tapButtonTestButtonAnalyticsTestDevOptions(customAttr)
            }
            customEventButton.setOnClickListener {
                analytics.customEventTestCustomEventAnalyticsTestDevOptions(customAttr)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
