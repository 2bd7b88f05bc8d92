package com.evsario.gpsmapcamera.mapcoordinates.geolocation;

public final class R {

    public static final class anim {
        public static int slideinbottomanim = 2130772000;
        public static int slideoutbottomanim = 2130772001;

        private anim() {
        }
    }

    public static final class array {
        public static int image_slide = 2130903040;
        public static int title_detaisl = 2130903041;
        public static int title_slide = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int burgundy_shade_1 = 2131099692;
        public static int button_background = 2131099693;
        public static int colorAccent = 2131099701;
        public static int colorPrimary = 2131099702;
        public static int colorPrimaryDark = 2131099703;
        public static int deep = 2131099715;
        public static int golden = 2131099762;
        public static int heep = 2131099763;
        public static int ic_launcher_background = 2131099766;
        public static int lightgray = 2131099767;
        public static int lightransparent = 2131099768;
        public static int lightwhite = 2131099769;
        public static int lime = 2131099770;
        public static int my_light_primary = 2131100237;
        public static int native_ad_background = 2131100238;
        public static int pink_blur = 2131100241;
        public static int purple_200 = 2131100250;
        public static int purple_700 = 2131100251;
        public static int red = 2131100253;
        public static int seep = 2131100260;
        public static int toolbarcolor = 2131100270;
        public static int transparent = 2131100273;
        public static int white = 2131100274;
        public static int yellow = 2131100275;

        private color() {
        }
    }

    public static final class drawable {
        public static int active_indicator_slider = 2131230813;
        public static int addicon = 2131230814;
        public static int addlocation = 2131230815;
        public static int appicon = 2131230821;
        public static int automap = 2131230822;
        public static int backarrow = 2131230825;
        public static int backbtn = 2131230826;
        public static int banner_ad_back_layout = 2131230827;
        public static int baseline_center_focus_weak_24 = 2131230828;
        public static int baseline_delete_24 = 2131230829;
        public static int baseline_delete_forever_24 = 2131230830;
        public static int btn_bg = 2131230831;
        public static int cambg = 2131230840;
        public static int capture = 2131230841;
        public static int circlethumb = 2131230842;
        public static int customitem = 2131230862;
        public static int delete = 2131230863;
        public static int drawer_menu = 2131230869;
        public static int edit_bg = 2131230870;
        public static int flash = 2131230871;
        public static int flashon = 2131230872;
        public static int flipcam = 2131230873;
        public static int focus = 2131230874;
        public static int folder = 2131230875;
        public static int frame = 2131230876;
        public static int gallery = 2131230877;
        public static int gallery1 = 2131230878;
        public static int gps_location_display_bg = 2131230881;
        public static int howto = 2131230882;
        public static int ic_center = 2131230883;
        public static int ic_copy_address = 2131230885;
        public static int ic_hybrid = 2131230886;
        public static int ic_launcher_background = 2131230888;
        public static int ic_launcher_foreground = 2131230889;
        public static int imagehistory = 2131230897;
        public static int img = 2131230898;
        public static int img_1 = 2131230899;
        public static int inactive_indicator_slider = 2131230900;
        public static int k1 = 2131230901;
        public static int k2 = 2131230902;
        public static int k3 = 2131230903;
        public static int leftround = 2131230904;
        public static int leftroundbg = 2131230905;
        public static int locatebtn = 2131230906;
        public static int locationhistory = 2131230907;
        public static int manual = 2131230916;
        public static int map_box_bg = 2131230917;
        public static int mapimage = 2131230918;
        public static int maps = 2131230919;
        public static int mapthumb = 2131230920;
        public static int menubtn = 2131230931;
        public static int moreapp = 2131230932;
        public static int nobg = 2131230944;
        public static int nofilefound = 2131230945;
        public static int normalmode = 2131230946;
        public static int privacypolicy = 2131230961;
        public static int progresscirlcle = 2131230962;
        public static int rateapp = 2131230963;
        public static int rect_99 = 2131230964;
        public static int rect_card2 = 2131230965;
        public static int rect_splash = 2131230966;
        public static int rect_stroke_grad = 2131230967;
        public static int removeads = 2131230968;
        public static int ring = 2131230969;
        public static int round_corners_2dp = 2131230970;
        public static int roundbg = 2131230971;
        public static int roundborder = 2131230972;
        public static int roundbordergreen = 2131230973;
        public static int roundborderline = 2131230974;
        public static int roundborderwhite = 2131230975;
        public static int roundcircle = 2131230976;
        public static int rounded_button = 2131230977;
        public static int satlitemode = 2131230978;
        public static int save = 2131230979;
        public static int saveddata = 2131230980;
        public static int saveimg = 2131230981;
        public static int saveloc = 2131230982;
        public static int savelocation = 2131230983;
        public static int seek_progress = 2131230984;
        public static int seekthumb = 2131230985;
        public static int settings = 2131230986;
        public static int share = 2131230987;
        public static int shareapp = 2131230988;
        public static int staroff = 2131230989;
        public static int staron = 2131230990;
        public static int switchoff = 2131230991;
        public static int switchon = 2131230992;
        public static int tabmode = 2131230993;
        public static int toolbarbg = 2131230996;
        public static int trainmode = 2131230999;
        public static int trevelmode = 2131231000;

        private drawable() {
        }
    }

    public static final class font {
        public static int popinboldsatefont = 2131296256;
        public static int popinregulersatefont = 2131296257;

        private font() {
        }
    }

    public static final class id {
        public static int action_bar = 2131361843;
        public static int adContainer = 2131361862;
        public static int adContainerView_native_ad = 2131361863;
        public static int adViewBannerAll = 2131361864;
        public static int ad_advertiser = 2131361865;
        public static int ad_app_icon = 2131361866;
        public static int ad_attribute = 2131361867;
        public static int ad_body = 2131361868;
        public static int ad_call_to_action = 2131361869;
        public static int ad_headline = 2131361870;
        public static int ad_media = 2131361871;
        public static int ad_stars = 2131361872;
        public static int addressMap = 2131361874;
        public static int admobMediumNative = 2131361877;
        public static int adresslay = 2131361878;
        public static int app_slogun = 2131361889;
        public static int apptitle_txt = 2131361890;
        public static int areyousure = 2131361892;
        public static int autol_tab = 2131361899;
        public static int autolocationtab = 2131361900;
        public static int autolocationview = 2131361901;
        public static int azkar_heading_title = 2131361903;
        public static int b1 = 2131361904;
        public static int b2 = 2131361905;
        public static int b3 = 2131361906;
        public static int b4 = 2131361907;
        public static int back_btn = 2131361908;
        public static int backarrow = 2131361909;
        public static int blay = 2131361915;
        public static int bottomlay = 2131361918;
        public static int btCenter = 2131361928;
        public static int btMapSelect = 2131361929;
        public static int btn_add_location = 2131361930;
        public static int btn_capture = 2131361931;
        public static int btn_continue = 2131361932;
        public static int btn_drawer = 2131361933;
        public static int btn_flash = 2131361934;
        public static int btn_flipcam = 2131361935;
        public static int btn_gallery = 2131361936;
        public static int btn_gpsmaps = 2131361937;
        public static int btn_save = 2131361938;
        public static int btn_save1 = 2131361939;
        public static int btn_saved = 2131361940;
        public static int btn_saveddata = 2131361941;
        public static int buttonlay = 2131361943;
        public static int c1 = 2131361944;
        public static int c2 = 2131361945;
        public static int c3 = 2131361946;
        public static int c4 = 2131361947;
        public static int copy_address = 2131361983;
        public static int copy_lat_lng = 2131361984;
        public static int customgpsdata_rv = 2131361990;
        public static int customl_tab = 2131361991;
        public static int customlocation_rv = 2131361992;
        public static int customlocationtab = 2131361993;
        public static int customlocationview = 2131361994;
        public static int datahistory = 2131361997;
        public static int datamode = 2131361998;
        public static int datetimelay = 2131362000;
        public static int deleteimge = 2131362005;
        public static int deleteitem = 2131362006;
        public static int drawer_layout = 2131362031;
        public static int editCLati1 = 2131362037;
        public static int editCLongi1 = 2131362038;
        public static int edit_Area = 2131362039;
        public static int edit_adress = 2131362040;
        public static int edit_adress1 = 2131362041;
        public static int edit_city = 2131362042;
        public static int edit_country = 2131362043;
        public static int edit_lati = 2131362044;
        public static int edit_longi = 2131362045;
        public static int edit_province = 2131362046;
        public static int footer_menu = 2131362072;
        public static int fragment_container = 2131362074;
        public static int g1 = 2131362077;
        public static int g10 = 2131362078;
        public static int g2 = 2131362079;
        public static int g3 = 2131362080;
        public static int g4 = 2131362081;
        public static int gl0 = 2131362088;
        public static int gl1 = 2131362089;
        public static int gl2 = 2131362090;
        public static int gl3 = 2131362091;
        public static int gl4 = 2131362092;
        public static int gl5 = 2131362093;
        public static int gl_toolbar = 2131362094;
        public static int googleMapFragment = 2131362097;
        public static int googleMapFragment1 = 2131362098;
        public static int greview = 2131362101;
        public static int guideline0 = 2131362106;
        public static int guideline1 = 2131362107;
        public static int guideline2 = 2131362108;
        public static int guideline3 = 2131362109;
        public static int guideline4 = 2131362110;
        public static int guideline6 = 2131362111;
        public static int h1 = 2131362112;
        public static int h2 = 2131362113;
        public static int h3 = 2131362114;
        public static int h4 = 2131362115;
        public static int header_menu = 2131362117;
        public static int heading_title = 2131362119;
        public static int help = 2131362120;
        public static int imageView = 2131362134;
        public static int imagesRV = 2131362135;
        public static int img_data = 2131362136;
        public static int img_gallery = 2131362137;
        public static int img_logo = 2131362138;
        public static int indicator = 2131362141;
        public static int indicator_first = 2131362142;
        public static int indicator_second = 2131362143;
        public static int indicator_three = 2131362144;
        public static int ivThumbnail = 2131362150;
        public static int lat_lng = 2131362154;
        public static int latitudeEditText = 2131362155;
        public static int latlonglay = 2131362156;
        public static int linearLayout = 2131362165;
        public static int llDisplayAddress = 2131362168;
        public static int loading = 2131362169;
        public static int loading_ic = 2131362170;
        public static int location_rv = 2131362171;
        public static int longitudeEditText = 2131362172;
        public static int lottie_anim = 2131362173;
        public static int main_fram = 2131362175;
        public static int map1 = 2131362176;
        public static int map2 = 2131362177;
        public static int mapFragment = 2131362178;
        public static int mapWebView = 2131362179;
        public static int mapthumb = 2131362180;
        public static int menu1 = 2131362203;
        public static int menubtn = 2131362204;
        public static int moreapp = 2131362214;
        public static int mydelete = 2131362240;
        public static int myimage = 2131362241;
        public static int myshare = 2131362242;
        public static int mytoolbar = 2131362243;
        public static int myview = 2131362244;
        public static int nativelayout = 2131362245;
        public static int nav_view = 2131362246;
        public static int nextbtn = 2131362257;
        public static int no = 2131362258;
        public static int normalmode = 2131362263;
        public static int page_slider = 2131362278;
        public static int pagerlay = 2131362279;
        public static int privacypolicy = 2131362294;
        public static int privacytxt = 2131362295;
        public static int rate = 2131362299;
        public static int ratelay = 2131362300;
        public static int relativeLayout = 2131362303;
        public static int relativeLayout2 = 2131362304;
        public static int relativeLayout3 = 2131362305;
        public static int removeads = 2131362306;
        public static int rtext = 2131362316;
        public static int rtextdetaisl = 2131362317;
        public static int rv_todo = 2131362318;
        public static int satlitemode = 2131362320;
        public static int sc1 = 2131362324;
        public static int scrollView2 = 2131362331;
        public static int seek_bar_zoom = 2131362343;
        public static int seek_lay = 2131362344;
        public static int settings = 2131362348;
        public static int shareapp = 2131362349;
        public static int shareimge = 2131362352;
        public static int shareitem = 2131362353;
        public static int showLocationButton = 2131362357;
        public static int skip = 2131362360;
        public static int star1 = 2131362382;
        public static int star2 = 2131362383;
        public static int star3 = 2131362384;
        public static int star4 = 2131362385;
        public static int star5 = 2131362386;
        public static int start_btn = 2131362391;
        public static int switchadress = 2131362399;
        public static int switchdate = 2131362400;
        public static int switchlat = 2131362401;
        public static int tabMode = 2131362402;
        public static int text_details = 2131362428;
        public static int text_heading = 2131362429;
        public static int textcolor1 = 2131362433;
        public static int textcolor2 = 2131362434;
        public static int textcolor3 = 2131362435;
        public static int titlename = 2131362446;
        public static int toolbar_title = 2131362448;
        public static int trainmode = 2131362452;
        public static int trevelmode = 2131362460;
        public static int tvAddressTitle = 2131362462;
        public static int tvAddressTitle1 = 2131362463;
        public static int tvDate = 2131362464;
        public static int tvDate1 = 2131362465;
        public static int tvFullAddress = 2131362466;
        public static int tvFullAddress1 = 2131362467;
        public static int tvLat = 2131362468;
        public static int tvLat1 = 2131362469;
        public static int tvLong = 2131362470;
        public static int tvLong1 = 2131362471;
        public static int tvName = 2131362472;
        public static int tvPath = 2131362473;
        public static int tvTime = 2131362474;
        public static int tvTime1 = 2131362475;
        public static int tvTitle1 = 2131362476;
        public static int txt_zoom = 2131362477;
        public static int type1 = 2131362478;
        public static int type2 = 2131362479;
        public static int type3 = 2131362480;
        public static int type4 = 2131362481;
        public static int viewFinder1 = 2131362488;
        public static int viewimge = 2131362495;
        public static int viewitem = 2131362496;
        public static int welcome = 2131362500;
        public static int yes = 2131362511;
        public static int your_toolbar = 2131362512;
        public static int zee = 2131362513;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_gallery = 2131558428;
        public static int activity_gps_custom_data_list = 2131558429;
        public static int activity_history_list = 2131558430;
        public static int activity_home = 2131558431;
        public static int activity_introduction = 2131558432;
        public static int activity_location_showon_map = 2131558433;
        public static int activity_locationonl_live_map = 2131558434;
        public static int activity_main = 2131558435;
        public static int activity_map_data_history = 2131558436;
        public static int activity_save_user_location = 2131558437;
        public static int activity_saved_data = 2131558438;
        public static int activity_settings = 2131558439;
        public static int activity_splash = 2131558440;
        public static int admob_banner_native = 2131558441;
        public static int admob_medium_native = 2131558443;
        public static int banner_layout = 2131558447;
        public static int custom_historydata_item = 2131558451;
        public static int dialoge_exit = 2131558467;
        public static int fragment_map = 2131558469;
        public static int header_lay = 2131558470;
        public static int historydata_item = 2131558471;
        public static int img_item = 2131558472;
        public static int onboarding_page_item = 2131558526;

        private layout() {
        }
    }

    public static final class menu {
        public static int drawer_menu = 2131623936;
        public static int menu = 2131623937;
        public static int popupmenu = 2131623938;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int mapanimation = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static int Longitude = 2131886080;
        public static int addlocation = 2131886108;
        public static int address = 2131886109;
        public static int app_id = 2131886111;
        public static int app_name = 2131886112;
        public static int app_name1 = 2131886113;
        public static int app_open_ad = 2131886114;
        public static int app_slogun = 2131886115;
        public static int app_slogun1 = 2131886116;
        public static int area = 2131886118;
        public static int benner_ad = 2131886119;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886127;
        public static int content_background_description = 2131886146;
        public static int content_image_description = 2131886147;
        public static int countinue = 2131886149;
        public static int customlocation = 2131886150;
        public static int custommap = 2131886151;
        public static int delete_msg = 2131886152;
        public static int gallery = 2131886161;
        public static int gcm_defaultSenderId = 2131886162;
        public static int google_api_key = 2131886163;
        public static int google_app_id = 2131886164;
        public static int google_crash_reporting_api_key = 2131886165;
        public static int google_storage_bucket = 2131886166;
        public static int googlemapkey = 2131886167;
        public static int gpscoordinates = 2131886168;
        public static int gpsmeter = 2131886169;
        public static int imagesdata = 2131886172;
        public static int intrestitial_ad = 2131886173;
        public static int intrestitial_ad_splash = 2131886174;
        public static int latitude = 2131886176;
        public static int locationdata = 2131886177;
        public static int maptype = 2131886203;
        public static int mylocation = 2131886260;
        public static int native_advance = 2131886261;
        public static int native_banner = 2131886262;
        public static int next_btn = 2131886266;
        public static int no = 2131886267;
        public static int privacytext = 2131886284;
        public static int privacytext1 = 2131886285;
        public static int project_id = 2131886286;
        public static int savelocation = 2131886294;
        public static int savework = 2131886295;
        public static int select_map_type = 2131886297;
        public static int settings = 2131886298;
        public static int skip = 2131886299;
        public static int slider_finish_message = 2131886300;
        public static int slider_indicator = 2131886301;
        public static int start_btn = 2131886302;
        public static int title_howtouse = 2131886304;
        public static int title_maps = 2131886305;
        public static int welcometo = 2131886307;
        public static int yes = 2131886308;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_GpsMapQuadinates = 2131951706;
        public static int Base_Theme_GpsMapQurdinates = 2131951707;
        public static int DialogAnimation = 2131951894;
        public static int Theme_GpsMapQurdinates = 2131952119;
        public static int textStyle = 2131952642;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082690;
        public static int file_paths = 2132082691;

        private xml() {
        }
    }

    private R() {
    }
}
