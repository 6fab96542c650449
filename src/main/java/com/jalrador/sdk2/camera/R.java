package com.jalrador.sdk2.camera;

public final class R {
  private R() {}

  public static final class drawable {
    public static int pi2_camera_button_disabled = 2131232934;

    public static int pi2_camera_button_enabled = 2131232935;

    public static int pi2_camera_button_icon = 2131232936;

    public static int pi2_camera_button_light = 2131232937;

    public static int pi2_camera_close_icon = 2131232938;

    public static int pi2_camera_icon_back = 2131232939;

    public static int pi2_camera_light_off = 2131232940;

    public static int pi2_camera_light_on = 2131232941;

    private drawable() {}
  }

  public static final class id {
    public static int container = 2131362654;

    public static int preview_view = 2131364109;

    private id() {}
  }

  public static final class layout {
    public static int pi2_camera_preview = 2131558936;

    private layout() {}
  }
}
