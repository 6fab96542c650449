/*
 * Collects Task fields into the inherited __fields map, and build wraps that map in a TaskMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class TaskBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<TaskMap>(customScalarAdapters) {

  init {
    this.__typename = "Task"
  }

  /**
   * Map-delegated, so reading a field before setting it throws NoSuchElementException.
   */
  public var active: Boolean by this.__fields

  public var id: String by this.__fields

  public var template: TaskTemplateMap by this.__fields

  override public fun build(): TaskMap = TaskMap(__fields = __fields)
}
