package sqip.googlepay;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int sqipActivityTitle = 2130904173;

    public static int sqipCustomParentTheme = 2130904174;

    public static int sqipErrorColor = 2130904175;

    public static int sqipSaveButtonText = 2130904176;

    private attr() {
    }
  }

  public static final class color {
    public static int sqip_black_14p = 2131034909;

    public static int sqip_black_25p = 2131034910;

    public static int sqip_black_7p = 2131034911;

    public static int sqip_button_disabled = 2131034912;

    public static int sqip_cutty_sark = 2131034913;

    public static int sqip_cvv_dot_paint = 2131034914;

    public static int sqip_cvv_focus_dot_paint = 2131034915;

    public static int sqip_cvv_focus_paint = 2131034916;

    public static int sqip_cvv_focus_shadow_paint = 2131034917;

    public static int sqip_cvv_front_dot_paint = 2131034918;

    public static int sqip_default_dark_grey = 2131034919;

    public static int sqip_default_disabled_button_text_color = 2131034920;

    public static int sqip_default_grey = 2131034921;

    public static int sqip_error_color_red = 2131034922;

    public static int sqip_french_gray = 2131034923;

    public static int sqip_hint_color = 2131034924;

    public static int sqip_iron_25p = 2131034925;

    public static int sqip_mine_shaft = 2131034926;

    public static int sqip_non_white_card_digit_paint = 2131034927;

    public static int sqip_non_white_card_focused_paint = 2131034928;

    public static int sqip_red_orange = 2131034929;

    public static int sqip_regent_gray = 2131034930;

    public static int sqip_silver_chalice = 2131034931;

    public static int sqip_silver_chalice_50p = 2131034932;

    public static int sqip_white = 2131034933;

    public static int sqip_white_50p = 2131034934;

    public static int sqip_white_90p = 2131034935;

    public static int sqip_white_card_digit_paint = 2131034936;

    public static int sqip_white_card_focused_paint = 2131034937;

    private color() {
    }
  }

  public static final class drawable {
    public static int sqip_button_text_color = 2131165564;

    public static int sqip_edit_text_background = 2131165565;

    public static int sqip_edit_text_bg_selected = 2131165566;

    public static int sqip_edit_text_bg_unselected = 2131165567;

    public static int sqip_loader_background = 2131165569;

    public static int sqip_loader_check = 2131165570;

    public static int sqip_loader_circle = 2131165571;

    public static int sqip_loader_circle_done = 2131165572;

    public static int sqip_loader_lock_icon = 2131165573;

    public static int sqip_loader_progress = 2131165574;

    public static int sqip_loader_spinner = 2131165575;

    public static int sqip_rectangle = 2131165576;

    public static int sqip_save_button = 2131165577;

    private drawable() {
    }
  }

  public static final class string {
    public static int sqip_debug_message_unexpected = 2131887072;

    public static int sqip_debug_message_unsupported_client_version = 2131887073;

    public static int sqip_developer_error_message = 2131887074;

    public static int sqip_error_message_no_network = 2131887077;

    public static int sqip_error_message_unsupported_client_version = 2131887079;

    private string() {
    }
  }
}
