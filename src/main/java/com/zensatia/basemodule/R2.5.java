package com.zensatia.basemodule;

/**
 * Every field below is static final with a literal initializer, which makes it a compile-time
 * constant. Java copies the number into each class that reads it. So a changed value only reaches
 * a reader once that reader is recompiled as well, and a class that is not recompiled keeps the
 * old number with no error. Because they are constant expressions, these fields can also be used
 * as annotation arguments and as case labels in a switch, where a plain static field could not.
 */
public final class R2 {

    /**
     * The lower-case nested name follows the Android resource type it groups, so readers refer to
     * values as R2.id.title and the like. The table keeps a few rules: values start at 2386, rise
     * by exactly one per field and end at 2725, which gives 340 distinct ids; the fields are
     * listed in name order, and the numbering follows that order. If two fields shared a number, a
     * switch that lists both as case labels would fail to compile with a duplicate label.
     */
    public static final class id {
        /**
         * IdRes marks each int as a view id for lint, so passing one where a different resource
         * type is expected gets flagged. The annotation leaves the value unchanged and checks
         * nothing at runtime.
         */
        @androidx.annotation.IdRes
        public static final int BOTTOM_END = 2386;
        @androidx.annotation.IdRes
        public static final int BOTTOM_START = 2387;
        @androidx.annotation.IdRes
        public static final int NO_DEBUG = 2388;
        @androidx.annotation.IdRes
        public static final int SHOW_ALL = 2389;
        @androidx.annotation.IdRes
        public static final int SHOW_PATH = 2390;
        @androidx.annotation.IdRes
        public static final int SHOW_PROGRESS = 2391;
        @androidx.annotation.IdRes
        public static final int TOP_END = 2392;
        @androidx.annotation.IdRes
        public static final int TOP_START = 2393;
        @androidx.annotation.IdRes
        public static final int accelerate = 2394;
        @androidx.annotation.IdRes
        public static final int accessibility_action_clickable_span = 2395;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_0 = 2396;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_1 = 2397;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_10 = 2398;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_11 = 2399;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_12 = 2400;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_13 = 2401;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_14 = 2402;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_15 = 2403;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_16 = 2404;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_17 = 2405;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_18 = 2406;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_19 = 2407;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_2 = 2408;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_20 = 2409;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_21 = 2410;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_22 = 2411;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_23 = 2412;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_24 = 2413;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_25 = 2414;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_26 = 2415;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_27 = 2416;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_28 = 2417;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_29 = 2418;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_3 = 2419;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_30 = 2420;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_31 = 2421;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_4 = 2422;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_5 = 2423;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_6 = 2424;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_7 = 2425;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_8 = 2426;
        @androidx.annotation.IdRes
        public static final int accessibility_custom_action_9 = 2427;
        /**
         * When one name is a prefix of another, the shorter name sorts first. Here action_bar is
         * 2428 and action_bar_activity_content is 2429, and chip (2468) comes just before chip1
         * (2469) in the same way.
         */
        @androidx.annotation.IdRes
        public static final int action_bar = 2428;
        @androidx.annotation.IdRes
        public static final int action_bar_activity_content = 2429;
        @androidx.annotation.IdRes
        public static final int action_bar_container = 2430;
        @androidx.annotation.IdRes
        public static final int action_bar_root = 2431;
        @androidx.annotation.IdRes
        public static final int action_bar_spinner = 2432;
        @androidx.annotation.IdRes
        public static final int action_bar_subtitle = 2433;
        @androidx.annotation.IdRes
        public static final int action_bar_title = 2434;
        @androidx.annotation.IdRes
        public static final int action_container = 2435;
        @androidx.annotation.IdRes
        public static final int action_context_bar = 2436;
        @androidx.annotation.IdRes
        public static final int action_divider = 2437;
        @androidx.annotation.IdRes
        public static final int action_image = 2438;
        @androidx.annotation.IdRes
        public static final int action_menu_divider = 2439;
        @androidx.annotation.IdRes
        public static final int action_menu_presenter = 2440;
        @androidx.annotation.IdRes
        public static final int action_mode_bar = 2441;
        @androidx.annotation.IdRes
        public static final int action_mode_bar_stub = 2442;
        @androidx.annotation.IdRes
        public static final int action_mode_close_button = 2443;
        @androidx.annotation.IdRes
        public static final int action_text = 2444;
        /**
         * The name actions (2445) comes after action_text (2444) because the underscore has a
         * lower character code than a lower-case s. Names that differ only by an underscore or a
         * letter at the same place fall on either side of each other by that rule.
         */
        @androidx.annotation.IdRes
        public static final int actions = 2445;
        @androidx.annotation.IdRes
        public static final int activity_chooser_view_content = 2446;
        @androidx.annotation.IdRes
        public static final int add = 2447;
        @androidx.annotation.IdRes
        public static final int alertTitle = 2448;
        @androidx.annotation.IdRes
        public static final int aligned = 2449;
        @androidx.annotation.IdRes
        public static final int animateToEnd = 2450;
        @androidx.annotation.IdRes
        public static final int animateToStart = 2451;
        @androidx.annotation.IdRes
        public static final int asConfigured = 2452;
        @androidx.annotation.IdRes
        public static final int async = 2453;
        @androidx.annotation.IdRes
        public static final int auto = 2454;
        @androidx.annotation.IdRes
        public static final int autoComplete = 2455;
        @androidx.annotation.IdRes
        public static final int autoCompleteToEnd = 2456;
        @androidx.annotation.IdRes
        public static final int autoCompleteToStart = 2457;
        @androidx.annotation.IdRes
        public static final int baseline = 2458;
        @androidx.annotation.IdRes
        public static final int blocking = 2459;
        @androidx.annotation.IdRes
        public static final int bottom = 2460;
        @androidx.annotation.IdRes
        public static final int bounce = 2461;
        @androidx.annotation.IdRes
        public static final int buttonPanel = 2462;
        @androidx.annotation.IdRes
        public static final int cancel_button = 2463;
        @androidx.annotation.IdRes
        public static final int center = 2464;
        @androidx.annotation.IdRes
        public static final int chain = 2465;
        @androidx.annotation.IdRes
        public static final int checkbox = 2466;
        @androidx.annotation.IdRes
        public static final int checked = 2467;
        @androidx.annotation.IdRes
        public static final int chip = 2468;
        @androidx.annotation.IdRes
        public static final int chip1 = 2469;
        @androidx.annotation.IdRes
        public static final int chip2 = 2470;
        @androidx.annotation.IdRes
        public static final int chip3 = 2471;
        @androidx.annotation.IdRes
        public static final int chip_group = 2472;
        @androidx.annotation.IdRes
        public static final int chronometer = 2473;
        @androidx.annotation.IdRes
        public static final int clear_text = 2474;
        @androidx.annotation.IdRes
        public static final int confirm_button = 2475;
        @androidx.annotation.IdRes
        public static final int container = 2476;
        @androidx.annotation.IdRes
        public static final int content = 2477;
        @androidx.annotation.IdRes
        public static final int contentPanel = 2478;
        @androidx.annotation.IdRes
        public static final int coordinator = 2479;
        @androidx.annotation.IdRes
        public static final int cos = 2480;
        @androidx.annotation.IdRes
        public static final int custom = 2481;
        @androidx.annotation.IdRes
        public static final int customPanel = 2482;
        @androidx.annotation.IdRes
        public static final int cut = 2483;
        @androidx.annotation.IdRes
        public static final int date_picker_actions = 2484;
        @androidx.annotation.IdRes
        public static final int decelerate = 2485;
        @androidx.annotation.IdRes
        public static final int decelerateAndComplete = 2486;
        @androidx.annotation.IdRes
        public static final int decor_content_parent = 2487;
        @androidx.annotation.IdRes
        public static final int default_activity_button = 2488;
        @androidx.annotation.IdRes
        public static final int deltaRelative = 2489;
        @androidx.annotation.IdRes
        public static final int design_bottom_sheet = 2490;
        @androidx.annotation.IdRes
        public static final int design_menu_item_action_area = 2491;
        @androidx.annotation.IdRes
        public static final int design_menu_item_action_area_stub = 2492;
        @androidx.annotation.IdRes
        public static final int design_menu_item_text = 2493;
        @androidx.annotation.IdRes
        public static final int design_navigation_view = 2494;
        @androidx.annotation.IdRes
        public static final int dialog_button = 2495;
        @androidx.annotation.IdRes
        public static final int dragDown = 2496;
        @androidx.annotation.IdRes
        public static final int dragEnd = 2497;
        @androidx.annotation.IdRes
        public static final int dragLeft = 2498;
        @androidx.annotation.IdRes
        public static final int dragRight = 2499;
        @androidx.annotation.IdRes
        public static final int dragStart = 2500;
        @androidx.annotation.IdRes
        public static final int dragUp = 2501;
        @androidx.annotation.IdRes
        public static final int dropdown_menu = 2502;
        @androidx.annotation.IdRes
        public static final int easeIn = 2503;
        @androidx.annotation.IdRes
        public static final int easeInOut = 2504;
        @androidx.annotation.IdRes
        public static final int easeOut = 2505;
        @androidx.annotation.IdRes
        public static final int edit_query = 2506;
        @androidx.annotation.IdRes
        public static final int end = 2507;
        @androidx.annotation.IdRes
        public static final int et_content = 2508;
        @androidx.annotation.IdRes
        public static final int expand_activities_button = 2509;
        @androidx.annotation.IdRes
        public static final int expanded_menu = 2510;
        @androidx.annotation.IdRes
        public static final int fade = 2511;
        @androidx.annotation.IdRes
        public static final int fill = 2512;
        @androidx.annotation.IdRes
        public static final int filled = 2513;
        @androidx.annotation.IdRes
        public static final int fixed = 2514;
        @androidx.annotation.IdRes
        public static final int flip = 2515;
        @androidx.annotation.IdRes
        public static final int floating = 2516;
        @androidx.annotation.IdRes
        public static final int forever = 2517;
        @androidx.annotation.IdRes
        public static final int ghost_view = 2518;
        @androidx.annotation.IdRes
        public static final int ghost_view_holder = 2519;
        @androidx.annotation.IdRes
        public static final int gone = 2520;
        @androidx.annotation.IdRes
        public static final int group_divider = 2521;
        @androidx.annotation.IdRes
        public static final int home = 2522;
        @androidx.annotation.IdRes
        public static final int honorRequest = 2523;
        @androidx.annotation.IdRes
        public static final int icon = 2524;
        @androidx.annotation.IdRes
        public static final int icon_group = 2525;
        @androidx.annotation.IdRes
        public static final int ignore = 2526;
        @androidx.annotation.IdRes
        public static final int ignoreRequest = 2527;
        @androidx.annotation.IdRes
        public static final int image = 2528;
        @androidx.annotation.IdRes
        public static final int img_close = 2529;
        @androidx.annotation.IdRes
        public static final int info = 2530;
        @androidx.annotation.IdRes
        public static final int internal_et_search = 2531;
        @androidx.annotation.IdRes
        public static final int internal_iv_clear = 2532;
        @androidx.annotation.IdRes
        public static final int internal_rv_holder = 2533;
        @androidx.annotation.IdRes
        public static final int internal_tv_cancel = 2534;
        @androidx.annotation.IdRes
        public static final int internal_vs_cancel = 2535;
        @androidx.annotation.IdRes
        public static final int invisible = 2536;
        @androidx.annotation.IdRes
        public static final int italic = 2537;
        @androidx.annotation.IdRes
        public static final int item_touch_helper_previous_elevation = 2538;
        @androidx.annotation.IdRes
        public static final int jumpToEnd = 2539;
        @androidx.annotation.IdRes
        public static final int jumpToStart = 2540;
        @androidx.annotation.IdRes
        public static final int labeled = 2541;
        @androidx.annotation.IdRes
        public static final int largeLabel = 2542;
        @androidx.annotation.IdRes
        public static final int layout = 2543;
        @androidx.annotation.IdRes
        public static final int left = 2544;
        @androidx.annotation.IdRes
        public static final int line1 = 2545;
        @androidx.annotation.IdRes
        public static final int line3 = 2546;
        @androidx.annotation.IdRes
        public static final int linear = 2547;
        @androidx.annotation.IdRes
        public static final int listMode = 2548;
        @androidx.annotation.IdRes
        public static final int list_item = 2549;
        @androidx.annotation.IdRes
        public static final int masked = 2550;
        @androidx.annotation.IdRes
        public static final int message = 2551;
        @androidx.annotation.IdRes
        public static final int middle = 2552;
        @androidx.annotation.IdRes
        public static final int mini = 2553;
        @androidx.annotation.IdRes
        public static final int month_grid = 2554;
        @androidx.annotation.IdRes
        public static final int month_navigation_bar = 2555;
        @androidx.annotation.IdRes
        public static final int month_navigation_fragment_toggle = 2556;
        @androidx.annotation.IdRes
        public static final int month_navigation_next = 2557;
        @androidx.annotation.IdRes
        public static final int month_navigation_previous = 2558;
        @androidx.annotation.IdRes
        public static final int month_title = 2559;
        @androidx.annotation.IdRes
        public static final int motion_base = 2560;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_day_selector_frame = 2561;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_days_of_week = 2562;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_frame = 2563;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_main_pane = 2564;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_months = 2565;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_selection_frame = 2566;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_text_input_frame = 2567;
        @androidx.annotation.IdRes
        public static final int mtrl_calendar_year_selector_frame = 2568;
        @androidx.annotation.IdRes
        public static final int mtrl_card_checked_layer_id = 2569;
        @androidx.annotation.IdRes
        public static final int mtrl_child_content_container = 2570;
        @androidx.annotation.IdRes
        public static final int mtrl_internal_children_alpha_tag = 2571;
        @androidx.annotation.IdRes
        public static final int mtrl_motion_snapshot_view = 2572;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_fullscreen = 2573;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_header = 2574;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_header_selection_text = 2575;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_header_title_and_selection = 2576;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_header_toggle = 2577;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_text_input_date = 2578;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_text_input_range_end = 2579;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_text_input_range_start = 2580;
        @androidx.annotation.IdRes
        public static final int mtrl_picker_title_text = 2581;
        @androidx.annotation.IdRes
        public static final int multiply = 2582;
        @androidx.annotation.IdRes
        public static final int navigation_header_container = 2583;
        @androidx.annotation.IdRes
        public static final int none = 2584;
        @androidx.annotation.IdRes
        public static final int normal = 2585;
        @androidx.annotation.IdRes
        public static final int notification_background = 2586;
        @androidx.annotation.IdRes
        public static final int notification_main_column = 2587;
        @androidx.annotation.IdRes
        public static final int notification_main_column_container = 2588;
        @androidx.annotation.IdRes
        public static final int off = 2589;
        @androidx.annotation.IdRes
        public static final int on = 2590;
        @androidx.annotation.IdRes
        public static final int outline = 2591;
        @androidx.annotation.IdRes
        public static final int packed = 2592;
        @androidx.annotation.IdRes
        public static final int parallax = 2593;
        @androidx.annotation.IdRes
        public static final int parent = 2594;
        @androidx.annotation.IdRes
        public static final int parentPanel = 2595;
        @androidx.annotation.IdRes
        public static final int parentRelative = 2596;
        @androidx.annotation.IdRes
        public static final int parent_matrix = 2597;
        @androidx.annotation.IdRes
        public static final int password_toggle = 2598;
        @androidx.annotation.IdRes
        public static final int path = 2599;
        @androidx.annotation.IdRes
        public static final int pathRelative = 2600;
        @androidx.annotation.IdRes
        public static final int percent = 2601;
        @androidx.annotation.IdRes
        public static final int pin = 2602;
        @androidx.annotation.IdRes
        public static final int position = 2603;
        @androidx.annotation.IdRes
        public static final int postLayout = 2604;
        @androidx.annotation.IdRes
        public static final int progress_circular = 2605;
        @androidx.annotation.IdRes
        public static final int progress_horizontal = 2606;
        @androidx.annotation.IdRes
        public static final int radio = 2607;
        @androidx.annotation.IdRes
        public static final int rectangles = 2608;
        @androidx.annotation.IdRes
        public static final int reverseSawtooth = 2609;
        @androidx.annotation.IdRes
        public static final int right = 2610;
        @androidx.annotation.IdRes
        public static final int right_icon = 2611;
        @androidx.annotation.IdRes
        public static final int right_side = 2612;
        @androidx.annotation.IdRes
        public static final int rounded = 2613;
        @androidx.annotation.IdRes
        public static final int row_index_key = 2614;
        @androidx.annotation.IdRes
        public static final int save_non_transition_alpha = 2615;
        @androidx.annotation.IdRes
        public static final int save_overlay_view = 2616;
        @androidx.annotation.IdRes
        public static final int sawtooth = 2617;
        @androidx.annotation.IdRes
        public static final int scale = 2618;
        @androidx.annotation.IdRes
        public static final int screen = 2619;
        @androidx.annotation.IdRes
        public static final int scrollIndicatorDown = 2620;
        @androidx.annotation.IdRes
        public static final int scrollIndicatorUp = 2621;
        @androidx.annotation.IdRes
        public static final int scrollView = 2622;
        /**
         * Inside a name, an upper-case letter still sorts before any lower-case one. That puts
         * scrollIndicatorDown at 2620 and scrollView at 2622 ahead of scrollable at 2623.
         */
        @androidx.annotation.IdRes
        public static final int scrollable = 2623;
        @androidx.annotation.IdRes
        public static final int search_badge = 2624;
        @androidx.annotation.IdRes
        public static final int search_bar = 2625;
        @androidx.annotation.IdRes
        public static final int search_button = 2626;
        @androidx.annotation.IdRes
        public static final int search_close_btn = 2627;
        @androidx.annotation.IdRes
        public static final int search_edit_frame = 2628;
        @androidx.annotation.IdRes
        public static final int search_go_btn = 2629;
        @androidx.annotation.IdRes
        public static final int search_mag_icon = 2630;
        @androidx.annotation.IdRes
        public static final int search_plate = 2631;
        @androidx.annotation.IdRes
        public static final int search_src_text = 2632;
        @androidx.annotation.IdRes
        public static final int search_voice_btn = 2633;
        @androidx.annotation.IdRes
        public static final int select_dialog_listview = 2634;
        @androidx.annotation.IdRes
        public static final int selected = 2635;
        @androidx.annotation.IdRes
        public static final int shortcut = 2636;
        @androidx.annotation.IdRes
        public static final int sin = 2637;
        @androidx.annotation.IdRes
        public static final int slide = 2638;
        @androidx.annotation.IdRes
        public static final int smallLabel = 2639;
        @androidx.annotation.IdRes
        public static final int snackbar_action = 2640;
        @androidx.annotation.IdRes
        public static final int snackbar_text = 2641;
        @androidx.annotation.IdRes
        public static final int spacer = 2642;
        @androidx.annotation.IdRes
        public static final int spline = 2643;
        @androidx.annotation.IdRes
        public static final int split_action_bar = 2644;
        @androidx.annotation.IdRes
        public static final int spread = 2645;
        @androidx.annotation.IdRes
        public static final int spread_inside = 2646;
        @androidx.annotation.IdRes
        public static final int square = 2647;
        @androidx.annotation.IdRes
        public static final int src_atop = 2648;
        @androidx.annotation.IdRes
        public static final int src_in = 2649;
        @androidx.annotation.IdRes
        public static final int src_over = 2650;
        @androidx.annotation.IdRes
        public static final int standard = 2651;
        @androidx.annotation.IdRes
        public static final int start = 2652;
        @androidx.annotation.IdRes
        public static final int startHorizontal = 2653;
        @androidx.annotation.IdRes
        public static final int startVertical = 2654;
        @androidx.annotation.IdRes
        public static final int staticLayout = 2655;
        @androidx.annotation.IdRes
        public static final int staticPostLayout = 2656;
        @androidx.annotation.IdRes
        public static final int statusbarutil_fake_status_bar_view = 2657;
        @androidx.annotation.IdRes
        public static final int statusbarutil_translucent_view = 2658;
        @androidx.annotation.IdRes
        public static final int stop = 2659;
        @androidx.annotation.IdRes
        public static final int stretch = 2660;
        @androidx.annotation.IdRes
        public static final int submenuarrow = 2661;
        @androidx.annotation.IdRes
        public static final int submit_area = 2662;
        @androidx.annotation.IdRes
        public static final int tabMode = 2663;
        @androidx.annotation.IdRes
        public static final int tag_accessibility_actions = 2664;
        @androidx.annotation.IdRes
        public static final int tag_accessibility_clickable_spans = 2665;
        @androidx.annotation.IdRes
        public static final int tag_accessibility_heading = 2666;
        @androidx.annotation.IdRes
        public static final int tag_accessibility_pane_title = 2667;
        @androidx.annotation.IdRes
        public static final int tag_on_apply_window_listener = 2668;
        @androidx.annotation.IdRes
        public static final int tag_on_receive_content_listener = 2669;
        @androidx.annotation.IdRes
        public static final int tag_on_receive_content_mime_types = 2670;
        @androidx.annotation.IdRes
        public static final int tag_screen_reader_focusable = 2671;
        @androidx.annotation.IdRes
        public static final int tag_state_description = 2672;
        @androidx.annotation.IdRes
        public static final int tag_transition_group = 2673;
        @androidx.annotation.IdRes
        public static final int tag_unhandled_key_event_manager = 2674;
        @androidx.annotation.IdRes
        public static final int tag_unhandled_key_listeners = 2675;
        @androidx.annotation.IdRes
        public static final int tag_window_insets_animation_callback = 2676;
        @androidx.annotation.IdRes
        public static final int test_checkbox_android_button_tint = 2677;
        @androidx.annotation.IdRes
        public static final int test_checkbox_app_button_tint = 2678;
        @androidx.annotation.IdRes
        public static final int test_radiobutton_android_button_tint = 2679;
        @androidx.annotation.IdRes
        public static final int test_radiobutton_app_button_tint = 2680;
        @androidx.annotation.IdRes
        public static final int text = 2681;
        @androidx.annotation.IdRes
        public static final int text2 = 2682;
        @androidx.annotation.IdRes
        public static final int textSpacerNoButtons = 2683;
        @androidx.annotation.IdRes
        public static final int textSpacerNoTitle = 2684;
        @androidx.annotation.IdRes
        public static final int text_input_end_icon = 2685;
        @androidx.annotation.IdRes
        public static final int text_input_start_icon = 2686;
        @androidx.annotation.IdRes
        public static final int textinput_counter = 2687;
        @androidx.annotation.IdRes
        public static final int textinput_error = 2688;
        @androidx.annotation.IdRes
        public static final int textinput_helper_text = 2689;
        @androidx.annotation.IdRes
        public static final int textinput_placeholder = 2690;
        @androidx.annotation.IdRes
        public static final int textinput_prefix_text = 2691;
        @androidx.annotation.IdRes
        public static final int textinput_suffix_text = 2692;
        @androidx.annotation.IdRes
        public static final int time = 2693;
        @androidx.annotation.IdRes
        public static final int title = 2694;
        @androidx.annotation.IdRes
        public static final int titleDividerNoCustom = 2695;
        @androidx.annotation.IdRes
        public static final int title_template = 2696;
        @androidx.annotation.IdRes
        public static final int top = 2697;
        @androidx.annotation.IdRes
        public static final int topPanel = 2698;
        @androidx.annotation.IdRes
        public static final int touch_outside = 2699;
        @androidx.annotation.IdRes
        public static final int transition_current_scene = 2700;
        @androidx.annotation.IdRes
        public static final int transition_layout_save = 2701;
        @androidx.annotation.IdRes
        public static final int transition_position = 2702;
        @androidx.annotation.IdRes
        public static final int transition_scene_layoutid_cache = 2703;
        @androidx.annotation.IdRes
        public static final int transition_transform = 2704;
        @androidx.annotation.IdRes
        public static final int triangle = 2705;
        @androidx.annotation.IdRes
        public static final int tv_content = 2706;
        @androidx.annotation.IdRes
        public static final int tv_left = 2707;
        @androidx.annotation.IdRes
        public static final int tv_no_result = 2708;
        @androidx.annotation.IdRes
        public static final int tv_patient_cancellation = 2709;
        @androidx.annotation.IdRes
        public static final int tv_patient_name = 2710;
        @androidx.annotation.IdRes
        public static final int tv_patient_remark = 2711;
        @androidx.annotation.IdRes
        public static final int tv_right = 2712;
        @androidx.annotation.IdRes
        public static final int tv_title = 2713;
        @androidx.annotation.IdRes
        public static final int txt = 2714;
        @androidx.annotation.IdRes
        public static final int unchecked = 2715;
        @androidx.annotation.IdRes
        public static final int uniform = 2716;
        @androidx.annotation.IdRes
        public static final int unlabeled = 2717;
        @androidx.annotation.IdRes
        public static final int up = 2718;
        @androidx.annotation.IdRes
        public static final int view = 2719;
        @androidx.annotation.IdRes
        public static final int view_offset_helper = 2720;
        @androidx.annotation.IdRes
        public static final int visible = 2721;
        @androidx.annotation.IdRes
        public static final int withinBounds = 2722;
        @androidx.annotation.IdRes
        public static final int wrap = 2723;
        @androidx.annotation.IdRes
        public static final int wrap_content = 2724;
        /**
         * This is the highest value in the table. A name added in its sorted place moves every
         * later field up by one, and each reader of those fields then needs recompiling to see the
         * new numbers.
         */
        @androidx.annotation.IdRes
        public static final int zero_corner_chip = 2725;
    }
}
