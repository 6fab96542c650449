package com.telmedor.money.neo.personalinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.telmedor.money.neo.R
import com.telmedor.ui.extensions.visible
import java.lang.reflect.ParameterizedType

/**
 * Base of the personal-information screens built on a form layout. It inflates the view binding
 * the subclass names as [VB], shows the subclass's title and heading (an empty one hides its
 * view) and wires the save button to the subclass's save action.
 */
abstract class BasePersonalInfoFormInputFragment<VB : ViewBinding> : Fragment() {

    private var viewBinding: VB? = null

    /** The binding of the current view; only valid between onCreateView and onDestroyView. */
    fun getViewBinding(): VB = checkNotNull(viewBinding) { "No view binding outside the view's lifetime" }

    abstract fun fragmentTitle(): String
    abstract fun fragmentHeading(): String
    abstract fun saveOnClickListener(): View.OnClickListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        var type: Class<*> = javaClass
        while (type.superclass != BasePersonalInfoFormInputFragment::class.java) {
            type = type.superclass
        }
        val bindingClass = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        val binding = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        ).invoke(null, inflater, container, false) as VB
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_edit_title)?.let { title ->
            val text = fragmentTitle()
            title.text = text
            title.visible(text.isNotEmpty())
        }
        view.findViewById<TextView>(R.id.tv_address_ask)?.let { heading ->
            val text = fragmentHeading()
            heading.text = text
            heading.visible(text.isNotEmpty())
        }
        view.findViewById<View>(R.id.btn_save)?.setOnClickListener(saveOnClickListener())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
