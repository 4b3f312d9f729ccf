/*
 * Gives a few hundred named view identifiers fixed int values, so other code can refer to a view
 * by a readable constant instead of a raw number. Each field is a public static final int set from
 * a hex literal, which makes it a compile-time constant: the compiler copies the number into every
 * class that reads it, and the field can serve as a switch case label. There are no methods, no
 * changeable state and no call order to respect. Every value shares the upper half 0x7f0a and
 * differs only in the low 16 bits, which run from 0x0001 up to 0x077c.
 */
package com.peltara.resources.drawable;

/**
 * This class contains constant IDs for specific Views.
 */
public final class ViewIds {
    /**
     * Because each value is copied into callers when they compile, changing a number here leaves
     * callers that are already compiled with the old number until they are rebuilt as well. As a
     * worked conversion, 0x7f0a0001 is 2131361793 in decimal, the form an id takes when printed as
     * a plain int. The four corner names are upper case while every later field is lower case.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * The values jump from 0x7f0a0002 to 0x7f0a0008, so no constant in this class uses 0x7f0a0003
     * through 0x7f0a0007.
     */
    public static final int TOP_END = 0x7f0a0008;
    public static final int TOP_START = 0x7f0a0009;
    public static final int accessibility_action_clickable_span = 0x7f0a0018;
    /**
     * The 32 custom action ids, 0 to 31, fill the unbroken range 0x7f0a0019 to 0x7f0a0038, but
     * they follow the text order of their names rather than numeric order: _0, _1, _10, _11
     * through _19, then _2, _20 and so on. Code that needs the nth id must choose it by name or
     * from a table, because adding n to the first id lands on the wrong field. For example,
     * 0x7f0a0019 + 2 is 0x7f0a001b, which is accessibility_custom_action_10, not _2.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0019;
    public static final int accessibility_custom_action_1 = 0x7f0a001a;
    public static final int accessibility_custom_action_10 = 0x7f0a001b;
    public static final int accessibility_custom_action_11 = 0x7f0a001c;
    public static final int accessibility_custom_action_12 = 0x7f0a001d;
    public static final int accessibility_custom_action_13 = 0x7f0a001e;
    public static final int accessibility_custom_action_14 = 0x7f0a001f;
    public static final int accessibility_custom_action_15 = 0x7f0a0020;
    public static final int accessibility_custom_action_16 = 0x7f0a0021;
    public static final int accessibility_custom_action_17 = 0x7f0a0022;
    public static final int accessibility_custom_action_18 = 0x7f0a0023;
    public static final int accessibility_custom_action_19 = 0x7f0a0024;
    /**
     * The name jumps from _19 to _2 while the value steps by only one, from 0x7f0a0024 to
     * 0x7f0a0025.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0025;
    public static final int accessibility_custom_action_20 = 0x7f0a0026;
    public static final int accessibility_custom_action_21 = 0x7f0a0027;
    public static final int accessibility_custom_action_22 = 0x7f0a0028;
    public static final int accessibility_custom_action_23 = 0x7f0a0029;
    public static final int accessibility_custom_action_24 = 0x7f0a002a;
    public static final int accessibility_custom_action_25 = 0x7f0a002b;
    public static final int accessibility_custom_action_26 = 0x7f0a002c;
    public static final int accessibility_custom_action_27 = 0x7f0a002d;
    public static final int accessibility_custom_action_28 = 0x7f0a002e;
    public static final int accessibility_custom_action_29 = 0x7f0a002f;
    public static final int accessibility_custom_action_3 = 0x7f0a0030;
    public static final int accessibility_custom_action_30 = 0x7f0a0031;
    public static final int accessibility_custom_action_31 = 0x7f0a0032;
    public static final int accessibility_custom_action_4 = 0x7f0a0033;
    public static final int accessibility_custom_action_5 = 0x7f0a0034;
    public static final int accessibility_custom_action_6 = 0x7f0a0035;
    public static final int accessibility_custom_action_7 = 0x7f0a0036;
    public static final int accessibility_custom_action_8 = 0x7f0a0037;
    public static final int accessibility_custom_action_9 = 0x7f0a0038;
    /**
     * After the custom action run ends at 0x7f0a0038, the next value used is 0x7f0a004c, so
     * 0x7f0a0039 through 0x7f0a004b belong to no field in this class.
     */
    public static final int action0 = 0x7f0a004c;
    public static final int action_bar = 0x7f0a004d;
    public static final int action_bar_activity_content = 0x7f0a004e;
    public static final int action_bar_container = 0x7f0a004f;
    /**
     * action_bar_container is 0x7f0a004f and action_bar_root is 0x7f0a0051, so 0x7f0a0050 is left
     * unassigned here; neighbouring names need not differ by exactly one.
     */
    public static final int action_bar_root = 0x7f0a0051;
    public static final int action_bar_spinner = 0x7f0a0052;
    public static final int action_bar_subtitle = 0x7f0a0053;
    public static final int action_bar_title = 0x7f0a0054;
    public static final int action_container = 0x7f0a0055;
    public static final int action_context_bar = 0x7f0a0056;
    public static final int action_divider = 0x7f0a0057;
    public static final int action_image = 0x7f0a0058;
    public static final int action_menu_divider = 0x7f0a0059;
    public static final int action_menu_presenter = 0x7f0a005a;
    public static final int action_mode_bar = 0x7f0a005b;
    public static final int action_mode_bar_stub = 0x7f0a005c;
    public static final int action_mode_close_button = 0x7f0a005d;
    public static final int action_text = 0x7f0a005e;
    public static final int actions = 0x7f0a005f;
    public static final int activity_chooser_view_content = 0x7f0a0060;
    public static final int add = 0x7f0a0061;
    public static final int adjust_height = 0x7f0a0067;
    public static final int adjust_width = 0x7f0a0068;
    public static final int alertTitle = 0x7f0a006a;
    public static final int auto = 0x7f0a007d;
    /**
     * async (0x7f0a0077) comes after auto (0x7f0a007d) even though its value is lower. Declaration
     * order in this file therefore does not follow numeric order and cannot be used to search for
     * a value or to infer a range.
     */
    public static final int async = 0x7f0a0077;
    public static final int blocking = 0x7f0a00ad;
    public static final int bottom = 0x7f0a00b8;
    public static final int buttonLayout = 0x7f0a00e9;
    public static final int buttonPanel = 0x7f0a00ea;
    public static final int buttonSubText = 0x7f0a00eb;
    public static final int buttonText = 0x7f0a00ec;
    public static final int cancel_action = 0x7f0a00f0;
    public static final int cancel_button = 0x7f0a00f1;
    public static final int center = 0x7f0a00f8;
    public static final int checkbox = 0x7f0a00fc;
    public static final int checked = 0x7f0a00fd;
    public static final int chip = 0x7f0a00ff;
    public static final int chip_group = 0x7f0a0100;
    public static final int chronometer = 0x7f0a0101;
    public static final int clear_text = 0x7f0a0102;
    public static final int container = 0x7f0a017c;
    public static final int content = 0x7f0a017d;
    public static final int contentPanel = 0x7f0a017e;
    public static final int coordinator = 0x7f0a0180;
    public static final int custom = 0x7f0a0182;
    public static final int customPanel = 0x7f0a0183;
    public static final int dark = 0x7f0a0185;
    public static final int end = 0x7f0a021b;
    /**
     * confirm_button (0x7f0a0176) comes after end (0x7f0a021b). Its value is two below
     * confirmation_dialog_screen_desc (0x7f0a0178), which is declared near the end of the class.
     */
    public static final int confirm_button = 0x7f0a0176;
    public static final int date_picker_actions = 0x7f0a01c7;
    public static final int decor_content_parent = 0x7f0a01c9;
    public static final int default_activity_button = 0x7f0a01ca;
    public static final int design_bottom_sheet = 0x7f0a01d7;
    public static final int design_menu_item_action_area = 0x7f0a01d8;
    public static final int design_menu_item_action_area_stub = 0x7f0a01d9;
    public static final int design_menu_item_text = 0x7f0a01da;
    public static final int design_navigation_view = 0x7f0a01db;
    public static final int dialog_button = 0x7f0a01dc;
    public static final int dropdown_menu = 0x7f0a0205;
    public static final int edit_query = 0x7f0a0206;
    public static final int edit_runtime_config = 0x7f0a0207;
    public static final int end_padder = 0x7f0a021e;
    public static final int enter_animation_tag_id = 0x7f0a0221;
    public static final int exit_animation_tag_id = 0x7f0a0224;
    public static final int expand_activities_button = 0x7f0a0225;
    public static final int expanded_menu = 0x7f0a0233;
    public static final int fade = 0x7f0a0238;
    public static final int fill = 0x7f0a0249;
    public static final int filled = 0x7f0a024c;
    public static final int filter_chip = 0x7f0a024d;
    public static final int fixed = 0x7f0a024f;
    public static final int ghost_view = 0x7f0a025a;
    public static final int ghost_view_holder = 0x7f0a025b;
    public static final int gone = 0x7f0a025f;
    public static final int group_divider = 0x7f0a0260;
    public static final int home = 0x7f0a026d;
    public static final int icon = 0x7f0a0271;
    public static final int icon_frame = 0x7f0a0273;
    public static final int icon_only = 0x7f0a0275;
    public static final int image = 0x7f0a0296;
    public static final int infoCardView = 0x7f0a029c;
    public static final int infoDescTextView = 0x7f0a029d;
    public static final int infoHighlighterImageView = 0x7f0a029e;
    public static final int infoImageView = 0x7f0a029f;
    public static final int infoTitleTextView = 0x7f0a02a0;
    public static final int italic = 0x7f0a0329;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0331;
    public static final int labeled = 0x7f0a0332;
    public static final int largeLabel = 0x7f0a0333;
    public static final int left = 0x7f0a0336;
    public static final int light = 0x7f0a0339;
    public static final int line1 = 0x7f0a033a;
    /**
     * line1 and line3 have the consecutive values 0x7f0a033a and 0x7f0a033b, and there is no line2
     * field, so a numbered name does not mean every number in between has a field.
     */
    public static final int line3 = 0x7f0a033b;
    public static final int listMode = 0x7f0a033c;
    public static final int list_item = 0x7f0a033d;
    public static final int masked = 0x7f0a0360;
    public static final int media_actions = 0x7f0a0362;
    public static final int message = 0x7f0a0363;
    public static final int mini = 0x7f0a0365;
    public static final int month_grid = 0x7f0a0368;
    public static final int month_navigation_bar = 0x7f0a0369;
    public static final int month_navigation_fragment_toggle = 0x7f0a036a;
    public static final int month_navigation_next = 0x7f0a036b;
    public static final int month_navigation_previous = 0x7f0a036c;
    public static final int month_title = 0x7f0a036d;
    /**
     * The twenty mtrl_ fields take every value from 0x7f0a0370 to 0x7f0a0383, one per field, in
     * the text order of their names.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0370;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0371;
    public static final int mtrl_calendar_frame = 0x7f0a0372;
    public static final int mtrl_calendar_main_pane = 0x7f0a0373;
    public static final int mtrl_calendar_months = 0x7f0a0374;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0375;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0376;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0377;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0378;
    public static final int mtrl_child_content_container = 0x7f0a0379;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a037a;
    public static final int mtrl_picker_fullscreen = 0x7f0a037b;
    public static final int mtrl_picker_header = 0x7f0a037c;
    public static final int mtrl_picker_header_selection_text = 0x7f0a037d;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a037e;
    public static final int mtrl_picker_header_toggle = 0x7f0a037f;
    public static final int mtrl_picker_text_input_date = 0x7f0a0380;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0381;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0382;
    public static final int mtrl_picker_title_text = 0x7f0a0383;
    public static final int multiply = 0x7f0a0384;
    public static final int navigation_header_container = 0x7f0a0385;
    public static final int none = 0x7f0a0390;
    public static final int normal = 0x7f0a0391;
    public static final int notification_background = 0x7f0a0393;
    public static final int notification_main_column = 0x7f0a0395;
    public static final int notification_main_column_container = 0x7f0a0396;
    public static final int off = 0x7f0a03d0;
    public static final int on = 0x7f0a03d4;
    public static final int outline = 0x7f0a03da;
    public static final int packed = 0x7f0a03f0;
    public static final int parent = 0x7f0a03f4;
    public static final int parentPanel = 0x7f0a03f5;
    public static final int parent_matrix = 0x7f0a03f6;
    public static final int password_toggle = 0x7f0a03fa;
    public static final int percent = 0x7f0a0409;
    public static final int permission_title = 0x7f0a0418;
    public static final int pin = 0x7f0a043c;
    public static final int progress_circular = 0x7f0a0550;
    public static final int progress_desc = 0x7f0a0551;
    public static final int progress_horizontal = 0x7f0a0552;
    public static final int radio = 0x7f0a0568;
    public static final int rd_dashboard_tile_title = 0x7f0a056c;
    public static final int rd_root_container = 0x7f0a0572;
    public static final int rd_state = 0x7f0a0573;
    public static final int rd_status = 0x7f0a0574;
    public static final int recycler_view = 0x7f0a057e;
    public static final int right = 0x7f0a0595;
    public static final int right_icon = 0x7f0a0596;
    public static final int right_side = 0x7f0a0597;
    public static final int rounded = 0x7f0a059c;
    public static final int save_non_transition_alpha = 0x7f0a05a5;
    public static final int save_overlay_view = 0x7f0a05a6;
    public static final int scale = 0x7f0a05c5;
    public static final int scan_header = 0x7f0a05c6;
    public static final int screen = 0x7f0a05da;
    public static final int scrollIndicatorDown = 0x7f0a05dc;
    public static final int scrollIndicatorUp = 0x7f0a05dd;
    public static final int scrollView = 0x7f0a05de;
    public static final int scrollable = 0x7f0a05e0;
    /**
     * The ten search_ fields take every value from 0x7f0a05e3 to 0x7f0a05ec in name order, so no
     * unused value lies between any two of them.
     */
    public static final int search_badge = 0x7f0a05e3;
    public static final int search_bar = 0x7f0a05e4;
    public static final int search_button = 0x7f0a05e5;
    public static final int search_close_btn = 0x7f0a05e6;
    public static final int search_edit_frame = 0x7f0a05e7;
    public static final int search_go_btn = 0x7f0a05e8;
    public static final int search_mag_icon = 0x7f0a05e9;
    public static final int search_plate = 0x7f0a05ea;
    public static final int search_src_text = 0x7f0a05eb;
    public static final int search_voice_btn = 0x7f0a05ec;
    public static final int seekbar = 0x7f0a062d;
    public static final int seekbar_value = 0x7f0a062e;
    public static final int select_dialog_listview = 0x7f0a062f;
    public static final int selected = 0x7f0a0630;
    public static final int shortcut = 0x7f0a0650;
    public static final int skip_negative_button = 0x7f0a0665;
    public static final int slide = 0x7f0a0666;
    public static final int smallLabel = 0x7f0a0667;
    public static final int snackbar_action = 0x7f0a0668;
    public static final int snackbar_text = 0x7f0a0669;
    public static final int spacer = 0x7f0a0674;
    public static final int spinner = 0x7f0a0676;
    public static final int split_action_bar = 0x7f0a067c;
    public static final int spread = 0x7f0a067d;
    public static final int spread_inside = 0x7f0a067e;
    public static final int src_atop = 0x7f0a067f;
    public static final int src_in = 0x7f0a0680;
    public static final int src_over = 0x7f0a0681;
    public static final int standard = 0x7f0a0683;
    public static final int start = 0x7f0a0684;
    public static final int status_bar_latest_event_content = 0x7f0a068a;
    public static final int stretch = 0x7f0a068d;
    public static final int submenuarrow = 0x7f0a068e;
    public static final int submit_area = 0x7f0a068f;
    public static final int switchWidget = 0x7f0a0692;
    public static final int tabMode = 0x7f0a06e2;
    /**
     * The tag_ ids run without a gap from 0x7f0a06e4 to 0x7f0a06ef here. The run continues with
     * tag_window_insets_animation_callback at 0x7f0a06f0, which is declared after the two
     * test_checkbox fields.
     */
    public static final int tag_accessibility_actions = 0x7f0a06e4;
    public static final int tag_accessibility_clickable_spans = 0x7f0a06e5;
    public static final int tag_accessibility_heading = 0x7f0a06e6;
    public static final int tag_accessibility_pane_title = 0x7f0a06e7;
    public static final int tag_on_apply_window_listener = 0x7f0a06e8;
    public static final int tag_on_receive_content_listener = 0x7f0a06e9;
    public static final int tag_on_receive_content_mime_types = 0x7f0a06ea;
    public static final int tag_screen_reader_focusable = 0x7f0a06eb;
    public static final int tag_state_description = 0x7f0a06ec;
    public static final int tag_transition_group = 0x7f0a06ed;
    public static final int tag_unhandled_key_event_manager = 0x7f0a06ee;
    public static final int tag_unhandled_key_listeners = 0x7f0a06ef;
    public static final int test_checkbox_android_button_tint = 0x7f0a06fb;
    public static final int test_checkbox_app_button_tint = 0x7f0a06fc;
    /**
     * This value, 0x7f0a06f0, is lower than the test_checkbox ids just above it (0x7f0a06fb and
     * 0x7f0a06fc); it is the last member of the tag_ run.
     */
    public static final int tag_window_insets_animation_callback = 0x7f0a06f0;
    public static final int text = 0x7f0a06fd;
    public static final int text2 = 0x7f0a06fe;
    public static final int textSpacerNoButtons = 0x7f0a0700;
    public static final int textSpacerNoTitle = 0x7f0a0701;
    public static final int text_input_end_icon = 0x7f0a0703;
    public static final int text_input_start_icon = 0x7f0a0704;
    public static final int textinput_counter = 0x7f0a0705;
    public static final int textinput_error = 0x7f0a0706;
    public static final int textinput_helper_text = 0x7f0a0707;
    public static final int time = 0x7f0a0720;
    public static final int title = 0x7f0a0721;
    public static final int titleDividerNoCustom = 0x7f0a0722;
    public static final int title_template = 0x7f0a0724;
    public static final int toast_icon = 0x7f0a0726;
    public static final int toast_text = 0x7f0a0727;
    public static final int top = 0x7f0a072c;
    public static final int topPanel = 0x7f0a072d;
    public static final int touch_outside = 0x7f0a072e;
    public static final int transition_current_scene = 0x7f0a0748;
    public static final int transition_layout_save = 0x7f0a0749;
    public static final int transition_position = 0x7f0a074a;
    public static final int transition_scene_layoutid_cache = 0x7f0a074b;
    public static final int transition_transform = 0x7f0a074c;
    public static final int triangle = 0x7f0a074e;
    public static final int unchecked = 0x7f0a0750;
    public static final int underline = 0x7f0a0751;
    public static final int uniform = 0x7f0a0752;
    public static final int unlabeled = 0x7f0a0753;
    public static final int up = 0x7f0a0754;
    public static final int view_offset_helper = 0x7f0a0760;
    public static final int view_tree_lifecycle_owner = 0x7f0a0761;
    public static final int visible = 0x7f0a0762;
    public static final int wide = 0x7f0a0770;
    public static final int wrap = 0x7f0a077b;
    public static final int wrap_content = 0x7f0a077c;
    /**
     * From parallax onward the fields follow neither name order nor value order; parallax, forever
     * and the dialog ids jump between 0x7f0a01dd and 0x7f0a03f3. Searching by name is the only
     * dependable way to find an entry in this part.
     */
    public static final int parallax = 0x7f0a03f3;
    public static final int forever = 0x7f0a0255;
    /**
     * dialog_title (0x7f0a01df) is declared before dialog_message (0x7f0a01dd) and
     * dialog_secondary_message (0x7f0a01de). Together with dialog_button (0x7f0a01dc), the four
     * fill 0x7f0a01dc to 0x7f0a01df.
     */
    public static final int dialog_title = 0x7f0a01df;
    public static final int dialog_message = 0x7f0a01dd;
    public static final int dialog_secondary_message = 0x7f0a01de;
    /**
     * The banner_ ids form two pairs: close and text at 0x7f0a00a2 and 0x7f0a00a3, and anchor and
     * anchor_container at 0x7f0a009e and 0x7f0a009f, declared below them despite lower values.
     */
    public static final int banner_close = 0x7f0a00a2;
    public static final int banner_text = 0x7f0a00a3;
    public static final int permission_image = 0x7f0a0415;
    public static final int permission_row = 0x7f0a0417;
    public static final int permission_desc = 0x7f0a040a;
    public static final int banner_anchor = 0x7f0a009e;
    public static final int banner_anchor_container = 0x7f0a009f;
    /**
     * The three policy_version_ fields take the consecutive values 0x7f0a043f to 0x7f0a0441 in
     * name order.
     */
    public static final int policy_version_desc = 0x7f0a043f;
    public static final int policy_version_input = 0x7f0a0440;
    public static final int policy_version_txt = 0x7f0a0441;
    public static final int basic_activity_frame = 0x7f0a00a5;
    public static final int reg_progress = 0x7f0a0588;
    public static final int reg_progress_container = 0x7f0a0589;
    public static final int icon_group = 0x7f0a0274;
    /**
     * confirmation_dialog_screen_title (0x7f0a017b) goes with the three confirmation dialog ids at
     * the end of the class, which are 0x7f0a0178 to 0x7f0a017a; the four together fill 0x7f0a0178
     * to 0x7f0a017b.
     */
    public static final int confirmation_dialog_screen_title = 0x7f0a017b;
    public static final int ns_not_now = 0x7f0a03a2;
    public static final int ns_not_now_button = 0x7f0a03a3;
    /**
     * The ns_disconnect_vpn_ ids take 0x7f0a0398 to 0x7f0a039b, and ns_go_to_settings follows at
     * 0x7f0a039c. The ns_not_now and ns_trust ids sit further on, at 0x7f0a03a2 to 0x7f0a03a3 and
     * 0x7f0a03aa to 0x7f0a03ac.
     */
    public static final int ns_disconnect_vpn_dialog = 0x7f0a0398;
    public static final int ns_disconnect_vpn_dialog_title = 0x7f0a0399;
    public static final int ns_disconnect_vpn_how_to = 0x7f0a039a;
    public static final int ns_disconnect_vpn_how_to_forget = 0x7f0a039b;
    /**
     * The cloud_scan and whitelist ids each come as an enabled and text pair with consecutive
     * values, 0x7f0a0106 and 0x7f0a0107 for cloud_scan and 0x7f0a076d and 0x7f0a076e for
     * whitelist.
     */
    public static final int cloud_scan_enabled = 0x7f0a0106;
    public static final int cloud_scan_text = 0x7f0a0107;
    public static final int whitelist_enabled = 0x7f0a076d;
    public static final int whitelist_text = 0x7f0a076e;
    /**
     * The ota_ ids run enabled, header, text at 0x7f0a03d7 to 0x7f0a03d9, so header sits between
     * the enabled and text pair.
     */
    public static final int ota_enabled = 0x7f0a03d7;
    public static final int ota_header = 0x7f0a03d8;
    public static final int ota_text = 0x7f0a03d9;
    public static final int ok_positive_button = 0x7f0a03d3;
    public static final int info = 0x7f0a029a;
    public static final int dashboard_backup_tile = 0x7f0a018f;
    public static final int ns_trust_dialog_title = 0x7f0a03ac;
    public static final int ns_trust_desc = 0x7f0a03ab;
    public static final int ip_upsell_breach_dashboard_title = 0x7f0a0317;
    public static final int ip_upsell_breach_dashboard_icon = 0x7f0a0315;
    public static final int ns_go_to_settings = 0x7f0a039c;
    public static final int security_warning_title = 0x7f0a0627;
    public static final int security_warning_remind_me = 0x7f0a0626;
    public static final int security_warning_uninstall = 0x7f0a0629;
    public static final int rd_more_info = 0x7f0a0570;
    public static final int security_warning_view_more_info = 0x7f0a062a;
    /**
     * Each listed app has four ids in four consecutive values: app 1 uses 0x7f0a060f to 0x7f0a0612
     * and app 2 uses 0x7f0a0613 to 0x7f0a0616. Within a block the value order is detected, image,
     * title, version, not the declared order image, detected, title, version. Each app 2 id equals
     * the same app 1 id plus 4; for example, image goes from 0x7f0a0610 to 0x7f0a0614.
     */
    public static final int security_warning_app_1_image = 0x7f0a0610;
    public static final int security_warning_app_1_detected = 0x7f0a060f;
    public static final int security_warning_app_1_title = 0x7f0a0611;
    public static final int security_warning_app_1_version = 0x7f0a0612;
    public static final int security_warning_app_2_image = 0x7f0a0614;
    public static final int security_warning_app_2_detected = 0x7f0a0613;
    public static final int security_warning_app_2_title = 0x7f0a0615;
    public static final int security_warning_app_2_version = 0x7f0a0616;
    /**
     * The remaining security_warning_ ids take 0x7f0a0625 to 0x7f0a062a, and no field in this
     * class uses 0x7f0a0617 through 0x7f0a0624.
     */
    public static final int security_warning_plus_x_more_detected = 0x7f0a0625;
    public static final int security_warning_title_logo = 0x7f0a0628;
    public static final int ns_trust_button = 0x7f0a03aa;
    public static final int invisible = 0x7f0a02a7;
    public static final int cut = 0x7f0a0184;
    /**
     * The sixteen threat_encyc_ fields fill 0x7f0a070f to 0x7f0a071e in name order, starting with
     * grid and the act_ ids, but they are declared in a different order, with item_name
     * (0x7f0a071c) first.
     */
    public static final int threat_encyc_item_name = 0x7f0a071c;
    public static final int threat_encyc_item_image = 0x7f0a071b;
    public static final int threat_encyc_item_act_image = 0x7f0a0715;
    public static final int threat_encyc_item_act_risk1 = 0x7f0a0717;
    public static final int threat_encyc_item_act_risk2 = 0x7f0a0718;
    public static final int threat_encyc_item_act_title = 0x7f0a0719;
    public static final int threat_encyc_item_act_desc = 0x7f0a0713;
    public static final int threat_encyc_item_act_about = 0x7f0a0710;
    public static final int threat_encyc_item_act_impact = 0x7f0a0716;
    public static final int threat_encyc_item_act_content = 0x7f0a0712;
    public static final int threat_encyc_item_act_toolbar = 0x7f0a071a;
    public static final int threat_encyc_item_act_header_background = 0x7f0a0714;
    public static final int threat_encyc_item_act_background = 0x7f0a0711;
    public static final int threat_encyc_grid = 0x7f0a070f;
    public static final int threat_encyc_title = 0x7f0a071d;
    public static final int threat_encyc_toolbar = 0x7f0a071e;

    /* Expandable carousel types */
    public static final int rd_expandable_carousel = 0x7f0a056e;
    /**
     * The thirteen expandable_carousel_ fields fill 0x7f0a0226 to 0x7f0a0232 in name order, with
     * pager (0x7f0a0231) declared first. rd_expandable_carousel, just above, is not part of that
     * run: its value 0x7f0a056e falls inside the rd_ range.
     */
    public static final int expandable_carousel_pager = 0x7f0a0231;
    public static final int expandable_carousel_circle_indicator = 0x7f0a0226;
    public static final int expandable_carousel_container = 0x7f0a0228;
    public static final int expandable_carousel_full_list_button = 0x7f0a022b;
    public static final int expandable_carousel_close = 0x7f0a0227;
    public static final int expandable_carousel_info_button = 0x7f0a022c;
    public static final int expandable_carousel_container_title = 0x7f0a0229;
    public static final int expandable_carousel_divider1 = 0x7f0a022a;
    public static final int expandable_carousel_section_title = 0x7f0a0232;
    public static final int expandable_carousel_page_image = 0x7f0a022f;
    public static final int expandable_carousel_page_title = 0x7f0a0230;
    public static final int expandable_carousel_page_desc = 0x7f0a022e;
    public static final int expandable_carousel_page_container_title = 0x7f0a022d;

    /* Recommended dashboard types */
    public static final int rd_default_container = 0x7f0a056d;
    /**
     * The rd_ ids fill all eighteen values from 0x7f0a0569 (rd_close_button) to 0x7f0a057a
     * (rd_warning_info_toolbar) in name order. They are declared in four separate places in this
     * class.
     */
    public static final int rd_dashboard_tile_status_indicator = 0x7f0a056b;
    public static final int rd_dashboard_tile_status = 0x7f0a056a;
    public static final int rd_status_icon = 0x7f0a0575;
    public static final int rd_status_title = 0x7f0a0578;
    public static final int rd_status_subtext = 0x7f0a0576;
    public static final int rd_status_text = 0x7f0a0577;
    public static final int rd_turn_on_button = 0x7f0a0579;
    public static final int rd_off_container = 0x7f0a0571;
    public static final int rd_ignore = 0x7f0a056f;
    public static final int rd_close_button = 0x7f0a0569;
    public static final int rd_warning_info_toolbar = 0x7f0a057a;


    /* Permission Dialog view types */
    public static final int permissions_dialog_title = 0x7f0a041c;
    /**
     * The four permissions_dialog_ ids take 0x7f0a0419 to 0x7f0a041c, right after permission_title
     * (0x7f0a0418); permission_row is 0x7f0a0417, and permission_image and permission_desc sit
     * lower, at 0x7f0a0415 and 0x7f0a040a.
     */
    public static final int permissions_dialog_list = 0x7f0a041b;
    public static final int permissions_dialog_cancel = 0x7f0a0419;
    public static final int permissions_dialog_continue = 0x7f0a041a;

    /* Confirmation Dialog view types */
    public static final int confirmation_dialog_screen_desc = 0x7f0a0178;
    /**
     * The positive OK button (0x7f0a017a) is declared before the negative cancel button
     * (0x7f0a0179), so the last two declarations also do not follow numeric order.
     */
    public static final int confirmation_dialog_screen_positive_ok_button = 0x7f0a017a;
    public static final int confirmation_dialog_screen_negative_cancel_button = 0x7f0a0179;
}
