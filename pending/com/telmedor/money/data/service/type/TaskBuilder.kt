package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class TaskBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<TaskMap>(customScalarAdapters) {

  /**
   * Presets __typename to "Task". Unset properties are absent from the fields map, and reading one
   * throws.
   */
  init {
    this.set__typename("Task")
  }

  public var active: Boolean by this.get__fields()

  public var id: String by this.get__fields()

  public var template: TaskTemplateMap by this.get__fields()

  override public fun build(): TaskMap = TaskMap(__fields = get__fields())
}
