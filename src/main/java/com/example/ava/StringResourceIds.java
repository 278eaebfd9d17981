/*
 * Maps string resource names to fixed int identifiers, one public static field per string. The
 * values run from 2131820571 for advanced_control_ai_link_title to 2131823806 for
 * widgets_list_empty. Each value is larger than the one declared before it, so no two fields share
 * a value, but the sequence skips numbers in places and the span is wider than the field count.
 * Names cluster by prefix, and each cluster mostly takes one unbroken run of values. The fields
 * are static but not final, so they are not compile-time constants: they cannot label switch
 * cases, and every read returns the value currently stored in the field.
 */
package com.example.ava;

/**
 * Declared abstract with no abstract members and no methods, so new cannot create it directly and
 * every use goes through its static fields; a subclass would inherit these same fields and add
 * nothing to them.
 */
public abstract class StringResourceIds {
    /**
     * The advanced_control_ fields take seven consecutive values, 2131820571 through 2131820577,
     * with each _content or _desc entry one below its matching _title.
     */
    public static int advanced_control_ai_link_title = 2131820571;
    public static int advanced_control_call_content = 2131820572;
    public static int advanced_control_call_title = 2131820573;
    public static int advanced_control_commands_content = 2131820574;
    public static int advanced_control_commands_title = 2131820575;
    public static int advanced_control_help_desc = 2131820576;
    public static int advanced_control_help_title = 2131820577;
    /**
     * app_name is 2131820579 because the sequence skips 2131820578 here, so a value cannot be
     * inferred by adding one to the previous field; any new field must take a value no other field
     * already holds.
     */
    public static int app_name = 2131820579;
    /**
     * The seven app_window_ fields occupy 2131820580 to 2131820586, directly after app_name.
     */
    public static int app_window_freeform_reboot = 2131820580;
    public static int app_window_mirror_blocked = 2131820581;
    public static int app_window_perm_rescued = 2131820582;
    public static int app_window_requires_android = 2131820583;
    public static int app_window_requires_overlay = 2131820584;
    public static int app_window_requires_shizuku = 2131820585;
    public static int app_window_resize_fallback = 2131820586;
    /**
     * The audio_profile_ fields run from 2131820588 to 2131820598, eleven values, after a skip
     * over 2131820587; the rates and channel counts appear only in the names, and nothing in this
     * class computes from them.
     */
    public static int audio_profile_broadcast_48k_mono = 2131820588;
    public static int audio_profile_cd_quality_44k = 2131820589;
    public static int audio_profile_compact_8k = 2131820590;
    public static int audio_profile_low_latency_16k = 2131820591;
    public static int audio_profile_std_16k_mono = 2131820592;
    public static int audio_profile_stereo_input_48k = 2131820593;
    public static int audio_profile_studio_96k = 2131820594;
    public static int audio_profile_ultra_hd_192k = 2131820595;
    public static int audio_profile_unprocessed_48k = 2131820596;
    public static int audio_profile_voice_call_16k = 2131820597;
    public static int audio_profile_voice_recognition_stereo_48k = 2131820598;
    /**
     * The audio_source_ fields form five name and _desc pairs across ten values, 2131820599 to
     * 2131820608, each _desc one above its name, for example audio_source_mic 2131820601 and
     * audio_source_mic_desc 2131820602.
     */
    public static int audio_source_auto_detect = 2131820599;
    public static int audio_source_auto_detect_desc = 2131820600;
    public static int audio_source_mic = 2131820601;
    public static int audio_source_mic_desc = 2131820602;
    public static int audio_source_unprocessed = 2131820603;
    public static int audio_source_unprocessed_desc = 2131820604;
    public static int audio_source_voice_communication = 2131820605;
    public static int audio_source_voice_communication_desc = 2131820606;
    public static int audio_source_voice_recognition = 2131820607;
    public static int audio_source_voice_recognition_desc = 2131820608;
    /**
     * The ava_tile_ fields span 2131820610 to 2131820631, twenty-two values, after skipping
     * 2131820609; the four mode and status entries come first.
     */
    public static int ava_tile_dark_mode = 2131820610;
    public static int ava_tile_light_mode = 2131820611;
    public static int ava_tile_no_media = 2131820612;
    public static int ava_tile_no_network = 2131820613;
    /**
     * The thirteen pill_ entries take 2131820614 to 2131820626 in name order, so pill_act is the
     * lowest and pill_weak the highest.
     */
    public static int ava_tile_pill_act = 2131820614;
    public static int ava_tile_pill_confirm = 2131820615;
    public static int ava_tile_pill_connecting = 2131820616;
    public static int ava_tile_pill_disconnected = 2131820617;
    public static int ava_tile_pill_error = 2131820618;
    public static int ava_tile_pill_off = 2131820619;
    public static int ava_tile_pill_on = 2131820620;
    public static int ava_tile_pill_paused = 2131820621;
    public static int ava_tile_pill_playing = 2131820622;
    public static int ava_tile_pill_running = 2131820623;
    public static int ava_tile_pill_stopped = 2131820624;
    public static int ava_tile_pill_strong = 2131820625;
    public static int ava_tile_pill_weak = 2131820626;
    /**
     * The five sub_ entries take 2131820627 to 2131820631, ending the tile run.
     */
    public static int ava_tile_sub_control = 2131820627;
    public static int ava_tile_sub_display = 2131820628;
    public static int ava_tile_sub_music = 2131820629;
    public static int ava_tile_sub_network = 2131820630;
    public static int ava_tile_sub_service = 2131820631;
    /**
     * ava_version holds 2131820632, the single value between the tile run and the widget run.
     */
    public static int ava_version = 2131820632;
    /**
     * The ava_widget_ fields cover 2131820633 to 2131820669, thirty-seven values;
     * ava_widgets_group_name follows at 2131820670 even though its prefix has an extra letter.
     */
    public static int ava_widget_config_description_hint = 2131820633;
    public static int ava_widget_config_heading = 2131820634;
    public static int ava_widget_config_save = 2131820635;
    public static int ava_widget_config_text_size = 2131820636;
    public static int ava_widget_config_title_hint = 2131820637;
    public static int ava_widget_dark_mode_desc = 2131820638;
    public static int ava_widget_dark_mode_name = 2131820639;
    public static int ava_widget_default_description = 2131820640;
    public static int ava_widget_default_title = 2131820641;
    public static int ava_widget_exit_desc = 2131820642;
    public static int ava_widget_music_desc = 2131820643;
    public static int ava_widget_music_name = 2131820644;
    public static int ava_widget_network_desc = 2131820645;
    public static int ava_widget_network_name = 2131820646;
    public static int ava_widget_restart_desc = 2131820647;
    /**
     * The ava_widget_sensor_ entries take seventeen consecutive values, 2131820648 (collecting)
     * through 2131820664 (unavailable_value), inside the wider widget run.
     */
    public static int ava_widget_sensor_collecting = 2131820648;
    public static int ava_widget_sensor_config_heading = 2131820649;
    public static int ava_widget_sensor_config_hint = 2131820650;
    public static int ava_widget_sensor_desc = 2131820651;
    public static int ava_widget_sensor_entity_hint = 2131820652;
    public static int ava_widget_sensor_entity_invalid = 2131820653;
    public static int ava_widget_sensor_known_entities = 2131820654;
    public static int ava_widget_sensor_name = 2131820655;
    public static int ava_widget_sensor_offline = 2131820656;
    public static int ava_widget_sensor_pick_entity = 2131820657;
    public static int ava_widget_sensor_span_hours = 2131820658;
    public static int ava_widget_sensor_span_minutes = 2131820659;
    public static int ava_widget_sensor_state_off = 2131820660;
    public static int ava_widget_sensor_state_on = 2131820661;
    public static int ava_widget_sensor_steady = 2131820662;
    public static int ava_widget_sensor_tap_to_configure = 2131820663;
    public static int ava_widget_sensor_unavailable_value = 2131820664;
    public static int ava_widget_service_desc = 2131820665;
    public static int ava_widget_service_name = 2131820666;
    public static int ava_widget_tap_again = 2131820667;
    public static int ava_widget_title_description_desc = 2131820668;
    public static int ava_widget_title_description_name = 2131820669;
    /**
     * Takes 2131820670, the value right after ava_widget_title_description_name.
     */
    public static int ava_widgets_group_name = 2131820670;
    /**
     * back holds 2131820671, between the widget run and the bluetooth_ run.
     */
    public static int back = 2131820671;
    /**
     * The bluetooth_ fields take eleven values, 2131820672 to 2131820682; the three scan_mode_
     * entries sit at 2131820677 to 2131820679 and the three scan_power_ entries at 2131820680 to
     * 2131820682.
     */
    public static int bluetooth_device_presence = 2131820672;
    public static int bluetooth_lowend_warning_content = 2131820673;
    public static int bluetooth_lowend_warning_title = 2131820674;
    public static int bluetooth_presence_alert_toast_nearby = 2131820675;
    public static int bluetooth_presence_alert_toast_not_nearby = 2131820676;
    public static int bluetooth_scan_mode_active = 2131820677;
    public static int bluetooth_scan_mode_auto = 2131820678;
    public static int bluetooth_scan_mode_passive = 2131820679;
    public static int bluetooth_scan_power_balanced = 2131820680;
    public static int bluetooth_scan_power_high = 2131820681;
    public static int bluetooth_scan_power_low = 2131820682;
    /**
     * The browser_ fields start at 2131820688 after the sequence skips five values, 2131820683 to
     * 2131820687, and run twelve values to 2131820699.
     */
    public static int browser_ha_es5_crash_hint = 2131820688;
    public static int browser_modern_card_hint = 2131820689;
    public static int browser_service_notification_channel = 2131820690;
    public static int browser_service_notification_title = 2131820691;
    public static int browser_sidebar_clear_cache = 2131820692;
    public static int browser_sidebar_ha_kiosk_collapse = 2131820693;
    public static int browser_sidebar_ha_kiosk_expand = 2131820694;
    public static int browser_sidebar_page_zoom_auto = 2131820695;
    public static int browser_sidebar_web_console = 2131820696;
    /**
     * The three web_console entries (copied, empty, hint) take 2131820697 to 2131820699 and end
     * the browser_ run.
     */
    public static int browser_web_console_copied = 2131820697;
    public static int browser_web_console_empty = 2131820698;
    public static int browser_web_console_hint = 2131820699;
    /**
     * These five fields take 2131820700 to 2131820704 in a single run, with each button, qr_desc,
     * subtitle, title and url entry one apart.
     */
    public static int buy_me_a_coffee_button = 2131820700;
    public static int buy_me_a_coffee_qr_desc = 2131820701;
    public static int buy_me_a_coffee_subtitle = 2131820702;
    public static int buy_me_a_coffee_title = 2131820703;
    public static int buy_me_a_coffee_url = 2131820704;
    /**
     * The clock_alert_ fields begin at 2131820716 after a skip of eleven values, 2131820705 to
     * 2131820715, and run ten values to 2131820725.
     */
    public static int clock_alert_change = 2131820716;
    public static int clock_alert_clear = 2131820717;
    public static int clock_alert_clear_again = 2131820718;
    public static int clock_alert_close = 2131820719;
    public static int clock_alert_empty = 2131820720;
    public static int clock_alert_icon = 2131820721;
    public static int clock_alert_ringing = 2131820722;
    public static int clock_alert_snooze = 2131820723;
    public static int clock_alert_title_alarm = 2131820724;
    public static int clock_alert_title_reminder = 2131820725;
    /**
     * confirm holds 2131820746; the sequence skips twenty values, 2131820726 to 2131820745, after
     * clock_alert_title_reminder.
     */
    public static int confirm = 2131820746;
    /**
     * copied_to_clipboard takes 2131820747, the value directly after confirm.
     */
    public static int copied_to_clipboard = 2131820747;
    /**
     * The six custom_scene_ fields occupy 2131820748 to 2131820753.
     */
    public static int custom_scene_config = 2131820748;
    public static int custom_scene_desc = 2131820749;
    public static int custom_scene_example_hint = 2131820750;
    public static int custom_scene_json_format = 2131820751;
    public static int custom_scene_json_requirements = 2131820752;
    public static int custom_scene_use_example = 2131820753;
    /**
     * Takes 2131820754 between the custom_scene_ run and the two debug_ entries at 2131820755 and
     * 2131820756.
     */
    public static int dashboard_overlay_exit = 2131820754;
    /**
     * The two debug_ entries hold 2131820755 and 2131820756, the last values before the jump to
     * the delete_target_ pair.
     */
    public static int debug_copy_logs = 2131820755;
    public static int debug_logs_copied = 2131820756;
    /**
     * The delete_target_ pair takes 2131820760 and 2131820761, after a skip of three values,
     * 2131820757 to 2131820759; the cancel entry has the lower value.
     */
    public static int delete_target_cancel_label = 2131820760;
    public static int delete_target_label = 2131820761;
    /**
     * The description_ fields take fourteen consecutive values, 2131820762 to 2131820775; the four
     * software_aec ones sit together at 2131820769 to 2131820772.
     */
    public static int description_acoustic_echo_canceler = 2131820762;
    public static int description_audio_profile = 2131820763;
    public static int description_audio_source = 2131820764;
    public static int description_automatic_gain_control = 2131820765;
    public static int description_mic_gain_db = 2131820766;
    public static int description_noise_suppressor = 2131820767;
    public static int description_recording_path = 2131820768;
    /**
     * The software_aec description group starts here at 2131820769; pause_during_speech, room and
     * strength follow at 2131820770, 2131820771 and 2131820772.
     */
    public static int description_software_aec = 2131820769;
    public static int description_software_aec_pause_during_speech = 2131820770;
    public static int description_software_aec_room = 2131820771;
    public static int description_software_aec_strength = 2131820772;
    public static int description_software_ns = 2131820773;
    public static int description_software_ns_strength = 2131820774;
    public static int description_voice_satellite_play_wake_sound = 2131820775;
    /**
     * device_ip is 2131820776, a different value from entity_device_ip at 2131820866, so the two
     * names cannot be used interchangeably.
     */
    public static int device_ip = 2131820776;
    /**
     * Takes 2131820777, directly after device_ip.
     */
    public static int dialog_hint_mic_gain_db = 2131820777;
    /**
     * Holds 2131820778, the last value before the flip style run.
     */
    public static int display_scale_hint_toast = 2131820778;
    /**
     * The dream_clock_flip_style_ fields take fifty-two consecutive values, 2131820779 to
     * 2131820830, with no skips, so a style's distance from this first one equals its position in
     * declaration order; for example dream_clock_flip_style_black is 2131820781, offset 2.
     */
    public static int dream_clock_flip_style_alien_tech = 2131820779;
    public static int dream_clock_flip_style_art_deco = 2131820780;
    public static int dream_clock_flip_style_black = 2131820781;
    public static int dream_clock_flip_style_blood_moon = 2131820782;
    public static int dream_clock_flip_style_blue_and_white = 2131820783;
    public static int dream_clock_flip_style_candy_pop = 2131820784;
    public static int dream_clock_flip_style_celestial_dreams = 2131820785;
    public static int dream_clock_flip_style_charcoal = 2131820786;
    public static int dream_clock_flip_style_colored_modern = 2131820787;
    public static int dream_clock_flip_style_colored_modern_dark = 2131820788;
    public static int dream_clock_flip_style_copper_patina = 2131820789;
    public static int dream_clock_flip_style_cosmic_retro = 2131820790;
    public static int dream_clock_flip_style_electric_violet = 2131820791;
    public static int dream_clock_flip_style_elegant_classic = 2131820792;
    public static int dream_clock_flip_style_forest_retro = 2131820793;
    public static int dream_clock_flip_style_futuristic_retro_2 = 2131820794;
    /**
     * The six numbered gradient styles take 2131820795 to 2131820800, so gradient n is 2131820794
     * plus n; gradient4 is 2131820798.
     */
    public static int dream_clock_flip_style_gradient1 = 2131820795;
    public static int dream_clock_flip_style_gradient2 = 2131820796;
    public static int dream_clock_flip_style_gradient3 = 2131820797;
    public static int dream_clock_flip_style_gradient4 = 2131820798;
    public static int dream_clock_flip_style_gradient5 = 2131820799;
    public static int dream_clock_flip_style_gradient6 = 2131820800;
    public static int dream_clock_flip_style_green_and_white = 2131820801;
    public static int dream_clock_flip_style_ios16 = 2131820802;
    public static int dream_clock_flip_style_kinda_greenish = 2131820803;
    public static int dream_clock_flip_style_kinda_greenish_light = 2131820804;
    public static int dream_clock_flip_style_lavender_mist = 2131820805;
    public static int dream_clock_flip_style_light_classic_1 = 2131820806;
    public static int dream_clock_flip_style_material_accent = 2131820807;
    public static int dream_clock_flip_style_material_dark = 2131820808;
    public static int dream_clock_flip_style_midnight_teal = 2131820809;
    public static int dream_clock_flip_style_mint_fresh = 2131820810;
    public static int dream_clock_flip_style_modern_style_2 = 2131820811;
    public static int dream_clock_flip_style_neon_cyan = 2131820812;
    public static int dream_clock_flip_style_ocean_deep = 2131820813;
    public static int dream_clock_flip_style_pastel_orange_dark = 2131820814;
    public static int dream_clock_flip_style_pastel_orange_light = 2131820815;
    public static int dream_clock_flip_style_purple_and_white = 2131820816;
    public static int dream_clock_flip_style_purple_modern_light = 2131820817;
    public static int dream_clock_flip_style_retro_colorful = 2131820818;
    public static int dream_clock_flip_style_roaring_twenties = 2131820819;
    public static int dream_clock_flip_style_rose_gold = 2131820820;
    public static int dream_clock_flip_style_sakura = 2131820821;
    public static int dream_clock_flip_style_san_francisco = 2131820822;
    public static int dream_clock_flip_style_semaphore = 2131820823;
    public static int dream_clock_flip_style_sunset_blaze = 2131820824;
    public static int dream_clock_flip_style_very_blueish_dark = 2131820825;
    public static int dream_clock_flip_style_very_blueish_light = 2131820826;
    public static int dream_clock_flip_style_warm_amber = 2131820827;
    public static int dream_clock_flip_style_white = 2131820828;
    public static int dream_clock_flip_style_white_on_blue = 2131820829;
    public static int dream_clock_flip_style_white_on_red = 2131820830;
    /**
     * The remaining dream_clock_ fields take fourteen values, 2131820831 to 2131820844: the locked
     * and unlocked pair first, then six timer actions.
     */
    public static int dream_clock_settings_locked = 2131820831;
    public static int dream_clock_settings_unlocked = 2131820832;
    /**
     * Each timer action is followed by its _chip entry one higher, for example
     * dream_clock_timer_start 2131820843 and dream_clock_timer_start_chip 2131820844.
     */
    public static int dream_clock_timer_cancel = 2131820833;
    public static int dream_clock_timer_cancel_chip = 2131820834;
    public static int dream_clock_timer_close = 2131820835;
    public static int dream_clock_timer_close_chip = 2131820836;
    public static int dream_clock_timer_custom = 2131820837;
    public static int dream_clock_timer_custom_chip = 2131820838;
    public static int dream_clock_timer_pause = 2131820839;
    public static int dream_clock_timer_pause_chip = 2131820840;
    public static int dream_clock_timer_resume = 2131820841;
    public static int dream_clock_timer_resume_chip = 2131820842;
    public static int dream_clock_timer_start = 2131820843;
    public static int dream_clock_timer_start_chip = 2131820844;
    /**
     * The entity_ fields take ninety consecutive values, 2131820846 to 2131820935, after skipping
     * 2131820845.
     */
    public static int entity_ambient_noise = 2131820846;
    public static int entity_assistant_response = 2131820847;
    public static int entity_audio_event = 2131820848;
    public static int entity_battery_level = 2131820849;
    public static int entity_battery_voltage = 2131820850;
    public static int entity_bayesian_occupancy = 2131820851;
    /**
     * The four bluetooth_ entity entries (away_delay, rssi_threshold, scan_mode, scan_power) take
     * 2131820852 to 2131820855; bluetooth_state follows at 2131820856.
     */
    public static int entity_bluetooth_away_delay = 2131820852;
    public static int entity_bluetooth_rssi_threshold = 2131820853;
    public static int entity_bluetooth_scan_mode = 2131820854;
    public static int entity_bluetooth_scan_power = 2131820855;
    public static int entity_bluetooth_state = 2131820856;
    /**
     * The four browser_ entity entries take 2131820857 to 2131820860.
     */
    public static int entity_browser_display = 2131820857;
    public static int entity_browser_power_mode = 2131820858;
    public static int entity_browser_refresh = 2131820859;
    public static int entity_browser_scale = 2131820860;
    public static int entity_camera_snapshot = 2131820861;
    public static int entity_camera_video = 2131820862;
    public static int entity_charging_status = 2131820863;
    public static int entity_custom_scene_url = 2131820864;
    public static int entity_dawn_entity_slot = 2131820865;
    /**
     * entity_device_ip is 2131820866 and differs from the plain device_ip field at 2131820776.
     */
    public static int entity_device_ip = 2131820866;
    public static int entity_device_uptime = 2131820867;
    public static int entity_dream_clock_display = 2131820868;
    public static int entity_dream_clock_flip_style = 2131820869;
    public static int entity_dream_clock_timer = 2131820870;
    public static int entity_female_count = 2131820871;
    public static int entity_firmware_update = 2131820872;
    public static int entity_ha_remote_url = 2131820873;
    public static int entity_ha_remote_url_right = 2131820874;
    public static int entity_intent_launcher_status = 2131820875;
    public static int entity_kill_app = 2131820876;
    public static int entity_last_used_app = 2131820877;
    public static int entity_light_sensor = 2131820878;
    public static int entity_lock_screen = 2131820879;
    public static int entity_magnetic_sensor = 2131820880;
    public static int entity_male_count = 2131820881;
    public static int entity_manual_dismiss = 2131820882;
    public static int entity_manual_wake = 2131820883;
    public static int entity_media_player = 2131820884;
    public static int entity_memory_usage = 2131820885;
    public static int entity_microphone_volume = 2131820886;
    /**
     * The five minimal_launcher_app entries take 2131820887 to 2131820891 in name order: the base
     * name, then _close, _idle, _window_close and _window_open.
     */
    public static int entity_minimal_launcher_app = 2131820887;
    public static int entity_minimal_launcher_app_close = 2131820888;
    public static int entity_minimal_launcher_app_idle = 2131820889;
    public static int entity_minimal_launcher_app_window_close = 2131820890;
    public static int entity_minimal_launcher_app_window_open = 2131820891;
    public static int entity_music_active = 2131820892;
    public static int entity_mute_microphone = 2131820893;
    public static int entity_network_type = 2131820894;
    public static int entity_notification_scene = 2131820895;
    public static int entity_pause_media = 2131820896;
    public static int entity_person_detected = 2131820897;
    public static int entity_proximity_distance = 2131820898;
    public static int entity_proximity_sensor = 2131820899;
    public static int entity_quick_entity_display = 2131820900;
    public static int entity_quick_entity_slot = 2131820901;
    public static int entity_reboot_device = 2131820902;
    public static int entity_restart_service = 2131820903;
    public static int entity_scene_display_duration = 2131820904;
    public static int entity_screen_brightness = 2131820905;
    public static int entity_screen_gesture = 2131820906;
    public static int entity_screen_toggle = 2131820907;
    public static int entity_screen_touch = 2131820908;
    /**
     * The four screensaver_ entity entries take 2131820909 to 2131820912.
     */
    public static int entity_screensaver_display = 2131820909;
    public static int entity_screensaver_enable = 2131820910;
    public static int entity_screensaver_timeout = 2131820911;
    public static int entity_screensaver_url = 2131820912;
    public static int entity_simple_clock_display = 2131820913;
    public static int entity_simple_clock_status_slot = 2131820914;
    public static int entity_stop_alarm = 2131820915;
    public static int entity_storage_free = 2131820916;
    public static int entity_take_snapshot = 2131820917;
    /**
     * The four task_event entries take 2131820918 to 2131820921 in name order, so
     * entity_task_event_kind and entity_task_event_kind_n fall between entity_task_event and
     * entity_task_event_n.
     */
    public static int entity_task_event = 2131820918;
    public static int entity_task_event_kind = 2131820919;
    public static int entity_task_event_kind_n = 2131820920;
    public static int entity_task_event_n = 2131820921;
    public static int entity_touch_pad_take = 2131820922;
    public static int entity_touch_pad_take_idle = 2131820923;
    public static int entity_tts_volume = 2131820924;
    public static int entity_video_recording = 2131820925;
    public static int entity_vinyl_cover_display = 2131820926;
    public static int entity_voice_action_desc = 2131820927;
    public static int entity_voice_command = 2131820928;
    public static int entity_voice_message_delay_minutes = 2131820929;
    public static int entity_voice_message_display = 2131820930;
    public static int entity_voice_print_status = 2131820931;
    public static int entity_voice_target = 2131820932;
    public static int entity_wake_sound = 2131820933;
    public static int entity_weather_display = 2131820934;
    /**
     * entity_wifi_signal holds 2131820935, the highest entity_ value.
     */
    public static int entity_wifi_signal = 2131820935;
    /**
     * The four error_json_ fields take 2131820938 to 2131820941 after a skip of two values,
     * 2131820936 and 2131820937.
     */
    public static int error_json_empty = 2131820938;
    public static int error_json_no_scenes = 2131820939;
    public static int error_json_not_array = 2131820940;
    public static int error_json_parse_failed = 2131820941;
    /**
     * floating_ai_reply is 2131820971; the sequence skips twenty-nine values, 2131820942 to
     * 2131820970, after error_json_parse_failed.
     */
    public static int floating_ai_reply = 2131820971;
    /**
     * The forty-seven fields that begin here take 2131820972 to 2131821018 in one unbroken run.
     */
    public static int gecko_engine_app_name = 2131820972;
    public static int gecko_engine_cancel_install = 2131820973;
    public static int gecko_engine_cancelled = 2131820974;
    public static int gecko_engine_check_update = 2131820975;
    public static int gecko_engine_download_notification_title = 2131820976;
    public static int gecko_engine_manage_section = 2131820977;
    public static int gecko_engine_notification_channel = 2131820978;
    public static int gecko_engine_notification_end = 2131820979;
    public static int gecko_engine_notification_restart = 2131820980;
    public static int gecko_engine_notification_text = 2131820981;
    public static int gecko_engine_notification_title = 2131820982;
    public static int gecko_engine_overlay_permission_needed = 2131820983;
    /**
     * The six status_ entries in this run take 2131820984 to 2131820989 in name order, not in any
     * processing order.
     */
    public static int gecko_engine_status_decompressing = 2131820984;
    public static int gecko_engine_status_downloading = 2131820985;
    public static int gecko_engine_status_failed = 2131820986;
    public static int gecko_engine_status_fetching = 2131820987;
    public static int gecko_engine_status_install_ready = 2131820988;
    public static int gecko_engine_status_verifying = 2131820989;
    /**
     * The sixteen toast_ entries take 2131820990 to 2131821005.
     */
    public static int gecko_engine_toast_already_in_progress = 2131820990;
    public static int gecko_engine_toast_decompressing = 2131820991;
    public static int gecko_engine_toast_download_failed = 2131820992;
    public static int gecko_engine_toast_downloading = 2131820993;
    public static int gecko_engine_toast_fetch_failed = 2131820994;
    public static int gecko_engine_toast_fetching = 2131820995;
    public static int gecko_engine_toast_install_failed = 2131820996;
    public static int gecko_engine_toast_install_in_progress = 2131820997;
    public static int gecko_engine_toast_install_prompt = 2131820998;
    public static int gecko_engine_toast_install_wait = 2131820999;
    public static int gecko_engine_toast_resume_background = 2131821000;
    public static int gecko_engine_toast_resume_download = 2131821001;
    public static int gecko_engine_toast_switched_gecko = 2131821002;
    public static int gecko_engine_toast_switched_system = 2131821003;
    public static int gecko_engine_toast_verify_failed = 2131821004;
    public static int gecko_engine_toast_verifying = 2131821005;
    /**
     * The five uninstall entries take 2131821006 to 2131821012, and the six update_ entries follow
     * at 2131821013 to 2131821018.
     */
    public static int gecko_engine_uninstall = 2131821006;
    public static int gecko_engine_uninstall_cancel = 2131821007;
    public static int gecko_engine_uninstall_confirm_message = 2131821008;
    public static int gecko_engine_uninstall_confirm_ok = 2131821009;
    public static int gecko_engine_uninstall_confirm_title = 2131821010;
    public static int gecko_engine_uninstall_failed = 2131821011;
    public static int gecko_engine_uninstall_launched = 2131821012;
    public static int gecko_engine_update_available = 2131821013;
    public static int gecko_engine_update_button = 2131821014;
    public static int gecko_engine_update_checking = 2131821015;
    public static int gecko_engine_update_network_error = 2131821016;
    public static int gecko_engine_update_not_installed = 2131821017;
    public static int gecko_engine_update_uptodate = 2131821018;
    /**
     * gesture_check holds 2131821019; the eight corner entries follow at 2131821020 to 2131821027.
     */
    public static int gesture_check = 2131821019;
    /**
     * Each corner entry is followed by its _swipe entry one higher, for example gesture_corner_bl
     * 2131821020 and gesture_corner_bl_swipe 2131821021.
     */
    public static int gesture_corner_bl = 2131821020;
    public static int gesture_corner_bl_swipe = 2131821021;
    public static int gesture_corner_br = 2131821022;
    public static int gesture_corner_br_swipe = 2131821023;
    public static int gesture_corner_tl = 2131821024;
    public static int gesture_corner_tl_swipe = 2131821025;
    public static int gesture_corner_tr = 2131821026;
    public static int gesture_corner_tr_swipe = 2131821027;

// String resource IDs for gesture, home, label, local LLM, mass API, media, minimal launcher,
// mod store, notification, and related strings.
    public static int gesture_digit_0 = 2131821028;
    /**
     * The digit entries run from gesture_digit_0 at 2131821028 to gesture_digit_9 at 2131821037,
     * so digit d has value 2131821028 plus d; gesture_digit_7 is 2131821035.
     */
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
     * The twelve named gestures after the digits take 2131821038 to 2131821049 in name order.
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
    /**
     * Takes 2131821050, the last value before the sequence skips 2131821051.
     */
    public static int github_project = 2131821050;
    /**
     * The home_ fields take twenty-two values, 2131821052 to 2131821073, with the six header and
     * pin entries first.
     */
    public static int home_header_subtitle_default = 2131821052;
    public static int home_header_title_default = 2131821053;
    public static int home_pin_change_current = 2131821054;
    public static int home_pin_change_forgot_toast = 2131821055;
    public static int home_pin_change_new = 2131821056;
    public static int home_pin_lock_hint_change = 2131821057;
    public static int home_pin_lock_title = 2131821058;
    public static int home_pin_lockout_wait = 2131821059;
    /**
     * The fourteen home_sidebar_ entries take 2131821060 to 2131821073.
     */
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
     * info_target_label is 2131821077, after a skip of three values, 2131821074 to 2131821076;
     * item_removed follows at 2131821078.
     */
    public static int info_target_label = 2131821077;
    public static int item_removed = 2131821078;
    /**
     * The label_ fields take thirty-nine values, 2131821080 to 2131821118, after skipping
     * 2131821079.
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
    /**
     * The software_aec room and strength settings each sit directly before their options: room
     * 2131821094 with three options at 2131821095 to 2131821097, and strength 2131821098 with
     * three at 2131821099 to 2131821101.
     */
    public static int label_software_aec_room = 2131821094;
    public static int label_software_aec_room_living = 2131821095;
    public static int label_software_aec_room_near = 2131821096;
    public static int label_software_aec_room_open = 2131821097;
    public static int label_software_aec_strength = 2131821098;
    public static int label_software_aec_strength_light = 2131821099;
    public static int label_software_aec_strength_standard = 2131821100;
    public static int label_software_aec_strength_strong = 2131821101;
    public static int label_software_ns = 2131821102;
    /**
     * software_ns strength follows the same pattern as the aec strength: 2131821103 and then
     * light, standard and strong at 2131821104 to 2131821106.
     */
    public static int label_software_ns_strength = 2131821103;
    public static int label_software_ns_strength_light = 2131821104;
    public static int label_software_ns_strength_standard = 2131821105;
    public static int label_software_ns_strength_strong = 2131821106;
    public static int label_start_service = 2131821107;
    public static int label_stop_service = 2131821108;
    /**
     * The ten label_voice_satellite_ entries take 2131821109 to 2131821118 and end the label_ run.
     */
    public static int label_voice_satellite_enable_wake_sound = 2131821109;
    public static int label_voice_satellite_name = 2131821110;
    public static int label_voice_satellite_port = 2131821111;
    public static int label_voice_satellite_stop_word = 2131821112;
    public static int label_voice_satellite_stop_word_none = 2131821113;
    public static int label_voice_satellite_wake_word = 2131821114;
    public static int label_voice_satellite_wake_word_2 = 2131821115;
    public static int label_voice_satellite_wake_word_2_none = 2131821116;
    public static int label_voice_satellite_wake_word_engine = 2131821117;
    public static int label_voice_satellite_wake_word_sensitivity = 2131821118;
    /**
     * The local_llm_ fields take seventy-five values, 2131821119 to 2131821193, in one unbroken
     * run.
     */
    public static int local_llm_action_cancel = 2131821119;
    public static int local_llm_action_delete = 2131821120;
    public static int local_llm_action_download = 2131821121;
    public static int local_llm_action_refresh_devices = 2131821122;
    public static int local_llm_badge_cloud = 2131821123;
    public static int local_llm_badge_offline = 2131821124;
    public static int local_llm_delete_confirm = 2131821125;
    /**
     * Four engines each have a name entry with its _desc entry one above it, taking 2131821126 to
     * 2131821133.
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
    /**
     * The nine pack_ entries take 2131821151 to 2131821159, with the five error_ ones at
     * 2131821153 to 2131821157.
     */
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
    /**
     * The eleven status_ entries take 2131821170 to 2131821180.
     */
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
    /**
     * The ten test_ entries take 2131821181 to 2131821190.
     */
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
    /**
     * long_press_widget_to_add holds 2131821194, between local_llm_title and the lyrics_ run.
     */
    public static int long_press_widget_to_add = 2131821194;
    /**
     * The five lyrics_ entries take 2131821195 to 2131821199: source_line, then four source names.
     */
    public static int lyrics_source_line = 2131821195;
    public static int lyrics_source_name_amll = 2131821196;
    public static int lyrics_source_name_lrclib = 2131821197;
    public static int lyrics_source_name_mass_api = 2131821198;
    public static int lyrics_source_name_qq = 2131821199;
    /**
     * The mass_api_rail_ fields begin at 2131821283 after the widest skip in the class,
     * eighty-three values, 2131821200 to 2131821282, and run seventy-eight values to 2131821360.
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
    /**
     * lyrics_follow takes 2131821305 and its five variants take 2131821306 to 2131821310 in name
     * order, not in order of strength.
     */
    public static int mass_api_rail_lyrics_follow = 2131821305;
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
    /**
     * The eight sync_delay entries take 2131821340 to 2131821347.
     */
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
    /**
     * The three tab_ entries take 2131821351 to 2131821353.
     */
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
     * The media_overlay_ entries take 2131821389 to 2131821391 after a skip of twenty-eight
     * values, 2131821361 to 2131821388.
     */
    public static int media_overlay_dead_stream_check_source = 2131821389;
    public static int media_overlay_long_press_back_hint = 2131821390;
    public static int media_overlay_waiting_for_media = 2131821391;
    /**
     * The two microphone toasts take 2131821392 (muted) and 2131821393 (unmuted).
     */
    public static int microphone_muted_toast = 2131821392;
    public static int microphone_unmuted_toast = 2131821393;
    /**
     * The minimal_launcher_ fields take nineteen values, 2131821394 to 2131821412.
     */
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
     * The five mod_permission_ entries take 2131821413 to 2131821417.
     */
    public static int mod_permission_accessibility_hint = 2131821413;
    public static int mod_permission_denied = 2131821414;
    public static int mod_permission_partial_hint = 2131821415;
    public static int mod_permission_settings_hint = 2131821416;
    public static int mod_permission_shizuku_hint = 2131821417;
    /**
     * The mod_store_ fields take forty-five values, 2131821418 to 2131821462.
     */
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
    /**
     * The ten strip_ entries take 2131821445 to 2131821454.
     */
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
    /**
     * more_options holds 2131821463; after it the sequence skips seventy values, 2131821464 to
     * 2131821533.
     */
    public static int more_options = 2131821463;
    /**
     * The notif_banner_ entries take eight values, 2131821534 to 2131821541.
     */
    public static int notif_banner_appearance_desc = 2131821534;
    public static int notif_banner_appearance_title = 2131821535;
    public static int notif_banner_color_default = 2131821536;
    public static int notif_banner_color_title = 2131821537;
    public static int notif_banner_logo_desc = 2131821538;
    public static int notif_banner_logo_title = 2131821539;
    public static int notif_banner_position_hint_center = 2131821540;
    public static int notif_banner_position_title = 2131821541;
    /**
     * The three notif_general_settings_ entries take 2131821542 to 2131821544.
     */
    public static int notif_general_settings_desc = 2131821542;
    public static int notif_general_settings_page_desc = 2131821543;
    public static int notif_general_settings_title = 2131821544;
    /**
     * The nine notif_pos_ entries take 2131821545 to 2131821553 in name order, not screen order,
     * so adjacent values are not always adjacent positions; top_center is 2131821551, top_left
     * 2131821552 and top_right 2131821553.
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
    /**
     * The notif_scene_ entries take thirty-four values, 2131821554 to 2131821587.
     */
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
     * The five source_ entries take 2131821578 to 2131821582, with each _edited variant directly
     * after its base.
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
    /**
     * The two notif_scenes_list_ entries take 2131821588 and 2131821589.
     */
    public static int notif_scenes_list_desc = 2131821588;
    public static int notif_scenes_list_title = 2131821589;
    /**
     * The thirteen notif_style_ entries take 2131821590 to 2131821602.
     */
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
     * The notification_bluetooth_presence_alert_trigger entries take five values, 2131821603 to
     * 2131821607: base, desc, nearby, not_nearby and when.
     */
    public static int notification_bluetooth_presence_alert_trigger = 2131821603;
    public static int notification_bluetooth_presence_alert_trigger_desc = 2131821604;
    public static int notification_bluetooth_presence_alert_trigger_nearby = 2131821605;

// String resource identifiers for notification, onboarding, overlay, pipeline, remote AI,
// satellite setup and settings text.
    public static int notification_bluetooth_presence_alert_trigger_not_nearby = 2131821606;

    public static int notification_bluetooth_presence_alert_trigger_when = 2131821607;

    /**
     * notification_sound takes 2131821608 and its _desc takes 2131821609.
     */
    public static int notification_sound = 2131821608;

    public static int notification_sound_desc = 2131821609;

    /**
     * The ob_ onboarding fields take seventy-three values, 2131821610 to 2131821682, in one
     * unbroken run.
     */
    public static int ob_back = 2131821610;

    public static int ob_later = 2131821611;

    /**
     * The six ob_overlay_ entries take 2131821612 to 2131821617.
     */
    public static int ob_overlay_blocked_body = 2131821612;

    public static int ob_overlay_blocked_body_root_failed = 2131821613;

    public static int ob_overlay_blocked_hint = 2131821614;

    public static int ob_overlay_blocked_title = 2131821615;

    public static int ob_overlay_close = 2131821616;

    public static int ob_overlay_recheck = 2131821617;

    /**
     * The ob_perm_ entries take nineteen values, 2131821618 to 2131821636.
     */
    public static int ob_perm_activate = 2131821618;

    public static int ob_perm_admin_device = 2131821619;

    public static int ob_perm_admin_device_desc = 2131821620;

    public static int ob_perm_admin_root = 2131821621;

    public static int ob_perm_admin_root_desc = 2131821622;

    public static int ob_perm_admin_shizuku = 2131821623;

    public static int ob_perm_admin_shizuku_desc = 2131821624;

    public static int ob_perm_allow = 2131821625;

    public static int ob_perm_allowed = 2131821626;

    public static int ob_perm_battery = 2131821627;

    public static int ob_perm_battery_desc = 2131821628;

    public static int ob_perm_mic = 2131821629;

    public static int ob_perm_mic_desc = 2131821630;

    public static int ob_perm_notif = 2131821631;

    public static int ob_perm_notif_desc = 2131821632;

    public static int ob_perm_open = 2131821633;

    public static int ob_perm_overlay = 2131821634;

    public static int ob_perm_overlay_desc = 2131821635;

    public static int ob_perm_overlay_desc_blocked = 2131821636;

    /**
     * The screen-numbered entries run in order: ob_s1_ has four values from 2131821637, ob_s2_ six
     * from 2131821641, ob_s3_ fourteen from 2131821647, ob_s4_ nineteen from 2131821661, and
     * ob_s5_ three from 2131821680.
     */
    public static int ob_s1_btn = 2131821637;

    public static int ob_s1_hero = 2131821638;

    public static int ob_s1_overlay_required = 2131821639;

    public static int ob_s1_sub = 2131821640;

    public static int ob_s2_btn = 2131821641;

    public static int ob_s2_hero = 2131821642;

    public static int ob_s2_label = 2131821643;

    public static int ob_s2_running = 2131821644;

    public static int ob_s2_stopped = 2131821645;

    public static int ob_s2_sub = 2131821646;

    public static int ob_s3_break = 2131821647;

    public static int ob_s3_btn = 2131821648;

    public static int ob_s3_copied = 2131821649;

    public static int ob_s3_copy = 2131821650;

    public static int ob_s3_hero = 2131821651;

    public static int ob_s3_section_discovery = 2131821652;

    public static int ob_s3_section_manual = 2131821653;

    /**
     * The six ob_s3_ step entries follow each other, so step n is 2131821653 plus n; ob_s3_step4
     * is 2131821657.
     */
    public static int ob_s3_step1 = 2131821654;

    public static int ob_s3_step2 = 2131821655;

    public static int ob_s3_step3 = 2131821656;

    public static int ob_s3_step4 = 2131821657;

    public static int ob_s3_step5 = 2131821658;

    public static int ob_s3_step6 = 2131821659;

    public static int ob_s3_sub = 2131821660;

    public static int ob_s4_btn = 2131821661;

    public static int ob_s4_hero = 2131821662;

    public static int ob_s4_note = 2131821663;

    /**
     * The three pick groups for agent, stt and tts each hold a name, a _desc and a _rec entry:
     * 2131821664 to 2131821666, 2131821667 to 2131821669, and 2131821670 to 2131821672.
     */
    public static int ob_s4_pick_agent = 2131821664;

    public static int ob_s4_pick_agent_desc = 2131821665;

    public static int ob_s4_pick_agent_rec = 2131821666;

    public static int ob_s4_pick_stt = 2131821667;

    public static int ob_s4_pick_stt_desc = 2131821668;

    public static int ob_s4_pick_stt_rec = 2131821669;

    public static int ob_s4_pick_tts = 2131821670;

    public static int ob_s4_pick_tts_desc = 2131821671;

    public static int ob_s4_pick_tts_rec = 2131821672;

    public static int ob_s4_section_picks = 2131821673;

    public static int ob_s4_section_setup = 2131821674;

    /**
     * ob_s4_setup1 to setup3 take 2131821675 to 2131821677, and setup3_land follows at 2131821678.
     */
    public static int ob_s4_setup1 = 2131821675;

    public static int ob_s4_setup2 = 2131821676;

    public static int ob_s4_setup3 = 2131821677;

    public static int ob_s4_setup3_land = 2131821678;

    public static int ob_s4_sub = 2131821679;

    public static int ob_s5_brand = 2131821680;

    public static int ob_s5_slogan = 2131821681;

    public static int ob_s5_welcome = 2131821682;

    /**
     * The two option_wake_word_engine_ entries take 2131821683 and 2131821684.
     */
    public static int option_wake_word_engine_micro = 2131821683;

    public static int option_wake_word_engine_vs = 2131821684;

    public static int original_author = 2131821685;

    /**
     * The overlay_escape_ fields take nineteen values: four notification entries at 2131821686 to
     * 2131821689, then fifteen title_ entries at 2131821690 to 2131821704.
     */
    public static int overlay_escape_notification_action = 2131821686;

    public static int overlay_escape_notification_channel = 2131821687;

    public static int overlay_escape_notification_channel_desc = 2131821688;

    public static int overlay_escape_notification_reload = 2131821689;

    public static int overlay_escape_title_ai_browser = 2131821690;

    public static int overlay_escape_title_app_window = 2131821691;

    public static int overlay_escape_title_browser = 2131821692;

    public static int overlay_escape_title_dream_clock = 2131821693;

    public static int overlay_escape_title_ha_switch = 2131821694;

    public static int overlay_escape_title_media_player = 2131821695;

    public static int overlay_escape_title_notification_scene = 2131821696;

    public static int overlay_escape_title_quick_entity = 2131821697;

    public static int overlay_escape_title_satellite_tip = 2131821698;

    public static int overlay_escape_title_screen_blank = 2131821699;

    public static int overlay_escape_title_screensaver_web = 2131821700;

    public static int overlay_escape_title_simple_clock = 2131821701;

    public static int overlay_escape_title_voice_message = 2131821702;

    public static int overlay_escape_title_voice_playback = 2131821703;

    public static int overlay_escape_title_weather = 2131821704;

    /**
     * The two overview_ entries take 2131821705 and 2131821706.
     */
    public static int overview_apps = 2131821705;

    public static int overview_service = 2131821706;

    /**
     * The nine pipeline_error_ entries start at 2131821712, after a skip of five values,
     * 2131821707 to 2131821711; pipeline_stt_too_short follows at 2131821721.
     */
    public static int pipeline_error_cloud_auth = 2131821712;

    public static int pipeline_error_config = 2131821713;

    public static int pipeline_error_ha_disconnected = 2131821714;

    public static int pipeline_error_ha_start_failed = 2131821715;

    public static int pipeline_error_no_response = 2131821716;

    public static int pipeline_error_no_speech = 2131821717;

    public static int pipeline_error_tts_playback = 2131821718;

    public static int pipeline_error_unknown = 2131821719;

    public static int pipeline_error_wake = 2131821720;

    public static int pipeline_stt_too_short = 2131821721;

    /**
     * The four quick_entity_ entries take 2131821722 to 2131821725.
     */
    public static int quick_entity_hidden = 2131821722;

    public static int quick_entity_layout_locked = 2131821723;

    public static int quick_entity_layout_unlocked = 2131821724;

    public static int quick_entity_long_press_hint = 2131821725;

    /**
     * quick_wake_gesture_label holds 2131821726; each of the two triggers then has a base, _desc
     * and _short entry: hold at 2131821727 to 2131821729 and tap at 2131821730 to 2131821732.
     */
    public static int quick_wake_gesture_label = 2131821726;

    public static int quick_wake_trigger_hold = 2131821727;

    public static int quick_wake_trigger_hold_desc = 2131821728;

    public static int quick_wake_trigger_hold_short = 2131821729;

    public static int quick_wake_trigger_tap = 2131821730;

    public static int quick_wake_trigger_tap_desc = 2131821731;

    public static int quick_wake_trigger_tap_short = 2131821732;

    /**
     * The recording_path_ entries form three name and _desc pairs, 2131821735 to 2131821740, after
     * a skip over 2131821733 and 2131821734.
     */
    public static int recording_path_auto = 2131821735;

    public static int recording_path_auto_desc = 2131821736;

    public static int recording_path_builtin = 2131821737;

    public static int recording_path_builtin_desc = 2131821738;

    public static int recording_path_usb = 2131821739;

    public static int recording_path_usb_desc = 2131821740;

    /**
     * The remote_ai_ fields take sixty values, 2131821741 to 2131821800, in one unbroken run.
     */
    public static int remote_ai_base_url = 2131821741;

    public static int remote_ai_caption = 2131821742;

    public static int remote_ai_clear = 2131821743;

    public static int remote_ai_current = 2131821744;

    public static int remote_ai_enabled = 2131821745;

    public static int remote_ai_extra_instructions = 2131821746;

    public static int remote_ai_extra_instructions_desc = 2131821747;

    public static int remote_ai_extra_prompt = 2131821748;

    public static int remote_ai_fallback = 2131821749;

    public static int remote_ai_fallback_desc = 2131821750;

    public static int remote_ai_fetch_empty = 2131821751;

    public static int remote_ai_fetch_error = 2131821752;

    public static int remote_ai_fetch_models = 2131821753;

    public static int remote_ai_fetch_ok = 2131821754;

    /**
     * The three history_ entries take 2131821755 to 2131821757.
     */
    public static int remote_ai_history_n = 2131821755;

    public static int remote_ai_history_off = 2131821756;

    public static int remote_ai_history_turns = 2131821757;

    public static int remote_ai_instruction_name = 2131821758;

    public static int remote_ai_instruction_name_default = 2131821759;

    public static int remote_ai_instruction_name_hint = 2131821760;

    public static int remote_ai_instruction_set = 2131821761;

    public static int remote_ai_kind = 2131821762;

    /**
     * The four kind_ entries take 2131821763 to 2131821766 in name order.
     */
    public static int remote_ai_kind_anthropic = 2131821763;

    public static int remote_ai_kind_ollama = 2131821764;

    public static int remote_ai_kind_openai = 2131821765;

    public static int remote_ai_kind_openai_responses = 2131821766;

    public static int remote_ai_list_separator = 2131821767;

    public static int remote_ai_model = 2131821768;

    public static int remote_ai_now_in_use = 2131821769;

    public static int remote_ai_prompt_lock = 2131821770;

    public static int remote_ai_save = 2131821771;

    public static int remote_ai_save_missing = 2131821772;

    public static int remote_ai_saved_backup = 2131821773;

    public static int remote_ai_saved_idle = 2131821774;

    public static int remote_ai_saved_live = 2131821775;

    public static int remote_ai_streaming = 2131821776;

    public static int remote_ai_streaming_desc = 2131821777;

    public static int remote_ai_system_prompt = 2131821778;

    public static int remote_ai_system_prompt_desc = 2131821779;

    public static int remote_ai_thinking = 2131821780;

    public static int remote_ai_token = 2131821781;

    public static int remote_ai_token_hide = 2131821782;

    public static int remote_ai_token_show = 2131821783;

    /**
     * The tool_ entries take thirteen values, 2131821784 to 2131821796: six tools, each with a
     * _desc one higher, and tool_idle at 2131821786 placed between the first and second pairs by
     * name order.
     */
    public static int remote_ai_tool_ha = 2131821784;

    public static int remote_ai_tool_ha_desc = 2131821785;

    public static int remote_ai_tool_idle = 2131821786;

    public static int remote_ai_tool_music = 2131821787;

    public static int remote_ai_tool_music_desc = 2131821788;

    public static int remote_ai_tool_phone = 2131821789;

    public static int remote_ai_tool_phone_desc = 2131821790;

    public static int remote_ai_tool_self = 2131821791;

    public static int remote_ai_tool_self_desc = 2131821792;

    public static int remote_ai_tool_voice = 2131821793;

    public static int remote_ai_tool_voice_desc = 2131821794;

    public static int remote_ai_tool_web = 2131821795;

    public static int remote_ai_tool_web_desc = 2131821796;

    public static int remote_ai_toolset = 2131821797;

    public static int remote_ai_toolset_desc = 2131821798;

    public static int remote_ai_use_slot = 2131821799;

    public static int remote_ai_vision_refused = 2131821800;

    /**
     * The two render_ entries take 2131821801 (hardware) and 2131821802 (software).
     */
    public static int render_hardware = 2131821801;

    public static int render_software = 2131821802;

    /**
     * The satellite_setup_tip_ entries take thirty-eight values, 2131821803 to 2131821840.
     */
    public static int satellite_setup_tip_desc_engines = 2131821803;

    public static int satellite_setup_tip_desc_ha_claw = 2131821804;

    public static int satellite_setup_tip_desc_ha_service = 2131821805;

    public static int satellite_setup_tip_desc_no_intent = 2131821806;

    public static int satellite_setup_tip_desc_pipeline = 2131821807;

    public static int satellite_setup_tip_desc_wake = 2131821808;

    /**
     * The two engine glyph, meta and name triples take 2131821809 to 2131821811 for stt and
     * 2131821812 to 2131821814 for tts.
     */
    public static int satellite_setup_tip_engine_stt_glyph = 2131821809;

    public static int satellite_setup_tip_engine_stt_meta = 2131821810;

    public static int satellite_setup_tip_engine_stt_name = 2131821811;

    public static int satellite_setup_tip_engine_tts_glyph = 2131821812;

    public static int satellite_setup_tip_engine_tts_meta = 2131821813;

    public static int satellite_setup_tip_engine_tts_name = 2131821814;

    public static int satellite_setup_tip_finish_engines = 2131821815;

    public static int satellite_setup_tip_finish_ha_claw = 2131821816;

    public static int satellite_setup_tip_finish_ha_service = 2131821817;

    public static int satellite_setup_tip_finish_no_intent = 2131821818;

    public static int satellite_setup_tip_finish_pipeline = 2131821819;

    public static int satellite_setup_tip_finish_wake = 2131821820;

    public static int satellite_setup_tip_got_it = 2131821821;

    public static int satellite_setup_tip_ha_claw_install1 = 2131821822;

    public static int satellite_setup_tip_ha_claw_install2 = 2131821823;

    public static int satellite_setup_tip_ha_claw_install3 = 2131821824;

    public static int satellite_setup_tip_ha_service_path1 = 2131821825;

    public static int satellite_setup_tip_ha_service_path2 = 2131821826;

    public static int satellite_setup_tip_next = 2131821827;

    public static int satellite_setup_tip_no_intent_path1 = 2131821828;

    public static int satellite_setup_tip_no_intent_path2 = 2131821829;

    public static int satellite_setup_tip_path1 = 2131821830;

    public static int satellite_setup_tip_path1_label = 2131821831;

    public static int satellite_setup_tip_path2 = 2131821832;

    public static int satellite_setup_tip_path2_label = 2131821833;

    public static int satellite_setup_tip_pipeline_path1 = 2131821834;

    public static int satellite_setup_tip_pipeline_path2 = 2131821835;

    public static int satellite_setup_tip_pipeline_path3 = 2131821836;

    /**
     * The three step labels take 2131821837 to 2131821839, so step n label is 2131821836 plus n.
     */
    public static int satellite_setup_tip_step1_label = 2131821837;

    public static int satellite_setup_tip_step2_label = 2131821838;

    public static int satellite_setup_tip_step3_label = 2131821839;

    public static int satellite_setup_tip_title = 2131821840;

    /**
     * The seven satellite_state_ entries take 2131821841 to 2131821847 in name order.
     */
    public static int satellite_state_disconnected = 2131821841;

    public static int satellite_state_idle = 2131821842;

    public static int satellite_state_listening = 2131821843;

    public static int satellite_state_processing = 2131821844;

    public static int satellite_state_responding = 2131821845;

    public static int satellite_state_server_error = 2131821846;

    public static int satellite_state_stopped = 2131821847;

    /**
     * The three scene_sound_ entries take 2131821848 to 2131821850, and the six
     * scene_text_placeholder_ entries follow at 2131821851 to 2131821856.
     */
    public static int scene_sound_desc = 2131821848;

    public static int scene_sound_syntax_body = 2131821849;

    public static int scene_sound_title = 2131821850;

    public static int scene_text_placeholder_desc = 2131821851;

    public static int scene_text_placeholder_example = 2131821852;

    public static int scene_text_placeholder_example_title = 2131821853;

    public static int scene_text_placeholder_syntax_body = 2131821854;

    public static int scene_text_placeholder_syntax_title = 2131821855;

    public static int scene_text_placeholder_title = 2131821856;

    /**
     * Takes 2131821857; screensaver_image follows at 2131821858.
     */
    public static int screen_control_permission_desc = 2131821857;

    public static int screensaver_image = 2131821858;

    /**
     * secondary_dev is 2131821863, after a skip of four values, 2131821859 to 2131821862; it is
     * separate from settings_secondary_dev at 2131823027.
     */
    public static int secondary_dev = 2131821863;

    /**
     * The three section_ entries take 2131821864 to 2131821866.
     */
    public static int section_core_connection = 2131821864;

    public static int section_interaction_visual = 2131821865;

    public static int section_local_service = 2131821866;

    public static int select_external_audio = 2131821867;

    public static int select_sound = 2131821868;

    /**
     * service_name is 2131821870 after a skip over 2131821869.
     */
    public static int service_name = 2131821870;

    /**
     * The settings_ fields begin here at 2131821871 and run unbroken to
     * settings_write_settings_permission_required at 2131823501: 1631 values with no skips.
     */
    public static int settings_about = 2131821871;

    /**
     * The seven adb_control entries take 2131821872 to 2131821878.
     */
    public static int settings_adb_control = 2131821872;

    public static int settings_adb_control_desc = 2131821873;

    public static int settings_adb_control_usage_actions_content = 2131821874;

    public static int settings_adb_control_usage_actions_title = 2131821875;

    public static int settings_adb_control_usage_call_content = 2131821876;

    public static int settings_adb_control_usage_call_title = 2131821877;

    public static int settings_adb_control_usage_desc = 2131821878;

    /**
     * The eight ambient_auto_gain entries take 2131821879 to 2131821886, and the four
     * ambient_noise_ levels follow at 2131821887 to 2131821890 in name order.
     */
    public static int settings_ambient_auto_gain = 2131821879;

    public static int settings_ambient_auto_gain_delta = 2131821880;

    public static int settings_ambient_auto_gain_desc = 2131821881;

    public static int settings_ambient_auto_gain_gain = 2131821882;

    public static int settings_ambient_auto_gain_noise = 2131821883;

    public static int settings_ambient_auto_gain_off = 2131821884;

    public static int settings_ambient_auto_gain_rail_noise = 2131821885;

    public static int settings_ambient_auto_gain_rail_volume = 2131821886;

    public static int settings_ambient_noise_loud = 2131821887;

    public static int settings_ambient_noise_noisy = 2131821888;

    public static int settings_ambient_noise_normal = 2131821889;

    public static int settings_ambient_noise_quiet = 2131821890;

    /**
     * The three app_window entries take 2131821891 to 2131821893.
     */
    public static int settings_app_window = 2131821891;

    public static int settings_app_window_desc = 2131821892;

    public static int settings_app_window_toast = 2131821893;

    /**
     * The audio_event_ entries take twenty-seven values, 2131821894 to 2131821920.
     */
    public static int settings_audio_event_detection_enabled = 2131821894;

    public static int settings_audio_event_detection_enabled_desc = 2131821895;

    public static int settings_audio_event_display_seconds = 2131821896;

    public static int settings_audio_event_display_seconds_desc = 2131821897;

    public static int settings_audio_event_keep_one_type = 2131821898;

    public static int settings_audio_event_listen_types = 2131821899;

    public static int settings_audio_event_sensitivity = 2131821900;

    public static int settings_audio_event_sensitivity_balanced = 2131821901;

    public static int settings_audio_event_sensitivity_balanced_desc = 2131821902;

    public static int settings_audio_event_sensitivity_conservative = 2131821903;

    public static int settings_audio_event_sensitivity_conservative_desc = 2131821904;

    public static int settings_audio_event_sensitivity_sensitive = 2131821905;

    public static int settings_audio_event_sensitivity_sensitive_desc = 2131821906;

    /**
     * The seven audio event types each pair a name with a _desc one higher, from type_alarm at
     * 2131821907 to type_speech_desc at 2131821920.
     */
    public static int settings_audio_event_type_alarm = 2131821907;

    public static int settings_audio_event_type_alarm_desc = 2131821908;

    public static int settings_audio_event_type_baby_cry = 2131821909;

    public static int settings_audio_event_type_baby_cry_desc = 2131821910;

    public static int settings_audio_event_type_cough = 2131821911;

    public static int settings_audio_event_type_cough_desc = 2131821912;

    public static int settings_audio_event_type_doorbell = 2131821913;

    public static int settings_audio_event_type_doorbell_desc = 2131821914;

    public static int settings_audio_event_type_glass_breaking = 2131821915;

    public static int settings_audio_event_type_glass_breaking_desc = 2131821916;

    public static int settings_audio_event_type_siren = 2131821917;

    public static int settings_audio_event_type_siren_desc = 2131821918;

    public static int settings_audio_event_type_speech = 2131821919;

    public static int settings_audio_event_type_speech_desc = 2131821920;

    public static int settings_author = 2131821921;

    /**
     * The ten auto_restart entries take 2131821922 to 2131821931, each usage title directly after
     * its content entry.
     */
    public static int settings_auto_restart = 2131821922;

    public static int settings_auto_restart_desc = 2131821923;

    public static int settings_auto_restart_usage_how = 2131821924;

    public static int settings_auto_restart_usage_how_title = 2131821925;

    public static int settings_auto_restart_usage_howto = 2131821926;

    public static int settings_auto_restart_usage_howto_title = 2131821927;

    public static int settings_auto_restart_usage_overview = 2131821928;

    public static int settings_auto_restart_usage_overview_title = 2131821929;

    public static int settings_auto_restart_usage_troubleshoot = 2131821930;

    public static int settings_auto_restart_usage_troubleshoot_title = 2131821931;

    public static int settings_auto_unlock = 2131821932;

    public static int settings_auto_unlock_desc = 2131821933;

    /**
     * The backup_clone_ entries take forty-seven values, 2131821934 to 2131821980.
     */
    public static int settings_backup_clone_apply_button = 2131821934;

    public static int settings_backup_clone_apply_failed = 2131821935;

    public static int settings_backup_clone_apply_includes_title = 2131821936;

    public static int settings_backup_clone_apply_short = 2131821937;

    public static int settings_backup_clone_apply_success = 2131821938;

    public static int settings_backup_clone_applying = 2131821939;

    public static int settings_backup_clone_cancel_sub = 2131821940;

    public static int settings_backup_clone_code_hint = 2131821941;

    public static int settings_backup_clone_confirm_desc = 2131821942;

    public static int settings_backup_clone_confirm_title = 2131821943;

    public static int settings_backup_clone_desc = 2131821944;

    public static int settings_backup_clone_enter_code = 2131821945;

    public static int settings_backup_clone_error_bad_code = 2131821946;

    public static int settings_backup_clone_error_connect = 2131821947;

    public static int settings_backup_clone_error_locked = 2131821948;

    public static int settings_backup_clone_expires_in = 2131821949;

    public static int settings_backup_clone_identity_note = 2131821950;

    public static int settings_backup_clone_includes_desc = 2131821951;

    public static int settings_backup_clone_includes_title = 2131821952;

    public static int settings_backup_clone_locked = 2131821953;

    public static int settings_backup_clone_manual_entry = 2131821954;

    public static int settings_backup_clone_manual_hint = 2131821955;

    public static int settings_backup_clone_nearby = 2131821956;

    public static int settings_backup_clone_nearby_empty = 2131821957;

    public static int settings_backup_clone_post_apply_hint = 2131821958;

    public static int settings_backup_clone_receive_button = 2131821959;

    public static int settings_backup_clone_receive_entry = 2131821960;

    public static int settings_backup_clone_receive_expired = 2131821961;

    public static int settings_backup_clone_receive_expired_hint = 2131821962;

    public static int settings_backup_clone_receive_failed_title = 2131821963;

    public static int settings_backup_clone_receive_sub = 2131821964;

    public static int settings_backup_clone_receive_title = 2131821965;

    public static int settings_backup_clone_received_from = 2131821966;

    public static int settings_backup_clone_received_hint = 2131821967;

    public static int settings_backup_clone_receiving = 2131821968;

    public static int settings_backup_clone_send_entry = 2131821969;

    public static int settings_backup_clone_send_sub = 2131821970;

    public static int settings_backup_clone_send_title = 2131821971;

    public static int settings_backup_clone_sent = 2131821972;

    public static int settings_backup_clone_sent_hint = 2131821973;

    public static int settings_backup_clone_snapshot_note = 2131821974;

    public static int settings_backup_clone_start_failed = 2131821975;

    public static int settings_backup_clone_step_code = 2131821976;

    public static int settings_backup_clone_step_pick = 2131821977;

    public static int settings_backup_clone_transferring = 2131821978;

    public static int settings_backup_clone_waiting = 2131821979;

    public static int settings_backup_clone_window_closed = 2131821980;

    /**
     * The backup_include_ entries run from 2131821981 to settings_backup_include_widget_layout_sub
     * at 2131822029.
     */
    public static int settings_backup_include_desktop_layout_sub = 2131821981;

    public static int settings_backup_include_group_range = 2131821982;

    public static int settings_backup_include_ha_credentials_sub = 2131821983;

    public static int settings_backup_include_mass_credentials_sub = 2131821984;

    public static int settings_backup_include_mods_sub = 2131821985;

    public static int settings_backup_include_remote_url_sub = 2131821986;

    public static int settings_backup_include_section_app = 2131821987;

    public static int settings_backup_include_section_extras = 2131821988;

    public static int settings_backup_include_section_secrets = 2131821989;

    public static int settings_backup_include_select_all = 2131821990;

    public static int settings_backup_include_select_none = 2131821991;

    /**
     * The store_ entries form eighteen name and _sub pairs across thirty-six values, 2131821992 to
     * 2131822027.
     */
    public static int settings_backup_include_store_bluetooth = 2131821992;

    public static int settings_backup_include_store_bluetooth_sub = 2131821993;

// Public static int constants mapping settings-related string resource names to their resource IDs.
    public static int settings_backup_include_store_browser = 2131821994;
    public static int settings_backup_include_store_browser_sub = 2131821995;
    public static int settings_backup_include_store_experimental = 2131821996;
    public static int settings_backup_include_store_experimental_sub = 2131821997;
    public static int settings_backup_include_store_ha = 2131821998;
    public static int settings_backup_include_store_ha_sub = 2131821999;
    public static int settings_backup_include_store_home_lock = 2131822000;
    public static int settings_backup_include_store_home_lock_sub = 2131822001;
    public static int settings_backup_include_store_local_scenes = 2131822002;
    public static int settings_backup_include_store_local_scenes_sub = 2131822003;
    public static int settings_backup_include_store_mass = 2131822004;
    public static int settings_backup_include_store_mass_sub = 2131822005;
    public static int settings_backup_include_store_microphone = 2131822006;
    public static int settings_backup_include_store_microphone_sub = 2131822007;
    public static int settings_backup_include_store_notification = 2131822008;
    public static int settings_backup_include_store_notification_sub = 2131822009;
    public static int settings_backup_include_store_player = 2131822010;
    public static int settings_backup_include_store_player_sub = 2131822011;
    public static int settings_backup_include_store_quick_entity = 2131822012;
    public static int settings_backup_include_store_quick_entity_sub = 2131822013;
    public static int settings_backup_include_store_screensaver = 2131822014;
    public static int settings_backup_include_store_screensaver_sub = 2131822015;
    /**
     * The velravo pair, 2131822016 and 2131822017, is declared between the screensaver and sidebar
     * pairs, so declaration order does not follow name order here.
     */
    public static int settings_backup_include_store_velravo = 2131822016;
    public static int settings_backup_include_store_velravo_sub = 2131822017;
    public static int settings_backup_include_store_sidebar = 2131822018;
    public static int settings_backup_include_store_sidebar_sub = 2131822019;
    public static int settings_backup_include_store_style = 2131822020;
    public static int settings_backup_include_store_style_sub = 2131822021;
    public static int settings_backup_include_store_update = 2131822022;
    public static int settings_backup_include_store_update_sub = 2131822023;
    public static int settings_backup_include_store_voice_channel = 2131822024;
    public static int settings_backup_include_store_voice_channel_sub = 2131822025;
    public static int settings_backup_include_store_voice_satellite = 2131822026;
    public static int settings_backup_include_store_voice_satellite_sub = 2131822027;
    public static int settings_backup_include_system_sub = 2131822028;
    public static int settings_backup_include_widget_layout_sub = 2131822029;
    /**
     * The backup_restore_ entries take thirty-eight values, 2131822030 to 2131822067.
     */
    public static int settings_backup_restore = 2131822030;
    public static int settings_backup_restore_desc = 2131822031;
    public static int settings_backup_restore_export_button = 2131822032;
    public static int settings_backup_restore_export_desc = 2131822033;
    public static int settings_backup_restore_export_failed = 2131822034;
    public static int settings_backup_restore_export_include_section = 2131822035;
    public static int settings_backup_restore_export_sub = 2131822036;
    public static int settings_backup_restore_export_title = 2131822037;
    public static int settings_backup_restore_file_desc = 2131822038;
    public static int settings_backup_restore_file_include_section = 2131822039;
    public static int settings_backup_restore_import_button = 2131822040;
    public static int settings_backup_restore_import_desc = 2131822041;
    public static int settings_backup_restore_import_failed = 2131822042;
    public static int settings_backup_restore_import_include_section = 2131822043;
    public static int settings_backup_restore_import_sub = 2131822044;
    public static int settings_backup_restore_import_success = 2131822045;
    public static int settings_backup_restore_import_title = 2131822046;
    public static int settings_backup_restore_include_desktop_layout = 2131822047;
    public static int settings_backup_restore_include_ha_credentials = 2131822048;
    public static int settings_backup_restore_include_mass_api_credentials = 2131822049;
    public static int settings_backup_restore_include_mods = 2131822050;
    public static int settings_backup_restore_include_remote_browser_url = 2131822051;
    public static int settings_backup_restore_include_settings = 2131822052;
    public static int settings_backup_restore_include_system = 2131822053;
    public static int settings_backup_restore_include_widget_layout = 2131822054;
    /**
     * The four tab_ entries take 2131822055 to 2131822058 in name order.
     */
    public static int settings_backup_restore_tab_clone = 2131822055;
    public static int settings_backup_restore_tab_export = 2131822056;
    public static int settings_backup_restore_tab_file = 2131822057;
    public static int settings_backup_restore_tab_import = 2131822058;
    public static int settings_backup_restore_usage_desc = 2131822059;
    public static int settings_backup_restore_usage_elsabex_content = 2131822060;
    public static int settings_backup_restore_usage_elsabex_title = 2131822061;
    public static int settings_backup_restore_usage_export_content = 2131822062;
    public static int settings_backup_restore_usage_export_title = 2131822063;
    public static int settings_backup_restore_usage_format_content = 2131822064;
    public static int settings_backup_restore_usage_format_title = 2131822065;
    public static int settings_backup_restore_usage_import_content = 2131822066;
    public static int settings_backup_restore_usage_import_title = 2131822067;
    /**
     * The battery_monitor pair takes 2131822068 and 2131822069.
     */
    public static int settings_battery_monitor = 2131822068;
    public static int settings_battery_monitor_desc = 2131822069;
    /**
     * The settings_bluetooth_ entries take seventy-eight values, 2131822070 to 2131822147.
     */
    public static int settings_bluetooth_add_device = 2131822070;
    public static int settings_bluetooth_add_device_hint = 2131822071;
    public static int settings_bluetooth_already_added = 2131822072;
    public static int settings_bluetooth_away_delay = 2131822073;
    public static int settings_bluetooth_away_delay_desc = 2131822074;
    public static int settings_bluetooth_detect = 2131822075;
    public static int settings_bluetooth_detect_desc = 2131822076;
    public static int settings_bluetooth_device_sheet_alert = 2131822077;
    public static int settings_bluetooth_device_sheet_manage_irk = 2131822078;
    public static int settings_bluetooth_device_sheet_open_cd = 2131822079;
    public static int settings_bluetooth_device_sheet_retry_irk = 2131822080;
    public static int settings_bluetooth_device_sheet_set_irk = 2131822081;
    public static int settings_bluetooth_enable_hint = 2131822082;
    /**
     * The irk_ entries take fourteen values, 2131822083 to 2131822096.
     */
    public static int settings_bluetooth_irk_clear = 2131822083;
    public static int settings_bluetooth_irk_cleared = 2131822084;
    public static int settings_bluetooth_irk_configured = 2131822085;
    public static int settings_bluetooth_irk_edit_hint = 2131822086;
    public static int settings_bluetooth_irk_edit_title_manage = 2131822087;
    public static int settings_bluetooth_irk_edit_title_set = 2131822088;
    public static int settings_bluetooth_irk_invalid = 2131822089;
    public static int settings_bluetooth_irk_need_pair_action = 2131822090;
    public static int settings_bluetooth_irk_need_pair_message = 2131822091;
    public static int settings_bluetooth_irk_need_pair_title = 2131822092;
    public static int settings_bluetooth_irk_need_root = 2131822093;
    public static int settings_bluetooth_irk_retry_started = 2131822094;
    public static int settings_bluetooth_irk_save = 2131822095;
    public static int settings_bluetooth_irk_saved = 2131822096;
    public static int settings_bluetooth_location_scan_hint = 2131822097;
    public static int settings_bluetooth_location_scan_hint_desc = 2131822098;
    public static int settings_bluetooth_mac_mode = 2131822099;
    public static int settings_bluetooth_nearby = 2131822100;
    public static int settings_bluetooth_no_device = 2131822101;
    public static int settings_bluetooth_not_nearby = 2131822102;
    public static int settings_bluetooth_paired = 2131822103;
    public static int settings_bluetooth_permission_required = 2131822104;
    public static int settings_bluetooth_presence_alert_content_description = 2131822105;
    public static int settings_bluetooth_presence_alert_sound_label = 2131822106;
    public static int settings_bluetooth_presence_alert_sound_title = 2131822107;
    public static int settings_bluetooth_presence_alert_trigger_label = 2131822108;
    /**
     * The proxy entries take twenty-six values, 2131822109 to 2131822134.
     */
    public static int settings_bluetooth_proxy = 2131822109;
    public static int settings_bluetooth_proxy_capability_desc = 2131822110;
    public static int settings_bluetooth_proxy_capability_disabled = 2131822111;
    public static int settings_bluetooth_proxy_capability_enabled = 2131822112;
    public static int settings_bluetooth_proxy_capability_extended_advertising = 2131822113;
    public static int settings_bluetooth_proxy_capability_le_2m_phy = 2131822114;
    public static int settings_bluetooth_proxy_capability_le_coded_phy = 2131822115;
    public static int settings_bluetooth_proxy_capability_mode = 2131822116;
    public static int settings_bluetooth_proxy_capability_mode_compatibility = 2131822117;
    public static int settings_bluetooth_proxy_capability_mode_full = 2131822118;
    public static int settings_bluetooth_proxy_capability_multiple_advertisement = 2131822119;
    public static int settings_bluetooth_proxy_capability_offloaded_filtering = 2131822120;
    public static int settings_bluetooth_proxy_capability_tier = 2131822121;
    public static int settings_bluetooth_proxy_capability_tier_balanced = 2131822122;
    public static int settings_bluetooth_proxy_capability_tier_compatibility = 2131822123;
    public static int settings_bluetooth_proxy_capability_tier_full = 2131822124;
    public static int settings_bluetooth_proxy_capability_title = 2131822125;
    public static int settings_bluetooth_proxy_desc = 2131822126;
    public static int settings_bluetooth_proxy_device_name = 2131822127;
    public static int settings_bluetooth_proxy_mac_address = 2131822128;
    public static int settings_bluetooth_proxy_scan_active = 2131822129;
    public static int settings_bluetooth_proxy_scan_auto = 2131822130;
    public static int settings_bluetooth_proxy_scan_mode = 2131822131;
    public static int settings_bluetooth_proxy_scan_passive = 2131822132;
    public static int settings_bluetooth_proxy_scan_power = 2131822133;
    public static int settings_bluetooth_proxy_title = 2131822134;
    public static int settings_bluetooth_remove_device = 2131822135;
    public static int settings_bluetooth_remove_device_confirm = 2131822136;
    public static int settings_bluetooth_remove_device_content_description = 2131822137;
    public static int settings_bluetooth_remove_saved_sound_content_description = 2131822138;
    public static int settings_bluetooth_rssi_threshold = 2131822139;
    public static int settings_bluetooth_rssi_threshold_desc = 2131822140;
    public static int settings_bluetooth_screen_off_persistence = 2131822141;
    public static int settings_bluetooth_screen_off_persistence_desc = 2131822142;
    public static int settings_bluetooth_searching = 2131822143;
    public static int settings_bluetooth_select_device = 2131822144;
    public static int settings_bluetooth_tracked_devices = 2131822145;
    public static int settings_bluetooth_unknown_device = 2131822146;
    public static int settings_bluetooth_wifi_conflict = 2131822147;
    /**
     * The settings_browser_ entries take 134 values, 2131822148 to 2131822281.
     */
    public static int settings_browser_advanced_control = 2131822148;
    public static int settings_browser_advanced_control_desc = 2131822149;
    public static int settings_browser_back_key_hide = 2131822150;
    public static int settings_browser_back_key_hide_desc = 2131822151;
    public static int settings_browser_cache_cleared = 2131822152;
    public static int settings_browser_clear_cache = 2131822153;
    public static int settings_browser_clear_cache_desc = 2131822154;
    public static int settings_browser_clear_cookies_history = 2131822155;
    public static int settings_browser_clear_cookies_history_desc = 2131822156;
    public static int settings_browser_cookies_history_cleared = 2131822157;
    public static int settings_browser_drag = 2131822158;
    public static int settings_browser_drag_desc = 2131822159;
    /**
     * The seven engine entries take 2131822160 to 2131822166.
     */
    public static int settings_browser_engine = 2131822160;
    public static int settings_browser_engine_downloading = 2131822161;
    public static int settings_browser_engine_gecko = 2131822162;
    public static int settings_browser_engine_gecko_hint = 2131822163;
    public static int settings_browser_engine_gecko_missing = 2131822164;
    public static int settings_browser_engine_gecko_unsupported = 2131822165;
    public static int settings_browser_engine_system = 2131822166;
    public static int settings_browser_entry_compat_desc = 2131822167;
    public static int settings_browser_entry_compat_title = 2131822168;
    public static int settings_browser_entry_display_desc = 2131822169;
    public static int settings_browser_entry_display_title = 2131822170;
    public static int settings_browser_entry_ha_desc = 2131822171;
    public static int settings_browser_entry_ha_title = 2131822172;
    public static int settings_browser_entry_sidebar_desc = 2131822173;
    public static int settings_browser_entry_sidebar_title = 2131822174;
    public static int settings_browser_entry_steward_desc = 2131822175;
    public static int settings_browser_entry_steward_title = 2131822176;
    public static int settings_browser_entry_touch_desc = 2131822177;
    public static int settings_browser_entry_touch_title = 2131822178;
    public static int settings_browser_follow_dark_mode = 2131822179;
    public static int settings_browser_follow_dark_mode_desc = 2131822180;
    public static int settings_browser_font_size = 2131822181;
    public static int settings_browser_font_size_desc = 2131822182;
    public static int settings_browser_gecko_not_supported = 2131822183;
    public static int settings_browser_gesture_navigation = 2131822184;
    public static int settings_browser_gesture_navigation_desc = 2131822185;
    public static int settings_browser_ha_display_switch = 2131822186;
    public static int settings_browser_ha_display_switch_desc = 2131822187;
    public static int settings_browser_ha_remote_url = 2131822188;
    public static int settings_browser_ha_remote_url_desc = 2131822189;
    public static int settings_browser_ha_remote_url_right = 2131822190;
    public static int settings_browser_http_page_boost = 2131822191;
    public static int settings_browser_http_page_boost_desc = 2131822192;
    public static int settings_browser_initial_scale = 2131822193;
    public static int settings_browser_initial_scale_desc = 2131822194;
    public static int settings_browser_keep_screen_on = 2131822195;
    public static int settings_browser_keep_screen_on_desc = 2131822196;
    public static int settings_browser_legacy_compat = 2131822197;
    public static int settings_browser_legacy_compat_desc = 2131822198;
    /**
     * power_mode takes 2131822199, followed by three level and _desc pairs from 2131822200 to
     * 2131822205.
     */
    public static int settings_browser_power_mode = 2131822199;
    public static int settings_browser_power_mode_adaptive = 2131822200;
    public static int settings_browser_power_mode_adaptive_desc = 2131822201;
    public static int settings_browser_power_mode_high = 2131822202;
    public static int settings_browser_power_mode_high_desc = 2131822203;
    public static int settings_browser_power_mode_low = 2131822204;
    public static int settings_browser_power_mode_low_desc = 2131822205;
    public static int settings_browser_pull_refresh = 2131822206;
    public static int settings_browser_pull_refresh_desc = 2131822207;
    public static int settings_browser_render_hardware = 2131822208;
    public static int settings_browser_render_mode = 2131822209;
    public static int settings_browser_render_mode_desc = 2131822210;
    public static int settings_browser_render_software = 2131822211;
    public static int settings_browser_scale_slider_entity = 2131822212;
    public static int settings_browser_scale_slider_entity_desc = 2131822213;
    public static int settings_browser_search_engine = 2131822214;
    /**
     * The thirteen section_ entries take 2131822215 to 2131822227.
     */
    public static int settings_browser_section_display_behavior = 2131822215;
    public static int settings_browser_section_display_layout = 2131822216;
    public static int settings_browser_section_engine = 2131822217;
    public static int settings_browser_section_maintain = 2131822218;
    public static int settings_browser_section_nav = 2131822219;
    public static int settings_browser_section_sidebar_tools = 2131822220;
    public static int settings_browser_section_split_layout = 2131822221;
    public static int settings_browser_section_steward_dormant = 2131822222;
    public static int settings_browser_section_steward_features = 2131822223;
    public static int settings_browser_section_steward_optimize = 2131822224;
    public static int settings_browser_section_steward_trim = 2131822225;
    public static int settings_browser_section_touch = 2131822226;
    public static int settings_browser_section_wv_prod = 2131822227;
    public static int settings_browser_sidebar = 2131822228;
    public static int settings_browser_sidebar_desc = 2131822229;
    public static int settings_browser_sidebar_enable = 2131822230;
    public static int settings_browser_sidebar_enable_desc = 2131822231;
    public static int settings_browser_sidebar_show_clear_cache = 2131822232;
    public static int settings_browser_sidebar_show_clear_cache_desc = 2131822233;
    public static int settings_browser_sidebar_show_ha_kiosk = 2131822234;
    public static int settings_browser_sidebar_show_ha_kiosk_desc = 2131822235;
    public static int settings_browser_sidebar_show_page_zoom_desc = 2131822236;
    public static int settings_browser_sidebar_show_remote_url_desc = 2131822237;
    public static int settings_browser_sidebar_show_useragent_desc = 2131822238;
    public static int settings_browser_sidebar_show_web_console = 2131822239;
    public static int settings_browser_sidebar_show_web_console_desc = 2131822240;
    public static int settings_browser_split_view = 2131822241;
    public static int settings_browser_split_view_desc = 2131822242;
    public static int settings_browser_split_view_entry_desc = 2131822243;
    public static int settings_browser_split_view_ratio = 2131822244;
    public static int settings_browser_split_view_ratio_desc = 2131822245;
    public static int settings_browser_sync_url = 2131822246;
    public static int settings_browser_sync_url_desc = 2131822247;
    public static int settings_browser_tampermonkey = 2131822248;
    public static int settings_browser_tampermonkey_desc = 2131822249;
    public static int settings_browser_touch = 2131822250;
    public static int settings_browser_touch_desc = 2131822251;
    public static int settings_browser_useragent = 2131822252;
    public static int settings_browser_useragent_desc = 2131822253;
    /**
     * The ws_steward entries take twenty values, 2131822254 to 2131822273.
     */
    public static int settings_browser_ws_steward = 2131822254;
    public static int settings_browser_ws_steward_chunked = 2131822255;
    public static int settings_browser_ws_steward_chunked_desc = 2131822256;
    public static int settings_browser_ws_steward_chunked_legacy = 2131822257;
    public static int settings_browser_ws_steward_chunked_unsupported = 2131822258;
    public static int settings_browser_ws_steward_desc = 2131822259;
    public static int settings_browser_ws_steward_dormant_quiet = 2131822260;
    public static int settings_browser_ws_steward_dormant_quiet_desc = 2131822261;
    public static int settings_browser_ws_steward_entity_trim = 2131822262;
    public static int settings_browser_ws_steward_entity_trim_desc = 2131822263;
    public static int settings_browser_ws_steward_freeze_animations = 2131822264;
    public static int settings_browser_ws_steward_freeze_animations_desc = 2131822265;
    public static int settings_browser_ws_steward_lite_always = 2131822266;
    public static int settings_browser_ws_steward_lite_always_desc = 2131822267;
    public static int settings_browser_ws_steward_opaque_cards = 2131822268;
    public static int settings_browser_ws_steward_opaque_cards_desc = 2131822269;
    public static int settings_browser_ws_steward_pause_media = 2131822270;
    public static int settings_browser_ws_steward_pause_media_desc = 2131822271;
    public static int settings_browser_ws_steward_stream = 2131822272;
    public static int settings_browser_ws_steward_stream_desc = 2131822273;
    /**
     * The eight wv_prod_ entries take 2131822274 to 2131822281 and end the browser run.
     */
    public static int settings_browser_wv_prod_engine_active = 2131822274;
    public static int settings_browser_wv_prod_engine_restart = 2131822275;
    public static int settings_browser_wv_prod_engine_too_old = 2131822276;
    public static int settings_browser_wv_prod_engine_unavailable = 2131822277;
    public static int settings_browser_wv_prod_frame = 2131822278;
    public static int settings_browser_wv_prod_frame_desc = 2131822279;
    public static int settings_browser_wv_prod_memory = 2131822280;
    public static int settings_browser_wv_prod_memory_desc = 2131822281;
    /**
     * The settings_camera_ entries take twenty-seven values, 2131822282 to 2131822308.
     */
    public static int settings_camera_back = 2131822282;
    public static int settings_camera_enabled = 2131822283;
    public static int settings_camera_enabled_desc = 2131822284;
    public static int settings_camera_front = 2131822285;
    public static int settings_camera_mod_owned_hint = 2131822286;
    public static int settings_camera_mode = 2131822287;
    public static int settings_camera_mode_snapshot = 2131822288;
    public static int settings_camera_mode_snapshot_desc = 2131822289;
    public static int settings_camera_mode_video = 2131822290;
    public static int settings_camera_mode_video_desc = 2131822291;
    public static int settings_camera_orientation = 2131822292;
    public static int settings_camera_orientation_landscape_flip = 2131822293;
    public static int settings_camera_orientation_portrait_flip = 2131822294;
    public static int settings_camera_position = 2131822295;
    /**
     * The ten usage entries take 2131822296 to 2131822308 except the single usage_desc at
     * 2131822298, each _title one above its _content.
     */
    public static int settings_camera_usage_automation_content = 2131822296;
    public static int settings_camera_usage_automation_title = 2131822297;
    public static int settings_camera_usage_desc = 2131822298;
    public static int settings_camera_usage_modes_content = 2131822299;
    public static int settings_camera_usage_modes_title = 2131822300;
    public static int settings_camera_usage_permission_content = 2131822301;
    public static int settings_camera_usage_permission_title = 2131822302;
    public static int settings_camera_usage_presence_content = 2131822303;
    public static int settings_camera_usage_presence_title = 2131822304;
    public static int settings_camera_usage_stream_content = 2131822305;
    public static int settings_camera_usage_stream_title = 2131822306;
    public static int settings_camera_usage_vision_content = 2131822307;
    public static int settings_camera_usage_vision_title = 2131822308;
    /**
     * The three category_ entries take 2131822309 to 2131822311.
     */
    public static int settings_category_display = 2131822309;
    public static int settings_category_service = 2131822310;
    public static int settings_category_weather = 2131822311;
    public static int settings_chorus_wake_desc = 2131822312;
    public static int settings_chorus_wake_title = 2131822313;
    public static int settings_clarity = 2131822314;
    public static int settings_clarity_desc = 2131822315;
    /**
     * The cluster_ entries take nineteen values, 2131822316 to 2131822334.
     */
    public static int settings_cluster_access_password = 2131822316;
    public static int settings_cluster_access_password_dialog = 2131822317;
    public static int settings_cluster_access_password_hint = 2131822318;
    public static int settings_cluster_access_password_set = 2131822319;
    public static int settings_cluster_access_password_too_long = 2131822320;
    public static int settings_cluster_access_password_too_short = 2131822321;
    public static int settings_cluster_access_password_unset = 2131822322;
    public static int settings_cluster_agent = 2131822323;
    public static int settings_cluster_agent_desc = 2131822324;
    public static int settings_cluster_management = 2131822325;
    public static int settings_cluster_management_access_url = 2131822326;
    public static int settings_cluster_management_access_url_hint = 2131822327;
    public static int settings_cluster_management_desc = 2131822328;
    public static int settings_cluster_management_no_network = 2131822329;
    public static int settings_cluster_management_usage_desc = 2131822330;
    public static int settings_cluster_management_usage_how_content = 2131822331;
    public static int settings_cluster_management_usage_how_title = 2131822332;
    public static int settings_cluster_management_usage_network_content = 2131822333;
    public static int settings_cluster_management_usage_network_title = 2131822334;
    public static int settings_coming_soon = 2131822335;
    /**
     * continuous_conversation holds 2131822336; its _desc takes 2131822337 and _submode
     * 2131822338.
     */
    public static int settings_continuous_conversation = 2131822336;

// String resource ID constants for the settings screens.
  public static int settings_continuous_conversation_desc = 2131822337;

  public static int settings_continuous_conversation_submode = 2131822338;

  /**
   * The four crash_self_heal entries take 2131822339 to 2131822342.
   */
  public static int settings_crash_self_heal = 2131822339;

  public static int settings_crash_self_heal_desc = 2131822340;

  public static int settings_crash_self_heal_overlay_desc = 2131822341;

  public static int settings_crash_self_heal_overlay_title = 2131822342;

  public static int settings_current = 2131822343;

  /**
   * The six custom_scene_ entries take 2131822344 to 2131822349.
   */
  public static int settings_custom_scene_count = 2131822344;

  public static int settings_custom_scene_loaded = 2131822345;

  public static int settings_custom_scene_loading = 2131822346;

  public static int settings_custom_scene_not_configured = 2131822347;

  public static int settings_custom_scene_url = 2131822348;

  public static int settings_custom_scene_url_placeholder = 2131822349;

  public static int settings_dark_mode = 2131822350;

  public static int settings_dark_mode_desc = 2131822351;

  /**
   * The dawn_ entries take twenty values, 2131822352 to 2131822371.
   */
  public static int settings_dawn_entity_ha_slots = 2131822352;

  public static int settings_dawn_entity_ha_slots_desc = 2131822353;

  public static int settings_dawn_entity_slot = 2131822354;

  public static int settings_dawn_entity_slot_entity = 2131822355;

  public static int settings_dawn_entity_slot_entity_hint = 2131822356;

  public static int settings_dawn_entity_slot_icon = 2131822357;

  public static int settings_dawn_entity_slot_label = 2131822358;

  public static int settings_dawn_entity_slot_label_hint = 2131822359;

  public static int settings_dawn_entity_slots = 2131822360;

  public static int settings_dawn_entity_slots_configure = 2131822361;

  public static int settings_dawn_entity_slots_desc = 2131822362;

  public static int settings_dawn_iso_time = 2131822363;

  public static int settings_dawn_iso_time_desc = 2131822364;

  public static int settings_dawn_merge_weather_icons = 2131822365;

  public static int settings_dawn_merge_weather_icons_desc = 2131822366;

  public static int settings_dawn_wallpaper = 2131822367;

  public static int settings_dawn_wallpaper_desc = 2131822368;

  public static int settings_dawn_wallpaper_source = 2131822369;

  public static int settings_dawn_wallpaper_source_desc = 2131822370;

  public static int settings_dawn_wallpaper_source_hint = 2131822371;

  public static int settings_debug = 2131822372;

  /**
   * The six device_control_ entries take 2131822373 to 2131822378.
   */
  public static int settings_device_control_kill = 2131822373;

  public static int settings_device_control_pin = 2131822374;

  public static int settings_device_control_pin_failed = 2131822375;

  public static int settings_device_control_restart = 2131822376;

  public static int settings_device_control_title = 2131822377;

  public static int settings_device_control_unpin = 2131822378;

  public static int settings_device_info = 2131822379;

  /**
   * The device_logs_ entries take twenty-two values, 2131822380 to 2131822401.
   */
  public static int settings_device_logs_copied = 2131822380;

  public static int settings_device_logs_copy = 2131822381;

  public static int settings_device_logs_empty = 2131822382;

  public static int settings_device_logs_entry_desc = 2131822383;

  public static int settings_device_logs_export = 2131822384;

  public static int settings_device_logs_export_desc = 2131822385;

  /**
   * The nine kind_ entries take 2131822386 to 2131822394 in name order.
   */
  public static int settings_device_logs_kind_crash = 2131822386;

  public static int settings_device_logs_kind_exit = 2131822387;

  public static int settings_device_logs_kind_kill = 2131822388;

  public static int settings_device_logs_kind_native = 2131822389;

  public static int settings_device_logs_kind_other = 2131822390;

  public static int settings_device_logs_kind_renderer = 2131822391;

  public static int settings_device_logs_kind_restart = 2131822392;

  public static int settings_device_logs_kind_stall = 2131822393;

  public static int settings_device_logs_kind_stall_restart = 2131822394;

  public static int settings_device_logs_off_hint = 2131822395;

  public static int settings_device_logs_stuck_ms = 2131822396;

  public static int settings_device_logs_title = 2131822397;

  public static int settings_device_logs_watchdog = 2131822398;

  public static int settings_device_logs_watchdog_desc = 2131822399;

  public static int settings_device_logs_watchdog_fused = 2131822400;

  public static int settings_device_logs_watchdog_needs_heal = 2131822401;

  public static int settings_device_not_supported = 2131822402;

  /**
   * The diagnostic_ entries take thirty values, 2131822403 to 2131822432: fifteen name and _desc
   * pairs.
   */
  public static int settings_diagnostic_battery_level = 2131822403;

  public static int settings_diagnostic_battery_level_desc = 2131822404;

  public static int settings_diagnostic_battery_voltage = 2131822405;

  public static int settings_diagnostic_battery_voltage_desc = 2131822406;

  public static int settings_diagnostic_bluetooth = 2131822407;

  public static int settings_diagnostic_bluetooth_desc = 2131822408;

  public static int settings_diagnostic_charging_status = 2131822409;

  public static int settings_diagnostic_charging_status_desc = 2131822410;

  public static int settings_diagnostic_ip = 2131822411;

  public static int settings_diagnostic_ip_desc = 2131822412;

  public static int settings_diagnostic_kill_app = 2131822413;

  public static int settings_diagnostic_kill_app_desc = 2131822414;

  public static int settings_diagnostic_last_used_app = 2131822415;

  public static int settings_diagnostic_last_used_app_desc = 2131822416;

  public static int settings_diagnostic_memory = 2131822417;

  public static int settings_diagnostic_memory_desc = 2131822418;

  public static int settings_diagnostic_music_active = 2131822419;

  public static int settings_diagnostic_music_active_desc = 2131822420;

  public static int settings_diagnostic_network_type = 2131822421;

  public static int settings_diagnostic_network_type_desc = 2131822422;

  public static int settings_diagnostic_reboot = 2131822423;

  public static int settings_diagnostic_reboot_desc = 2131822424;

  public static int settings_diagnostic_sensor = 2131822425;

  public static int settings_diagnostic_sensor_desc = 2131822426;

  public static int settings_diagnostic_storage = 2131822427;

  public static int settings_diagnostic_storage_desc = 2131822428;

  public static int settings_diagnostic_uptime = 2131822429;

  public static int settings_diagnostic_uptime_desc = 2131822430;

  public static int settings_diagnostic_wifi = 2131822431;

  public static int settings_diagnostic_wifi_desc = 2131822432;

  /**
   * The display_scale pair takes 2131822433 and 2131822434, and the three display_size entries
   * take 2131822435 to 2131822437.
   */
  public static int settings_display_scale = 2131822433;

  public static int settings_display_scale_desc = 2131822434;

  public static int settings_display_size = 2131822435;

  public static int settings_display_size_desc = 2131822436;

  public static int settings_display_size_error = 2131822437;

  /**
   * The settings_dream_clock_ entries take forty-one values, 2131822438 to 2131822478.
   */
  public static int settings_dream_clock = 2131822438;

  public static int settings_dream_clock_appearance_desc = 2131822439;

  public static int settings_dream_clock_appearance_title = 2131822440;

  public static int settings_dream_clock_desc = 2131822441;

  public static int settings_dream_clock_face = 2131822442;

  public static int settings_dream_clock_face_desc = 2131822443;

  /**
   * The fill, flip and mechanical faces each have a name, a _chip and a _desc entry in that order;
   * standby has no _chip and takes only 2131822453 and 2131822454.
   */
  public static int settings_dream_clock_face_fill = 2131822444;

  public static int settings_dream_clock_face_fill_chip = 2131822445;

  public static int settings_dream_clock_face_fill_desc = 2131822446;

  public static int settings_dream_clock_face_flip = 2131822447;

  public static int settings_dream_clock_face_flip_chip = 2131822448;

  public static int settings_dream_clock_face_flip_desc = 2131822449;

  public static int settings_dream_clock_face_mechanical = 2131822450;

  public static int settings_dream_clock_face_mechanical_chip = 2131822451;

  public static int settings_dream_clock_face_mechanical_desc = 2131822452;

  public static int settings_dream_clock_face_standby = 2131822453;

  public static int settings_dream_clock_face_standby_desc = 2131822454;

  /**
   * The six flip_font entries take 2131822455 to 2131822460.
   */
  public static int settings_dream_clock_flip_font = 2131822455;

  public static int settings_dream_clock_flip_font_condensed = 2131822456;

  public static int settings_dream_clock_flip_font_desc = 2131822457;

  public static int settings_dream_clock_flip_font_mono = 2131822458;

  public static int settings_dream_clock_flip_font_serif = 2131822459;

  public static int settings_dream_clock_flip_font_system = 2131822460;

  public static int settings_dream_clock_flip_style_ha_select = 2131822461;

  public static int settings_dream_clock_flip_style_ha_select_desc = 2131822462;

  public static int settings_dream_clock_ha_switch = 2131822463;

  public static int settings_dream_clock_ha_switch_desc = 2131822464;

  public static int settings_dream_clock_show_seconds = 2131822465;

  public static int settings_dream_clock_show_seconds_desc = 2131822466;

  public static int settings_dream_clock_show_seconds_short = 2131822467;

  public static int settings_dream_clock_smart_aod = 2131822468;

  public static int settings_dream_clock_smart_aod_desc = 2131822469;

  public static int settings_dream_clock_smart_aod_mask = 2131822470;

  public static int settings_dream_clock_smart_aod_mask_desc = 2131822471;

  public static int settings_dream_clock_smart_aod_timeout = 2131822472;

  public static int settings_dream_clock_smart_aod_timeout_desc = 2131822473;

  public static int settings_dream_clock_timer_entity = 2131822474;

  public static int settings_dream_clock_timer_entity_desc = 2131822475;

  public static int settings_dream_clock_timer_entity_empty = 2131822476;

  public static int settings_dream_clock_timer_sound = 2131822477;

  public static int settings_dream_clock_timer_sound_desc = 2131822478;

  /**
   * The eight environment_ entries take 2131822479 to 2131822486.
   */
  public static int settings_environment_light_sensor = 2131822479;

  public static int settings_environment_light_sensor_desc = 2131822480;

  public static int settings_environment_magnetic_sensor = 2131822481;

  public static int settings_environment_magnetic_sensor_desc = 2131822482;

  public static int settings_environment_noise_frequency_sensor = 2131822483;

  public static int settings_environment_noise_frequency_sensor_desc = 2131822484;

  public static int settings_environment_sensor = 2131822485;

  public static int settings_environment_sensor_desc = 2131822486;

  /**
   * The eq_mini_player pair takes 2131822487 and 2131822488; the eleven elsabex entries follow at
   * 2131822489 to 2131822499, declared after eq even though name order would put them first.
   */
  public static int settings_eq_mini_player = 2131822487;

  public static int settings_eq_mini_player_desc = 2131822488;

  public static int settings_elsabex_encryption_key_clear = 2131822489;

  public static int settings_elsabex_encryption_key_copy = 2131822490;

  public static int settings_elsabex_encryption_key_generate = 2131822491;

  public static int settings_elsabex_encryption_key_hint = 2131822492;

  public static int settings_elsabex_encryption_key_off = 2131822493;

  public static int settings_elsabex_encryption_key_on = 2131822494;

  public static int settings_elsabex_entry_desc = 2131822495;

  public static int settings_elsabex_entry_title = 2131822496;

  public static int settings_elsabex_identity_desc = 2131822497;

  public static int settings_elsabex_identity_regenerate = 2131822498;

  public static int settings_elsabex_identity_regenerate_hint = 2131822499;

  /**
   * The exit_keyword_stop pair takes 2131822500 and 2131822501, then experimental takes
   * 2131822502.
   */
  public static int settings_exit_keyword_stop = 2131822500;

  public static int settings_exit_keyword_stop_desc = 2131822501;

  public static int settings_experimental = 2131822502;

  public static int settings_expose_elsabex_media_player = 2131822503;

  public static int settings_expose_elsabex_media_player_desc = 2131822504;

  public static int settings_face_box = 2131822505;

  public static int settings_face_box_desc = 2131822506;

  /**
   * The six finished_speaking_ entries take 2131822507 to 2131822512.
   */
  public static int settings_finished_speaking_aggressive = 2131822507;

  public static int settings_finished_speaking_default = 2131822508;

  public static int settings_finished_speaking_desc = 2131822509;

  public static int settings_finished_speaking_missing = 2131822510;

  public static int settings_finished_speaking_relaxed = 2131822511;

  public static int settings_finished_speaking_title = 2131822512;

  public static int settings_floating_window = 2131822513;

  public static int settings_floating_window_desc = 2131822514;

  public static int settings_force_orientation = 2131822515;

  public static int settings_force_orientation_desc = 2131822516;

  public static int settings_force_orientation_mode = 2131822517;

  public static int settings_force_orientation_mode_desc = 2131822518;

  /**
   * The group_ entries take twenty-four values, 2131822519 to 2131822542: eight groups each with a
   * name, a _desc and an _en entry.
   */
  public static int settings_group_bluetooth = 2131822519;

  public static int settings_group_bluetooth_desc = 2131822520;

  public static int settings_group_bluetooth_en = 2131822521;

  public static int settings_group_browser = 2131822522;

  public static int settings_group_browser_desc = 2131822523;

  public static int settings_group_browser_en = 2131822524;

  public static int settings_group_connection = 2131822525;

  public static int settings_group_connection_desc = 2131822526;

  public static int settings_group_connection_en = 2131822527;

  public static int settings_group_experimental = 2131822528;

  public static int settings_group_experimental_desc = 2131822529;

  public static int settings_group_experimental_en = 2131822530;

  public static int settings_group_interaction = 2131822531;

  public static int settings_group_interaction_desc = 2131822532;

  public static int settings_group_interaction_en = 2131822533;

  public static int settings_group_root = 2131822534;

  public static int settings_group_root_desc = 2131822535;

  public static int settings_group_root_en = 2131822536;

  public static int settings_group_screensaver = 2131822537;

  public static int settings_group_screensaver_desc = 2131822538;

  public static int settings_group_screensaver_en = 2131822539;

  public static int settings_group_service = 2131822540;

  public static int settings_group_service_desc = 2131822541;

  public static int settings_group_service_en = 2131822542;

  /**
   * The settings_ha_ entries take seventy-eight values, 2131822543 to 2131822620.
   */
  public static int settings_ha_allow_service_calls = 2131822543;

  public static int settings_ha_allow_service_calls_desc = 2131822544;

  public static int settings_ha_allow_service_calls_off = 2131822545;

  /**
   * The ha_bt_cleanup entries take thirteen values, 2131822546 to 2131822558.
   */
  public static int settings_ha_bt_cleanup = 2131822546;

  public static int settings_ha_bt_cleanup_action = 2131822547;

  public static int settings_ha_bt_cleanup_confirm = 2131822548;

  public static int settings_ha_bt_cleanup_confirm_title = 2131822549;

  public static int settings_ha_bt_cleanup_desc = 2131822550;

  public static int settings_ha_bt_cleanup_done = 2131822551;

  public static int settings_ha_bt_cleanup_need_off = 2131822552;

  public static int settings_ha_bt_cleanup_need_ws = 2131822553;

  public static int settings_ha_bt_cleanup_no_device = 2131822554;

  public static int settings_ha_bt_cleanup_no_via = 2131822555;

  public static int settings_ha_bt_cleanup_none = 2131822556;

  public static int settings_ha_bt_cleanup_partial = 2131822557;

  public static int settings_ha_bt_cleanup_working = 2131822558;

  public static int settings_ha_conn_auth_invalid = 2131822559;

  public static int settings_ha_conn_failed = 2131822560;

  public static int settings_ha_conn_secure = 2131822561;

  public static int settings_ha_connected = 2131822562;

  public static int settings_ha_connecting = 2131822563;

  public static int settings_ha_disconnect = 2131822564;

  public static int settings_ha_disconnected = 2131822565;

  public static int settings_ha_discover = 2131822566;

  public static int settings_ha_discover_stop = 2131822567;

  public static int settings_ha_entity_empty = 2131822568;

  public static int settings_ha_entity_picker = 2131822569;

  public static int settings_ha_entity_picker_desc = 2131822570;

  public static int settings_ha_entity_picker_dialog_desc = 2131822571;

  public static int settings_ha_entity_search_hint = 2131822572;

  public static int settings_ha_entry_desc = 2131822573;

  public static int settings_ha_entry_desc_connected = 2131822574;

  public static int settings_ha_entry_on = 2131822575;

  public static int settings_ha_entry_optional = 2131822576;

  public static int settings_ha_entry_title = 2131822577;

  public static int settings_ha_guide = 2131822578;

  public static int settings_ha_guide_dismiss = 2131822579;

  public static int settings_ha_history_backfill = 2131822580;

  public static int settings_ha_history_backfill_desc = 2131822581;

  public static int settings_ha_live_state = 2131822582;

  public static int settings_ha_live_state_desc = 2131822583;

  public static int settings_ha_login_btn = 2131822584;

  public static int settings_ha_login_token_hint = 2131822585;

  public static int settings_ha_login_url_hint = 2131822586;

  public static int settings_ha_login_url_label = 2131822587;

  public static int settings_ha_media_bearer = 2131822588;

  public static int settings_ha_media_bearer_desc = 2131822589;

  public static int settings_ha_media_player = 2131822590;

  public static int settings_ha_media_player_desc = 2131822591;

  public static int settings_ha_media_player_dialog_desc = 2131822592;

  public static int settings_ha_page_title = 2131822593;

  /**
   * The thirteen ha_pipeline_ entries take 2131822594 to 2131822606.
   */
  public static int settings_ha_pipeline_conversation = 2131822594;

  public static int settings_ha_pipeline_detail_title = 2131822595;

  public static int settings_ha_pipeline_edit_desc = 2131822596;

  public static int settings_ha_pipeline_empty = 2131822597;

  public static int settings_ha_pipeline_guide = 2131822598;

  public static int settings_ha_pipeline_is_preferred = 2131822599;

  public static int settings_ha_pipeline_lang = 2131822600;

  public static int settings_ha_pipeline_preferred = 2131822601;

  public static int settings_ha_pipeline_set_preferred = 2131822602;

  public static int settings_ha_pipeline_stt = 2131822603;

  public static int settings_ha_pipeline_tts = 2131822604;

  public static int settings_ha_pipeline_tts_voice = 2131822605;

  public static int settings_ha_pipeline_wake_word = 2131822606;

  public static int settings_ha_scan_mode_sync = 2131822607;

  public static int settings_ha_scan_mode_sync_desc = 2131822608;

  public static int settings_ha_switch_overlay = 2131822609;

  public static int settings_ha_switch_overlay_desc = 2131822610;

  public static int settings_ha_tab_check = 2131822611;

  public static int settings_ha_tab_pipeline = 2131822612;

  public static int settings_ha_tab_wake = 2131822613;

  public static int settings_ha_vinyl_cover = 2131822614;

  public static int settings_ha_vinyl_cover_desc = 2131822615;

  public static int settings_ha_weather_entity = 2131822616;

  public static int settings_ha_weather_entity_desc = 2131822617;

  public static int settings_ha_weather_entity_short_desc = 2131822618;

  public static int settings_ha_ws_call_service = 2131822619;

  public static int settings_ha_ws_call_service_desc = 2131822620;

  /**
   * The header_ entries take 2131822621 to 2131822627, and the hide_header pair follows at
   * 2131822628 and 2131822629.
   */
  public static int settings_header_char_count = 2131822621;

  public static int settings_header_subtitle_label = 2131822622;

  public static int settings_header_text = 2131822623;

  public static int settings_header_text_desc = 2131822624;

  public static int settings_header_text_dialog_desc = 2131822625;

  public static int settings_header_text_value_format = 2131822626;

  public static int settings_header_title_label = 2131822627;

  public static int settings_hide_header = 2131822628;

  public static int settings_hide_header_desc = 2131822629;

  public static int settings_home_interface = 2131822630;

  /**
   * The home_pin_ entries take twenty-three values, 2131822631 to 2131822653.
   */
  public static int settings_home_pin_anti_brute = 2131822631;

  public static int settings_home_pin_anti_brute_desc = 2131822632;

  public static int settings_home_pin_change = 2131822633;

  public static int settings_home_pin_change_desc = 2131822634;

  public static int settings_home_pin_idle_timeout = 2131822635;

  public static int settings_home_pin_idle_timeout_desc = 2131822636;

  public static int settings_home_pin_idle_timeout_minutes = 2131822637;

  public static int settings_home_pin_idle_timeout_seconds = 2131822638;

  public static int settings_home_pin_length = 2131822639;

  public static int settings_home_pin_length_desc = 2131822640;

  public static int settings_home_pin_length_option = 2131822641;

  public static int settings_home_pin_lock = 2131822642;

  public static int settings_home_pin_lock_desc = 2131822643;

  public static int settings_home_pin_lock_enable = 2131822644;

  public static int settings_home_pin_lock_enable_desc = 2131822645;

  public static int settings_home_pin_lock_target = 2131822646;

  public static int settings_home_pin_lock_target_desc = 2131822647;

  public static int settings_home_pin_lock_target_home = 2131822648;

  public static int settings_home_pin_lock_target_home_desc = 2131822649;

  public static int settings_home_pin_lock_target_settings = 2131822650;

  public static int settings_home_pin_lock_target_settings_desc = 2131822651;

  public static int settings_home_pin_shuffle_keypad = 2131822652;

  public static int settings_home_pin_shuffle_keypad_desc = 2131822653;

  /**
   * The five image_size entries take 2131822654 to 2131822658 in name order, so 1080 comes before
   * 500.
   */
  public static int settings_image_size = 2131822654;

  public static int settings_image_size_1080 = 2131822655;

  public static int settings_image_size_500 = 2131822656;

  public static int settings_image_size_720 = 2131822657;

  public static int settings_image_size_original = 2131822658;

  /**
   * The ten intent_launcher entries take 2131822659 to 2131822668.
   */
  public static int settings_intent_launcher = 2131822659;

  public static int settings_intent_launcher_desc = 2131822660;

  public static int settings_intent_launcher_entry_desc = 2131822661;

  public static int settings_intent_launcher_ha_display = 2131822662;

  public static int settings_intent_launcher_ha_display_desc = 2131822663;

  public static int settings_intent_launcher_usage_call_content = 2131822664;

  public static int settings_intent_launcher_usage_call_title = 2131822665;

  public static int settings_intent_launcher_usage_desc = 2131822666;

  public static int settings_intent_launcher_usage_format_content = 2131822667;

  public static int settings_intent_launcher_usage_format_title = 2131822668;

  /**
   * The interaction_group_ entries form four pairs, 2131822669 to 2131822676, with each _desc one
   * below its _title, the reverse of most pairs in this class.
   */
  public static int settings_interaction_group_playback_desc = 2131822669;

  public static int settings_interaction_group_playback_title = 2131822670;

  public static int settings_interaction_group_quick_entity_desc = 2131822671;

  public static int settings_interaction_group_quick_entity_title = 2131822672;

  public static int settings_interaction_group_scene_desc = 2131822673;

  public static int settings_interaction_group_scene_title = 2131822674;

  public static int settings_interaction_group_voice_message_desc = 2131822675;

  public static int settings_interaction_group_voice_message_title = 2131822676;

  /**
   * The two keep_ pairs take 2131822677 to 2131822680.
   */
  public static int settings_keep_cpu_awake_screen_off = 2131822677;

  public static int settings_keep_cpu_awake_screen_off_desc = 2131822678;

  public static int settings_keep_screen_on = 2131822679;

  public static int settings_keep_screen_on_desc = 2131822680;

  public static int settings_manual_dismiss_button = 2131822681;

  public static int settings_manual_dismiss_button_desc = 2131822682;

  /**
   * The mass_api_ entries take thirty-eight values, 2131822683 to 2131822720, with the fourteen
   * client_cert entries first.
   */
  public static int settings_mass_api_client_cert_change = 2131822683;

  public static int settings_mass_api_client_cert_chooser_failed = 2131822684;

  public static int settings_mass_api_client_cert_no_activity = 2131822685;

  public static int settings_mass_api_client_cert_none = 2131822686;

  public static int settings_mass_api_client_cert_pkcs12_bad = 2131822687;

  public static int settings_mass_api_client_cert_pkcs12_hint = 2131822688;

  public static int settings_mass_api_client_cert_pkcs12_label = 2131822689;

  public static int settings_mass_api_client_cert_pkcs12_title = 2131822690;

  public static int settings_mass_api_client_cert_pkcs12_unreadable = 2131822691;

  public static int settings_mass_api_client_cert_remove = 2131822692;

  public static int settings_mass_api_client_cert_select = 2131822693;

  public static int settings_mass_api_client_cert_selected = 2131822694;

  public static int settings_mass_api_client_cert_title = 2131822695;

  public static int settings_mass_api_client_cert_use_file = 2131822696;

    /**
     * The value continues from 2131822696 to 2131822697 here, so the change in line spacing does
     * not break the run.
     */
    public static int settings_mass_api_discover_scanning = 2131822697;
    public static int settings_mass_api_discover_stop = 2131822698;
    public static int settings_mass_api_entry = 2131822699;
    public static int settings_mass_api_entry_desc = 2131822700;
    public static int settings_mass_api_fill_all_fields = 2131822701;
    public static int settings_mass_api_find_local = 2131822702;
    public static int settings_mass_api_login_help = 2131822703;
    public static int settings_mass_api_password = 2131822704;
    public static int settings_mass_api_server_title = 2131822705;
    public static int settings_mass_api_server_url = 2131822706;
    public static int settings_mass_api_server_url_hint = 2131822707;
    public static int settings_mass_api_sign_in = 2131822708;
    public static int settings_mass_api_sign_out = 2131822709;
    public static int settings_mass_api_sign_out_hint = 2131822710;
    public static int settings_mass_api_status_connected = 2131822711;
    public static int settings_mass_api_status_connecting = 2131822712;
    public static int settings_mass_api_status_disconnected = 2131822713;
    public static int settings_mass_api_status_error = 2131822714;
    public static int settings_mass_api_title = 2131822715;
    public static int settings_mass_api_url_required = 2131822716;
    public static int settings_mass_api_url_scheme_required = 2131822717;
    public static int settings_mass_api_use_http = 2131822718;
    public static int settings_mass_api_use_https = 2131822719;
    public static int settings_mass_api_username = 2131822720;
    /**
     * The seven media_key entries take 2131822721 to 2131822727.
     */
    public static int settings_media_key = 2131822721;
    public static int settings_media_key_desc = 2131822722;
    public static int settings_media_key_ha_display_desc = 2131822723;
    public static int settings_media_key_usage_call_content = 2131822724;
    public static int settings_media_key_usage_desc = 2131822725;
    public static int settings_media_key_usage_format_content = 2131822726;
    public static int settings_media_key_usage_format_title = 2131822727;
    /**
     * The six media_overlay_style entries take 2131822728 to 2131822733.
     */
    public static int settings_media_overlay_style = 2131822728;
    public static int settings_media_overlay_style_desc = 2131822729;
    public static int settings_media_overlay_style_detailed = 2131822730;
    public static int settings_media_overlay_style_detailed_desc = 2131822731;
    public static int settings_media_overlay_style_minimal = 2131822732;
    public static int settings_media_overlay_style_minimal_desc = 2131822733;
    /**
     * The settings_minimal_launcher_ entries take forty-one values, 2131822734 to 2131822774.
     */
    public static int settings_minimal_launcher = 2131822734;
    public static int settings_minimal_launcher_apps = 2131822735;
    public static int settings_minimal_launcher_apps_all = 2131822736;
    public static int settings_minimal_launcher_apps_empty = 2131822737;
    public static int settings_minimal_launcher_apps_hint = 2131822738;
    public static int settings_minimal_launcher_apps_picker_hint = 2131822739;
    public static int settings_minimal_launcher_apps_search_hint = 2131822740;
    public static int settings_minimal_launcher_apps_selected_count = 2131822741;
    public static int settings_minimal_launcher_apps_show_all = 2131822742;
    public static int settings_minimal_launcher_clear_desktop = 2131822743;
    public static int settings_minimal_launcher_clear_desktop_action = 2131822744;
    public static int settings_minimal_launcher_clear_desktop_confirm = 2131822745;
    public static int settings_minimal_launcher_clear_desktop_confirm_title = 2131822746;
    public static int settings_minimal_launcher_clear_desktop_desc = 2131822747;
    public static int settings_minimal_launcher_clear_desktop_done = 2131822748;
    public static int settings_minimal_launcher_clear_desktop_empty = 2131822749;
    public static int settings_minimal_launcher_desc = 2131822750;
    public static int settings_minimal_launcher_fill_desktop = 2131822751;
    public static int settings_minimal_launcher_fill_desktop_added = 2131822752;
    public static int settings_minimal_launcher_fill_desktop_desc = 2131822753;
    public static int settings_minimal_launcher_fill_desktop_done = 2131822754;
    public static int settings_minimal_launcher_fill_desktop_no_geometry = 2131822755;
    public static int settings_minimal_launcher_fill_desktop_scanning = 2131822756;
    public static int settings_minimal_launcher_ha_display = 2131822757;
    public static int settings_minimal_launcher_ha_display_all_selected = 2131822758;
    public static int settings_minimal_launcher_ha_display_desc = 2131822759;
    public static int settings_minimal_launcher_ha_display_need_selection = 2131822760;
    public static int settings_minimal_launcher_icon_pack = 2131822761;
    public static int settings_minimal_launcher_icon_pack_desc = 2131822762;
    public static int settings_minimal_launcher_icon_pack_no_packs = 2131822763;
    public static int settings_minimal_launcher_icon_pack_none = 2131822764;
    public static int settings_minimal_launcher_icon_shape = 2131822765;
    public static int settings_minimal_launcher_icon_shape_circle = 2131822766;
    public static int settings_minimal_launcher_icon_shape_desc = 2131822767;
    public static int settings_minimal_launcher_icon_shape_rounded_square = 2131822768;
    public static int settings_minimal_launcher_icon_shape_squircle = 2131822769;
    public static int settings_minimal_launcher_icon_shape_system = 2131822770;
    public static int settings_minimal_launcher_section_appearance = 2131822771;
    public static int settings_minimal_launcher_section_layout = 2131822772;
    public static int settings_minimal_launcher_show_desktop_labels = 2131822773;
    public static int settings_minimal_launcher_show_desktop_labels_desc = 2131822774;
    /**
     * The nine mod_store entries take 2131822775 to 2131822783.
     */
    public static int settings_mod_store = 2131822775;
    public static int settings_mod_store_desc = 2131822776;
    public static int settings_mod_store_usage_capability_content = 2131822777;
    public static int settings_mod_store_usage_capability_title = 2131822778;
    public static int settings_mod_store_usage_desc = 2131822779;
    public static int settings_mod_store_usage_import_content = 2131822780;
    public static int settings_mod_store_usage_import_title = 2131822781;
    public static int settings_mod_store_usage_repo_content = 2131822782;
    public static int settings_mod_store_usage_repo_title = 2131822783;
    /**
     * The music_eq_ entries take thirty-one values, 2131822784 to 2131822814.
     */
    public static int settings_music_eq_adaptive = 2131822784;
    public static int settings_music_eq_adaptive_desc = 2131822785;
    public static int settings_music_eq_band_bass = 2131822786;
    public static int settings_music_eq_band_low_mid = 2131822787;
    public static int settings_music_eq_band_mid = 2131822788;
    public static int settings_music_eq_band_treble = 2131822789;
    public static int settings_music_eq_band_upper_mid = 2131822790;
    public static int settings_music_eq_enable = 2131822791;
    public static int settings_music_eq_enable_desc = 2131822792;
    public static int settings_music_eq_entry_desc = 2131822793;
    /**
     * preset takes 2131822794; the eighteen preset_ entries after it, 2131822795 to 2131822812,
     * include preset_desc at 2131822798 among the preset names.
     */
    public static int settings_music_eq_preset = 2131822794;
    public static int settings_music_eq_preset_bass_boost = 2131822795;
    public static int settings_music_eq_preset_classical = 2131822796;
    public static int settings_music_eq_preset_custom = 2131822797;
    public static int settings_music_eq_preset_desc = 2131822798;
    public static int settings_music_eq_preset_electronic = 2131822799;
    public static int settings_music_eq_preset_flat = 2131822800;
    public static int settings_music_eq_preset_hip_hop = 2131822801;
    public static int settings_music_eq_preset_jazz = 2131822802;
    public static int settings_music_eq_preset_loudness = 2131822803;
    public static int settings_music_eq_preset_news_broadcast_ava = 2131822804;
    public static int settings_music_eq_preset_night = 2131822805;
    public static int settings_music_eq_preset_podcast = 2131822806;
    public static int settings_music_eq_preset_pop = 2131822807;
    public static int settings_music_eq_preset_rock = 2131822808;
    public static int settings_music_eq_preset_small_speaker = 2131822809;
    public static int settings_music_eq_preset_top_surround_ava = 2131822810;
    public static int settings_music_eq_preset_treble_boost = 2131822811;
    public static int settings_music_eq_preset_vocal = 2131822812;
    public static int settings_music_eq_reset = 2131822813;
    public static int settings_music_eq_title = 2131822814;
    /**
     * no_camera takes 2131822815 and notification_scene_enabled_desc takes 2131822816.
     */
    public static int settings_no_camera = 2131822815;
    public static int settings_notification_scene_enabled_desc = 2131822816;
    /**
     * The occupancy_ entries take thirty values, 2131822817 to 2131822846.
     */
    public static int settings_occupancy = 2131822817;
    public static int settings_occupancy_desc = 2131822818;
    public static int settings_occupancy_enable_hint = 2131822819;
    public static int settings_occupancy_entry_desc = 2131822820;
    public static int settings_occupancy_entry_on = 2131822821;
    public static int settings_occupancy_gauge_desc = 2131822822;
    public static int settings_occupancy_leave = 2131822823;
    public static int settings_occupancy_leave_group = 2131822824;
    public static int settings_occupancy_no_accelerometer = 2131822825;
    public static int settings_occupancy_params = 2131822826;
    /**
     * The six source_ entries take 2131822827 to 2131822832.
     */
    public static int settings_occupancy_source_face = 2131822827;
    public static int settings_occupancy_source_motion = 2131822828;
    public static int settings_occupancy_source_proximity = 2131822829;
    public static int settings_occupancy_source_touch = 2131822830;
    public static int settings_occupancy_source_vibration = 2131822831;
    public static int settings_occupancy_source_voiceprint = 2131822832;
    public static int settings_occupancy_sources = 2131822833;
    public static int settings_occupancy_state_absent = 2131822834;
    public static int settings_occupancy_state_present = 2131822835;
    public static int settings_occupancy_threshold = 2131822836;
    public static int settings_occupancy_threshold_group = 2131822837;
    public static int settings_occupancy_usage_desc = 2131822838;
    public static int settings_occupancy_usage_ha_content = 2131822839;
    public static int settings_occupancy_usage_ha_title = 2131822840;
    public static int settings_occupancy_usage_params_content = 2131822841;
    public static int settings_occupancy_usage_params_title = 2131822842;
    public static int settings_occupancy_usage_principle_content = 2131822843;
    public static int settings_occupancy_usage_principle_title = 2131822844;
    public static int settings_occupancy_usage_sources_content = 2131822845;
    public static int settings_occupancy_usage_sources_title = 2131822846;
    public static int settings_open_github_issue = 2131822847;
    /**
     * The three orientation_ entries take 2131822848 to 2131822850.
     */
    public static int settings_orientation_auto = 2131822848;
    public static int settings_orientation_landscape = 2131822849;
    public static int settings_orientation_portrait = 2131822850;
    public static int settings_overlay_blocked_toast = 2131822851;
    public static int settings_overlay_permission_required = 2131822852;
    /**
     * The permission_ entries take twenty-nine values, 2131822853 to 2131822881.
     */
    public static int settings_permission_accessibility_name = 2131822853;
    public static int settings_permission_accessibility_why = 2131822854;
    public static int settings_permission_action_activate = 2131822855;
    public static int settings_permission_action_deactivate_uninstall = 2131822856;
    public static int settings_permission_action_grant = 2131822857;
    public static int settings_permission_action_open_settings = 2131822858;
    public static int settings_permission_battery_name = 2131822859;
    public static int settings_permission_battery_why = 2131822860;
    public static int settings_permission_camera_name = 2131822861;
    public static int settings_permission_camera_why = 2131822862;
    public static int settings_permission_device_admin_name = 2131822863;
    public static int settings_permission_device_admin_why = 2131822864;
    public static int settings_permission_location_name = 2131822865;
    public static int settings_permission_location_why = 2131822866;
    public static int settings_permission_manager_entry_desc = 2131822867;
    public static int settings_permission_manager_title = 2131822868;
    public static int settings_permission_mic_name = 2131822869;
    public static int settings_permission_mic_why = 2131822870;
    public static int settings_permission_notifications_name = 2131822871;
    public static int settings_permission_notifications_why = 2131822872;
    public static int settings_permission_section_elevation = 2131822873;
    public static int settings_permission_status_granted = 2131822874;
    public static int settings_permission_status_missing = 2131822875;
    public static int settings_permission_status_unused = 2131822876;
    public static int settings_permission_system_ui_name = 2131822877;
    public static int settings_permission_system_ui_needs_elevation = 2131822878;
    public static int settings_permission_system_ui_why = 2131822879;
    public static int settings_permission_write_settings_name = 2131822880;
    public static int settings_permission_write_settings_why = 2131822881;
    public static int settings_person_detection = 2131822882;
    public static int settings_person_detection_desc = 2131822883;
    public static int settings_playback_section_ha = 2131822884;
    public static int settings_playback_section_ma = 2131822885;
    public static int settings_port_description = 2131822886;
    public static int settings_preserve_tts_https = 2131822887;
    public static int settings_preserve_tts_https_desc = 2131822888;
    public static int settings_project_url = 2131822889;
    /**
     * The twelve proximity_ entries take 2131822890 to 2131822901.
     */
    public static int settings_proximity_away_delay = 2131822890;
    public static int settings_proximity_away_delay_desc = 2131822891;
    public static int settings_proximity_hass_update_interval = 2131822892;
    public static int settings_proximity_hass_update_interval_desc = 2131822893;
    public static int settings_proximity_send_to_hass = 2131822894;
    public static int settings_proximity_send_to_hass_desc = 2131822895;
    public static int settings_proximity_sensor = 2131822896;
    public static int settings_proximity_sensor_desc = 2131822897;
    public static int settings_proximity_threshold = 2131822898;
    public static int settings_proximity_threshold_desc = 2131822899;
    public static int settings_proximity_wake_screen = 2131822900;
    public static int settings_proximity_wake_screen_desc = 2131822901;
    public static int settings_question_mark_continue = 2131822902;
    public static int settings_question_mark_continue_desc = 2131822903;
    /**
     * The quick_entity_ entries take twenty-five values, 2131822904 to 2131822928.
     */
    public static int settings_quick_entity = 2131822904;
    public static int settings_quick_entity_clear_slot = 2131822905;
    public static int settings_quick_entity_color = 2131822906;
    public static int settings_quick_entity_color_auto = 2131822907;
    public static int settings_quick_entity_color_custom = 2131822908;
    public static int settings_quick_entity_color_custom_hint = 2131822909;
    public static int settings_quick_entity_configure = 2131822910;
    public static int settings_quick_entity_desc = 2131822911;
    public static int settings_quick_entity_empty = 2131822912;
    public static int settings_quick_entity_ha_slots = 2131822913;
    public static int settings_quick_entity_ha_slots_desc = 2131822914;
    public static int settings_quick_entity_icon = 2131822915;
    public static int settings_quick_entity_id = 2131822916;
    public static int settings_quick_entity_id_hint = 2131822917;
    public static int settings_quick_entity_save = 2131822918;
    public static int settings_quick_entity_slot = 2131822919;
    public static int settings_quick_entity_smart_aod = 2131822920;
    public static int settings_quick_entity_smart_aod_desc = 2131822921;
    public static int settings_quick_entity_smart_aod_mask = 2131822922;
    public static int settings_quick_entity_smart_aod_mask_desc = 2131822923;
    public static int settings_quick_entity_smart_aod_tap_through_toast = 2131822924;
    public static int settings_quick_entity_smart_aod_timeout = 2131822925;
    public static int settings_quick_entity_smart_aod_timeout_desc = 2131822926;
    public static int settings_quick_entity_smart_aod_wake_first_toast = 2131822927;
    public static int settings_quick_entity_supported_types = 2131822928;
    /**
     * The four root_ entries take 2131822929 to 2131822932.
     */
    public static int settings_root_available = 2131822929;
    public static int settings_root_guide_text = 2131822930;
    public static int settings_root_status = 2131822931;
    public static int settings_root_unavailable = 2131822932;
    public static int settings_scene_display_duration = 2131822933;
    public static int settings_scene_display_duration_desc = 2131822934;
    public static int settings_screen_brightness = 2131822935;
    public static int settings_screen_brightness_desc = 2131822936;
    /**
     * The eleven screen_gesture entries take 2131822937 to 2131822947.
     */
    public static int settings_screen_gesture = 2131822937;
    public static int settings_screen_gesture_desc = 2131822938;
    public static int settings_screen_gesture_digits = 2131822939;
    public static int settings_screen_gesture_digits_desc = 2131822940;
    public static int settings_screen_gesture_geometry = 2131822941;
    public static int settings_screen_gesture_geometry_desc = 2131822942;
    public static int settings_screen_gesture_pick = 2131822943;
    public static int settings_screen_gesture_pick_desc = 2131822944;
    public static int settings_screen_gesture_spatial = 2131822945;
    public static int settings_screen_gesture_spatial_desc = 2131822946;
    public static int settings_screen_gesture_vertical_mutex = 2131822947;
    public static int settings_screen_power_control = 2131822948;
    public static int settings_screen_power_control_desc = 2131822949;
    public static int settings_screen_touch = 2131822950;
    public static int settings_screen_touch_away_delay = 2131822951;
    public static int settings_screen_touch_away_delay_desc = 2131822952;
    public static int settings_screen_touch_desc = 2131822953;
    /**
     * The settings_screensaver_ entries take seventy values, 2131822954 to 2131823023.
     */
    public static int settings_screensaver = 2131822954;
    public static int settings_screensaver_background_pause = 2131822955;
    public static int settings_screensaver_background_pause_desc = 2131822956;
    public static int settings_screensaver_dark_off = 2131822957;
    public static int settings_screensaver_dark_off_desc = 2131822958;
    public static int settings_screensaver_desc = 2131822959;
    public static int settings_screensaver_double_tap_toggle = 2131822960;
    public static int settings_screensaver_double_tap_toggle_desc = 2131822961;
    public static int settings_screensaver_enable = 2131822962;
    public static int settings_screensaver_enable_desc = 2131822963;
    public static int settings_screensaver_entry_behavior_desc = 2131822964;
    public static int settings_screensaver_entry_behavior_title = 2131822965;
    public static int settings_screensaver_entry_content_desc = 2131822966;
    public static int settings_screensaver_entry_content_title = 2131822967;
    public static int settings_screensaver_ha_display = 2131822968;
    public static int settings_screensaver_ha_display_desc = 2131822969;
    public static int settings_screensaver_ha_switch = 2131822970;
    public static int settings_screensaver_ha_switch_desc = 2131822971;
    public static int settings_screensaver_ha_switch_two_way = 2131822972;
    public static int settings_screensaver_ha_switch_two_way_desc = 2131822973;
    public static int settings_screensaver_keep_on_overlays = 2131822974;
    public static int settings_screensaver_keep_on_overlays_desc = 2131822975;
    public static int settings_screensaver_master_off_hint = 2131822976;
    public static int settings_screensaver_motion_on = 2131822977;
    public static int settings_screensaver_motion_on_desc = 2131822978;
    public static int settings_screensaver_person_wake = 2131822979;
    public static int settings_screensaver_person_wake_desc = 2131822980;
    public static int settings_screensaver_pixel_shift = 2131822981;
    public static int settings_screensaver_pixel_shift_desc = 2131822982;
    public static int settings_screensaver_show_after_screen_on = 2131822983;
    public static int settings_screensaver_show_after_screen_on_desc = 2131822984;
    public static int settings_screensaver_smart_aod = 2131822985;
    public static int settings_screensaver_smart_aod_desc = 2131822986;
    public static int settings_screensaver_smart_aod_mask = 2131822987;
    public static int settings_screensaver_smart_aod_mask_desc = 2131822988;
    public static int settings_screensaver_smart_cpu_throttle = 2131822989;
    public static int settings_screensaver_smart_cpu_throttle_desc = 2131822990;
    public static int settings_screensaver_status_configure = 2131822991;
    public static int settings_screensaver_status_ha_slots = 2131822992;
    public static int settings_screensaver_status_ha_slots_desc = 2131822993;
    public static int settings_screensaver_status_label = 2131822994;
    public static int settings_screensaver_status_label_hint = 2131822995;
    public static int settings_screensaver_status_slot = 2131822996;
    public static int settings_screensaver_status_slots = 2131822997;
    public static int settings_screensaver_status_slots_desc = 2131822998;
    public static int settings_screensaver_status_slots_entry_desc = 2131822999;
    public static int settings_screensaver_status_supported_types = 2131823000;
    /**
     * The seven timeout entries take 2131823001 to 2131823007.
     */
    public static int settings_screensaver_timeout = 2131823001;
    public static int settings_screensaver_timeout_desc = 2131823002;
    public static int settings_screensaver_timeout_visible = 2131823003;
    public static int settings_screensaver_timeout_visible_desc = 2131823004;
    public static int settings_screensaver_timeout_zero_range = 2131823005;
    public static int settings_screensaver_timeout_zero_switch = 2131823006;
    public static int settings_screensaver_timeout_zero_switch_desc = 2131823007;
    public static int settings_screensaver_url = 2131823008;
    public static int settings_screensaver_url_desc = 2131823009;
    public static int settings_screensaver_url_hint = 2131823010;
    public static int settings_screensaver_url_visible = 2131823011;
    public static int settings_screensaver_url_visible_desc = 2131823012;
    public static int settings_screensaver_wallpaper_dark_overlay = 2131823013;
    public static int settings_screensaver_wallpaper_dark_overlay_desc = 2131823014;
    public static int settings_screensaver_wallpaper_dual_pane = 2131823015;
    public static int settings_screensaver_wallpaper_dual_pane_desc = 2131823016;
    public static int settings_screensaver_wallpaper_refresh = 2131823017;
    public static int settings_screensaver_wallpaper_refresh_desc = 2131823018;
    public static int settings_screensaver_wallpaper_refresh_hint = 2131823019;
    public static int settings_screensaver_wallpaper_url = 2131823020;
    public static int settings_screensaver_wallpaper_url_clear = 2131823021;
    public static int settings_screensaver_wallpaper_url_desc = 2131823022;
    public static int settings_screensaver_wallpaper_url_hint = 2131823023;
    /**
     * The three search_ entries take 2131823024 to 2131823026, followed by settings_secondary_dev
     * at 2131823027.
     */
    public static int settings_search_cd = 2131823024;
    public static int settings_search_empty = 2131823025;
    public static int settings_search_placeholder = 2131823026;
    public static int settings_secondary_dev = 2131823027;
    /**
     * The settings_velravo_ group occupies 2131823028 through 2131823041: fourteen consecutive
     * values from device_name to vinyl_cover_desc.
     */
    public static int settings_velravo_device_name = 2131823028;
    public static int settings_velravo_device_name_desc = 2131823029;
    public static int settings_velravo_enabled = 2131823030;
    public static int settings_velravo_enabled_desc = 2131823031;
    public static int settings_velravo_low_memory_mode = 2131823032;
    public static int settings_velravo_low_memory_mode_desc = 2131823033;
    public static int settings_velravo_stream_format = 2131823034;
    public static int settings_velravo_stream_format_automatic = 2131823035;
    public static int settings_velravo_stream_format_desc = 2131823036;
    public static int settings_velravo_sync_offset = 2131823037;
    public static int settings_velravo_sync_offset_desc = 2131823038;
    public static int settings_velravo_sync_offset_value = 2131823039;
    public static int settings_velravo_vinyl_cover = 2131823040;
    public static int settings_velravo_vinyl_cover_desc = 2131823041;
    /**
     * settings_sensor_enabled takes 2131823042, directly after settings_velravo_vinyl_cover_desc;
     * the velravo entries sit between secondary_dev and sensor, so declaration order differs from
     * name order here.
     */
    public static int settings_sensor_enabled = 2131823042;
    public static int settings_sensor_enabled_desc = 2131823043;
    public static int settings_sensor_update_interval = 2131823044;
    public static int settings_sensor_update_interval_desc = 2131823045;
    /**
     * The service_entry_ entries take twenty-two values, 2131823046 to 2131823067; the five
     * device_control_title_ variants take 2131823048 to 2131823052.
     */
    public static int settings_service_entry_auto_restart_desc = 2131823046;
    public static int settings_service_entry_device_control_desc = 2131823047;
    public static int settings_service_entry_device_control_title_admin = 2131823048;

    public static int settings_service_entry_device_control_title_none = 2131823049;
    public static int settings_service_entry_device_control_title_owner = 2131823050;
    public static int settings_service_entry_device_control_title_root = 2131823051;
    public static int settings_service_entry_device_control_title_shizuku = 2131823052;
    public static int settings_service_entry_diagnostic_desc = 2131823053;
    public static int settings_service_entry_environment_desc = 2131823054;
    public static int settings_service_entry_force_orientation_desc = 2131823055;
    public static int settings_service_entry_home_interface_desc = 2131823056;
    public static int settings_service_entry_home_lock_desc = 2131823057;
    public static int settings_service_entry_minimal_launcher_desc = 2131823058;
    public static int settings_service_entry_proximity_desc = 2131823059;
    public static int settings_service_entry_screen_brightness_desc = 2131823060;
    public static int settings_service_entry_screen_power_desc = 2131823061;
    public static int settings_service_entry_screen_touch_desc = 2131823062;
    public static int settings_service_entry_settings_style_desc = 2131823063;
    public static int settings_service_entry_sidebar_desc = 2131823064;
    public static int settings_service_entry_software_update_desc = 2131823065;
    public static int settings_service_entry_system_launcher_desc = 2131823066;
    public static int settings_service_entry_touch_sound_desc = 2131823067;
    /**
     * keep_running takes 2131823068, and the three service_section_ entries take 2131823069 to
     * 2131823071.
     */
    public static int settings_service_keep_running = 2131823068;
    public static int settings_service_section_home_system = 2131823069;
    public static int settings_service_section_screen = 2131823070;
    public static int settings_service_section_sensors = 2131823071;
    /**
     * These twelve entries take 2131823072 to 2131823083.
     */
    public static int settings_shizuku_authorize = 2131823072;
    public static int settings_shizuku_authorized = 2131823073;
    public static int settings_shizuku_desc = 2131823074;
    public static int settings_shizuku_guide = 2131823075;
    public static int settings_shizuku_guide_text = 2131823076;
    public static int settings_shizuku_install = 2131823077;
    public static int settings_shizuku_not_installed = 2131823078;
    public static int settings_shizuku_not_running = 2131823079;
    public static int settings_shizuku_refresh = 2131823080;
    public static int settings_shizuku_start = 2131823081;
    public static int settings_shizuku_title = 2131823082;
    public static int settings_shizuku_waiting = 2131823083;
    /**
     * The settings_sidebar_ entries take thirty-eight values, 2131823084 to 2131823121.
     */
    public static int settings_sidebar = 2131823084;
    public static int settings_sidebar_desc = 2131823085;
    public static int settings_sidebar_drag_handle_desc = 2131823086;
    public static int settings_sidebar_enable = 2131823087;
    public static int settings_sidebar_enable_desc = 2131823088;
    public static int settings_sidebar_hide_header = 2131823089;
    public static int settings_sidebar_hide_header_desc = 2131823090;
    public static int settings_sidebar_hide_home_header = 2131823091;
    public static int settings_sidebar_hide_home_header_desc = 2131823092;
    public static int settings_sidebar_home_button = 2131823093;
    public static int settings_sidebar_home_button_desc = 2131823094;
    public static int settings_sidebar_home_button_service = 2131823095;
    public static int settings_sidebar_order_dock = 2131823096;
    public static int settings_sidebar_order_menu = 2131823097;
    public static int settings_sidebar_order_switches = 2131823098;
    public static int settings_sidebar_position = 2131823099;
    public static int settings_sidebar_position_desc = 2131823100;
    public static int settings_sidebar_position_left = 2131823101;
    public static int settings_sidebar_position_right = 2131823102;
    public static int settings_sidebar_rename_hint = 2131823103;
    public static int settings_sidebar_rename_title = 2131823104;
    public static int settings_sidebar_rename_too_long = 2131823105;
    public static int settings_sidebar_reorder_desc = 2131823106;
    public static int settings_sidebar_reorder_hint = 2131823107;
    /**
     * The fourteen show_ entries take 2131823108 to 2131823121, ending the sidebar run.
     */
    public static int settings_sidebar_show_browser_desc = 2131823108;
    public static int settings_sidebar_show_camera_desc = 2131823109;
    public static int settings_sidebar_show_dark_mode_desc = 2131823110;
    public static int settings_sidebar_show_device_control_desc = 2131823111;
    public static int settings_sidebar_show_dream_clock_desc = 2131823112;
    public static int settings_sidebar_show_home_desc = 2131823113;
    public static int settings_sidebar_show_home_lock_desc = 2131823114;
    public static int settings_sidebar_show_mute_microphone_desc = 2131823115;
    public static int settings_sidebar_show_quick_entity_desc = 2131823116;
    public static int settings_sidebar_show_simple_clock_desc = 2131823117;
    public static int settings_sidebar_show_touch_pad_desc = 2131823118;
    public static int settings_sidebar_show_vinyl_cover_display_desc = 2131823119;
    public static int settings_sidebar_show_voice_message_desc = 2131823120;
    public static int settings_sidebar_show_weather_desc = 2131823121;
    /**
     * The simple_clock_ entries take twenty-six values, 2131823122 to 2131823147.
     */
    public static int settings_simple_clock_12_hour = 2131823122;
    public static int settings_simple_clock_12_hour_desc = 2131823123;
    public static int settings_simple_clock_appearance_entry_desc = 2131823124;
    public static int settings_simple_clock_appearance_entry_title = 2131823125;
    public static int settings_simple_clock_enable = 2131823126;
    public static int settings_simple_clock_enable_desc = 2131823127;
    public static int settings_simple_clock_entry_desc = 2131823128;
    public static int settings_simple_clock_pixel_shift = 2131823129;
    public static int settings_simple_clock_pixel_shift_desc = 2131823130;
    public static int settings_simple_clock_portrait_magazine = 2131823131;
    public static int settings_simple_clock_portrait_magazine_desc = 2131823132;
    public static int settings_simple_clock_portrait_simple = 2131823133;
    public static int settings_simple_clock_portrait_simple_desc = 2131823134;
    public static int settings_simple_clock_portrait_style = 2131823135;
    public static int settings_simple_clock_portrait_style_desc = 2131823136;
    public static int settings_simple_clock_smart_aod = 2131823137;
    public static int settings_simple_clock_smart_aod_desc = 2131823138;
    public static int settings_simple_clock_smart_aod_mask = 2131823139;
    public static int settings_simple_clock_smart_aod_mask_desc = 2131823140;
    public static int settings_simple_clock_smart_aod_timeout = 2131823141;
    public static int settings_simple_clock_smart_aod_timeout_desc = 2131823142;
    public static int settings_simple_clock_weather = 2131823143;
    public static int settings_simple_clock_weather_desc = 2131823144;
    public static int settings_simple_clock_weather_entity = 2131823145;
    public static int settings_simple_clock_weather_entity_desc = 2131823146;
    public static int settings_simple_clock_weather_entity_empty = 2131823147;
    public static int settings_smart_continue = 2131823148;
    public static int settings_smart_continue_desc = 2131823149;
    /**
     * In the start_service_on_app_open group the base _desc comes last: base 2131823151, _delay
     * 2131823152, _delay_desc 2131823153, _desc 2131823154.
     */
    public static int settings_software_update = 2131823150;
    public static int settings_start_service_on_app_open = 2131823151;
    public static int settings_start_service_on_app_open_delay = 2131823152;
    public static int settings_start_service_on_app_open_delay_desc = 2131823153;
    public static int settings_start_service_on_app_open_desc = 2131823154;
    /**
     * The eight streaming_tts entries take 2131823155 to 2131823162.
     */
    public static int settings_streaming_tts_floating_window = 2131823155;
    public static int settings_streaming_tts_floating_window_desc = 2131823156;
    public static int settings_streaming_tts_intro = 2131823157;
    public static int settings_streaming_tts_mode_label = 2131823158;
    public static int settings_streaming_tts_mode_standard = 2131823159;
    public static int settings_streaming_tts_mode_standard_desc = 2131823160;
    public static int settings_streaming_tts_mode_streaming = 2131823161;
    public static int settings_streaming_tts_mode_streaming_desc = 2131823162;
    /**
     * The style_ entries take eighteen values, 2131823163 to 2131823180.
     */
    public static int settings_style = 2131823163;
    public static int settings_style_display_scale = 2131823164;
    public static int settings_style_display_scale_desc = 2131823165;
    public static int settings_style_landscape_split = 2131823166;
    public static int settings_style_landscape_split_desc = 2131823167;
    public static int settings_style_liquid_glass = 2131823168;
    public static int settings_style_liquid_glass_blur = 2131823169;
    public static int settings_style_liquid_glass_blur_desc = 2131823170;
    public static int settings_style_liquid_glass_desc = 2131823171;
    public static int settings_style_liquid_glass_intensity = 2131823172;
    public static int settings_style_liquid_glass_intensity_desc = 2131823173;
    public static int settings_style_liquid_glass_press_glow = 2131823174;
    public static int settings_style_liquid_glass_press_glow_desc = 2131823175;
    public static int settings_style_main_handle = 2131823176;
    public static int settings_style_main_handle_desc = 2131823177;
    public static int settings_style_overlay_control = 2131823178;
    public static int settings_style_overlay_control_desc = 2131823179;
    public static int settings_style_overlay_control_entry_desc = 2131823180;
    public static int settings_sync_dark_mode_to_hass = 2131823181;
    public static int settings_sync_dark_mode_to_hass_desc = 2131823182;
    /**
     * The eleven system_bars entries take 2131823183 to 2131823193.
     */
    public static int settings_system_bars = 2131823183;
    public static int settings_system_bars_ha_display = 2131823184;
    public static int settings_system_bars_ha_display_desc = 2131823185;
    public static int settings_system_bars_hide_both = 2131823186;
    public static int settings_system_bars_hide_both_desc = 2131823187;
    public static int settings_system_bars_hide_nav = 2131823188;
    public static int settings_system_bars_hide_nav_desc = 2131823189;
    public static int settings_system_bars_hide_status = 2131823190;
    public static int settings_system_bars_hide_status_desc = 2131823191;
    public static int settings_system_bars_show = 2131823192;
    public static int settings_system_bars_show_desc = 2131823193;
    /**
     * The five system_launcher entries take 2131823194 to 2131823198.
     */
    public static int settings_system_launcher = 2131823194;
    public static int settings_system_launcher_not_set = 2131823195;
    public static int settings_system_launcher_picker_desc = 2131823196;
    public static int settings_system_launcher_selectable_desc = 2131823197;
    public static int settings_system_launcher_switch_hint = 2131823198;
    public static int settings_tap_to_enter = 2131823199;
    public static int settings_timer_stop_button = 2131823200;
    public static int settings_timer_stop_button_desc = 2131823201;
    public static int settings_timer_stop_button_desc_no_stop = 2131823202;
    public static int settings_touch_sound = 2131823203;
    public static int settings_touch_sound_desc = 2131823204;
    public static int settings_transparent_settings_button = 2131823205;
    public static int settings_transparent_settings_button_desc = 2131823206;
    /**
     * The settings_update_ entries take fifty-seven values, 2131823207 to 2131823263.
     */
    public static int settings_update_action_install = 2131823207;
    public static int settings_update_action_patch = 2131823208;
    public static int settings_update_action_reinstall = 2131823209;
    public static int settings_update_action_unavailable = 2131823210;
    public static int settings_update_action_update = 2131823211;
    public static int settings_update_auto = 2131823212;
    public static int settings_update_auto_desc = 2131823213;
    public static int settings_update_check_on_launch = 2131823214;
    public static int settings_update_check_on_launch_desc = 2131823215;
    public static int settings_update_downgrade_export = 2131823216;
    public static int settings_update_downgrade_exporting = 2131823217;
    public static int settings_update_downgrade_later = 2131823218;
    public static int settings_update_downgrade_message = 2131823219;
    public static int settings_update_downgrade_step_export = 2131823220;
    public static int settings_update_downgrade_step_install = 2131823221;
    public static int settings_update_downgrade_step_uninstall = 2131823222;
    public static int settings_update_downgrade_tip = 2131823223;
    public static int settings_update_downgrade_title = 2131823224;
    public static int settings_update_downgrade_uninstall = 2131823225;
    public static int settings_update_download_builtin = 2131823226;
    public static int settings_update_download_builtin_desc = 2131823227;
    public static int settings_update_download_method = 2131823228;
    public static int settings_update_download_method_desc = 2131823229;
    public static int settings_update_download_system = 2131823230;
    public static int settings_update_download_system_desc = 2131823231;
    public static int settings_update_empty_notes = 2131823232;
    public static int settings_update_ha_entity = 2131823233;
    public static int settings_update_ha_entity_desc = 2131823234;
    public static int settings_update_ignore = 2131823235;
    public static int settings_update_ignore_desc = 2131823236;
    public static int settings_update_load_failed = 2131823237;
    public static int settings_update_loading = 2131823238;
    public static int settings_update_mark_current = 2131823239;
    public static int settings_update_mark_latest = 2131823240;
    public static int settings_update_mark_pre = 2131823241;
    /**
     * The fourteen phase_ entries take 2131823242 to 2131823255 in name order, not in the order
     * phases occur.
     */
    public static int settings_update_phase_checking = 2131823242;
    public static int settings_update_phase_confirm = 2131823243;
    public static int settings_update_phase_done = 2131823244;
    public static int settings_update_phase_downloaded = 2131823245;
    public static int settings_update_phase_downloading = 2131823246;
    public static int settings_update_phase_downloading_pct = 2131823247;
    public static int settings_update_phase_failed = 2131823248;
    public static int settings_update_phase_installing = 2131823249;
    public static int settings_update_phase_paused = 2131823250;
    public static int settings_update_phase_rebooting = 2131823251;
    public static int settings_update_phase_reopening = 2131823252;
    public static int settings_update_phase_system = 2131823253;
    public static int settings_update_phase_system_pct = 2131823254;
    public static int settings_update_phase_verifying = 2131823255;
    public static int settings_update_prefs_entry = 2131823256;
    public static int settings_update_prefs_entry_desc = 2131823257;
    public static int settings_update_reopen = 2131823258;
    public static int settings_update_reopen_desc = 2131823259;
    public static int settings_update_retry = 2131823260;
    public static int settings_update_start_services = 2131823261;
    public static int settings_update_start_services_desc = 2131823262;
    public static int settings_update_version = 2131823263;
    public static int settings_usage_guide_copy = 2131823264;
    public static int settings_usage_guide_dismiss = 2131823265;
    public static int settings_usage_guide_title = 2131823266;
    /**
     * The three video_fps entries take 2131823267 to 2131823269, and the five video_resolution
     * entries take 2131823270 to 2131823274.
     */
    public static int settings_video_fps = 2131823267;
    public static int settings_video_fps_desc = 2131823268;
    public static int settings_video_fps_format = 2131823269;
    public static int settings_video_resolution = 2131823270;
    public static int settings_video_resolution_240 = 2131823271;
    public static int settings_video_resolution_360 = 2131823272;
    public static int settings_video_resolution_480 = 2131823273;
    public static int settings_video_resolution_720 = 2131823274;
    /**
     * The five vinyl_cover entries take 2131823275 to 2131823279.
     */
    public static int settings_vinyl_cover = 2131823275;
    public static int settings_vinyl_cover_desc = 2131823276;
    public static int settings_vinyl_cover_entry_desc = 2131823277;
    public static int settings_vinyl_cover_ha_display = 2131823278;
    public static int settings_vinyl_cover_ha_display_desc = 2131823279;
    /**
     * The settings_voice_ entries run from 2131823280 to settings_voice_wake_word_2_color_desc at
     * 2131823470.
     */
    public static int settings_voice_aec_preview_desc = 2131823280;
    public static int settings_voice_aec_preview_title = 2131823281;
    public static int settings_voice_audio_event_entry_desc = 2131823282;
    public static int settings_voice_audio_event_entry_title = 2131823283;
    public static int settings_voice_call_answer_required = 2131823284;
    public static int settings_voice_call_answer_required_desc = 2131823285;
    public static int settings_voice_call_video_quality = 2131823286;
    public static int settings_voice_call_video_quality_desc = 2131823287;
    public static int settings_voice_call_video_quality_high = 2131823288;
    public static int settings_voice_call_video_quality_high_desc = 2131823289;
    public static int settings_voice_call_video_quality_smooth = 2131823290;
    public static int settings_voice_call_video_quality_smooth_desc = 2131823291;
    public static int settings_voice_call_video_quality_ultra = 2131823292;
    public static int settings_voice_call_video_quality_ultra_desc = 2131823293;
    /**
     * The seven voice_channel entries take 2131823294 to 2131823300.
     */
    public static int settings_voice_channel_enabled = 2131823294;
    public static int settings_voice_channel_enabled_desc = 2131823295;
    public static int settings_voice_channel_off_cancel = 2131823296;
    public static int settings_voice_channel_off_confirm = 2131823297;
    public static int settings_voice_channel_off_confirm_message = 2131823298;
    public static int settings_voice_channel_off_confirm_title = 2131823299;
    public static int settings_voice_channel_off_syncing = 2131823300;
    public static int settings_voice_echo_cancellation_entry_desc = 2131823301;
    public static int settings_voice_echo_cancellation_entry_title = 2131823302;
    public static int settings_voice_edge_glow = 2131823303;
    public static int settings_voice_edge_glow_desc = 2131823304;
    public static int settings_voice_edge_glow_level = 2131823305;
    public static int settings_voice_edge_glow_level_desc = 2131823306;
    public static int settings_voice_edge_glow_opacity = 2131823307;
    public static int settings_voice_edge_glow_opacity_desc = 2131823308;
    public static int settings_voice_feedback_accent_desc = 2131823309;
    public static int settings_voice_feedback_accent_entry_desc = 2131823310;
    public static int settings_voice_feedback_accent_title = 2131823311;
    public static int settings_voice_feedback_accent_unused_button_mode = 2131823312;
    public static int settings_voice_flow_inbound_desc = 2131823313;
    public static int settings_voice_flow_inbound_title = 2131823314;
    public static int settings_voice_flow_node_local = 2131823315;
    public static int settings_voice_flow_node_remote = 2131823316;
    public static int settings_voice_flow_outbound_desc = 2131823317;
    public static int settings_voice_flow_outbound_title = 2131823318;
    public static int settings_voice_inbound_call_section = 2131823319;
    public static int settings_voice_inbound_message_section = 2131823320;
    public static int settings_voice_master = 2131823321;
    public static int settings_voice_master_desc = 2131823322;
    public static int settings_voice_message_delay_minutes = 2131823323;
    public static int settings_voice_message_delay_minutes_desc = 2131823324;
    public static int settings_voice_message_display_name = 2131823325;
    public static int settings_voice_message_display_name_desc = 2131823326;
    public static int settings_voice_message_display_name_dialog_desc = 2131823327;
    public static int settings_voice_message_display_name_placeholder = 2131823328;
    public static int settings_voice_message_overlay = 2131823329;
    public static int settings_voice_message_overlay_desc = 2131823330;
    public static int settings_voice_message_overlay_ha_switch = 2131823331;
    public static int settings_voice_message_overlay_ha_switch_desc = 2131823332;
    public static int settings_voice_message_receive = 2131823333;
    public static int settings_voice_message_receive_desc = 2131823334;
    public static int settings_voice_message_receive_mode = 2131823335;
    public static int settings_voice_message_receive_mode_auto = 2131823336;
    public static int settings_voice_message_receive_mode_auto_desc = 2131823337;
    public static int settings_voice_message_receive_mode_board = 2131823338;
    public static int settings_voice_message_receive_mode_board_desc = 2131823339;
    public static int settings_voice_message_receive_mode_desc = 2131823340;
    /**
     * The eleven mic_preview entries take 2131823341 to 2131823351.
     */
    public static int settings_voice_mic_preview_failed = 2131823341;
    public static int settings_voice_mic_preview_pause = 2131823342;
    public static int settings_voice_mic_preview_play = 2131823343;
    public static int settings_voice_mic_preview_play_processed = 2131823344;
    public static int settings_voice_mic_preview_play_raw = 2131823345;
    public static int settings_voice_mic_preview_record = 2131823346;
    public static int settings_voice_mic_preview_recorded = 2131823347;
    public static int settings_voice_mic_preview_recording = 2131823348;
    public static int settings_voice_mic_preview_section = 2131823349;
    public static int settings_voice_mic_preview_start_test = 2131823350;
    public static int settings_voice_mic_preview_stop = 2131823351;
    public static int settings_voice_microphone_entry_desc = 2131823352;
    public static int settings_voice_microphone_entry_title = 2131823353;
    public static int settings_voice_mod_note_fill = 2131823354;
    public static int settings_voice_mod_note_footer = 2131823355;
    public static int settings_voice_mod_note_ip = 2131823356;
    public static int settings_voice_mod_note_port = 2131823357;
    public static int settings_voice_mod_note_step_service = 2131823358;
    public static int settings_voice_mod_note_step_wyoming = 2131823359;
    public static int settings_voice_mod_open_config = 2131823360;
    public static int settings_voice_noise_suppression_entry_desc = 2131823361;
    public static int settings_voice_noise_suppression_entry_title = 2131823362;
    public static int settings_voice_ns_preview_desc = 2131823363;
    public static int settings_voice_ns_preview_title = 2131823364;
    public static int settings_voice_outbound_capabilities = 2131823365;
    public static int settings_voice_outbound_capabilities_desc = 2131823366;
    public static int settings_voice_outbound_capability_call = 2131823367;
    public static int settings_voice_outbound_capability_call_desc = 2131823368;
    public static int settings_voice_outbound_capability_intercom = 2131823369;
    public static int settings_voice_outbound_capability_intercom_desc = 2131823370;
    /**
     * The voice_print_ entries run from 2131823371 to settings_voice_print_users at 2131823441.
     */
    public static int settings_voice_print_auto_sheet_desc = 2131823371;
    public static int settings_voice_print_auto_sheet_local = 2131823372;
    public static int settings_voice_print_auto_sheet_no_verify = 2131823373;
    public static int settings_voice_print_auto_sheet_offline = 2131823374;
    public static int settings_voice_print_auto_sheet_sensor = 2131823375;
    public static int settings_voice_print_auto_sheet_title = 2131823376;
    public static int settings_voice_print_disable_cancel = 2131823377;
    public static int settings_voice_print_disable_confirm_message = 2131823378;
    public static int settings_voice_print_disable_confirm_ok = 2131823379;
    public static int settings_voice_print_disable_confirm_title = 2131823380;
    public static int settings_voice_print_enabled = 2131823381;
    public static int settings_voice_print_enabled_desc = 2131823382;
    public static int settings_voice_print_entry_desc = 2131823383;
    public static int settings_voice_print_entry_title = 2131823384;
    /**
     * The manual_ entries run from 2131823385 to settings_voice_print_manual_wake_word_note at
     * 2131823419.
     */
    public static int settings_voice_print_manual_all_complete = 2131823385;
    public static int settings_voice_print_manual_awaiting_next = 2131823386;
    public static int settings_voice_print_manual_complete = 2131823387;
    public static int settings_voice_print_manual_enroll_desc = 2131823388;
    public static int settings_voice_print_manual_enroll_summary = 2131823389;
    public static int settings_voice_print_manual_enroll_title = 2131823390;
    public static int settings_voice_print_manual_failed = 2131823391;
    public static int settings_voice_print_manual_hass_required = 2131823392;
    public static int settings_voice_print_manual_listening = 2131823393;
    public static int settings_voice_print_manual_microphone_muted_required = 2131823394;
    public static int settings_voice_print_manual_microphone_permission_required = 2131823395;
    public static int settings_voice_print_manual_next_user = 2131823396;
    public static int settings_voice_print_manual_processing = 2131823397;
    public static int settings_voice_print_manual_progress = 2131823398;
    public static int settings_voice_print_manual_prompt = 2131823399;
    public static int settings_voice_print_manual_recording_for = 2131823400;
    public static int settings_voice_print_manual_sample_ok = 2131823401;
    public static int settings_voice_print_manual_saving = 2131823402;
    public static int settings_voice_print_manual_service_required = 2131823403;

// String resource ID constants for the settings, sound, status, toast, touch pad, update,
// validation, voice, wake word, weather and widget strings.
    public static int settings_voice_print_manual_sheet_title = 2131823404;

    public static int settings_voice_print_manual_start = 2131823405;

    public static int settings_voice_print_manual_user_delete = 2131823406;

    public static int settings_voice_print_manual_user_delete_confirm = 2131823407;

    public static int settings_voice_print_manual_user_delete_message = 2131823408;

    public static int settings_voice_print_manual_user_delete_title = 2131823409;

    public static int settings_voice_print_manual_user_in_progress = 2131823410;

    public static int settings_voice_print_manual_user_stored = 2131823411;

    public static int settings_voice_print_manual_user_waiting = 2131823412;

    public static int settings_voice_print_manual_wake_verify_blocked_go_enroll = 2131823413;

    public static int settings_voice_print_manual_wake_verify_blocked_message = 2131823414;

    public static int settings_voice_print_manual_wake_verify_blocked_title = 2131823415;

    public static int settings_voice_print_manual_wake_verify_desc = 2131823416;

    public static int settings_voice_print_manual_wake_verify_title = 2131823417;

    public static int settings_voice_print_manual_wake_word_fallback = 2131823418;

    public static int settings_voice_print_manual_wake_word_note = 2131823419;

    public static int settings_voice_print_mode_auto = 2131823420;

    public static int settings_voice_print_mode_auto_desc = 2131823421;

    public static int settings_voice_print_mode_desc = 2131823422;

    public static int settings_voice_print_mode_manual = 2131823423;

    public static int settings_voice_print_mode_manual_desc = 2131823424;

    public static int settings_voice_print_mode_sheet_desc = 2131823425;

    public static int settings_voice_print_mode_sheet_title = 2131823426;

    public static int settings_voice_print_mode_title = 2131823427;

    public static int settings_voice_print_sheet_done = 2131823428;

    public static int settings_voice_print_switch_auto_confirm = 2131823429;

    public static int settings_voice_print_switch_auto_message = 2131823430;

    public static int settings_voice_print_switch_auto_title = 2131823431;

    public static int settings_voice_print_switch_manual_confirm = 2131823432;

    public static int settings_voice_print_switch_manual_message = 2131823433;

    public static int settings_voice_print_switch_manual_title = 2131823434;

    /**
     * The two numbered users each have a _fallback and a _name entry: user 1 at 2131823435 and
     * 2131823436, user 2 at 2131823437 and 2131823438.
     */
    public static int settings_voice_print_user_1_fallback = 2131823435;

    public static int settings_voice_print_user_1_name = 2131823436;

    public static int settings_voice_print_user_2_fallback = 2131823437;

    public static int settings_voice_print_user_2_name = 2131823438;

    public static int settings_voice_print_user_desc = 2131823439;

    public static int settings_voice_print_user_dialog_desc = 2131823440;

    public static int settings_voice_print_users = 2131823441;

    public static int settings_voice_reply_section_audio = 2131823442;

    public static int settings_voice_reply_section_maintain = 2131823443;

    public static int settings_voice_reply_section_ui = 2131823444;

    public static int settings_voice_ripple_effect = 2131823445;

    public static int settings_voice_ripple_effect_desc = 2131823446;

    public static int settings_voice_section_ambient = 2131823447;

    public static int settings_voice_section_conversation = 2131823448;

    public static int settings_voice_section_extended = 2131823449;

    public static int settings_voice_section_stt = 2131823450;

    public static int settings_voice_section_tts = 2131823451;

    public static int settings_voice_streaming_tts_entry_desc = 2131823452;

    public static int settings_voice_streaming_tts_entry_title = 2131823453;

    public static int settings_voice_stt_entry_desc = 2131823454;

    public static int settings_voice_stt_entry_title = 2131823455;

    public static int settings_voice_stt_mod = 2131823456;

    public static int settings_voice_stt_mod_desc = 2131823457;

    public static int settings_voice_stt_mod_note = 2131823458;

    public static int settings_voice_stt_native_desc = 2131823459;

    public static int settings_voice_tts_entry_desc = 2131823460;

    public static int settings_voice_tts_entry_title = 2131823461;

    public static int settings_voice_tts_mod = 2131823462;

    public static int settings_voice_tts_mod_desc = 2131823463;

    public static int settings_voice_tts_mod_note = 2131823464;

    public static int settings_voice_wake_entry_desc = 2131823465;

    public static int settings_voice_wake_entry_title = 2131823466;

    public static int settings_voice_wake_word_1_color = 2131823467;

    public static int settings_voice_wake_word_1_color_desc = 2131823468;

    public static int settings_voice_wake_word_2_color = 2131823469;

    public static int settings_voice_wake_word_2_color_desc = 2131823470;

    /**
     * The eight volume_follow entries take 2131823471 to 2131823478.
     */
    public static int settings_volume_follow_device = 2131823471;

    public static int settings_volume_follow_device_desc = 2131823472;

    public static int settings_volume_follow_ha = 2131823473;

    public static int settings_volume_follow_ha_desc = 2131823474;

    public static int settings_volume_follow_independent = 2131823475;

    public static int settings_volume_follow_independent_desc = 2131823476;

    public static int settings_volume_follow_rule = 2131823477;

    public static int settings_volume_follow_rule_desc = 2131823478;

    public static int settings_wake_word_engine_help = 2131823479;

    public static int settings_weather_overlay = 2131823480;

    public static int settings_weather_overlay_desc = 2131823481;

    public static int settings_weather_overlay_ha_switch = 2131823482;

    public static int settings_weather_overlay_ha_switch_desc = 2131823483;

    public static int settings_weather_overlay_realtime_desc = 2131823484;

    public static int settings_web_console = 2131823485;

    public static int settings_web_console_desc = 2131823486;

    /**
     * The whisper_response entries take fourteen values, 2131823487 to 2131823500.
     */
    public static int settings_whisper_response = 2131823487;

    public static int settings_whisper_response_desc = 2131823488;

    public static int settings_whisper_response_media_volume = 2131823489;

    public static int settings_whisper_response_usage_compare = 2131823490;

    public static int settings_whisper_response_usage_compare_title = 2131823491;

    public static int settings_whisper_response_usage_ha = 2131823492;

    public static int settings_whisper_response_usage_ha_title = 2131823493;

    public static int settings_whisper_response_usage_limit = 2131823494;

    public static int settings_whisper_response_usage_limit_title = 2131823495;

    public static int settings_whisper_response_usage_live = 2131823496;

    public static int settings_whisper_response_usage_live_title = 2131823497;

    public static int settings_whisper_response_usage_note = 2131823498;

    public static int settings_whisper_response_usage_note_title = 2131823499;

    public static int settings_whisper_response_volume = 2131823500;

    /**
     * This entry takes 2131823501, the last settings_ value; the sequence then skips three values,
     * 2131823502 to 2131823504.
     */
    public static int settings_write_settings_permission_required = 2131823501;

    /**
     * The three sound_ entries take 2131823505 to 2131823507.
     */
    public static int sound_none = 2131823505;

    public static int sound_select_external = 2131823506;

    public static int sound_unknown = 2131823507;

    /**
     * The five status_ entries take 2131823512 to 2131823516 after a skip of four values,
     * 2131823508 to 2131823511.
     */
    public static int status_connected = 2131823512;

    public static int status_disconnected = 2131823513;

    public static int status_error = 2131823514;

    public static int status_stopped = 2131823515;

    public static int status_working = 2131823516;

    /**
     * stop_word_builtin_label takes 2131823517 and stt_short_reprompt takes 2131823518.
     */
    public static int stop_word_builtin_label = 2131823517;

    public static int stt_short_reprompt = 2131823518;

    /**
     * These nine entries take 2131823521 to 2131823529 after a skip over 2131823519 and
     * 2131823520.
     */
    public static int tampermonkey_add_script = 2131823521;

    public static int tampermonkey_add_script_desc = 2131823522;

    public static int tampermonkey_install_failed = 2131823523;

    public static int tampermonkey_install_script = 2131823524;

    public static int tampermonkey_installing = 2131823525;

    public static int tampermonkey_manage_scripts = 2131823526;

    public static int tampermonkey_no_scripts = 2131823527;

    public static int tampermonkey_script_installed = 2131823528;

    public static int tampermonkey_scripts_installed = 2131823529;

    /**
     * The four timer_sound entries take 2131823531 to 2131823534 after skipping 2131823530.
     */
    public static int timer_sound = 2131823531;

    public static int timer_sound_default = 2131823532;

    public static int timer_sound_desc = 2131823533;

    public static int timer_sound_select = 2131823534;

    /**
     * The five toast_ entries take 2131823535 to 2131823539.
     */
    public static int toast_browser_download_failed = 2131823535;

    public static int toast_browser_download_saved = 2131823536;

    public static int toast_browser_download_started = 2131823537;

    public static int toast_syncing_to_home_assistant = 2131823538;

    public static int toast_webview_not_installed = 2131823539;

    /**
     * The touch_pad_ entries take thirty-seven values, 2131823542 to 2131823578, after a skip over
     * 2131823540 and 2131823541; the eighteen auto entries come first, up to 2131823559.
     */
    public static int touch_pad_auto = 2131823542;

    public static int touch_pad_auto_delete = 2131823543;

    public static int touch_pad_auto_delete_take = 2131823544;

    public static int touch_pad_auto_end = 2131823545;

    public static int touch_pad_auto_exit = 2131823546;

    public static int touch_pad_auto_halt = 2131823547;

    public static int touch_pad_auto_loop = 2131823548;

    public static int touch_pad_auto_loop_on = 2131823549;

    public static int touch_pad_auto_manage = 2131823550;

    public static int touch_pad_auto_manage_empty = 2131823551;

    public static int touch_pad_auto_pause = 2131823552;

    public static int touch_pad_auto_play = 2131823553;

    public static int touch_pad_auto_record = 2131823554;

    public static int touch_pad_auto_replay = 2131823555;

    public static int touch_pad_auto_resume = 2131823556;

    public static int touch_pad_auto_slot = 2131823557;

    public static int touch_pad_auto_stop = 2131823558;

    public static int touch_pad_auto_stop_record = 2131823559;

    /**
     * touch_pad_close takes 2131823560, the first touch_pad_ value after the auto entries.
     */
    public static int touch_pad_close = 2131823560;

    public static int touch_pad_corner_summon = 2131823561;

    public static int touch_pad_corner_summon_subtitle = 2131823562;

    public static int touch_pad_cursor = 2131823563;

    public static int touch_pad_cursor_sensitivity = 2131823564;

    public static int touch_pad_ha_select = 2131823565;

    public static int touch_pad_ha_select_desc = 2131823566;

    public static int touch_pad_needs_accessibility = 2131823567;

    public static int touch_pad_needs_overlay = 2131823568;

    public static int touch_pad_opacity = 2131823569;

    public static int touch_pad_pin = 2131823570;

    public static int touch_pad_prefs_title = 2131823571;

    public static int touch_pad_resize = 2131823572;

    public static int touch_pad_size_slider = 2131823573;

    public static int touch_pad_tip_body = 2131823574;

    public static int touch_pad_tip_got_it = 2131823575;

    public static int touch_pad_tip_title = 2131823576;

    public static int touch_pad_touch_area = 2131823577;

    public static int touch_pad_unpin = 2131823578;

    /**
     * uninstall_target_label takes 2131823579.
     */
    public static int uninstall_target_label = 2131823579;

    /**
     * The six update_ entries take 2131823580 to 2131823585 and are separate from the
     * settings_update_ entries.
     */
    public static int update_available = 2131823580;

    public static int update_changelog = 2131823581;

    public static int update_check_failed = 2131823582;

    public static int update_later = 2131823583;

    public static int update_now = 2131823584;

    public static int update_up_to_date = 2131823585;

    /**
     * The four useragent_ entries take 2131823586 to 2131823589.
     */
    public static int useragent_default = 2131823586;

    public static int useragent_desktop = 2131823587;

    public static int useragent_ios = 2131823588;

    public static int useragent_macos = 2131823589;

    /**
     * The eight validation_ entries take 2131823590 to 2131823597.
     */
    public static int validation_elsabex_encryption_key = 2131823590;

    public static int validation_header_text_empty = 2131823591;

    public static int validation_max_length = 2131823592;

    public static int validation_mic_gain_db_invalid = 2131823593;

    public static int validation_range = 2131823594;

    public static int validation_voice_satellite_name_empty = 2131823595;

    public static int validation_voice_satellite_port_invalid = 2131823596;

    public static int validation_voice_satellite_wake_word_invalid = 2131823597;

    /**
     * The two video_recording toasts take 2131823598 and 2131823599.
     */
    public static int video_recording_started_toast = 2131823598;

    public static int video_recording_stopped_toast = 2131823599;

    /**
     * The voice_call_ entries take thirty-six values, 2131823600 to 2131823635.
     */
    public static int voice_call_answer = 2131823600;

    public static int voice_call_connected_with = 2131823601;

    public static int voice_call_decline = 2131823602;

    public static int voice_call_flip_camera = 2131823603;

    public static int voice_call_hangup = 2131823604;

    public static int voice_call_incoming_title = 2131823605;

    public static int voice_call_mute = 2131823606;

    public static int voice_call_outbound_connected_desc = 2131823607;

    public static int voice_call_outbound_connected_to = 2131823608;

    public static int voice_call_outbound_mixed_status = 2131823609;

    public static int voice_call_outbound_ringing_desc = 2131823610;

    public static int voice_call_outbound_ringing_to = 2131823611;

    public static int voice_call_ringing_desc = 2131823612;

    public static int voice_call_ringing_title = 2131823613;

    public static int voice_call_ringtone = 2131823614;

    public static int voice_call_ringtone_default = 2131823615;

    public static int voice_call_ringtone_select = 2131823616;

    public static int voice_call_start_to_count = 2131823617;

    /**
     * The status_ entries form seven name and _desc pairs across fourteen values, 2131823618 to
     * 2131823631.
     */
    public static int voice_call_status_declined = 2131823618;

    public static int voice_call_status_declined_desc = 2131823619;

    public static int voice_call_status_ended = 2131823620;

    public static int voice_call_status_ended_desc = 2131823621;

    public static int voice_call_status_ending = 2131823622;

    public static int voice_call_status_ending_desc = 2131823623;

    public static int voice_call_status_no_answer = 2131823624;

    public static int voice_call_status_no_answer_desc = 2131823625;

    public static int voice_call_status_peer_hung_up = 2131823626;

    public static int voice_call_status_peer_hung_up_desc = 2131823627;

    public static int voice_call_status_ready = 2131823628;

    public static int voice_call_status_ready_desc = 2131823629;

    public static int voice_call_status_recording = 2131823630;

    public static int voice_call_status_recording_desc = 2131823631;

    public static int voice_call_unmute = 2131823632;

    public static int voice_call_video_off = 2131823633;

    public static int voice_call_video_on = 2131823634;

    public static int voice_call_video_remote = 2131823635;

    /**
     * The two hub badge entries take 2131823636 and 2131823637, and the seven voice_ha_help
     * entries take 2131823638 to 2131823644.
     */
    public static int voice_engine_hub_badge_ha = 2131823636;

    public static int voice_engine_hub_badge_mod = 2131823637;

    public static int voice_ha_help_automation_content = 2131823638;

    public static int voice_ha_help_automation_title = 2131823639;

    public static int voice_ha_help_call_content = 2131823640;

    public static int voice_ha_help_call_title = 2131823641;

    public static int voice_ha_help_desc = 2131823642;

    public static int voice_ha_help_params_content = 2131823643;

    public static int voice_ha_help_params_title = 2131823644;

    /**
     * The voice_message_ entries take twenty-four values, 2131823645 to 2131823668.
     */
    public static int voice_message_back = 2131823645;

    public static int voice_message_close = 2131823646;

    public static int voice_message_incoming_duration = 2131823647;

    public static int voice_message_incoming_from = 2131823648;

    public static int voice_message_incoming_playing = 2131823649;

    public static int voice_message_incoming_title = 2131823650;

    public static int voice_message_mic = 2131823651;

    public static int voice_message_mic_busy_desc = 2131823652;

    public static int voice_message_mic_busy_title = 2131823653;

    public static int voice_message_mode_call = 2131823654;

    public static int voice_message_mode_intercom = 2131823655;

    public static int voice_message_no_devices = 2131823656;

    public static int voice_message_prepare_record = 2131823657;

    public static int voice_message_replay = 2131823658;

    public static int voice_message_send_to_count = 2131823659;

    public static int voice_message_status_ready = 2131823660;

    public static int voice_message_status_ready_desc = 2131823661;

    public static int voice_message_status_recording = 2131823662;

    public static int voice_message_status_recording_desc = 2131823663;

    public static int voice_message_status_sending = 2131823664;

    public static int voice_message_status_sending_desc = 2131823665;

    public static int voice_message_status_sent = 2131823666;

    public static int voice_message_status_sent_desc = 2131823667;

    public static int voice_message_title = 2131823668;

    /**
     * The wake_learn_ entries take thirty-five values, 2131823669 to 2131823703.
     */
    public static int wake_learn_advanced_note = 2131823669;

    public static int wake_learn_enable = 2131823670;

    public static int wake_learn_enable_desc = 2131823671;

    public static int wake_learn_entry_desc = 2131823672;

    public static int wake_learn_entry_title = 2131823673;

    public static int wake_learn_head_factory = 2131823674;

    public static int wake_learn_head_none = 2131823675;

    public static int wake_learn_hero_blocked = 2131823676;

    public static int wake_learn_hero_days = 2131823677;

    public static int wake_learn_hero_learned = 2131823678;

    public static int wake_learn_hero_versions = 2131823679;

    public static int wake_learn_level = 2131823680;

    public static int wake_learn_metric_blocked = 2131823681;

    public static int wake_learn_metric_learned = 2131823682;

    public static int wake_learn_metric_recall_pct = 2131823683;

    public static int wake_learn_metric_veto_pct = 2131823684;

    public static int wake_learn_min_retention = 2131823685;

    public static int wake_learn_min_retention_desc = 2131823686;

    public static int wake_learn_no_active = 2131823687;

    public static int wake_learn_restore_defaults = 2131823688;

    public static int wake_learn_retrain_every = 2131823689;

    public static int wake_learn_retrain_every_desc = 2131823690;

    public static int wake_learn_retrain_published = 2131823691;

    public static int wake_learn_retrain_refused = 2131823692;

    public static int wake_learn_retrain_short = 2131823693;

    public static int wake_learn_retrain_unavailable = 2131823694;

    public static int wake_learn_section_advanced = 2131823695;

    public static int wake_learn_section_status = 2131823696;

    public static int wake_learn_stage_learning = 2131823697;

    public static int wake_learn_stage_mastered = 2131823698;

    public static int wake_learn_stage_personalized = 2131823699;

    public static int wake_learn_stat_refused = 2131823700;

    public static int wake_learn_title = 2131823701;

    public static int wake_learn_veto_offset = 2131823702;

    public static int wake_learn_veto_offset_desc = 2131823703;

    /**
     * The eleven wake_mode_ entries take 2131823704 to 2131823714.
     */
    public static int wake_mode_button = 2131823704;

    public static int wake_mode_button_desc = 2131823705;

    public static int wake_mode_hybrid = 2131823706;

    public static int wake_mode_hybrid_desc = 2131823707;

    public static int wake_mode_section_desc = 2131823708;

    public static int wake_mode_section_title = 2131823709;

    public static int wake_mode_tile_button_sub = 2131823710;

    public static int wake_mode_tile_hybrid_sub = 2131823711;

    public static int wake_mode_tile_voice_sub = 2131823712;

    public static int wake_mode_voice = 2131823713;

    public static int wake_mode_voice_desc = 2131823714;

    /**
     * The five wake_sound entries take 2131823715 to 2131823719.
     */
    public static int wake_sound_1 = 2131823715;

    public static int wake_sound_2 = 2131823716;

    public static int wake_sound_default = 2131823717;

    public static int wake_sound_select = 2131823718;

    public static int wake_sound_select_prefix = 2131823719;

    /**
     * The seven wake_strictness entries take 2131823720 to 2131823726.
     */
    public static int wake_strictness_extra_level1 = 2131823720;

    public static int wake_strictness_extra_level2 = 2131823721;

    public static int wake_strictness_hint_at_max = 2131823722;

    public static int wake_strictness_hint_micro_l1 = 2131823723;

    public static int wake_strictness_hint_micro_l2 = 2131823724;

    public static int wake_strictness_hint_open_l1 = 2131823725;

    public static int wake_strictness_hint_open_l2 = 2131823726;

    /**
     * The thirteen wake_word_catalog_ entries take 2131823727 to 2131823739.
     */
    public static int wake_word_catalog_already_installed = 2131823727;

    public static int wake_word_catalog_download_failed = 2131823728;

    public static int wake_word_catalog_download_success = 2131823729;

    public static int wake_word_catalog_load_failed = 2131823730;

    public static int wake_word_catalog_loading = 2131823731;

    public static int wake_word_catalog_no_match = 2131823732;

    public static int wake_word_catalog_open_source = 2131823733;

    public static int wake_word_catalog_search = 2131823734;

    public static int wake_word_catalog_search_placeholder = 2131823735;

    public static int wake_word_catalog_section_local = 2131823736;

    public static int wake_word_catalog_section_online = 2131823737;

    public static int wake_word_catalog_show_more = 2131823738;

    public static int wake_word_catalog_source_title = 2131823739;

    /**
     * The wake_word_library_ entries take twenty-eight values, 2131823740 to 2131823767.
     */
    public static int wake_word_library_add_model = 2131823740;

    public static int wake_word_library_delete = 2131823741;

    public static int wake_word_library_delete_confirm = 2131823742;

    public static int wake_word_library_empty = 2131823743;

    public static int wake_word_library_entry_desc = 2131823744;

    public static int wake_word_library_entry_desc_count = 2131823745;

    public static int wake_word_library_entry_title = 2131823746;

    /**
     * The nine error_ entries take 2131823747 to 2131823755.
     */
    public static int wake_word_library_error_expected_onnx = 2131823747;

    public static int wake_word_library_error_expected_tflite = 2131823748;

    public static int wake_word_library_error_invalid_json = 2131823749;

    public static int wake_word_library_error_invalid_name = 2131823750;

    public static int wake_word_library_error_missing_json = 2131823751;

    public static int wake_word_library_error_pick_json_first = 2131823752;

    public static int wake_word_library_error_stop_classifier = 2131823753;

    public static int wake_word_library_error_unsupported_file = 2131823754;

    public static int wake_word_library_error_zip_empty = 2131823755;

    public static int wake_word_library_import = 2131823756;

    public static int wake_word_library_import_desc = 2131823757;

    public static int wake_word_library_import_failed = 2131823758;

    public static int wake_word_library_import_needs_model = 2131823759;

    public static int wake_word_library_import_partial = 2131823760;

    public static int wake_word_library_import_success = 2131823761;

    public static int wake_word_library_import_success_count = 2131823762;

    public static int wake_word_library_set_wake_word = 2131823763;

    public static int wake_word_library_status_engine_mismatch = 2131823764;

    public static int wake_word_library_status_missing_model = 2131823765;

    public static int wake_word_library_status_ready = 2131823766;

    public static int wake_word_library_title = 2131823767;

    /**
     * The weather_ entries take twenty-eight values, 2131823768 to 2131823795.
     */
    public static int weather_air = 2131823768;

    public static int weather_city = 2131823769;

    public static int weather_clear_night = 2131823770;

    public static int weather_cloudy = 2131823771;

    public static int weather_fog = 2131823772;

    public static int weather_haze = 2131823773;

    public static int weather_heavy_rain = 2131823774;

    public static int weather_heavy_snow = 2131823775;

    public static int weather_humidity = 2131823776;

    public static int weather_light_rain = 2131823777;

    public static int weather_light_snow = 2131823778;

    public static int weather_partly_cloudy = 2131823779;

    public static int weather_pressure = 2131823780;

    public static int weather_rainy = 2131823781;

    public static int weather_sandstorm = 2131823782;

    public static int weather_snowy = 2131823783;

    public static int weather_sunny = 2131823784;

    public static int weather_wind = 2131823785;

    public static int weather_wind_direction = 2131823786;

    /**
     * The eight wind direction suffixes take 2131823787 to 2131823795 in name order, with
     * weather_wind_speed at 2131823793 among them, so a direction cannot be found by counting from
     * the first.
     */
    public static int weather_wind_e = 2131823787;

    public static int weather_wind_n = 2131823788;

    public static int weather_wind_ne = 2131823789;

    public static int weather_wind_nw = 2131823790;

    public static int weather_wind_s = 2131823791;

    public static int weather_wind_se = 2131823792;

    public static int weather_wind_speed = 2131823793;

    public static int weather_wind_sw = 2131823794;

    public static int weather_wind_w = 2131823795;

    /**
     * The five payment entries take 2131823796 to 2131823800.
     */
    public static int wechat_payment_button = 2131823796;

    public static int wechat_payment_qr = 2131823797;

    public static int wechat_payment_qr_desc = 2131823798;

    public static int wechat_payment_subtitle = 2131823799;

    public static int wechat_payment_title = 2131823800;

    /**
     * The five widget_ entries take 2131823801 to 2131823805.
     */
    public static int widget_bind_failed = 2131823801;

    public static int widget_button_text = 2131823802;

    public static int widget_dims_format = 2131823803;

    public static int widget_not_resizable = 2131823804;

    public static int widget_removed = 2131823805;

    /**
     * widgets_list_empty holds 2131823806, the highest value in the class.
     */
    public static int widgets_list_empty = 2131823806;
}
