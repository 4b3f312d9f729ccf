/*
 * Holds integer ids for views and view tags as public static final fields that any class can read.
 * Most fields get their value from a literal initializer and are compile-time constants, so javac
 * copies the number into each class that reads them. Twenty-seven fields are instead left blank
 * here and assigned in the static block at the end, so reads of those fields go through this class
 * at runtime. The class keeps no other state and declares no methods, so nothing here has to be
 * called in any order.
 */
package com.peltara.ui.drawable;

/**
 * Raw view id values of this module's resources.
 */
public final class ViewIds {
    /**
     * A literal-initialized field like this one is a constant variable. A class compiled against
     * it stores the number itself, so an edited value here reaches that class only when it is
     * recompiled too. Such fields can also serve as switch case labels and annotation element
     * values.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int TOP_END = 2131361800;
    public static final int TOP_START = 2131361801;
    public static final int accessibility_action_clickable_span = 2131361816;
    /**
     * The custom action ids run from _0 to _31, thirty-two fields in all. They are listed in
     * lexical order of the name, so _10 through _19 sit between _1 and _2. Declaration order has
     * no effect on any value, because each field names its own number.
     */
    public static final int accessibility_custom_action_0 = 2131361817;
    public static final int accessibility_custom_action_1 = 2131361818;
    public static final int accessibility_custom_action_10 = 2131361819;
    public static final int accessibility_custom_action_11 = 2131361820;
    public static final int accessibility_custom_action_12 = 2131361821;
    public static final int accessibility_custom_action_13 = 2131361822;
    public static final int accessibility_custom_action_14 = 2131361823;
    public static final int accessibility_custom_action_15 = 2131361824;
    public static final int accessibility_custom_action_16 = 2131361825;
    public static final int accessibility_custom_action_17 = 2131361826;
    public static final int accessibility_custom_action_18 = 2131361827;
    public static final int accessibility_custom_action_19 = 2131361828;
    public static final int accessibility_custom_action_2 = 2131361829;
    public static final int accessibility_custom_action_20 = 2131361830;
    public static final int accessibility_custom_action_21 = 2131361831;
    public static final int accessibility_custom_action_22 = 2131361832;
    public static final int accessibility_custom_action_23 = 2131361833;
    public static final int accessibility_custom_action_24 = 2131361834;
    public static final int accessibility_custom_action_25 = 2131361835;
    public static final int accessibility_custom_action_26 = 2131361836;
    public static final int accessibility_custom_action_27 = 2131361837;
    public static final int accessibility_custom_action_28 = 2131361838;
    public static final int accessibility_custom_action_29 = 2131361839;
    public static final int accessibility_custom_action_3 = 2131361840;
    public static final int accessibility_custom_action_30 = 2131361841;
    public static final int accessibility_custom_action_31 = 2131361842;
    public static final int accessibility_custom_action_4 = 2131361843;
    public static final int accessibility_custom_action_5 = 2131361844;
    public static final int accessibility_custom_action_6 = 2131361845;
    public static final int accessibility_custom_action_7 = 2131361846;
    public static final int accessibility_custom_action_8 = 2131361847;
    public static final int accessibility_custom_action_9 = 2131361848;
    public static final int action0 = 2131361868;
    public static final int action_bar = 2131361869;
    public static final int action_bar_activity_content = 2131361870;
    public static final int action_bar_container = 2131361871;
    public static final int action_bar_root = 2131361873;
    public static final int action_bar_spinner = 2131361874;
    public static final int action_bar_subtitle = 2131361875;
    public static final int action_bar_title = 2131361876;
    public static final int action_container = 2131361877;
    public static final int action_context_bar = 2131361878;
    public static final int action_divider = 2131361879;
    public static final int action_image = 2131361880;
    public static final int action_menu_divider = 2131361881;
    public static final int action_menu_presenter = 2131361882;
    public static final int action_mode_bar = 2131361883;
    public static final int action_mode_bar_stub = 2131361884;
    public static final int action_mode_close_button = 2131361885;
    public static final int action_text = 2131361886;
    public static final int actions = 2131361887;
    public static final int activity_chooser_view_content = 2131361888;
    public static final int add = 2131361889;
    public static final int adjust_height = 2131361895;
    public static final int adjust_width = 2131361896;
    public static final int alertTitle = 2131361898;
    public static final int async = 2131361911;
    public static final int auto = 2131361917;
    /**
     * This field is a blank final with no initializer here; its value comes only from the static
     * block. Java requires every blank static final to be assigned exactly once in a static
     * initializer. Removing its assignment there, or adding a second one, makes the class fail to
     * compile. Because it is not a constant expression, it cannot be a switch case label, so
     * callers must compare it with if/else.
     */
    public static final int banner_anchor;
    public static final int banner_anchor_container;
    public static final int banner_close;
    public static final int banner_text;
    public static final int blocking = 2131361965;
    public static final int bottom = 2131361976;
    /**
     * Together with buttonSubText and buttonText, this field is blank. buttonPanel, declared
     * between them, is a literal constant. The form of a field's neighbours therefore says nothing
     * about its own, so check for a matching static-block assignment before counting on a value
     * being inlined or usable in a case label.
     */
    public static final int buttonLayout;
    public static final int buttonPanel = 2131362026;
    public static final int buttonSubText;
    public static final int buttonText;
    public static final int cancel_action = 2131362032;
    public static final int cancel_button = 2131362033;
    public static final int center = 2131362040;
    public static final int checkbox = 2131362044;
    public static final int checked = 2131362045;
    public static final int chip = 2131362047;
    public static final int chip_group = 2131362048;
    public static final int chronometer = 2131362049;
    public static final int clear_text = 2131362050;
    public static final int confirm_button = 2131362166;
    public static final int confirmation_dialog_screen_desc = 2131362168;
    public static final int confirmation_dialog_screen_negative_cancel_button = 2131362169;
    public static final int confirmation_dialog_screen_positive_ok_button = 2131362170;
    public static final int confirmation_dialog_screen_title = 2131362171;
    public static final int container = 2131362172;
    public static final int content = 2131362173;
    public static final int contentPanel = 2131362174;
    public static final int coordinator = 2131362176;
    public static final int custom = 2131362178;
    public static final int customPanel = 2131362179;
    public static final int cut = 2131362180;
    public static final int dark = 2131362181;
    public static final int date_picker_actions = 2131362247;
    public static final int decor_content_parent = 2131362249;
    public static final int default_activity_button = 2131362250;
    public static final int design_bottom_sheet = 2131362263;
    public static final int design_menu_item_action_area = 2131362264;
    public static final int design_menu_item_action_area_stub = 2131362265;
    public static final int design_menu_item_text = 2131362266;
    public static final int design_navigation_view = 2131362267;
    public static final int dialog_button = 2131362268;
    public static final int dialog_message = 2131362269;
    public static final int dialog_secondary_message = 2131362270;
    public static final int dialog_title = 2131362271;
    public static final int dropdown_menu = 2131362309;
    public static final int edit_query = 2131362310;
    public static final int end = 2131362331;
    public static final int end_padder = 2131362334;
    /**
     * Both animation tag ids here are blank finals assigned in the static block, so they carry the
     * runtime lookup behaviour described for banner_anchor rather than being inlined.
     */
    public static final int enter_animation_tag_id;
    public static final int exit_animation_tag_id;
    public static final int expand_activities_button = 2131362341;
    /**
     * The thirteen expandable_carousel fields, from circle_indicator through section_title, are
     * all blank and each has exactly one assignment in the static block. Adding a carousel field
     * without a matching assignment there breaks compilation.
     */
    public static final int expandable_carousel_circle_indicator;
    public static final int expandable_carousel_close;
    public static final int expandable_carousel_container;
    public static final int expandable_carousel_container_title;
    public static final int expandable_carousel_divider1;
    public static final int expandable_carousel_full_list_button;
    public static final int expandable_carousel_info_button;
    public static final int expandable_carousel_page_container_title;
    public static final int expandable_carousel_page_desc;
    public static final int expandable_carousel_page_image;
    public static final int expandable_carousel_page_title;
    public static final int expandable_carousel_pager;
    public static final int expandable_carousel_section_title;
    /**
     * expanded_menu shares the "expand" prefix with the carousel group but is a literal constant,
     * so it is inlined into readers like the other initialized fields.
     */
    public static final int expanded_menu = 2131362355;
    public static final int fade = 2131362360;
    public static final int fill = 2131362377;
    public static final int filled = 2131362380;
    public static final int filter_chip = 2131362381;
    public static final int fixed = 2131362383;
    public static final int forever = 2131362389;
    public static final int ghost_view = 2131362394;
    public static final int ghost_view_holder = 2131362395;
    public static final int gone = 2131362399;
    public static final int group_divider = 2131362400;
    public static final int home = 2131362413;
    public static final int icon = 2131362417;
    public static final int icon_frame = 2131362419;
    public static final int icon_group = 2131362420;
    public static final int icon_only = 2131362421;
    public static final int image = 2131362454;
    public static final int info = 2131362458;
    /**
     * The five info fields, infoCardView through infoTitleTextView, are blank and get their values
     * last in the static block.
     */
    public static final int infoCardView;
    public static final int infoDescTextView;
    public static final int infoHighlighterImageView;
    public static final int infoImageView;
    public static final int infoTitleTextView;
    public static final int invisible = 2131362471;
    public static final int italic = 2131362601;
    public static final int item_touch_helper_previous_elevation = 2131362609;
    public static final int labeled = 2131362610;
    public static final int largeLabel = 2131362611;
    public static final int left = 2131362614;
    public static final int light = 2131362617;
    public static final int line1 = 2131362618;
    public static final int line3 = 2131362619;
    public static final int listMode = 2131362620;
    public static final int list_item = 2131362621;
    public static final int masked = 2131362656;
    public static final int media_actions = 2131362658;
    public static final int message = 2131362659;
    public static final int mini = 2131362661;
    public static final int month_grid = 2131362664;
    public static final int month_navigation_bar = 2131362665;
    public static final int month_navigation_fragment_toggle = 2131362666;
    public static final int month_navigation_next = 2131362667;
    public static final int month_navigation_previous = 2131362668;
    public static final int month_title = 2131362669;
    public static final int mtrl_calendar_day_selector_frame = 2131362672;
    public static final int mtrl_calendar_days_of_week = 2131362673;
    public static final int mtrl_calendar_frame = 2131362674;
    public static final int mtrl_calendar_main_pane = 2131362675;
    public static final int mtrl_calendar_months = 2131362676;
    public static final int mtrl_calendar_selection_frame = 2131362677;
    public static final int mtrl_calendar_text_input_frame = 2131362678;
    public static final int mtrl_calendar_year_selector_frame = 2131362679;
    /**
     * Fields from here through mtrl_picker_title_text are literal constants, so each reader holds
     * its own copy of the number from when it was compiled.
     */
    public static final int mtrl_card_checked_layer_id = 2131362680;
    public static final int mtrl_child_content_container = 2131362681;
    public static final int mtrl_internal_children_alpha_tag = 2131362682;
    public static final int mtrl_picker_fullscreen = 2131362683;
    public static final int mtrl_picker_header = 2131362684;
    public static final int mtrl_picker_header_selection_text = 2131362685;
    public static final int mtrl_picker_header_title_and_selection = 2131362686;
    public static final int mtrl_picker_header_toggle = 2131362687;
    public static final int mtrl_picker_text_input_date = 2131362688;
    public static final int mtrl_picker_text_input_range_end = 2131362689;
    public static final int mtrl_picker_text_input_range_start = 2131362690;
    public static final int mtrl_picker_title_text = 2131362691;
    public static final int multiply = 2131362692;
    public static final int navigation_header_container = 2131362693;
    public static final int none = 2131362704;
    public static final int normal = 2131362705;
    public static final int notification_background = 2131362707;
    public static final int notification_main_column = 2131362709;
    public static final int notification_main_column_container = 2131362710;
    public static final int off = 2131362768;
    public static final int ok_positive_button = 2131362771;
    public static final int on = 2131362772;
    public static final int outline = 2131362778;
    public static final int packed = 2131362800;
    public static final int parallax = 2131362803;
    public static final int parent = 2131362804;
    public static final int parentPanel = 2131362805;
    public static final int parent_matrix = 2131362806;
    public static final int password_toggle = 2131362810;
    public static final int percent = 2131362825;
    public static final int pin = 2131362876;
    public static final int progress_circular = 2131363152;
    public static final int progress_horizontal = 2131363154;
    public static final int radio = 2131363176;
    public static final int recycler_view = 2131363198;
    public static final int right = 2131363221;
    public static final int right_icon = 2131363222;
    public static final int right_side = 2131363223;
    public static final int rounded = 2131363228;
    public static final int save_non_transition_alpha = 2131363237;
    public static final int save_overlay_view = 2131363238;
    public static final int scale = 2131363269;
    public static final int screen = 2131363290;
    public static final int scrollIndicatorDown = 2131363292;
    public static final int scrollIndicatorUp = 2131363293;
    public static final int scrollView = 2131363294;
    public static final int scrollable = 2131363296;
    public static final int search_badge = 2131363299;
    public static final int search_bar = 2131363300;
    public static final int search_button = 2131363301;
    public static final int search_close_btn = 2131363302;
    public static final int search_edit_frame = 2131363303;
    public static final int search_go_btn = 2131363304;
    public static final int search_mag_icon = 2131363305;
    public static final int search_plate = 2131363306;
    public static final int search_src_text = 2131363307;
    public static final int search_voice_btn = 2131363308;
    public static final int seekbar = 2131363373;
    public static final int seekbar_value = 2131363374;
    public static final int select_dialog_listview = 2131363375;
    public static final int selected = 2131363376;
    public static final int shortcut = 2131363408;
    public static final int skip_negative_button = 2131363429;
    public static final int slide = 2131363430;
    public static final int smallLabel = 2131363431;
    public static final int snackbar_action = 2131363432;
    public static final int snackbar_text = 2131363433;
    public static final int spacer = 2131363444;
    public static final int spinner = 2131363446;
    public static final int split_action_bar = 2131363452;
    public static final int spread = 2131363453;
    public static final int spread_inside = 2131363454;
    public static final int src_atop = 2131363455;
    public static final int src_in = 2131363456;
    public static final int src_over = 2131363457;
    public static final int standard = 2131363459;
    public static final int start = 2131363460;
    public static final int status_bar_latest_event_content = 2131363466;
    public static final int stretch = 2131363469;
    public static final int submenuarrow = 2131363470;
    public static final int submit_area = 2131363471;
    public static final int switchWidget = 2131363474;
    public static final int tabMode = 2131363554;
    /**
     * The tag_ fields are ordinary literal constants like the rest, with no initialization-time
     * behaviour of their own.
     */
    public static final int tag_accessibility_actions = 2131363556;
    public static final int tag_accessibility_clickable_spans = 2131363557;
    public static final int tag_accessibility_heading = 2131363558;
    public static final int tag_accessibility_pane_title = 2131363559;
    public static final int tag_on_apply_window_listener = 2131363560;
    public static final int tag_on_receive_content_listener = 2131363561;
    public static final int tag_on_receive_content_mime_types = 2131363562;
    public static final int tag_screen_reader_focusable = 2131363563;
    public static final int tag_state_description = 2131363564;
    public static final int tag_transition_group = 2131363565;
    public static final int tag_unhandled_key_event_manager = 2131363566;
    public static final int tag_unhandled_key_listeners = 2131363567;
    public static final int tag_window_insets_animation_callback = 2131363568;
    public static final int test_checkbox_android_button_tint = 2131363579;
    public static final int test_checkbox_app_button_tint = 2131363580;
    public static final int text = 2131363581;
    public static final int text2 = 2131363582;
    public static final int textSpacerNoButtons = 2131363584;
    public static final int textSpacerNoTitle = 2131363585;
    public static final int text_input_end_icon = 2131363587;
    public static final int text_input_start_icon = 2131363588;
    public static final int textinput_counter = 2131363589;
    public static final int textinput_error = 2131363590;
    public static final int textinput_helper_text = 2131363591;
    public static final int time = 2131363616;
    public static final int title = 2131363617;
    public static final int titleDividerNoCustom = 2131363618;
    public static final int title_template = 2131363620;
    public static final int top = 2131363628;
    public static final int topPanel = 2131363629;
    public static final int touch_outside = 2131363630;
    public static final int transition_current_scene = 2131363656;
    public static final int transition_layout_save = 2131363657;
    public static final int transition_position = 2131363658;
    public static final int transition_scene_layoutid_cache = 2131363659;
    public static final int transition_transform = 2131363660;
    public static final int triangle = 2131363662;
    public static final int unchecked = 2131363664;
    public static final int underline = 2131363665;
    public static final int uniform = 2131363666;
    public static final int unlabeled = 2131363667;
    public static final int up = 2131363668;
    public static final int view_offset_helper = 2131363680;
    public static final int view_tree_lifecycle_owner = 2131363681;
    public static final int visible = 2131363682;
    public static final int wide = 2131363696;
    public static final int wrap = 2131363707;
    /**
     * The field declarations end here. Every field above that lacks "=" appears again in the
     * static block below, and the two lists match one for one.
     */
    public static final int wrap_content = 2131363708;

    // Assigned at class initialization, so these values are not inlined into callers.
    static {
        // The block runs once, when the JVM initializes ViewIds. Reading one of the blank fields
        // from another class triggers that initialization. Reading a literal constant does not,
        // because the value was already copied into the reading class.
        banner_anchor = 2131361950;
        banner_anchor_container = 2131361951;
        banner_close = 2131361954;
        banner_text = 2131361955;
        buttonLayout = 2131362025;
        buttonSubText = 2131362027;
        buttonText = 2131362028;
        enter_animation_tag_id = 2131362337;
        exit_animation_tag_id = 2131362340;
        // The assignments read no other field, so reordering lines inside the block changes no
        // value. Only a missing or duplicated assignment matters.
        expandable_carousel_circle_indicator = 2131362342;
        expandable_carousel_close = 2131362343;
        expandable_carousel_container = 2131362344;
        expandable_carousel_container_title = 2131362345;
        expandable_carousel_divider1 = 2131362346;
        expandable_carousel_full_list_button = 2131362347;
        expandable_carousel_info_button = 2131362348;
        expandable_carousel_page_container_title = 2131362349;
        expandable_carousel_page_desc = 2131362350;
        expandable_carousel_page_image = 2131362351;
        expandable_carousel_page_title = 2131362352;
        expandable_carousel_pager = 2131362353;
        expandable_carousel_section_title = 2131362354;
        // These are the last assignments in the block. After it completes, every blank field holds
        // its final value and can never be reassigned.
        infoCardView = 2131362460;
        infoDescTextView = 2131362461;
        infoHighlighterImageView = 2131362462;
        infoImageView = 2131362463;
        infoTitleTextView = 2131362464;
    }
}
