package com.example.myapplication;

public final class R {
    public static final class array {
        public static final int frequency = 2130903041;

        public static final int frequency_values = 2130903042;
    }

    public static final class color {
        public static final int add = 2131099675;

        public static final int background_color = 2131099678;

        public static final int background_light = 2131099681;

        public static final int black = 2131099684;

        public static final int borderColor = 2131099685;

        public static final int colorAccent = 2131099704;

        public static final int colorPrimary = 2131099705;

        public static final int colorPrimaryDark = 2131099706;

        public static final int darkGrey2 = 2131099718;

        public static final int dark_blue = 2131099719;

        public static final int dark_text = 2131099720;

        public static final int gray = 2131099775;

        public static final int group_background = 2131099778;

        public static final int ic_launcher_background = 2131099781;

        public static final int light_purple = 2131099782;

        public static final int light_text = 2131099783;

        public static final int m3_ref_palette_primary40 = 2131099988;

        public static final int main_color = 2131100219;

        public static final int main_color_down = 2131100220;

        public static final int profile = 2131100452;

        public static final int remove = 2131100453;

        public static final int shadowColor = 2131100460;

        public static final int text_second = 2131100467;

        public static final int white = 2131100470;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;

        public static final int activity_vertical_margin = 2131165266;

        public static final int button_radius = 2131165270;

        public static final int dialog_margin = 2131165331;

        public static final int item_spacing = 2131165382;

        public static final int nav_header_height = 2131166009;

        public static final int nav_header_vertical_spacing = 2131166010;

        public static final int textInputCornerRadius = 2131166033;

        public static final int text_size_extra_small = 2131166034;

        public static final int text_size_extra_small0 = 2131166035;

        public static final int text_size_extra_small2 = 2131166036;

        public static final int text_size_h2 = 2131166037;

        public static final int text_size_h3 = 2131166038;

        public static final int text_size_normal = 2131166039;

        public static final int text_size_small = 2131166040;

        public static final int text_size_title = 2131166041;

        public static final int text_time_center = 2131166042;

        public static final int text_time_out = 2131166043;
    }

    public static final class drawable {
        public static final int arrow_right = 2131230841;

        public static final int bg_gradient = 2131230844;

        public static final int comment = 2131230853;

        public static final int del_acc = 2131230873;

        public static final int download = 2131230879;

        public static final int fr_req = 2131230959;

        public static final int group = 2131230962;

        public static final int guard = 2131230963;

        public static final int ic_baseline_autorenew_24 = 2131230966;

        public static final int ic_comment = 2131230975;

        public static final int ic_launcher_background = 2131230977;

        public static final int ic_launcher_foreground = 2131230978;

        public static final int ic_like = 2131230979;

        public static final int ic_notifications = 2131230987;

        public static final int ic_person_add = 2131230988;

        public static final int ic_person_add_black_24dp = 2131230989;

        public static final int ic_person_add_outline = 2131230990;

        public static final int ic_person_black_24dp = 2131230991;

        public static final int ic_person_remove = 2131230992;

        public static final int ic_premium = 2131230993;

        public static final int ic_refresh_black_24dp = 2131230994;

        public static final int ic_refresh_circle = 2131230995;

        public static final int ic_remove_circle_red = 2131230996;

        public static final int ic_stat_name = 2131230998;

        public static final int ic_sum = 2131230999;

        public static final int lock = 2131231001;

        public static final int message = 2131231023;

        public static final int old = 2131231075;

        public static final int page = 2131231076;

        public static final int people_deactive = 2131231077;

        public static final int people_search = 2131231078;

        public static final int plceholder = 2131231079;

        public static final int premium = 2131231081;

        public static final int rank = 2131231082;

        public static final int reac = 2131231083;

        public static final int ripple_effect = 2131231084;

        public static final int rounded_input = 2131231085;

        public static final int search = 2131231086;

        public static final int shape_button_stroke = 2131231087;

        public static final int shape_button_stroke_down = 2131231088;

        public static final int shape_white_8 = 2131231089;

        public static final int side_nav_bar = 2131231090;

        public static final int story = 2131231091;

        public static final int story_react = 2131231092;

        public static final int stranger = 2131231093;

        public static final int tag = 2131231094;

        public static final int toolbar_back = 2131231096;

        public static final int unfilled_adbg = 2131231099;

        public static final int unfriend = 2131231100;
    }

    public static final class id {
        public static final int adSquare = 2131361863;

        public static final int adView = 2131361864;

        public static final int avatarImage = 2131361885;

        public static final int btnAutoPostGroup = 2131361902;

        public static final int btnAutoStoryReact = 2131361903;

        public static final int btnAvatarGuard = 2131361904;

        public static final int btnBulkMediaDownload = 2131361905;

        public static final int btnCommentBoom = 2131361906;

        public static final int btnDeactivate = 2131361907;

        public static final int btnDelMessage = 2131361908;

        public static final int btnDownload = 2131361909;

        public static final int btnExport = 2131361910;

        public static final int btnFilterAll = 2131361911;

        public static final int btnFilterMonth = 2131361912;

        public static final int btnFilterToday = 2131361913;

        public static final int btnFilterWeek = 2131361914;

        public static final int btnFriendRequest = 2131361915;

        public static final int btnFriendTool = 2131361916;

        public static final int btnHistory = 2131361917;

        public static final int btnImport = 2131361918;

        public static final int btnLeaveGroup = 2131361919;

        public static final int btnLogin = 2131361920;

        public static final int btnOtherTool = 2131361921;

        public static final int btnRankFriend = 2131361922;

        public static final int btnReactionBoom = 2131361923;

        public static final int btnRefresh = 2131361924;

        public static final int btnRemove = 2131361925;

        public static final int btnRemoveAllFriend = 2131361926;

        public static final int btnScanGroups = 2131361927;

        public static final int btnScanPages = 2131361928;

        public static final int btnSearchPosts = 2131361929;

        public static final int btnStoryExplorer = 2131361930;

        public static final int btnStranger = 2131361931;

        public static final int btnUnlikePage = 2131361932;

        public static final int btnViewTagInfo = 2131361933;

        public static final int btnYouDelThem = 2131361934;

        public static final int card = 2131361940;

        public static final int checkbox = 2131361950;

        public static final int commentTv = 2131361960;

        public static final int commentView = 2131361961;

        public static final int createdTimeTextView = 2131361974;

        public static final int dp = 2131362001;

        public static final int dpView = 2131362002;

        public static final int drawer_layout = 2131362011;

        public static final int duration = 2131362013;

        public static final int editTextComment = 2131362019;

        public static final int editTextContent = 2131362020;

        public static final int emojiContainer = 2131362025;

        public static final int filter = 2131362090;

        public static final int friendsCountTv = 2131362104;

        public static final int gp = 2131362111;

        public static final int group_title = 2131362115;

        public static final int holder = 2131362121;

        public static final int holderLL = 2131362122;

        public static final int imageView = 2131362135;

        public static final int imgLock = 2131362136;

        public static final int item_arrow = 2131362147;

        public static final int item_description = 2131362148;

        public static final int item_icon = 2131362149;

        public static final int item_title = 2131362150;

        public static final int l = 2131362154;

        public static final int layout = 2131362156;

        public static final int loadingButton = 2131362167;

        public static final int log = 2131362169;

        public static final int login_btn = 2131362170;

        public static final int logout_btn = 2131362171;

        public static final int lottie_layer = 2131362172;

        public static final int message = 2131362202;

        public static final int messageTextView = 2131362203;

        public static final int name = 2131362237;

        public static final int nameTextView = 2131362238;

        public static final int nameTv = 2131362239;

        public static final int nav_bulk_down = 2131362240;

        public static final int nav_buy = 2131362241;

        public static final int nav_del_acc = 2131362242;

        public static final int nav_del_msg = 2131362243;

        public static final int nav_logout = 2131362244;

        public static final int nav_more_app = 2131362245;

        public static final int nav_ranking = 2131362246;

        public static final int nav_rate_us = 2131362247;

        public static final int nav_settings = 2131362248;

        public static final int nav_share = 2131362249;

        public static final int nav_view = 2131362250;

        public static final int person_search_box1 = 2131362302;

        public static final int pgrBar = 2131362303;

        public static final int playerView = 2131362305;

        public static final int preferences = 2131362309;

        public static final int price = 2131362314;

        public static final int profileButton = 2131362315;

        public static final int profileEditText = 2131362316;

        public static final int profileImageView = 2131362317;

        public static final int profileInputView = 2131362318;

        public static final int profileInsight = 2131362319;

        public static final int profileLabel = 2131362320;

        public static final int profile_layout = 2131362321;

        public static final int progressBar = 2131362322;

        public static final int progress_circular = 2131362323;

        public static final int progressbar = 2131362325;

        public static final int re_view_ps = 2131362328;

        public static final int reactTv = 2131362329;

        public static final int reactionTv = 2131362330;

        public static final int reactionView = 2131362331;

        public static final int recyclerView = 2131362333;

        public static final int recyclerview = 2131362335;

        public static final int refreshWithAddFr = 2131362336;

        public static final int refreshWithLackFr = 2131362337;

        public static final int relativeLayout = 2131362338;

        public static final int search_dp = 2131362363;

        public static final int search_name = 2131362367;

        public static final int select = 2131362373;

        public static final int selectedEmojiView = 2131362376;

        public static final int settBar = 2131362378;

        public static final int settings = 2131362379;

        public static final int showHistory = 2131362384;

        public static final int spinner = 2131362399;

        public static final int spinner_limit_posts = 2131362400;

        public static final int spinner_reactions = 2131362401;

        public static final int stick = 2131362419;

        public static final int stop = 2131362420;

        public static final int storieslabel = 2131362421;

        public static final int storyCount = 2131362422;

        public static final int storyImage = 2131362423;

        public static final int storyTitle = 2131362424;

        public static final int sumTv = 2131362428;

        public static final int tabLayout = 2131362432;

        public static final int testWorker = 2131362447;

        public static final int text = 2131362448;

        public static final int textInputLayout = 2131362451;

        public static final int textView = 2131362456;

        public static final int toolbar = 2131362472;

        public static final int tvAddRemove = 2131362487;

        public static final int tvHistory = 2131362488;

        public static final int tvLog = 2131362489;

        public static final int tvLostFriend = 2131362490;

        public static final int tvName = 2131362491;

        public static final int tvNewFriend = 2131362492;

        public static final int tvNumFriend = 2131362493;

        public static final int tvReaction = 2131362494;

        public static final int tvTime = 2131362495;

        public static final int txtShare = 2131362498;

        public static final int type = 2131362499;

        public static final int unfriend_btn = 2131362501;

        public static final int update_btn = 2131362505;

        public static final int userInfoContainer = 2131362507;

        public static final int user_avatar = 2131362508;

        public static final int user_name = 2131362509;

        public static final int viewHolder = 2131362512;

        public static final int viewPager = 2131362513;

        public static final int warning = 2131362522;

        public static final int webview = 2131362523;
    }

    public static final class layout {
        public static final int activity_comment_boom = 2131558428;

        public static final int activity_dashboard = 2131558429;

        public static final int activity_details = 2131558430;

        public static final int activity_filter = 2131558431;

        public static final int activity_friend_data = 2131558432;

        public static final int activity_friend_tool = 2131558433;

        public static final int activity_group = 2131558434;

        public static final int activity_leave1 = 2131558435;

        public static final int activity_leave_main = 2131558436;

        public static final int activity_login = 2131558437;

        public static final int activity_main = 2131558438;

        public static final int activity_main_new = 2131558439;

        public static final int activity_menu = 2131558440;

        public static final int activity_more = 2131558441;

        public static final int activity_other_tool = 2131558442;

        public static final int activity_post_insight = 2131558443;

        public static final int activity_premium = 2131558444;

        public static final int activity_react_boom = 2131558445;

        public static final int activity_react_story_auto = 2131558446;

        public static final int activity_search_all = 2131558447;

        public static final int activity_settings = 2131558448;

        public static final int activity_story_explorer = 2131558449;

        public static final int activity_view_story = 2131558450;

        public static final int app_bar_main = 2131558452;

        public static final int button_item = 2131558455;

        public static final int filter_time = 2131558484;

        public static final int fragment_image = 2131558485;

        public static final int fragment_video = 2131558486;

        public static final int friend_list_item = 2131558487;

        public static final int friend_list_item_new = 2131558488;

        public static final int friend_list_item_post = 2131558489;

        public static final int history_item = 2131558490;

        public static final int item_dashboard = 2131558495;

        public static final int item_group_title = 2131558496;

        public static final int item_story = 2131558497;

        public static final int item_tagged_data = 2131558498;

        public static final int leave_item = 2131558499;

        public static final int loader = 2131558500;

        public static final int loadingview = 2131558501;

        public static final int login_browser = 2131558502;

        public static final int nav_header_main = 2131558554;

        public static final int popup_webview = 2131558570;

        public static final int profile_input = 2131558587;

        public static final int search_fr_dialog = 2131558590;

        public static final int search_list_item = 2131558591;

        public static final int spinner_item = 2131558595;

        public static final int start_btn = 2131558596;

        public static final int sub_item = 2131558597;
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131689472;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;

        public static final int ic_launcher_round = 2131755009;
    }

    public static final class raw {
        public static final int star = 2131886081;
    }

    public static final class string {
        public static final int activitiesCategoryTitle = 2131951643;

        public static final int ad_app_id = 2131951644;

        public static final int add_set_desc = 2131951645;

        public static final int add_set_ttl = 2131951646;

        public static final int animalsAndNatureTitle = 2131951648;

        public static final int app_name = 2131951649;

        public static final int back_set_desc = 2131951651;

        public static final int back_set_ttl = 2131951652;

        public static final int banner = 2131951653;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951671;

        public static final int del_set_desc = 2131951692;

        public static final int del_set_ttl = 2131951693;

        public static final int emojiDialogTitle = 2131951694;

        public static final int flagsTitle = 2131951757;

        public static final int foodAndDrinkTitle = 2131951758;

        public static final int gcm_defaultSenderId = 2131951759;

        public static final int google_api_key = 2131951760;

        public static final int google_app_id = 2131951761;

        public static final int google_crash_reporting_api_key = 2131951762;

        public static final int google_storage_bucket = 2131951763;

        public static final int inter = 2131951766;

        public static final int nav_header_desc = 2131951871;

        public static final int nav_header_subtitle = 2131951872;

        public static final int nav_header_title = 2131951873;

        public static final int navigation_drawer_close = 2131951874;

        public static final int navigation_drawer_open = 2131951875;

        public static final int objectsTitle = 2131951880;

        public static final int open = 2131951888;

        public static final int project_id = 2131951895;

        public static final int setting_freq = 2131951952;

        public static final int setting_freq_title = 2131951953;

        public static final int smileysAndPeopleTitle = 2131951956;

        public static final int symbolsTitle = 2131951959;

        public static final int travelAndPlacesTitle = 2131951960;
    }

    public static final class style {
        public static final int AppTheme = 2132017163;

        public static final int AppTheme_AppBarOverlay = 2132017164;

        public static final int AppTheme_PopupOverlay = 2132017165;

        public static final int Base_Theme_MyApplication = 2132017275;

        public static final int Theme_MyApplication = 2132017857;
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;

        public static final int data_extraction_rules = 2132148225;

        public static final int preferences = 2132148227;
    }
}
