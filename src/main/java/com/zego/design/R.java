package com.zego.design;

public final class R {
    public static final class attr {
        public static final int alertStyle = 2130968623;
        public static final int backgroundBanner = 2130968654;
        public static final int backgroundBlackOverlay = 2130968655;
        public static final int backgroundBrandGreen = 2130968656;
        public static final int backgroundBrandGreenActive = 2130968657;
        public static final int backgroundBrandGreenPressed = 2130968658;
        public static final int backgroundBrandNavy = 2130968659;
        public static final int backgroundBrandPurple = 2130968660;
        public static final int backgroundDisabled = 2130968662;
        public static final int backgroundForOverlay = 2130968663;
        public static final int backgroundNavyOverlay = 2130968668;
        public static final int backgroundNegative = 2130968669;
        public static final int backgroundPositive = 2130968671;
        public static final int backgroundPositiveBadge = 2130968672;
        public static final int backgroundPressed = 2130968673;
        public static final int backgroundPrimary = 2130968674;
        public static final int backgroundSecondary = 2130968675;
        public static final int backgroundTertiary = 2130968678;
        public static final int backgroundTransparent = 2130968681;
        public static final int backgroundTransparentFocused = 2130968682;
        public static final int backgroundWarning = 2130968683;
        public static final int backgroundWhiteOverlay = 2130968684;
        public static final int body = 2130968717;
        public static final int borderActive = 2130968718;
        public static final int borderFocused = 2130968719;
        public static final int borderNegative = 2130968720;
        public static final int borderOnColour = 2130968721;
        public static final int borderPositive = 2130968722;
        public static final int borderPrimary = 2130968723;
        public static final int borderWarning = 2130968726;
        public static final int brandGreen = 2130968746;
        public static final int brandNavy = 2130968747;
        public static final int brandPink = 2130968748;
        public static final int brandPurple = 2130968749;
        public static final int fontFamilyBold = 2130969145;
        public static final int fontFamilyMedium = 2130969146;
        public static final int fontFamilyPlateNumber = 2130969147;
        public static final int fontFamilyRegular = 2130969148;
        public static final int icon = 2130969253;
        public static final int iconBrandGreen = 2130969254;
        public static final int iconDisabled = 2130969255;
        public static final int iconLink = 2130969258;
        public static final int iconLinkPressed = 2130969259;
        public static final int iconNegative = 2130969260;
        public static final int iconOnBrandColourPressed = 2130969261;
        public static final int iconOnColour = 2130969262;
        public static final int iconPositive = 2130969264;
        public static final int iconPressed = 2130969265;
        public static final int iconPrimary = 2130969266;
        public static final int iconSecondary = 2130969267;
        public static final int iconSizeL = 2130969269;
        public static final int iconSizeM = 2130969270;
        public static final int iconSizeS = 2130969271;
        public static final int iconWarning = 2130969275;
        public static final int negative = 2130969646;
        public static final int positive = 2130969709;
        public static final int primaryBlack = 2130969717;
        public static final int primaryWhite = 2130969718;
        public static final int spacingL = 2130969810;
        public static final int spacingM = 2130969811;
        public static final int spacingS = 2130969812;
        public static final int spacingXL = 2130969813;
        public static final int spacingXS = 2130969814;
        public static final int spacingXXL = 2130969815;
        public static final int text = 2130969918;
        public static final int textBody1Appearance = 2130969962;
        public static final int textBody2Appearance = 2130969963;
        public static final int textBody3Appearance = 2130969964;
        public static final int textBody4Appearance = 2130969965;
        public static final int textDisabled = 2130969968;
        public static final int textLink = 2130969979;
        public static final int textLinkPressed = 2130969980;
        public static final int textMetadataAppearance = 2130969982;
        public static final int textNegative = 2130969983;
        public static final int textOnBrandColourPressed = 2130969984;
        public static final int textOnColour = 2130969985;
        public static final int textPlateNumberAppearance = 2130969990;
        public static final int textPositive = 2130969991;
        public static final int textPressed = 2130969992;
        public static final int textPrimary = 2130969993;
        public static final int textStyle = 2130969995;
        public static final int textSubtitle1Appearance = 2130969996;
        public static final int textSubtitle2Appearance = 2130969997;
        public static final int textSubtitle3Appearance = 2130969998;
        public static final int textSubtitle4Appearance = 2130969999;
        public static final int textTitle1BoldAppearance = 2130970000;
        public static final int textTitle2Appearance = 2130970001;
        public static final int textTitle2BoldAppearance = 2130970002;
        public static final int textTitle3Appearance = 2130970003;
        public static final int textTitle3BoldAppearance = 2130970004;
        public static final int textTitle4Appearance = 2130970005;
        public static final int textTitle4BoldAppearance = 2130970006;
        public static final int textWarning = 2130970007;
        public static final int title = 2130970037;
        public static final int warning = 2130970114;
        public static final int weight = 2130970121;
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int blackTransparent40 = 2131099682;
        public static final int blackTransparent5 = 2131099683;
        public static final int button_colors_bg_primary_selector = 2131099694;
        public static final int button_colors_bg_secondary_selector = 2131099695;
        public static final int button_colors_bg_tertiary_selector = 2131099696;
        public static final int button_colors_text_primary_selector = 2131099697;
        public static final int button_colors_text_secondary_selector = 2131099698;
        public static final int button_colors_text_tertiary_selector = 2131099699;
        public static final int green10 = 2131099772;
        public static final int green20 = 2131099773;
        public static final int green30 = 2131099774;
        public static final int green40 = 2131099775;
        public static final int green50 = 2131099776;
        public static final int grey10 = 2131099777;
        public static final int grey20 = 2131099778;
        public static final int grey30 = 2131099779;
        public static final int grey40 = 2131099780;
        public static final int grey50 = 2131099781;
        public static final int grey60 = 2131099782;
        public static final int grey70 = 2131099783;
        public static final int navy10 = 2131100506;
        public static final int navy20 = 2131100507;
        public static final int navy30 = 2131100508;
        public static final int navyTransparent80 = 2131100509;
        public static final int orange10 = 2131100523;
        public static final int orange20 = 2131100524;
        public static final int orange30 = 2131100525;
        public static final int pink10 = 2131100528;
        public static final int pink20 = 2131100529;
        public static final int pink30 = 2131100530;
        public static final int pureBlack = 2131100546;
        public static final int purple10 = 2131100547;
        public static final int purple20 = 2131100548;
        public static final int purple30 = 2131100549;
        public static final int purpleLink = 2131100550;
        public static final int purpleNeutral30 = 2131100551;
        public static final int red10 = 2131100552;
        public static final int red20 = 2131100553;
        public static final int red30 = 2131100554;
        public static final int text_colors_selector = 2131100695;
        public static final int white = 2131100702;
        public static final int whiteTransparent30 = 2131100703;
        public static final int whiteTransparent40 = 2131100704;
        public static final int whiteTransparent80 = 2131100705;
    }

    public static final class dimen {
        public static final int button_l_height = 2131165273;
        public static final int button_l_icon_padding = 2131165274;
        public static final int button_l_padding = 2131165275;
        public static final int button_m_height = 2131165276;
        public static final int button_m_icon_padding = 2131165277;
        public static final int button_m_padding = 2131165278;
        public static final int button_radius = 2131165279;
        public static final int button_s_height = 2131165280;
        public static final int button_s_icon_padding = 2131165281;
        public static final int button_s_padding = 2131165282;
        public static final int button_stroke = 2131165283;
        public static final int icon_size_l = 2131165404;
        public static final int icon_size_m = 2131165405;
        public static final int icon_size_s = 2131165406;
        public static final int numberedTextGap = 2131166139;
        public static final int space_l = 2131166204;
        public static final int space_m = 2131166205;
        public static final int space_s = 2131166206;
        public static final int space_xl = 2131166207;
        public static final int space_xs = 2131166208;
        public static final int space_xxl = 2131166209;
        public static final int textBody1LineHeight = 2131166247;
        public static final int textBody1Size = 2131166248;
        public static final int textBody2LineHeight = 2131166249;
        public static final int textBody2Size = 2131166250;
        public static final int textBody3LineHeight = 2131166251;
        public static final int textBody3Size = 2131166252;
        public static final int textBody4LineHeight = 2131166253;
        public static final int textBody4Size = 2131166254;
        public static final int textMetadataLineHeight = 2131166255;
        public static final int textMetadataSize = 2131166256;
        public static final int textPlateNumberLineHeight = 2131166257;
        public static final int textPlateNumberSize = 2131166258;
        public static final int textSubtitle1LineHeight = 2131166259;
        public static final int textSubtitle1Size = 2131166260;
        public static final int textSubtitle2LineHeight = 2131166261;
        public static final int textSubtitle2Size = 2131166262;
        public static final int textSubtitle3LineHeight = 2131166263;
        public static final int textSubtitle3Size = 2131166264;
        public static final int textSubtitle4LineHeight = 2131166265;
        public static final int textSubtitle4Size = 2131166266;
        public static final int textTitle1LineHeight = 2131166267;
        public static final int textTitle1Size = 2131166268;
        public static final int textTitle2LineHeight = 2131166269;
        public static final int textTitle2Size = 2131166270;
        public static final int textTitle3LineHeight = 2131166271;
        public static final int textTitle3Size = 2131166272;
        public static final int textTitle4LineHeight = 2131166273;
        public static final int textTitle4Size = 2131166274;
        public static final int toolbar_expanded_height = 2131166277;
        public static final int toolbar_home_as_up_padding = 2131166278;
    }

    public static final class drawable {
        public static final int alert_bg = 2131230853;
        public static final int button_bg_disabled = 2131230868;
        public static final int button_bg_primary = 2131230869;
        public static final int button_bg_primary_selector = 2131230870;
        public static final int button_bg_secondary = 2131230871;
        public static final int button_bg_secondary_selector = 2131230872;
        public static final int button_bg_tertiary = 2131230873;
        public static final int button_bg_tertiary_selector = 2131230874;
        public static final int list_item_bg = 2131231316;
    }

    public static final class id {
        public static final int alert = 2131361881;
        public static final int arrow_iv = 2131361898;
        public static final int body1 = 2131361922;
        public static final int body2 = 2131361923;
        public static final int body3 = 2131361924;
        public static final int body4 = 2131361925;
        public static final int body_tv = 2131361926;
        public static final int bold = 2131361927;
        public static final int collapsed_title = 2131361997;
        public static final int end = 2131362103;
        public static final int expanded_title = 2131362121;
        public static final int icon_iv = 2131362271;
        public static final int informative = 2131362297;
        public static final int inner_toolbar = 2131362300;
        public static final int medium = 2131362544;
        public static final int metadata = 2131362553;
        public static final int negative = 2131362631;
        public static final int plateNumber = 2131362695;
        public static final int positive = 2131362701;
        public static final int regular = 2131362731;
        public static final int root = 2131362743;
        public static final int scrollable = 2131362759;
        public static final int start = 2131362867;
        public static final int subtitle1 = 2131362881;
        public static final int subtitle2 = 2131362882;
        public static final int subtitle3 = 2131362883;
        public static final int subtitle4 = 2131362884;
        public static final int title1 = 2131362969;
        public static final int title2 = 2131362970;
        public static final int title3 = 2131362971;
        public static final int title4 = 2131362972;
        public static final int title_tv = 2131362975;
        public static final int toolbar_divider = 2131362979;
        public static final int toolbar_height = 2131362980;
        public static final int toolbar_motion = 2131362981;
        public static final int warning = 2131363050;
    }

    public static final class layout {
        public static final int view_alert = 2131558720;
        public static final int view_collapsible_toolbar = 2131558721;
        public static final int view_collapsible_toolbar_layout = 2131558722;
        public static final int view_list_item = 2131558723;
        public static final int view_snackbar = 2131558724;
    }

    public static final class style {
        public static final int Button = 2132082983;
        public static final int Button_L = 2132082984;
        public static final int Button_L_Primary = 2132082985;
        public static final int Button_L_Secondary = 2132082986;
        public static final int Button_L_Tertiary = 2132082987;
        public static final int Button_M = 2132082988;
        public static final int Button_M_Primary = 2132082989;
        public static final int Button_M_Secondary = 2132082990;
        public static final int Button_M_Tertiary = 2132082991;
        public static final int Button_S = 2132082992;
        public static final int Button_S_Primary = 2132082993;
        public static final int Button_S_Secondary = 2132082994;
        public static final int Button_S_Tertiary = 2132082995;
        public static final int Theme_ZegoDesign = 2132083455;
        public static final int Theme_ZegoDesignBase = 2132083456;
        public static final int textBody1 = 2132084009;
        public static final int textBody2 = 2132084010;
        public static final int textBody3 = 2132084011;
        public static final int textBody4 = 2132084012;
        public static final int textMetadata = 2132084013;
        public static final int textPlateNumber = 2132084014;
        public static final int textSubtitle1 = 2132084015;
        public static final int textSubtitle2 = 2132084016;
        public static final int textSubtitle3 = 2132084017;
        public static final int textSubtitle4 = 2132084018;
        public static final int textTitle1Bold = 2132084019;
        public static final int textTitle2 = 2132084020;
        public static final int textTitle2Bold = 2132084021;
        public static final int textTitle3 = 2132084022;
        public static final int textTitle3Bold = 2132084023;
        public static final int textTitle4 = 2132084024;
        public static final int textTitle4Bold = 2132084025;
    }

    public static final class styleable {
        public static final int Alert_alertStyle = 0;
        public static final int Alert_body = 1;
        public static final int Alert_icon = 2;
        public static final int Alert_title = 3;
        public static final int[] Alert = {
            2130968623, 2130968717, 2130969253, 2130970037
        };
        public static final int CollapsibleToolbar_title = 0;
        public static final int[] CollapsibleToolbar = {
            2130970037
        };
        public static final int ListItem_icon = 0;
        public static final int ListItem_text = 1;
        public static final int[] ListItem = {
            2130969253, 2130969918
        };
        public static final int Text_android_textColor = 0;
        public static final int Text_textStyle = 1;
        public static final int Text_weight = 2;
        public static final int[] Text = {
            android.R.attr.textColor, 2130969995, 2130970121
        };
    }

    public static final class xml {
        public static final int motion_collapsible_toolbar = 2132213761;
    }
}
