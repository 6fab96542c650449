package com.telmedor.money.data.service.type

public class OtherTodoCallToActionMap(
  __fields: Map<String, Any?>,
) : TodoCallToActionMap, Map<String, Any?> by __fields
