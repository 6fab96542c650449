package com.telmedor.money.data.service.type

public class OtherTodosGroupMap(
  __fields: Map<String, Any?>,
) : TodosGroupMap, Map<String, Any?> by __fields
