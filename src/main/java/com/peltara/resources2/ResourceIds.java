/*
 * Holds named int identifiers as static fields of a final class that has no methods and no
 * instance state. Other code reads them by name and gets a plain int back. Most fields are
 * constant expressions set in their declarations, while a group of blank finals gets its values in
 * the static initializer at the end of the class. The two kinds behave differently for readers: a
 * constant is copied into the reading class when that class compiles, whereas a blank final is
 * read from this class at run time, and the first such read makes the JVM run the static
 * initializer. Declarations follow the character order of the names, and values rise strictly
 * along that order, so the static block's values fill slots between the inline ones and no two
 * fields share a value.
 */
package com.peltara.resources2;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public no-argument one, but an instance would carry nothing because every field is
 * static. Callers use the class name, so ResourceIds.action_bar yields 2131361869.
 */
public final class ResourceIds {

   /**
    * Names sort by character code, so upper-case names such as this one come before every
    * lower-case name, and the values follow that order: BOTTOM_END at 2131361793 is below
    * accessibility_action_clickable_span at 2131361816. A field placed out of that order would
    * still compile, but values would no longer rise down the list.
    */
   public static final int BOTTOM_END = 2131361793;
   public static final int BOTTOM_START = 2131361794;
   public static final int TOP_END = 2131361800;
   public static final int TOP_START = 2131361801;
   /**
    * A static final int with a literal initializer is a constant variable. javac writes 2131361816
    * straight into any class that reads it, so a reader compiled against one value keeps that
    * value until it is recompiled. The same property lets these fields serve as switch case labels
    * and annotation values, and reading one does not trigger initialization of this class.
    */
   public static final int accessibility_action_clickable_span = 2131361816;
   public static final int accessibility_custom_action_0 = 2131361817;
   public static final int accessibility_custom_action_1 = 2131361818;
   /**
    * Digits order by character, not by numeric value, so the suffix 10 sorts right after 1 and
    * before 2. action_1 is 2131361818, action_10 is 2131361819, and action_2 only comes at
    * 2131361829, after action_19. An index therefore cannot be turned into one of these by adding
    * it to action_0: action_0 plus 2 gives 2131361819, the value of action_10.
    */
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
   /**
    * action0 precedes action_bar because the digit 0 sorts before the underscore. Values in a run
    * need not be consecutive: action_bar_container is 2131361871 but action_bar_root is
    * 2131361873, so an id cannot be derived from its neighbour by adding one.
    */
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
   /**
    * Blank final: the declaration gives no value, and the static initializer assigns 2131361890,
    * between add at 2131361889 and the divider at 2131361891. Because it is not a constant
    * variable, it cannot be a switch case label, and every read goes to this class at run time.
    * Changing its assigned value therefore needs no recompilation of readers.
    */
   public static final int add_new_service_vendor_checkbox;
   /**
    * Initialized inline although the fields on either side are blank finals. Together with the
    * three vendor fields around it, it still forms one run from 2131361890 to 2131361893.
    */
   public static final int add_new_service_vendor_divider = 2131361891;
   public static final int add_new_service_vendor_logo;
   public static final int add_new_service_vendor_name;
   public static final int adjust_height = 2131361895;
   public static final int adjust_width = 2131361896;
   public static final int alertTitle = 2131361898;
   public static final int async = 2131361911;
   public static final int auto = 2131361917;
   public static final int banner_anchor = 2131361950;
   public static final int banner_anchor_container = 2131361951;
   public static final int banner_close = 2131361954;
   public static final int banner_text = 2131361955;
   public static final int basic_activity_frame = 2131361957;
   public static final int blocking = 2131361965;
   public static final int bottom = 2131361976;
   public static final int bottom_divider = 2131361977;
   /**
    * Assigned 2131361978 in the static initializer, one above bottom_divider and one below
    * br_services_page_content, which is set inline. Moving a field between the two forms keeps its
    * value but changes how readers get it: by copy at compile time, or by a read at run time.
    */
   public static final int br_learn_more_about_premium;
   public static final int br_services_page_content = 2131361979;
   /**
    * These three take 2131362003, 2131362004 and 2131362005 from the static initializer, in
    * declaration order, and breach_item_view_description continues at 2131362006.
    */
   public static final int breach_event_scan_app_image;
   public static final int breach_event_scan_app_text;
   public static final int breach_event_scan_more;
   public static final int breach_item_view_description;
   public static final int breach_item_view_last_update;
   public static final int breach_item_view_vendor_logo;
   public static final int breach_item_view_vendor_logo_blur_background;
   /**
    * The only inline constant in the breach_item_view run. Its 2131362010 sits between
    * vendor_logo_blur_background at 2131362009 and vendor_name at 2131362011, both set in the
    * static block. Any new value near here has to be checked against both the declarations and the
    * static block, since either part can hold the neighbouring numbers.
    */
   public static final int breach_item_view_vendor_logo_header = 2131362010;
   public static final int breach_item_view_vendor_name;
   public static final int breach_report_details_toolbar;
   /**
    * Receives 2131362014 in the static initializer. breach_report_details_toolbar, declared just
    * above, gets 2131362012, and the next field, buttonLayout, jumps to 2131362025 inline.
    */
   public static final int breaches_view;
   public static final int buttonLayout = 2131362025;
   public static final int buttonPanel = 2131362026;
   public static final int buttonSubText = 2131362027;
   public static final int buttonText = 2131362028;
   public static final int cancel_action = 2131362032;
   public static final int cancel_button = 2131362033;
   public static final int center = 2131362040;
   public static final int checkbox = 2131362044;
   public static final int checked = 2131362045;
   /**
    * Set to 2131362046 in the static block, between checked at 2131362045 and chip at 2131362047.
    */
   public static final int checkout_breach_report;
   public static final int chip = 2131362047;
   public static final int chip_group = 2131362048;
   public static final int chronometer = 2131362049;
   public static final int clear_text = 2131362050;
   public static final int cloud_scan_enabled = 2131362054;
   public static final int cloud_scan_text = 2131362055;
   public static final int confirm_button = 2131362166;
   public static final int confirmation_dialog_screen_desc = 2131362168;
   public static final int confirmation_dialog_screen_negative_cancel_button = 2131362169;
   public static final int confirmation_dialog_screen_positive_ok_button = 2131362170;
   public static final int confirmation_dialog_screen_title = 2131362171;
   public static final int container = 2131362172;
   public static final int content = 2131362173;
   public static final int contentPanel = 2131362174;
   /**
    * Set to 2131362175 in the static block. It follows contentPanel at 2131362174 because the
    * capital P sorts before the underscore.
    */
   public static final int content_container;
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
   public static final int edit_runtime_config = 2131362311;
   public static final int end = 2131362331;
   public static final int end_padder = 2131362334;
   public static final int enter_animation_tag_id = 2131362337;
   public static final int exit_animation_tag_id = 2131362340;
   public static final int expand_activities_button = 2131362341;
   public static final int expandable_carousel_circle_indicator = 2131362342;
   public static final int expandable_carousel_close = 2131362343;
   public static final int expandable_carousel_container = 2131362344;
   public static final int expandable_carousel_container_title = 2131362345;
   public static final int expandable_carousel_divider1 = 2131362346;
   public static final int expandable_carousel_full_list_button = 2131362347;
   public static final int expandable_carousel_info_button = 2131362348;
   public static final int expandable_carousel_page_container_title = 2131362349;
   public static final int expandable_carousel_page_desc = 2131362350;
   public static final int expandable_carousel_page_image = 2131362351;
   public static final int expandable_carousel_page_title = 2131362352;
   public static final int expandable_carousel_pager = 2131362353;
   public static final int expandable_carousel_section_title = 2131362354;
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
   public static final int infoCardView = 2131362460;
   public static final int infoDescTextView = 2131362461;
   public static final int infoHighlighterImageView = 2131362462;
   public static final int infoImageView = 2131362463;
   public static final int infoTitleTextView = 2131362464;
   public static final int invisible = 2131362471;
   /**
    * From here to ip_upsell_breach_item_view_title nearly every field is a blank final. The static
    * block assigns them the run that starts at 2131362478, and the few inline fields hold slots
    * inside that run.
    */
   public static final int ip_breach_all_services_are_monitored;
   public static final int ip_breach_event_scan_app_image_bg;
   public static final int ip_breach_event_scan_default_app_icon;
   public static final int ip_breach_full_details;
   public static final int ip_breach_hacked_date;
   public static final int ip_breach_instruction_message;
   public static final int ip_breach_learn_more_about_id_protection;
   public static final int ip_breach_learn_more_about_id_protection_container;
   public static final int ip_breach_learn_more_container;
   public static final int ip_breach_list_header_description;
   public static final int ip_breach_list_header_divider;
   public static final int ip_breach_list_header_message;
   public static final int ip_breach_list_header_message_bg;
   public static final int ip_breach_list_header_popup;
   public static final int ip_breach_list_header_popup_close;
   public static final int ip_breach_monitoring_add_a_services_add_button;
   public static final int ip_breach_monitoring_add_a_services_list;
   public static final int ip_breach_monitoring_add_a_services_toolbar;
   public static final int ip_breach_monitoring_default_app_icon;
   public static final int ip_breach_monitoring_services_list;
   public static final int ip_breach_monitoring_services_list_item_close;
   /**
    * Inline, with 2131362499, between item_close at 2131362498 and item_icon at 2131362500, both
    * from the static block. Turning it into a blank final would stop it being a constant
    * expression, so it could no longer serve as a case label.
    */
   public static final int ip_breach_monitoring_services_list_item_container = 2131362499;
   public static final int ip_breach_monitoring_services_list_item_icon;
   public static final int ip_breach_monitoring_services_list_item_icon_bg;
   public static final int ip_breach_monitoring_services_list_item_subtext;
   public static final int ip_breach_monitoring_services_list_item_text;
   public static final int ip_breach_monitoring_services_list_remove_services;
   public static final int ip_breach_monitoring_services_list_toolbar;
   public static final int ip_breach_monitoring_services_list_toolbar_add_services;
   public static final int ip_breach_next_steps;
   public static final int ip_breach_report_actions_list;
   public static final int ip_breach_report_details;
   public static final int ip_breach_report_search_no_results;
   public static final int ip_breach_report_search_results;
   public static final int ip_breach_story_updated;
   public static final int ip_breach_vendor_category;
   public static final int ip_breach_vendor_count;
   public static final int ip_breach_vendor_name;
   public static final int ip_breached_service_logo;
   public static final int ip_breached_service_logo_background;
   public static final int ip_breached_service_name;
   public static final int ip_breaches_no_services_monitored_body;
   public static final int ip_breaches_no_services_monitored_title;
   public static final int ip_local_breach_description;
   public static final int ip_local_breach_logo;
   public static final int ip_local_breach_logo_bg;
   public static final int ip_local_breach_publish_date;
   public static final int ip_local_breach_title;
   public static final int ip_local_breach_view_more;
   public static final int ip_read_more;
   public static final int ip_upsell_breach_dashboard_btn_premium;
   public static final int ip_upsell_breach_dashboard_english_only;
   /**
    * Inline at 2131362581, inside the upsell run that the static block fills: english_only is
    * 2131362580 and items_header is 2131362582.
    */
   public static final int ip_upsell_breach_dashboard_icon = 2131362581;
   public static final int ip_upsell_breach_dashboard_items_header;
   public static final int ip_upsell_breach_dashboard_title;
   public static final int ip_upsell_breach_item_view_left;
   public static final int ip_upsell_breach_item_view_title;
   public static final int italic = 2131362601;
   public static final int item_touch_helper_previous_elevation = 2131362609;
   public static final int labeled = 2131362610;
   public static final int largeLabel = 2131362611;
   public static final int left = 2131362614;
   public static final int light = 2131362617;
   public static final int line1 = 2131362618;
   public static final int line3 = 2131362619;
   /**
    * listMode precedes list_item because the capital M sorts before the underscore, giving
    * 2131362620 and then 2131362621.
    */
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
   /**
    * Assigned 2131362703 in the static block, ten above navigation_header_container at 2131362693.
    * Nothing in this class depends on the size of a gap, only on the order of the values.
    */
   public static final int no_network_connection_view;
   public static final int none = 2131362704;
   public static final int normal = 2131362705;
   public static final int notification_background = 2131362707;
   public static final int notification_main_column = 2131362709;
   public static final int notification_main_column_container = 2131362710;
   public static final int off = 2131362768;
   public static final int ok_positive_button = 2131362771;
   public static final int on = 2131362772;
   public static final int ota_enabled = 2131362775;
   public static final int ota_header = 2131362776;
   public static final int ota_text = 2131362777;
   public static final int outline = 2131362778;
   public static final int packed = 2131362800;
   public static final int parallax = 2131362803;
   public static final int parent = 2131362804;
   public static final int parentPanel = 2131362805;
   public static final int parent_matrix = 2131362806;
   public static final int password_toggle = 2131362810;
   public static final int percent = 2131362825;
   public static final int permission_desc = 2131362826;
   public static final int permission_image = 2131362837;
   public static final int permission_row = 2131362839;
   public static final int permission_title = 2131362840;
   public static final int permissions_dialog_cancel = 2131362841;
   public static final int permissions_dialog_continue = 2131362842;
   public static final int permissions_dialog_list = 2131362843;
   public static final int permissions_dialog_title = 2131362844;
   public static final int pin = 2131362876;
   public static final int policy_version_desc = 2131362879;
   public static final int policy_version_input = 2131362880;
   public static final int policy_version_txt = 2131362881;
   public static final int progress_circular = 2131363152;
   public static final int progress_desc = 2131363153;
   public static final int progress_horizontal = 2131363154;
   public static final int radio = 2131363176;
   public static final int recycler_view = 2131363198;
   public static final int reg_progress = 2131363208;
   public static final int reg_progress_container = 2131363209;
   public static final int right = 2131363221;
   public static final int right_icon = 2131363222;
   public static final int right_side = 2131363223;
   public static final int rounded = 2131363228;
   public static final int save_non_transition_alpha = 2131363237;
   public static final int save_overlay_view = 2131363238;
   public static final int scale = 2131363269;
   public static final int scan_header = 2131363270;
   public static final int screen = 2131363290;
   public static final int scrollIndicatorDown = 2131363292;
   public static final int scrollIndicatorUp = 2131363293;
   public static final int scrollView = 2131363294;
   public static final int scrollable = 2131363296;
   /**
    * Declared without a value and assigned 2131363298 as the first statement of the static
    * initializer, although it sits far down the declaration list. search_badge below it follows at
    * 2131363299.
    */
   public static final int search;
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
   public static final int security_warning_app_1_detected = 2131363343;
   public static final int security_warning_app_1_image = 2131363344;
   public static final int security_warning_app_1_title = 2131363345;
   public static final int security_warning_app_1_version = 2131363346;
   public static final int security_warning_app_2_detected = 2131363347;
   public static final int security_warning_app_2_image = 2131363348;
   public static final int security_warning_app_2_title = 2131363349;
   public static final int security_warning_app_2_version = 2131363350;
   public static final int security_warning_plus_x_more_detected = 2131363365;
   public static final int security_warning_remind_me = 2131363366;
   public static final int security_warning_title = 2131363367;
   public static final int security_warning_title_logo = 2131363368;
   public static final int security_warning_uninstall = 2131363369;
   public static final int security_warning_view_more_info = 2131363370;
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
    * Like every field here, these are only ints; nothing in the class links a name to a view, a
    * tag or a listener.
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
   /**
    * textinput_counter comes after text_input_end_icon because the underscore sorts before the
    * letter i, giving 2131363587 and then 2131363589.
    */
   public static final int text_input_end_icon = 2131363587;
   public static final int text_input_start_icon = 2131363588;
   public static final int textinput_counter = 2131363589;
   public static final int textinput_error = 2131363590;
   public static final int textinput_helper_text = 2131363591;
   public static final int time = 2131363616;
   public static final int title = 2131363617;
   public static final int titleDividerNoCustom = 2131363618;
   public static final int title_template = 2131363620;
   public static final int toast_icon = 2131363622;
   public static final int toast_text = 2131363623;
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
   /**
    * vendor_name and the two fields after it are blank finals set to 2131363677, 2131363678 and
    * 2131363679. view_offset_helper then continues inline at 2131363680.
    */
   public static final int vendor_name;
   public static final int vendor_selected;
   public static final int view_more;
   public static final int view_offset_helper = 2131363680;
   public static final int view_tree_lifecycle_owner = 2131363681;
   public static final int visible = 2131363682;
   public static final int whitelist_enabled = 2131363693;
   public static final int whitelist_text = 2131363694;
   public static final int wide = 2131363696;
   public static final int wrap = 2131363707;
   /**
    * Last in the character order of the names, and because values rise strictly down the list, its
    * 2131363708 is the largest value in the class.
    */
   public static final int wrap_content = 2131363708;


   static {
      // Runs once, when the class is initialized, which the first read of any blank final here
      // triggers. Reads of the inline constants do not trigger it, since their values are already
      // compiled into the reader. The statements only store literals, so their order, which does
      // not follow the declarations, has no effect.
      search = 2131363298;
      // Java requires each blank final to be assigned exactly once before this block ends.
      // Dropping a line or assigning a field twice fails to compile rather than leaving a zero.
      content_container = 2131362175;
      breaches_view = 2131362014;
      breach_report_details_toolbar = 2131362012;
      no_network_connection_view = 2131362703;
      view_more = 2131363679;
      breach_event_scan_more = 2131362005;
      breach_event_scan_app_text = 2131362004;
      breach_event_scan_app_image = 2131362003;
      checkout_breach_report = 2131362046;
      br_learn_more_about_premium = 2131361978;
      breach_item_view_vendor_logo = 2131362008;
      breach_item_view_vendor_logo_blur_background = 2131362009;
      breach_item_view_vendor_name = 2131362011;
      breach_item_view_description = 2131362006;
      breach_item_view_last_update = 2131362007;
      // The block jumps back here to the vendor fields near the end of the declarations. Nothing
      // reads a field inside this block, so no assignment depends on another having run.
      vendor_name = 2131363677;
      vendor_selected = 2131363678;
      // These three add_new_service_vendor values, 2131361890, 2131361892 and 2131361893, surround
      // the inline divider at 2131361891.
      add_new_service_vendor_checkbox = 2131361890;
      add_new_service_vendor_logo = 2131361892;
      add_new_service_vendor_name = 2131361893;
      // body is declared before title, yet title is assigned first. Its 2131362520 is one above
      // body's 2131362519, so the values match declaration order, not statement order.
      ip_breaches_no_services_monitored_title = 2131362520;
      ip_breaches_no_services_monitored_body = 2131362519;
      ip_breach_vendor_name = 2131362515;
      ip_breach_vendor_category = 2131362513;
      ip_breach_vendor_count = 2131362514;
      ip_breach_story_updated = 2131362512;
      ip_breach_report_actions_list = 2131362508;
      ip_breach_instruction_message = 2131362483;
      ip_breach_list_header_description = 2131362487;
      ip_breach_list_header_message = 2131362489;
      ip_breach_list_header_message_bg = 2131362490;
      ip_breach_list_header_popup = 2131362491;
      ip_breach_list_header_popup_close = 2131362492;
      ip_breach_next_steps = 2131362507;
      ip_breach_full_details = 2131362481;
      ip_breach_hacked_date = 2131362482;
      ip_breach_monitoring_default_app_icon = 2131362496;
      ip_breach_learn_more_about_id_protection = 2131362484;
      ip_breach_learn_more_about_id_protection_container = 2131362485;
      ip_breach_learn_more_container = 2131362486;
      ip_breach_list_header_divider = 2131362488;
      ip_breach_all_services_are_monitored = 2131362478;
      ip_breach_report_details = 2131362509;
      ip_breach_report_search_results = 2131362511;
      ip_breach_report_search_no_results = 2131362510;
      ip_breach_event_scan_app_image_bg = 2131362479;
      ip_breach_event_scan_default_app_icon = 2131362480;
      ip_local_breach_logo_bg = 2131362539;
      ip_local_breach_logo = 2131362538;
      ip_local_breach_title = 2131362541;
      ip_local_breach_view_more = 2131362542;
      ip_local_breach_description = 2131362537;
      ip_local_breach_publish_date = 2131362540;
      ip_read_more = 2131362561;
      // icon_bg is stored before the list and item fields that come ahead of it in the
      // declarations. Their values still rise in declaration order, from 2131362497 for the list
      // to 2131362503 for item_text, with 2131362499 held by the inline item_container.
      ip_breach_monitoring_services_list_item_icon_bg = 2131362501;
      ip_breach_monitoring_services_list = 2131362497;
      ip_breach_monitoring_services_list_item_icon = 2131362500;
      ip_breach_monitoring_services_list_item_text = 2131362503;
      ip_breach_monitoring_services_list_item_subtext = 2131362502;
      ip_breach_monitoring_services_list_item_close = 2131362498;
      // The item_view pair, 2131362584 and 2131362585, ends the ip_ run, and italic follows inline
      // at 2131362601.
      ip_upsell_breach_item_view_left = 2131362584;
      ip_upsell_breach_item_view_title = 2131362585;
      ip_upsell_breach_dashboard_title = 2131362583;
      ip_upsell_breach_dashboard_items_header = 2131362582;
      ip_upsell_breach_dashboard_btn_premium = 2131362579;
      ip_upsell_breach_dashboard_english_only = 2131362580;
      ip_breached_service_logo = 2131362516;
      ip_breached_service_logo_background = 2131362517;
      ip_breached_service_name = 2131362518;
      // The toolbar and remove_services fields are stored in reverse of their declaration order:
      // toolbar_add_services gets 2131362506, toolbar gets 2131362505 and remove_services gets
      // 2131362504.
      ip_breach_monitoring_services_list_toolbar_add_services = 2131362506;
      ip_breach_monitoring_services_list_toolbar = 2131362505;
      ip_breach_monitoring_services_list_remove_services = 2131362504;
      ip_breach_monitoring_add_a_services_toolbar = 2131362495;
      ip_breach_monitoring_add_a_services_add_button = 2131362493;
      // Last statement of the block; with it, each blank final declared above has been assigned
      // once.
      ip_breach_monitoring_add_a_services_list = 2131362494;
   }
}
