package com.example.ava;

// String resource IDs for gesture, home, label, local LLM, mass API, media, minimal launcher,
// mod store, notification, and related strings.
public abstract class StringResourceIds {
    /**
     * These fields are public static but not final, so they are not compile-time constants. They
     * cannot be used as switch case labels or annotation values. An assignment anywhere changes
     * the ID for every later reader.
     */
    public static int gesture_digit_0 = 2131821028;
    public static int gesture_digit_1 = 2131821029;
    public static int gesture_digit_2 = 2131821030;
    public static int gesture_digit_3 = 2131821031;
    public static int gesture_digit_4 = 2131821032;
    public static int gesture_digit_5 = 2131821033;
    public static int gesture_digit_6 = 2131821034;
    public static int gesture_digit_7 = 2131821035;
    public static int gesture_digit_8 = 2131821036;
    public static int gesture_digit_9 = 2131821037;
    /**
     * Adding 10 to gesture_digit_0 lands on gesture_five_finger (2131821038), not on another
     * digit. A digit offset must stay within 0..9.
     */
    public static int gesture_five_finger = 2131821038;
    public static int gesture_heart = 2131821039;
    public static int gesture_pinch_in = 2131821040;
    public static int gesture_pinch_out = 2131821041;
    public static int gesture_rectangle = 2131821042;
    public static int gesture_swipe_down = 2131821043;
    public static int gesture_swipe_left = 2131821044;
    public static int gesture_swipe_right = 2131821045;
    public static int gesture_swipe_up = 2131821046;
    public static int gesture_triangle = 2131821047;
    public static int gesture_wave = 2131821048;
    public static int gesture_x = 2131821049;
    public static int github_project = 2131821050;
    /**
     * The numbering skips a value here: 2131821050 is followed by 2131821052. No ID may be derived
     * by offset from github_project into the home_ group.
     */
    public static int home_header_subtitle_default = 2131821052;
    public static int home_header_title_default = 2131821053;
    public static int home_pin_change_current = 2131821054;
    public static int home_pin_change_forgot_toast = 2131821055;
    public static int home_pin_change_new = 2131821056;
    public static int home_pin_lock_hint_change = 2131821057;
    public static int home_pin_lock_title = 2131821058;
    public static int home_pin_lockout_wait = 2131821059;
    public static int home_sidebar_browser = 2131821060;
    public static int home_sidebar_camera = 2131821061;
    public static int home_sidebar_dark_mode = 2131821062;
    public static int home_sidebar_dream_clock = 2131821063;
    public static int home_sidebar_home = 2131821064;
    public static int home_sidebar_home_lock = 2131821065;
    public static int home_sidebar_mute_microphone = 2131821066;
    public static int home_sidebar_quick_entity = 2131821067;
    public static int home_sidebar_simple_clock = 2131821068;
    public static int home_sidebar_title = 2131821069;
    public static int home_sidebar_touch_pad = 2131821070;
    public static int home_sidebar_vinyl_cover_display = 2131821071;
    public static int home_sidebar_voice_message = 2131821072;
    public static int home_sidebar_weather = 2131821073;
    /**
     * The numbering jumps from 2131821073 to 2131821077, so home_sidebar_weather + 1 is not
     * info_target_label.
     */
    public static int info_target_label = 2131821077;
    public static int item_removed = 2131821078;
    /**
     * The numbering skips 2131821079 after item_removed (2131821078), so the label_ run starts a
     * fresh count.
     */
    public static int label_acoustic_echo_canceler = 2131821080;
    public static int label_audio_profile = 2131821081;
    public static int label_audio_source = 2131821082;
    public static int label_automatic_gain_control = 2131821083;
    public static int label_cancel = 2131821084;
    public static int label_elsabex_encryption_key = 2131821085;
    public static int label_elsabex_identity = 2131821086;
    public static int label_mic_gain_db = 2131821087;
    public static int label_noise_suppressor = 2131821088;
    public static int label_ok = 2131821089;
    public static int label_recording_path = 2131821090;
    public static int label_settings = 2131821091;
    public static int label_software_aec = 2131821092;
    public static int label_software_aec_pause_during_speech = 2131821093;
    public static int label_software_aec_room = 2131821094;
    public static int label_software_aec_room_living = 2131821095;
    public static int label_software_aec_room_near = 2131821096;
    public static int label_software_aec_room_open = 2131821097;
    public static int label_software_aec_strength = 2131821098;
    /**
     * The three strengths run in alphabetical order, light, standard, strong, at
     * 2131821099..2131821101. That matches their names, not any ranking of strength.
     */
    public static int label_software_aec_strength_light = 2131821099;
    public static int label_software_aec_strength_standard = 2131821100;
    public static int label_software_aec_strength_strong = 2131821101;
    public static int label_software_ns = 2131821102;
    public static int label_software_ns_strength = 2131821103;
    /**
     * This mirrors the software AEC strengths: light, standard and strong are at
     * 2131821104..2131821106, in the same alphabetical order.
     */
    public static int label_software_ns_strength_light = 2131821104;
    public static int label_software_ns_strength_standard = 2131821105;
    public static int label_software_ns_strength_strong = 2131821106;
    public static int label_start_service = 2131821107;
    public static int label_stop_service = 2131821108;
    public static int label_voice_satellite_enable_wake_sound = 2131821109;
    public static int label_voice_satellite_name = 2131821110;
    public static int label_voice_satellite_port = 2131821111;
    public static int label_voice_satellite_stop_word = 2131821112;
    /**
     * The "_none" entry sorts directly after its base name, so stop_word and stop_word_none are
     * adjacent (2131821112, 2131821113). The same holds for wake_word_2 and wake_word_2_none at
     * 2131821115 and 2131821116.
     */
    public static int label_voice_satellite_stop_word_none = 2131821113;
    public static int label_voice_satellite_wake_word = 2131821114;
    public static int label_voice_satellite_wake_word_2 = 2131821115;
    public static int label_voice_satellite_wake_word_2_none = 2131821116;
    public static int label_voice_satellite_wake_word_engine = 2131821117;
    public static int label_voice_satellite_wake_word_sensitivity = 2131821118;
    public static int local_llm_action_cancel = 2131821119;
    public static int local_llm_action_delete = 2131821120;
    public static int local_llm_action_download = 2131821121;
    public static int local_llm_action_refresh_devices = 2131821122;
    public static int local_llm_badge_cloud = 2131821123;
    public static int local_llm_badge_offline = 2131821124;
    public static int local_llm_delete_confirm = 2131821125;
    /**
     * Each engine name is followed by its "_desc" entry, so a description ID is its name ID + 1,
     * for example 2131821126 + 1 = 2131821127. That holds for all four engines in this run,
     * including local_llm_engine_none.
     */
    public static int local_llm_engine_lfm = 2131821126;
    public static int local_llm_engine_lfm_desc = 2131821127;
    public static int local_llm_engine_minicpm = 2131821128;
    public static int local_llm_engine_minicpm_desc = 2131821129;
    public static int local_llm_engine_needle = 2131821130;
    public static int local_llm_engine_needle_desc = 2131821131;
    public static int local_llm_engine_none = 2131821132;
    public static int local_llm_engine_none_desc = 2131821133;
    public static int local_llm_entity_services = 2131821134;
    public static int local_llm_entity_services_desc = 2131821135;
    public static int local_llm_entry_desc = 2131821136;
    public static int local_llm_guide = 2131821137;
    public static int local_llm_ha_need_token = 2131821138;
    public static int local_llm_hub_badge_cloud = 2131821139;
    public static int local_llm_hub_badge_local = 2131821140;
    public static int local_llm_in_use = 2131821141;
    public static int local_llm_index_count = 2131821142;
    public static int local_llm_index_desc = 2131821143;
    public static int local_llm_index_title = 2131821144;
    public static int local_llm_models_caption = 2131821145;
    public static int local_llm_overlay_ha_reply = 2131821146;
    public static int local_llm_overlay_remote_reply = 2131821147;
    public static int local_llm_overlay_said = 2131821148;
    public static int local_llm_overlay_said_prefix = 2131821149;
    public static int local_llm_overlay_then_says = 2131821150;
    public static int local_llm_pack_downloading = 2131821151;
    public static int local_llm_pack_downloading_model = 2131821152;
    public static int local_llm_pack_error_abi = 2131821153;
    public static int local_llm_pack_error_catalog = 2131821154;
    public static int local_llm_pack_error_checksum = 2131821155;
    public static int local_llm_pack_error_network = 2131821156;
    public static int local_llm_pack_error_storage = 2131821157;
    public static int local_llm_pack_installed = 2131821158;
    public static int local_llm_pack_not_installed = 2131821159;
    public static int local_llm_path_ha_desc = 2131821160;
    public static int local_llm_path_local = 2131821161;
    public static int local_llm_path_remote_desc = 2131821162;
    public static int local_llm_reply_done = 2131821163;
    public static int local_llm_reply_failed = 2131821164;
    public static int local_llm_reply_state = 2131821165;
    public static int local_llm_section_engine = 2131821166;
    public static int local_llm_section_params = 2131821167;
    public static int local_llm_section_status = 2131821168;
    public static int local_llm_section_test = 2131821169;
    public static int local_llm_status_download_failed = 2131821170;
    public static int local_llm_status_downloading_lib = 2131821171;
    public static int local_llm_status_downloading_model = 2131821172;
    public static int local_llm_status_failed = 2131821173;
    public static int local_llm_status_lib_ready = 2131821174;
    public static int local_llm_status_loading = 2131821175;
    public static int local_llm_status_needs_ha = 2131821176;
    public static int local_llm_status_not_installed = 2131821177;
    public static int local_llm_status_off = 2131821178;
    public static int local_llm_status_ready_empty = 2131821179;
    public static int local_llm_status_ready_model = 2131821180;
    public static int local_llm_test_caption = 2131821181;
    public static int local_llm_test_declined = 2131821182;
    public static int local_llm_test_handled = 2131821183;
    public static int local_llm_test_hint = 2131821184;
    public static int local_llm_test_meta = 2131821185;
    public static int local_llm_test_query = 2131821186;
    public static int local_llm_test_rejected = 2131821187;
    public static int local_llm_test_replied = 2131821188;
    public static int local_llm_test_run = 2131821189;
    public static int local_llm_test_unavailable = 2131821190;
    public static int local_llm_threshold = 2131821191;
    public static int local_llm_threshold_desc = 2131821192;
    public static int local_llm_title = 2131821193;
    public static int long_press_widget_to_add = 2131821194;
    public static int lyrics_source_line = 2131821195;
    public static int lyrics_source_name_amll = 2131821196;
    public static int lyrics_source_name_lrclib = 2131821197;
    public static int lyrics_source_name_mass_api = 2131821198;
    public static int lyrics_source_name_qq = 2131821199;
    /**
     * The numbering jumps from 2131821199 (lyrics_source_name_qq) to 2131821283. IDs on either
     * side of this point cannot be reached from each other by offset.
     */
    public static int mass_api_rail_audio = 2131821283;
    public static int mass_api_rail_autoplay = 2131821284;
    public static int mass_api_rail_autoplay_subtitle = 2131821285;
    public static int mass_api_rail_back = 2131821286;
    public static int mass_api_rail_cancel = 2131821287;
    public static int mass_api_rail_clear_peer_on_unsync = 2131821288;
    public static int mass_api_rail_clear_peer_on_unsync_subtitle = 2131821289;
    public static int mass_api_rail_clear_queue = 2131821290;
    public static int mass_api_rail_close = 2131821291;
    public static int mass_api_rail_crossfade = 2131821292;
    public static int mass_api_rail_crossfade_subtitle = 2131821293;
    public static int mass_api_rail_empty_audio = 2131821294;
    public static int mass_api_rail_eq = 2131821295;
    public static int mass_api_rail_eq_off_on_device = 2131821296;
    public static int mass_api_rail_eq_remote_subtitle = 2131821297;
    public static int mass_api_rail_eq_subtitle = 2131821298;
    public static int mass_api_rail_failed = 2131821299;
    public static int mass_api_rail_favorite = 2131821300;
    public static int mass_api_rail_favorited = 2131821301;
    public static int mass_api_rail_group = 2131821302;
    public static int mass_api_rail_loading_more = 2131821303;
    public static int mass_api_rail_lyrics = 2131821304;
    public static int mass_api_rail_lyrics_follow = 2131821305;
    /**
     * The lyrics follow modes are alphabetical (calmer, closer, default, steady, tight), at
     * 2131821306..2131821310. This order says nothing about how close each mode follows.
     */
    public static int mass_api_rail_lyrics_follow_calmer = 2131821306;
    public static int mass_api_rail_lyrics_follow_closer = 2131821307;
    public static int mass_api_rail_lyrics_follow_default = 2131821308;
    public static int mass_api_rail_lyrics_follow_steady = 2131821309;
    public static int mass_api_rail_lyrics_follow_tight = 2131821310;
    public static int mass_api_rail_lyrics_offset = 2131821311;
    public static int mass_api_rail_lyrics_remote_subtitle = 2131821312;
    public static int mass_api_rail_lyrics_subtitle = 2131821313;
    public static int mass_api_rail_more = 2131821314;
    public static int mass_api_rail_more_subtitle = 2131821315;
    public static int mass_api_rail_no_description = 2131821316;
    public static int mass_api_rail_no_playlists = 2131821317;
    public static int mass_api_rail_off = 2131821318;
    public static int mass_api_rail_open = 2131821319;
    public static int mass_api_rail_peer_unsupported = 2131821320;
    public static int mass_api_rail_play_playlist = 2131821321;
    public static int mass_api_rail_play_track = 2131821322;
    public static int mass_api_rail_playlist = 2131821323;
    public static int mass_api_rail_playlist_empty = 2131821324;
    public static int mass_api_rail_save = 2131821325;
    public static int mass_api_rail_search_add_to_queue = 2131821326;
    public static int mass_api_rail_search_add_to_queue_subtitle = 2131821327;
    public static int mass_api_rail_search_add_tracks_only = 2131821328;
    public static int mass_api_rail_search_clear = 2131821329;
    public static int mass_api_rail_search_empty = 2131821330;
    public static int mass_api_rail_search_min_chars = 2131821331;
    public static int mass_api_rail_search_placeholder = 2131821332;
    public static int mass_api_rail_searching = 2131821333;
    public static int mass_api_rail_sleep = 2131821334;
    public static int mass_api_rail_sleep_min = 2131821335;
    public static int mass_api_rail_sleep_subtitle = 2131821336;
    public static int mass_api_rail_solo = 2131821337;
    public static int mass_api_rail_speakers = 2131821338;
    public static int mass_api_rail_speakers_subtitle = 2131821339;
    public static int mass_api_rail_sync_delay = 2131821340;
    public static int mass_api_rail_sync_delay_auto_calibrate = 2131821341;
    public static int mass_api_rail_sync_delay_loading = 2131821342;
    public static int mass_api_rail_sync_delay_ms = 2131821343;
    public static int mass_api_rail_sync_delay_other_device = 2131821344;
    public static int mass_api_rail_sync_delay_subtitle = 2131821345;
    public static int mass_api_rail_sync_delay_this_device = 2131821346;
    public static int mass_api_rail_sync_delay_unlock = 2131821347;
    public static int mass_api_rail_sync_fab = 2131821348;
    public static int mass_api_rail_sync_fab_subtitle = 2131821349;
    public static int mass_api_rail_synced = 2131821350;
    public static int mass_api_rail_tab_library = 2131821351;
    public static int mass_api_rail_tab_sync = 2131821352;
    public static int mass_api_rail_tab_up_next = 2131821353;
    public static int mass_api_rail_tracks_count = 2131821354;
    public static int mass_api_rail_transfer = 2131821355;
    public static int mass_api_rail_unfavorite = 2131821356;
    public static int mass_api_rail_unfavorited = 2131821357;
    public static int mass_api_rail_voice_listening = 2131821358;
    public static int mass_api_rail_voice_search = 2131821359;
    public static int mass_api_rail_voice_unavailable = 2131821360;
    /**
     * The numbering jumps from 2131821360 to 2131821389 between the mass_api_rail_ and
     * media_overlay_ groups.
     */
    public static int media_overlay_dead_stream_check_source = 2131821389;
    public static int media_overlay_long_press_back_hint = 2131821390;
    public static int media_overlay_waiting_for_media = 2131821391;
    public static int microphone_muted_toast = 2131821392;
    public static int microphone_unmuted_toast = 2131821393;
    public static int minimal_launcher_drawer_close = 2131821394;
    public static int minimal_launcher_empty_hint_subtitle = 2131821395;
    public static int minimal_launcher_empty_hint_title = 2131821396;
    public static int minimal_launcher_icon_size_apply = 2131821397;
    public static int minimal_launcher_icon_size_cancel = 2131821398;
    public static int minimal_launcher_icon_size_row_count = 2131821399;
    public static int minimal_launcher_icon_size_title = 2131821400;
    public static int minimal_launcher_seed_notice_done = 2131821401;
    public static int minimal_launcher_seed_notice_gesture_subtitle = 2131821402;
    public static int minimal_launcher_seed_notice_gesture_title = 2131821403;
    public static int minimal_launcher_seed_notice_next = 2131821404;
    public static int minimal_launcher_seed_notice_subtitle = 2131821405;
    public static int minimal_launcher_seed_notice_title = 2131821406;
    public static int minimal_launcher_seed_notice_undo = 2131821407;
    public static int minimal_launcher_tile_all_apps = 2131821408;
    public static int minimal_launcher_tile_settings = 2131821409;
    public static int minimal_launcher_wallpaper_none = 2131821410;
    public static int minimal_launcher_wallpaper_pick_image = 2131821411;
    public static int minimal_launcher_wallpaper_set = 2131821412;
    /**
     * The mod_ entries continue straight on from minimal_launcher_wallpaper_set (2131821412 then
     * 2131821413). The two groups share one unbroken run even though their prefixes differ.
     */
    public static int mod_permission_accessibility_hint = 2131821413;
    public static int mod_permission_denied = 2131821414;
    public static int mod_permission_partial_hint = 2131821415;
    public static int mod_permission_settings_hint = 2131821416;
    public static int mod_permission_shizuku_hint = 2131821417;
    public static int mod_store_author = 2131821418;
    public static int mod_store_available = 2131821419;
    public static int mod_store_cat_all = 2131821420;
    public static int mod_store_cat_devices = 2131821421;
    public static int mod_store_cat_features = 2131821422;
    public static int mod_store_delete = 2131821423;
    public static int mod_store_delete_confirm = 2131821424;
    public static int mod_store_disable = 2131821425;
    public static int mod_store_download_failed = 2131821426;
    public static int mod_store_download_success = 2131821427;
    public static int mod_store_downloading = 2131821428;
    public static int mod_store_empty = 2131821429;
    public static int mod_store_enable = 2131821430;
    public static int mod_store_import = 2131821431;
    public static int mod_store_import_failed = 2131821432;
    public static int mod_store_import_hint = 2131821433;
    public static int mod_store_import_success = 2131821434;
    public static int mod_store_installed = 2131821435;
    public static int mod_store_installed_empty = 2131821436;
    public static int mod_store_manage = 2131821437;
    public static int mod_store_no_config = 2131821438;
    public static int mod_store_refresh = 2131821439;
    public static int mod_store_restart_hint = 2131821440;
    public static int mod_store_search_hint = 2131821441;
    public static int mod_store_section_devices = 2131821442;
    public static int mod_store_section_features = 2131821443;
    public static int mod_store_status_only = 2131821444;
    public static int mod_store_strip_action_download = 2131821445;
    public static int mod_store_strip_action_pause = 2131821446;
    public static int mod_store_strip_details = 2131821447;
    public static int mod_store_strip_downloading = 2131821448;
    public static int mod_store_strip_error = 2131821449;
    public static int mod_store_strip_hide = 2131821450;
    public static int mod_store_strip_manage = 2131821451;
    public static int mod_store_strip_not_downloaded = 2131821452;
    public static int mod_store_strip_paused = 2131821453;
    public static int mod_store_strip_ready = 2131821454;
    public static int mod_store_tab_installed = 2131821455;
    public static int mod_store_tab_store = 2131821456;
    public static int mod_store_tab_updates = 2131821457;
    public static int mod_store_title = 2131821458;
    public static int mod_store_uninstall = 2131821459;
    public static int mod_store_up_to_date = 2131821460;
    public static int mod_store_update = 2131821461;
    public static int mod_store_updates_empty = 2131821462;
    public static int more_options = 2131821463;
    /**
     * The numbering jumps from 2131821463 (more_options) to 2131821534 where the notif_ group
     * begins.
     */
    public static int notif_banner_appearance_desc = 2131821534;
    public static int notif_banner_appearance_title = 2131821535;
    public static int notif_banner_color_default = 2131821536;
    public static int notif_banner_color_title = 2131821537;
    public static int notif_banner_logo_desc = 2131821538;
    public static int notif_banner_logo_title = 2131821539;
    public static int notif_banner_position_hint_center = 2131821540;
    public static int notif_banner_position_title = 2131821541;
    public static int notif_general_settings_desc = 2131821542;
    public static int notif_general_settings_page_desc = 2131821543;
    public static int notif_general_settings_title = 2131821544;
    /**
     * The nine positions are alphabetical, not laid out as a grid. Rows go bottom, mid, top, and
     * within each row the order is center, left, right. So 2131821545 + 1 is bottom_left, not a
     * neighbour along a row. Top_left is 2131821545 + 7 = 2131821552.
     */
    public static int notif_pos_bottom_center = 2131821545;
    public static int notif_pos_bottom_left = 2131821546;
    public static int notif_pos_bottom_right = 2131821547;
    public static int notif_pos_mid_center = 2131821548;
    public static int notif_pos_mid_left = 2131821549;
    public static int notif_pos_mid_right = 2131821550;
    public static int notif_pos_top_center = 2131821551;
    public static int notif_pos_top_left = 2131821552;
    public static int notif_pos_top_right = 2131821553;
    public static int notif_scene_color_label = 2131821554;
    public static int notif_scene_copied = 2131821555;
    public static int notif_scene_copy_local = 2131821556;
    public static int notif_scene_delete = 2131821557;
    public static int notif_scene_delete_confirm = 2131821558;
    public static int notif_scene_desc_hint = 2131821559;
    public static int notif_scene_desc_label = 2131821560;
    public static int notif_scene_discard_empty = 2131821561;
    public static int notif_scene_edit = 2131821562;
    public static int notif_scene_icon_label = 2131821563;
    public static int notif_scene_icon_search = 2131821564;
    public static int notif_scene_insert_entity = 2131821565;
    public static int notif_scene_insert_entity_empty = 2131821566;
    public static int notif_scene_insert_entity_manual = 2131821567;
    public static int notif_scene_insert_entity_title = 2131821568;
    public static int notif_scene_library_title = 2131821569;
    public static int notif_scene_new = 2131821570;
    public static int notif_scene_preview = 2131821571;
    public static int notif_scene_preview_resolved = 2131821572;
    public static int notif_scene_readonly_hint = 2131821573;
    public static int notif_scene_restore = 2131821574;
    public static int notif_scene_restore_confirm = 2131821575;
    public static int notif_scene_save = 2131821576;
    public static int notif_scene_sound_label = 2131821577;
    /**
     * The source variants pair each kind with its "_edited" form where one exists. builtin and
     * builtin_edited are 2131821578 and 2131821579, and url and url_edited are 2131821581 and
     * 2131821582. local sits between the two pairs at 2131821580, so it has no edited neighbour.
     */
    public static int notif_scene_source_builtin = 2131821578;
    public static int notif_scene_source_builtin_edited = 2131821579;
    public static int notif_scene_source_local = 2131821580;
    public static int notif_scene_source_url = 2131821581;
    public static int notif_scene_source_url_edited = 2131821582;
    public static int notif_scene_subdesc_hint = 2131821583;
    public static int notif_scene_subdesc_label = 2131821584;
    public static int notif_scene_title_dup_warn = 2131821585;
    public static int notif_scene_title_hint = 2131821586;
    public static int notif_scene_title_label = 2131821587;
    public static int notif_scenes_list_desc = 2131821588;
    public static int notif_scenes_list_title = 2131821589;
    public static int notif_style_banner = 2131821590;
    public static int notif_style_banner_desc = 2131821591;
    public static int notif_style_banner_page_desc = 2131821592;
    public static int notif_style_currently_selected = 2131821593;
    public static int notif_style_entry_selected = 2131821594;
    public static int notif_style_fullscreen = 2131821595;
    public static int notif_style_fullscreen_desc = 2131821596;
    public static int notif_style_fullscreen_page_desc = 2131821597;
    public static int notif_style_preview_hint = 2131821598;
    public static int notif_style_section_desc = 2131821599;
    public static int notif_style_section_title = 2131821600;
    public static int notif_style_tap_to_select = 2131821601;
    public static int notif_style_use_this = 2131821602;
    /**
     * The notification_ entries continue the notif_ run without a gap (2131821602 then
     * 2131821603). Their base, desc and nearby variants are consecutive at 2131821603..2131821605.
     */
    public static int notification_bluetooth_presence_alert_trigger = 2131821603;
    public static int notification_bluetooth_presence_alert_trigger_desc = 2131821604;
    public static int notification_bluetooth_presence_alert_trigger_nearby = 2131821605;
}
