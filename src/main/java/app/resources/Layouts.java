/*
 * Gives each named entry a unique int identifier through public static final fields, some set in
 * their declaration and the rest, as blank finals, in the static initializer. Together the two
 * groups cover 2131492864 through 2131492891 without a gap, then continue with scattered values up
 * to 2131492974.
 */
package app.resources;

public final class Layouts {
    /**
     * Blank final holding 2131492864, the smallest value here, assigned in the static block; reads
     * happen at run time instead of being copied into calling classes.
     */
    public final static int abc_action_bar_title_item;
    public final static int abc_action_bar_up_container = 2131492865;
    public final static int abc_action_menu_item_layout;
    public final static int abc_action_menu_layout;
    public final static int abc_action_mode_bar = 2131492868;
    public final static int abc_action_mode_close_item_material;
    public final static int abc_activity_chooser_view = 2131492870;
    public final static int abc_activity_chooser_view_list_item = 2131492871;
    public final static int abc_alert_dialog_button_bar_material = 2131492872;
    public final static int abc_alert_dialog_material = 2131492873;
    public final static int abc_alert_dialog_title_material = 2131492874;
    public final static int abc_cascading_menu_item_layout;
    public final static int abc_dialog_title_material;
    public final static int abc_expanded_menu_layout;
    public final static int abc_list_menu_item_checkbox;
    public final static int abc_list_menu_item_icon;
    public final static int abc_list_menu_item_layout;
    public final static int abc_list_menu_item_radio;
    public final static int abc_popup_menu_header_item_layout;
    public final static int abc_popup_menu_item_layout;
    public final static int abc_screen_content_include = 2131492884;
    public final static int abc_screen_simple;
    public final static int abc_screen_simple_overlay_action_mode;
    public final static int abc_screen_toolbar;
    public final static int abc_search_dropdown_item_icons_2line;
    public final static int abc_search_view;
    public final static int abc_select_dialog_material = 2131492890;
    public final static int abc_tooltip;
    /**
     * The run breaks here: 2131492911 follows 2131492891, and the later values skip 2131492970
     * between the notification and select-dialog entries.
     */
    public final static int custom_dialog = 2131492911;
    public final static int notification_action = 2131492964;
    public final static int notification_action_tombstone = 2131492965;
    public final static int notification_template_custom_big = 2131492966;
    public final static int notification_template_icon_group = 2131492967;
    public final static int notification_template_part_chronometer = 2131492968;
    public final static int notification_template_part_time = 2131492969;
    public final static int select_dialog_item_material = 2131492971;
    public final static int select_dialog_multichoice_material = 2131492972;
    public final static int select_dialog_singlechoice_material = 2131492973;
    /**
     * The only blank final outside the opening run; its value 2131492974 directly follows
     * 2131492973 on the line above.
     */
    public final static int support_simple_spinner_dropdown_item;

    /**
     * Empty public constructor; all data is static, so instances add nothing.
     */
    public Layouts() {
    }

    static {
        // Executed once at class initialization. Each blank final above needs exactly one
        // assignment here, and the order is free because no line reads another field.
        abc_action_bar_title_item = 2131492864;
        abc_action_menu_item_layout = 2131492866;
        abc_action_menu_layout = 2131492867;
        abc_action_mode_close_item_material = 2131492869;
        abc_cascading_menu_item_layout = 2131492875;
        abc_dialog_title_material = 2131492876;
        abc_expanded_menu_layout = 2131492877;
        abc_list_menu_item_checkbox = 2131492878;
        abc_list_menu_item_icon = 2131492879;
        abc_list_menu_item_layout = 2131492880;
        abc_list_menu_item_radio = 2131492881;
        abc_popup_menu_header_item_layout = 2131492882;
        abc_popup_menu_item_layout = 2131492883;
        abc_screen_simple = 2131492885;
        abc_screen_simple_overlay_action_mode = 2131492886;
        abc_screen_toolbar = 2131492887;
        abc_search_dropdown_item_icons_2line = 2131492888;
        abc_search_view = 2131492889;
        abc_tooltip = 2131492891;
        support_simple_spinner_dropdown_item = 2131492974;
    }
}
