package com.sdk.common;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int coordinatorLayoutStyle = 2130837504;
        public static final int font = 2130837505;
        public static final int fontProviderAuthority = 2130837506;
        public static final int fontProviderCerts = 2130837507;
        public static final int fontProviderFetchStrategy = 2130837508;
        public static final int fontProviderFetchTimeout = 2130837509;
        public static final int fontProviderPackage = 2130837510;
        public static final int fontProviderQuery = 2130837511;
        public static final int fontStyle = 2130837512;
        public static final int fontWeight = 2130837513;
        public static final int keylines = 2130837517;
        public static final int layout_anchor = 2130837518;
        public static final int layout_anchorGravity = 2130837519;
        public static final int layout_behavior = 2130837520;
        public static final int layout_dodgeInsetEdges = 2130837521;
        public static final int layout_insetEdge = 2130837522;
        public static final int layout_keyline = 2130837523;
        public static final int statusBarBackground = 2130837524;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2130903040;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2130968589;
        public static final int notification_icon_bg_color = 2130968590;
        public static final int ripple_material_light = 2130968591;
        public static final int secondary_text_default_material_light = 2130968592;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131034112;
        public static final int compat_button_inset_vertical_material = 2131034113;
        public static final int compat_button_padding_horizontal_material = 2131034114;
        public static final int compat_button_padding_vertical_material = 2131034115;
        public static final int compat_control_corner_material = 2131034116;
        public static final int notification_action_icon_size = 2131034117;
        public static final int notification_action_text_size = 2131034118;
        public static final int notification_big_circle_margin = 2131034119;
        public static final int notification_content_margin_start = 2131034120;
        public static final int notification_large_icon_height = 2131034121;
        public static final int notification_large_icon_width = 2131034122;
        public static final int notification_main_column_padding_top = 2131034123;
        public static final int notification_media_narrow_margin = 2131034124;
        public static final int notification_right_icon_size = 2131034125;
        public static final int notification_right_side_padding_top = 2131034126;
        public static final int notification_small_icon_background_padding = 2131034127;
        public static final int notification_small_icon_size_as_large = 2131034128;
        public static final int notification_subtext_size = 2131034129;
        public static final int notification_top_pad = 2131034130;
        public static final int notification_top_pad_large_text = 2131034131;
    }

    public static final class drawable {
        private drawable() {}

        public static final int common_btn_left = 2131099657;
        public static final int common_btn_right = 2131099658;
        public static final int common_content_top = 2131099659;
        public static final int notification_action_background = 2131099684;
        public static final int notification_bg = 2131099685;
        public static final int notification_bg_low = 2131099686;
        public static final int notification_bg_low_normal = 2131099687;
        public static final int notification_bg_low_pressed = 2131099688;
        public static final int notification_bg_normal = 2131099689;
        public static final int notification_bg_normal_pressed = 2131099690;
        public static final int notification_icon_background = 2131099691;
        public static final int notification_template_icon_bg = 2131099692;
        public static final int notification_template_icon_low_bg = 2131099693;
        public static final int notification_tile_bg = 2131099694;
        public static final int notify_panel_notification_icon_bg = 2131099695;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131165184;
        public static final int action_divider = 2131165185;
        public static final int action_image = 2131165186;
        public static final int action_text = 2131165187;
        public static final int actions = 2131165188;
        public static final int async = 2131165201;
        public static final int blocking = 2131165202;
        public static final int bottom = 2131165203;
        public static final int btnCancel = 2131165204;
        public static final int btnConfirm = 2131165205;
        public static final int chronometer = 2131165210;
        public static final int dialogContent = 2131165213;
        public static final int dialogTitle = 2131165214;
        public static final int end = 2131165215;
        public static final int forever = 2131165219;
        public static final int glide_custom_view_target_tag = 2131165220;
        public static final int icon = 2131165221;
        public static final int icon_group = 2131165222;
        public static final int info = 2131165223;
        public static final int italic = 2131165224;
        public static final int left = 2131165230;
        public static final int line1 = 2131165231;
        public static final int line3 = 2131165232;
        public static final int llTwoBtn = 2131165233;
        public static final int none = 2131165237;
        public static final int normal = 2131165238;
        public static final int notification_background = 2131165239;
        public static final int notification_main_column = 2131165240;
        public static final int notification_main_column_container = 2131165241;
        public static final int right = 2131165243;
        public static final int right_icon = 2131165244;
        public static final int right_side = 2131165245;
        public static final int start = 2131165246;
        public static final int tag_transition_group = 2131165247;
        public static final int text = 2131165248;
        public static final int text2 = 2131165249;
        public static final int time = 2131165250;
        public static final int title = 2131165251;
        public static final int top = 2131165252;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131230720;
    }

    public static final class layout {
        private layout() {}

        public static final int dialog_layout = 2131296257;
        public static final int notification_action = 2131296263;
        public static final int notification_action_tombstone = 2131296264;
        public static final int notification_template_custom_big = 2131296265;
        public static final int notification_template_icon_group = 2131296266;
        public static final int notification_template_part_chronometer = 2131296267;
        public static final int notification_template_part_time = 2131296268;
    }

    public static final class string {
        private string() {}

        public static final int done = 2131427368;
        public static final int go = 2131427369;
        public static final int next = 2131427370;
        public static final int search = 2131427371;
        public static final int send = 2131427372;
        public static final int status_bar_notification_info_overflow = 2131427373;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131492864;
        public static final int TextAppearance_Compat_Notification_Info = 2131492865;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492866;
        public static final int TextAppearance_Compat_Notification_Time = 2131492867;
        public static final int TextAppearance_Compat_Notification_Title = 2131492868;
        public static final int Widget_Compat_NotificationActionContainer = 2131492871;
        public static final int Widget_Compat_NotificationActionText = 2131492872;
        public static final int Widget_Support_CoordinatorLayout = 2131492873;
        public static final int dialogStyle = 2131492878;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CoordinatorLayout = { 2130837517, 2130837524 };
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = { 16842931, 2130837518, 2130837519, 2130837520, 2130837521, 2130837522, 2130837523 };
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] FontFamily = { 2130837506, 2130837507, 2130837508, 2130837509, 2130837510, 2130837511 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 2130837505, 2130837512, 2130837513 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2131623936;
        public static final int network_security_config = 2131623938;
    }
}
