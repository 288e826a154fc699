package com.dorrobex.weiboPlus;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130837565;
        public static final int fontProviderAuthority = 2130837566;
        public static final int fontProviderCerts = 2130837567;
        public static final int fontProviderFetchStrategy = 2130837568;
        public static final int fontProviderFetchTimeout = 2130837569;
        public static final int fontProviderPackage = 2130837570;
        public static final int fontProviderQuery = 2130837571;
        public static final int fontStyle = 2130837572;
        public static final int fontWeight = 2130837573;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;

        private bool() {
        }
    }

    public static final class color {
        public static final int color_primary = 2130968637;
        public static final int color_primary_dark = 2130968638;
        public static final int notification_action_color_filter = 2130968658;
        public static final int notification_icon_bg_color = 2130968659;
        public static final int notification_material_background_media_default_color = 2130968660;
        public static final int primary_text_default_material_dark = 2130968663;
        public static final int ripple_material_light = 2130968664;
        public static final int secondary_text_default_material_dark = 2130968667;
        public static final int secondary_text_default_material_light = 2130968668;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034165;
        public static final int compat_button_inset_vertical_material = 2131034166;
        public static final int compat_button_padding_horizontal_material = 2131034167;
        public static final int compat_button_padding_vertical_material = 2131034168;
        public static final int compat_control_corner_material = 2131034169;
        public static final int notification_action_icon_size = 2131034211;
        public static final int notification_action_text_size = 2131034212;
        public static final int notification_big_circle_margin = 2131034213;
        public static final int notification_content_margin_start = 2131034214;
        public static final int notification_large_icon_height = 2131034215;
        public static final int notification_large_icon_width = 2131034216;
        public static final int notification_main_column_padding_top = 2131034217;
        public static final int notification_media_narrow_margin = 2131034218;
        public static final int notification_right_icon_size = 2131034219;
        public static final int notification_right_side_padding_top = 2131034220;
        public static final int notification_small_icon_background_padding = 2131034221;
        public static final int notification_small_icon_size_as_large = 2131034222;
        public static final int notification_subtext_size = 2131034223;
        public static final int notification_top_pad = 2131034224;
        public static final int notification_top_pad_large_text = 2131034225;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_logo = 2131100296;
        public static final int notification_action_background = 2131100771;
        public static final int notification_bg = 2131100772;
        public static final int notification_bg_low = 2131100773;
        public static final int notification_bg_low_normal = 2131100774;
        public static final int notification_bg_low_pressed = 2131100775;
        public static final int notification_bg_normal = 2131100776;
        public static final int notification_bg_normal_pressed = 2131100777;
        public static final int notification_icon_background = 2131100778;
        public static final int notification_template_icon_bg = 2131100779;
        public static final int notification_template_icon_low_bg = 2131100780;
        public static final int notification_tile_bg = 2131100781;
        public static final int notify_panel_notification_icon_bg = 2131100782;
        public static final int retry_btn_default = 2131100828;
        public static final int retry_btn_press = 2131100829;
        public static final int retry_btn_selector = 2131100830;
        public static final int share_image = 2131100882;
        public static final int weibosdk_common_shadow_top = 2131100925;
        public static final int weibosdk_empty_failed = 2131100926;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action0 = 2131165184;
        public static final int action_container = 2131165185;
        public static final int action_divider = 2131165186;
        public static final int action_image = 2131165187;
        public static final int action_text = 2131165188;
        public static final int actions = 2131165190;
        public static final int async = 2131165271;
        public static final int blocking = 2131165285;
        public static final int cancel_action = 2131165315;
        public static final int chronometer = 2131165326;
        public static final int end_padder = 2131165352;
        public static final int forever = 2131165370;
        public static final int icon = 2131165381;
        public static final int icon_group = 2131165383;
        public static final int image = 2131165384;
        public static final int info = 2131165393;
        public static final int italic = 2131165397;
        public static final int left = 2131165424;
        public static final int line1 = 2131165433;
        public static final int line3 = 2131165434;
        public static final int media_actions = 2131165454;
        public static final int none = 2131165723;
        public static final int normal = 2131165724;
        public static final int notification_background = 2131165725;
        public static final int notification_main_column = 2131165726;
        public static final int notification_main_column_container = 2131165727;
        public static final int path = 2131165730;
        public static final int right = 2131165804;
        public static final int right_icon = 2131165810;
        public static final int right_side = 2131165815;
        public static final int start = 2131165891;
        public static final int status_bar_latest_event_content = 2131165898;
        public static final int text = 2131165908;
        public static final int text2 = 2131165909;
        public static final int time = 2131165911;
        public static final int title = 2131165914;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131230720;
        public static final int status_bar_notification_info_maxnum = 2131230734;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131296371;
        public static final int notification_action_tombstone = 2131296372;
        public static final int notification_media_action = 2131296373;
        public static final int notification_media_cancel_action = 2131296374;
        public static final int notification_template_big_media = 2131296375;
        public static final int notification_template_big_media_custom = 2131296376;
        public static final int notification_template_big_media_narrow = 2131296377;
        public static final int notification_template_big_media_narrow_custom = 2131296378;
        public static final int notification_template_custom_big = 2131296379;
        public static final int notification_template_icon_group = 2131296380;
        public static final int notification_template_lines_media = 2131296381;
        public static final int notification_template_media = 2131296382;
        public static final int notification_template_media_custom = 2131296383;
        public static final int notification_template_part_chronometer = 2131296384;
        public static final int notification_template_part_time = 2131296385;

        public static final int activity_weibo = 2131296258;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131427392;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131492874;
        public static final int TextAppearance_Compat_Notification_Info = 2131492875;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131492876;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492877;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131492878;
        public static final int TextAppearance_Compat_Notification_Media = 2131492879;
        public static final int TextAppearance_Compat_Notification_Time = 2131492880;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131492881;
        public static final int TextAppearance_Compat_Notification_Title = 2131492882;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131492883;
        public static final int Widget_Compat_NotificationActionContainer = 2131492884;
        public static final int Widget_Compat_NotificationActionText = 2131492885;
        public static final int app_transparent_activity = 2131492893;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{2130837566, 2130837567, 2130837568, 2130837569, 2130837570, 2130837571};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int[] FontFamilyFont = new int[]{2130837565, 2130837572, 2130837573};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int filepaths = 2131623939;

        private xml() {
        }
    }
}
