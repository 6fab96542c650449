package com.telmedor.ui.adapter

import android.content.Context
import android.view.View

/**
 * Describes a view type for a given data model, allows the
 * [GustoListAdapter] to be type safe while binding data to abstract types. Make sure when creating a view via
 * [buildView] not to use a layout param. The adapter will attach a layout to your view if there isn't one set.
 *
 * ```kotlin
 * data class SuperDuperCoolRowData(val title: String, val description: String,
 * val somethingElse: String)
 *
 * val TEST_MERGED_CLICK_ROW_TYPE = GustoListItemViewType<SuperDuperCoolRowData>(
 *     viewType = { 0 },
 *     buildView = {context, i ->
 *       SuperDuperCoolRow(context)
 *     },
 *     bindView = { v: View, a: SuperDuperCoolRowData, size: Int, index: Int ->
 *       // Type safe binding
 *       (v as SuperDuperCoolRow)
 *         .configureLabels(a.title, a.description, a.somethingElse)
 *     })
 * ```
 *
 * @param draggableResId The id of the view that starts a drag in a GustoListAdapter, dragging is enabled
 * when it is greater than zero.
 * @param viewType Provides the ability to differentiate this view type, make sure if this is defined,
 * that it returns unique integer tied to it's view type, by default returns zero.
 * @param buildView This function should construct a view with the given type.
 * @param bindView Binds the view to the item.
 */
open class GustoListItemViewType<T>(
  val draggableResId: Int = 0,
  val viewType: (T) -> Int = { 0 },
  val buildView: (Context, Int) -> View,
  val bindView: (View, T, Int, Int) -> Unit,
)
