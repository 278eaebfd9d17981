/*
 * Maps drawable names to integer ids, using one public static int field per name and no methods,
 * so code anywhere reads a field by name to get the number it passes on. The values rise in the
 * same order as the names sort, with gaps between some runs, so every field in the class holds a
 * distinct number. Each value is its own literal, so editing or removing one field changes no
 * other field's value. The fields are not final, so any class can reassign one at run time, and
 * every later reader then sees the new number.
 */
package com.example.ava;

/**
 * Being abstract with no instance state, the class cannot be created with new, and its fields are
 * reached through the class name. The fields are not constant expressions, so they cannot serve as
 * switch case labels; compare them with == in if statements instead.
 */
public abstract class Drawable2 {
    /**
     * The _24px fields share a suffix but not a contiguous range; for example, arrow_back_24px is
     * 2131230840 and bluetooth_24px jumps to 2131230844.
     */
    public static int advanced_24px = 2131230839;
    public static int arrow_back_24px = 2131230840;
    public static int bluetooth_24px = 2131230844;
    public static int chevron_left_24px = 2131230853;
    public static int close_24px = 2131230854;
    public static int cloud_24px = 2131230855;
    public static int coffee_24px = 2131230856;
    /**
     * The twenty-number jump from coffee_24px at 2131230856 to content_copy_24px at 2131230876 is
     * one of several gaps, so the ids here cannot be walked by adding one.
     */
    public static int content_copy_24px = 2131230876;
    /**
     * Light and dark variants come in pairs with the same stem, the dark value one below its light
     * twin (2131230877 and 2131230878), so a caller that picks by theme needs both fields of the
     * pair.
     */
    public static int dashboard_overlay_back_bg_dark = 2131230877;
    public static int dashboard_overlay_back_bg_light = 2131230878;
    /**
     * Unlike the back background above, the dock background has a single field with no dark or
     * light variant.
     */
    public static int dashboard_overlay_dock_bg = 2131230879;
    public static int display_24px = 2131230885;
    /**
     * Dream season images go from 01 to 05 for autumn, spring and summer but only from 01 to 04
     * for winter, so code that builds a season and index pair has one fewer image for winter. The
     * nineteen entries run without gaps from 2131230886 to 2131230904.
     */
    public static int dream_season_autumn_01 = 2131230886;
    public static int dream_season_autumn_02 = 2131230887;
    public static int dream_season_autumn_03 = 2131230888;
    public static int dream_season_autumn_04 = 2131230889;
    public static int dream_season_autumn_05 = 2131230890;
    public static int dream_season_spring_01 = 2131230891;
    public static int dream_season_spring_02 = 2131230892;
    public static int dream_season_spring_03 = 2131230893;
    public static int dream_season_spring_04 = 2131230894;
    public static int dream_season_spring_05 = 2131230895;
    public static int dream_season_summer_01 = 2131230896;
    public static int dream_season_summer_02 = 2131230897;
    public static int dream_season_summer_03 = 2131230898;
    public static int dream_season_summer_04 = 2131230899;
    public static int dream_season_summer_05 = 2131230900;
    public static int dream_season_winter_01 = 2131230901;
    public static int dream_season_winter_02 = 2131230902;
    public static int dream_season_winter_03 = 2131230903;
    public static int dream_season_winter_04 = 2131230904;
    /**
     * More _24px glyphs follow the dream set with no gap, from 2131230905 through globe_24px at
     * 2131230908.
     */
    public static int elsabex_24px = 2131230905;
    public static int experiment_24px = 2131230906;
    public static int github_24px = 2131230907;
    public static int globe_24px = 2131230908;
    /**
     * The window controls close, pin, filled pin and rotate take consecutive ids from 2131230911
     * to 2131230914, so the pin has separate outline and filled ids.
     */
    public static int ic_appwin_close = 2131230911;
    public static int ic_appwin_pin = 2131230912;
    public static int ic_appwin_pin_filled = 2131230913;
    public static int ic_appwin_rotate = 2131230914;
    public static int ic_ava_logo = 2131230916;
    public static int ic_bell_linear_outline = 2131230917;
    public static int ic_bluetooth_proxy_24px = 2131230918;
    public static int ic_bluetooth_warning = 2131230919;
    public static int ic_delete = 2131230928;
    /**
     * The ic_ha_ group runs without gaps from 2131230932 to 2131230940, nine fields, three of
     * which are tab icons: core, more and pipeline.
     */
    public static int ic_ha_button = 2131230932;
    public static int ic_ha_light = 2131230933;
    public static int ic_ha_link_secure = 2131230934;
    public static int ic_ha_shield_check = 2131230935;
    public static int ic_ha_signal = 2131230936;
    public static int ic_ha_switch = 2131230937;
    public static int ic_ha_tab_core = 2131230938;
    public static int ic_ha_tab_more = 2131230939;
    public static int ic_ha_tab_pipeline = 2131230940;
    public static int ic_key_24px = 2131230941;
    public static int ic_launcher_background = 2131230943;
    public static int ic_menu_24px = 2131230947;
    /**
     * Three microphone states, plain, off and wait, share the ic_mic_ stem and sit at 2131230948
     * to 2131230950.
     */
    public static int ic_mic_24 = 2131230948;
    public static int ic_mic_off_24 = 2131230949;
    public static int ic_mic_wait_24 = 2131230950;
    /**
     * In the minimal launcher set, all_apps and settings each have an _fg companion, while
     * wallpaper has accept and none variants instead.
     */
    public static int ic_minimal_launcher_all_apps = 2131230951;
    public static int ic_minimal_launcher_all_apps_fg = 2131230952;
    public static int ic_minimal_launcher_icon_size = 2131230953;
    public static int ic_minimal_launcher_photos = 2131230954;
    public static int ic_minimal_launcher_settings = 2131230955;
    public static int ic_minimal_launcher_settings_fg = 2131230956;
    public static int ic_minimal_launcher_wallpaper = 2131230957;
    public static int ic_minimal_launcher_wallpaper_accept = 2131230958;
    public static int ic_minimal_launcher_wallpaper_none = 2131230959;
    public static int ic_notification_expand_chevron = 2131230965;
    /**
     * Five ic_ob_ icons, admin, battery, bell, mic and overlay, run consecutively from 2131230966
     * to 2131230970.
     */
    public static int ic_ob_admin = 2131230966;
    public static int ic_ob_battery = 2131230967;
    public static int ic_ob_bell = 2131230968;
    public static int ic_ob_mic = 2131230969;
    public static int ic_ob_overlay = 2131230970;
    public static int ic_pencil_outline = 2131230971;
    public static int ic_refresh_24px = 2131230972;
    public static int ic_sidebar_drag_handle_24px = 2131230974;
    public static int ic_sidebar_settings_24px = 2131230975;
    public static int ic_stat_ava = 2131230976;
    public static int ic_tampermonkey = 2131230977;
    /**
     * The ic_touch_pad_auto family holds eleven fields from 2131230978 to 2131230988 with no gaps:
     * the base icon plus delete, end, halt, pause, play, record with its dot and spin variants,
     * replay and resume.
     */
    public static int ic_touch_pad_auto = 2131230978;
    public static int ic_touch_pad_auto_delete = 2131230979;
    public static int ic_touch_pad_auto_end = 2131230980;
    public static int ic_touch_pad_auto_halt = 2131230981;
    public static int ic_touch_pad_auto_pause = 2131230982;
    public static int ic_touch_pad_auto_play = 2131230983;
    public static int ic_touch_pad_auto_record = 2131230984;
    public static int ic_touch_pad_auto_record_dot = 2131230985;
    public static int ic_touch_pad_auto_record_spin = 2131230986;
    public static int ic_touch_pad_auto_replay = 2131230987;
    public static int ic_touch_pad_auto_resume = 2131230988;
    /**
     * ic_trash_outline at 2131230989 is a separate id from ic_delete at 2131230928, so using one
     * in place of the other refers to a different drawable.
     */
    public static int ic_trash_outline = 2131230989;
    /**
     * The mdi_ fields form the largest run: 131 ids in name order from 2131231012 to 2131231142,
     * with no gaps.
     */
    public static int mdi_account = 2131231012;
    public static int mdi_air_conditioner = 2131231013;
    public static int mdi_alarm = 2131231014;
    public static int mdi_alarm_face = 2131231015;
    public static int mdi_apple = 2131231016;
    /**
     * The four arrow directions sit at 2131231017 to 2131231020 in name order (down, left, right,
     * up), not in any compass order.
     */
    public static int mdi_arrow_down = 2131231017;
    public static int mdi_arrow_left = 2131231018;
    public static int mdi_arrow_right = 2131231019;
    public static int mdi_arrow_up = 2131231020;
    public static int mdi_awning_outline = 2131231021;
    public static int mdi_backspace_outline = 2131231022;
    /**
     * mdi_bell and mdi_bell_outline are two of four bell fields in this class, alongside
     * ic_bell_linear_outline and ic_ob_bell, and each has its own id.
     */
    public static int mdi_bell = 2131231023;
    public static int mdi_bell_outline = 2131231024;
    public static int mdi_blinds = 2131231025;
    /**
     * Bluetooth has three separate ids: mdi_bluetooth here, bluetooth_24px at 2131230844 and
     * ic_bluetooth_proxy_24px at 2131230918.
     */
    public static int mdi_bluetooth = 2131231026;
    public static int mdi_brightness_5 = 2131231027;
    public static int mdi_camera = 2131231028;
    public static int mdi_cancel = 2131231029;
    public static int mdi_cast = 2131231030;
    public static int mdi_cat = 2131231031;
    public static int mdi_ceiling_light = 2131231032;
    public static int mdi_check = 2131231033;
    public static int mdi_chicken = 2131231034;
    public static int mdi_cog_transfer = 2131231035;
    public static int mdi_content_save = 2131231036;
    public static int mdi_curtains = 2131231037;
    public static int mdi_discord = 2131231038;
    public static int mdi_dog = 2131231039;
    /**
     * Open and closed pairs such as door and door_open, garage and garage_open, lock and
     * lock_open, and window_closed and window_open each take two adjacent ids, one per state.
     */
    public static int mdi_door = 2131231040;
    public static int mdi_door_open = 2131231041;
    public static int mdi_dots_circle = 2131231042;
    public static int mdi_elsabex = 2131231043;
    public static int mdi_fan = 2131231044;
    public static int mdi_fingerprint = 2131231045;
    public static int mdi_fire = 2131231046;
    public static int mdi_flash = 2131231047;
    public static int mdi_floor_lamp = 2131231048;
    public static int mdi_flower = 2131231049;
    public static int mdi_fridge = 2131231050;
    public static int mdi_garage = 2131231051;
    public static int mdi_garage_open = 2131231052;
    public static int mdi_gauge = 2131231053;
    public static int mdi_gesture_tap_button = 2131231054;
    public static int mdi_github = 2131231055;
    public static int mdi_google = 2131231056;
    public static int mdi_grass = 2131231057;
    public static int mdi_home = 2131231058;
    public static int mdi_home_assistant = 2131231059;
    public static int mdi_jellyfin = 2131231060;
    public static int mdi_kettle = 2131231061;
    public static int mdi_kodi = 2131231062;
    public static int mdi_lamp = 2131231063;
    public static int mdi_leaf = 2131231064;
    public static int mdi_led_strip = 2131231065;
    /**
     * light_switch and lightbulb each have an _off twin at the next id, for instance 2131231068
     * and 2131231069 for the bulb.
     */
    public static int mdi_light_switch = 2131231066;
    public static int mdi_light_switch_off = 2131231067;
    public static int mdi_lightbulb = 2131231068;
    public static int mdi_lightbulb_off = 2131231069;
    public static int mdi_lock = 2131231070;
    public static int mdi_lock_open = 2131231071;
    public static int mdi_map_marker = 2131231072;
    public static int mdi_matrix_arrow_up = 2131231073;
    public static int mdi_message = 2131231074;
    public static int mdi_microsoft = 2131231075;
    public static int mdi_motion_sensor = 2131231076;
    public static int mdi_music = 2131231077;
    public static int mdi_music_note = 2131231078;
    public static int mdi_netflix = 2131231079;
    /**
     * The digits run only from 1 to 6, at 2131231080 to 2131231085; there is no field for 0 or for
     * 7 and above.
     */
    public static int mdi_numeric_1 = 2131231080;
    public static int mdi_numeric_2 = 2131231081;
    public static int mdi_numeric_3 = 2131231082;
    public static int mdi_numeric_4 = 2131231083;
    public static int mdi_numeric_5 = 2131231084;
    public static int mdi_numeric_6 = 2131231085;
    public static int mdi_pill = 2131231086;
    public static int mdi_pill_multiple = 2131231087;
    public static int mdi_plex = 2131231088;
    public static int mdi_plus = 2131231089;
    public static int mdi_post_lamp = 2131231090;
    public static int mdi_pot_steam = 2131231091;
    /**
     * power, power_plug, power_socket and power_socket_eu are four separate ids, distinct from
     * power_24px at 2131231270.
     */
    public static int mdi_power = 2131231092;
    public static int mdi_power_plug = 2131231093;
    public static int mdi_power_socket = 2131231094;
    public static int mdi_power_socket_eu = 2131231095;
    public static int mdi_puzzle_heart = 2131231096;
    public static int mdi_puzzle_plus = 2131231097;
    public static int mdi_rabbit = 2131231098;
    public static int mdi_recycle = 2131231099;
    public static int mdi_refresh = 2131231100;
    public static int mdi_robot = 2131231101;
    public static int mdi_robot_vacuum = 2131231102;
    public static int mdi_rocket_launch = 2131231103;
    /**
     * Shape comes in four variants, plain, outline, plus and plus_outline, at consecutive ids from
     * 2131231104 to 2131231107.
     */
    public static int mdi_shape = 2131231104;
    public static int mdi_shape_outline = 2131231105;
    public static int mdi_shape_plus = 2131231106;
    public static int mdi_shape_plus_outline = 2131231107;
    public static int mdi_shield_check = 2131231108;
    public static int mdi_smoke_detector = 2131231109;
    public static int mdi_sony_playstation = 2131231110;
    public static int mdi_speaker = 2131231111;
    public static int mdi_spotify = 2131231112;
    public static int mdi_storefront_outline = 2131231113;
    public static int mdi_television = 2131231114;
    public static int mdi_thermometer = 2131231115;
    public static int mdi_timer = 2131231116;
    public static int mdi_vacuum = 2131231117;
    public static int mdi_vibrate = 2131231118;
    public static int mdi_washer = 2131231119;
    public static int mdi_washing_machine = 2131231120;
    public static int mdi_water = 2131231121;
    public static int mdi_water_percent = 2131231122;
    public static int mdi_watering_can = 2131231123;
    /**
     * Thirteen weather conditions run from cloudy at 2131231124 to windy at 2131231136 with no
     * gaps, in name order.
     */
    public static int mdi_weather_cloudy = 2131231124;
    public static int mdi_weather_dust = 2131231125;
    public static int mdi_weather_fog = 2131231126;
    public static int mdi_weather_hazy = 2131231127;
    public static int mdi_weather_lightning_rainy = 2131231128;
    public static int mdi_weather_night = 2131231129;
    public static int mdi_weather_partly_cloudy = 2131231130;
    public static int mdi_weather_pouring = 2131231131;
    public static int mdi_weather_rainy = 2131231132;
    public static int mdi_weather_snowy = 2131231133;
    public static int mdi_weather_snowy_heavy = 2131231134;
    public static int mdi_weather_sunny = 2131231135;
    public static int mdi_weather_windy = 2131231136;
    public static int mdi_wifi = 2131231137;
    public static int mdi_window_closed = 2131231138;
    public static int mdi_window_open = 2131231139;
    public static int mdi_xbox = 2131231140;
    public static int mdi_youtube = 2131231141;
    public static int mdi_zigbee = 2131231142;
    /**
     * After mdi_zigbee at 2131231142, the values jump to 2131231270 for power_24px, the largest
     * gap in the class, and run to 2131231279 before another jump to update_24px at 2131231283.
     */
    public static int power_24px = 2131231270;
    public static int root_24px = 2131231271;
    public static int rounded_bug_report_24 = 2131231272;
    public static int screensaver_24px = 2131231273;
    public static int service_24px = 2131231274;
    public static int settings_24px = 2131231275;
    /**
     * The three sound levels are ordered by name, so their ids do not rise with loudness: high is
     * 2131231276, low 2131231277 and medium 2131231278.
     */
    public static int sound_high = 2131231276;
    public static int sound_low = 2131231277;
    public static int sound_medium = 2131231278;
    public static int star_24px = 2131231279;
    public static int update_24px = 2131231283;
    public static int wechat_24px = 2131231284;
    /**
     * Action backgrounds come in blue, cyan and red, each with a dark and a light id, dark first:
     * six fields from 2131231285 to 2131231290.
     */
    public static int widget_action_bg_blue_dark = 2131231285;
    public static int widget_action_bg_blue_light = 2131231286;
    public static int widget_action_bg_cyan_dark = 2131231287;
    public static int widget_action_bg_cyan_light = 2131231288;
    public static int widget_action_bg_red_dark = 2131231289;
    public static int widget_action_bg_red_light = 2131231290;
    /**
     * The seven circle colours, amber, blue, cyan, green, purple, red and slate, have no dark or
     * light split, unlike the backgrounds above.
     */
    public static int widget_action_circle_amber = 2131231291;
    public static int widget_action_circle_blue = 2131231292;
    public static int widget_action_circle_cyan = 2131231293;
    public static int widget_action_circle_green = 2131231294;
    public static int widget_action_circle_purple = 2131231295;
    public static int widget_action_circle_red = 2131231296;
    public static int widget_action_circle_slate = 2131231297;
    /**
     * The action icons include both dark_mode and light_mode, plus exit, music, network, restart
     * and service, from 2131231298 to 2131231304.
     */
    public static int widget_action_ic_dark_mode = 2131231298;
    public static int widget_action_ic_exit = 2131231299;
    public static int widget_action_ic_light_mode = 2131231300;
    public static int widget_action_ic_music = 2131231301;
    public static int widget_action_ic_network = 2131231302;
    public static int widget_action_ic_restart = 2131231303;
    public static int widget_action_ic_service = 2131231304;
    /**
     * The tile background has one dark and one light id, dark first, as with the action
     * backgrounds.
     */
    public static int widget_tile_bg_dark = 2131231305;
    public static int widget_tile_bg_light = 2131231306;
    /**
     * Tile dots and pills share the four state suffixes armed, error, off and on in the same
     * order, so each pill sits four ids above the dot for the same state, for example
     * widget_tile_dot_on at 2131231310 and widget_tile_pill_on at 2131231314.
     */
    public static int widget_tile_dot_armed = 2131231307;
    public static int widget_tile_dot_error = 2131231308;
    public static int widget_tile_dot_off = 2131231309;
    public static int widget_tile_dot_on = 2131231310;
    public static int widget_tile_pill_armed = 2131231311;
    public static int widget_tile_pill_error = 2131231312;
    public static int widget_tile_pill_off = 2131231313;
    public static int widget_tile_pill_on = 2131231314;
    /**
     * wifi_24px at 2131231315 is the highest value in the class and a different id from mdi_wifi
     * at 2131231137.
     */
    public static int wifi_24px = 2131231315;
}
