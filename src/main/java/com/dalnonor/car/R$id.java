/*
 * Defines a flat table of named int constants inside one final class that has no methods and no
 * other state. Other code picks a number by its field name. Each field is a static final int set
 * from a literal, so the Java compiler copies the number into every class that names it instead of
 * reading this field at run time. Entries are sorted by name in case-sensitive code-point order.
 * Because of that sort, uppercase names come first and the hex values do not rise with position in
 * the list.
 */
package com.dalnonor.car;

/**
 * Being final, the class cannot be subclassed. With no constructor declared, Java supplies a
 * public no-argument one, but there are no instance fields, so an instance would carry nothing.
 * Every use goes through the class name and a static field.
 */
public final class R$id {
    /**
     * The literal 0x7f0d005a equals 2131558490 in decimal. The top byte 0x7f leaves the sign bit
     * clear, and every value here shares the 0x7f0d prefix. So each constant is a positive int
     * below Integer.MAX_VALUE (2147483647), and Integer.toHexString(FILL) gives back "7f0d005a".
     */
    public static final int FILL=0x7f0d005a;
    /**
     * STROKE sits next to FILL both by name and by value (0x5a, 0x5b). Arithmetic across these
     * numbers can overflow: FILL + STROKE is 4263116981, which wraps to -31850315 as an int. Sums,
     * averages or hashes built by adding identifiers need a long or must tolerate wraparound.
     */
    public static final int STROKE=0x7f0d005b;
    /**
     * The entries above, blew, classic, scale, fixed and scrollable hold the contiguous values
     * 0x5c through 0x61, but the name sort scatters them across the list. Only the numbers are
     * adjacent; nothing in the class ties these fields together.
     */
    public static final int above=0x7f0d005c;
    public static final int about_check_update_iv=0x7f0d0095;
    public static final int about_check_update_layout=0x7f0d0094;
    public static final int about_check_update_version_tv=0x7f0d0096;
    public static final int about_service_layout=0x7f0d0097;
    public static final int action0=0x7f0d0269;
    public static final int action_bar=0x7f0d0085;
    /**
     * This entry holds the smallest possible low word, 0x0000 (2131558400), yet it is listed after
     * action_bar (0x0085). It opens a run 0x0000 to 0x001c that continues through
     * action_bar_spinner, action_menu_divider and onward to webview. Because list position says
     * nothing about magnitude, finding a field by its value means scanning every entry, not
     * bisecting.
     */
    public static final int action_bar_activity_content=0x7f0d0000;
    public static final int action_bar_container=0x7f0d0084;
    public static final int action_bar_root=0x7f0d0080;
    public static final int action_bar_spinner=0x7f0d0001;
    public static final int action_bar_subtitle=0x7f0d0063;
    public static final int action_bar_title=0x7f0d0062;
    public static final int action_container=0x7f0d0266;
    public static final int action_context_bar=0x7f0d0086;
    public static final int action_divider=0x7f0d026d;
    public static final int action_image=0x7f0d0267;
    public static final int action_menu_divider=0x7f0d0002;
    public static final int action_menu_presenter=0x7f0d0003;
    public static final int action_mode_bar=0x7f0d0082;
    public static final int action_mode_bar_stub=0x7f0d0081;
    public static final int action_mode_close_button=0x7f0d0064;
    public static final int action_text=0x7f0d0268;
    public static final int actions=0x7f0d0276;
    public static final int activity_chooser_view_content=0x7f0d0065;
    public static final int activity_login_title=0x7f0d00ee;
    /**
     * This entry is listed ahead of add because the sort compares code points, and uppercase D
     * (0x44) is lower than lowercase d (0x64). A new entry placed by plain alphabetical feel could
     * land elsewhere than this rule puts it. The placement changes no value, only where a reader
     * looks.
     */
    public static final int adDialog_autoScrollVp=0x7f0d0193;
    public static final int add=0x7f0d002c;
    public static final int addNewCar_btn_add=0x7f0d00a5;
    public static final int addNewCar_ll_chooseCarColor=0x7f0d009f;
    public static final int addNewCar_ll_chooseCarModel=0x7f0d0099;
    public static final int addNewCar_ll_chooseseatnum=0x7f0d009c;
    public static final int addNewCar_ll_rootView=0x7f0d0098;
    public static final int addNewCar_tv_carColor=0x7f0d00a0;
    public static final int addNewCar_tv_carModel=0x7f0d009a;
    public static final int addNewCar_tv_carseatnum=0x7f0d009d;
    public static final int addNote_et_content=0x7f0d00ab;
    public static final int addView=0x7f0d0168;
    public static final int ae_code_et=0x7f0d00e9;
    public static final int ae_sweep_btn=0x7f0d00ea;
    public static final int alertTitle=0x7f0d0079;
    public static final int all=0x7f0d0044;
    /**
     * The run always, collapseActionView, ifRoom, never, withText holds 0x4c through 0x50, one
     * apart, in the same order as their names. withText appears near the end of the file but its
     * value is 0x7f0d0050, which follows never (0x4f) directly.
     */
    public static final int always=0x7f0d004c;
    /**
     * auto (0x33) takes the next value after wrap_content (0x32), yet the two are far apart in the
     * list. The run add, multiply, screen, src_atop, src_in, src_over, wrap_content, auto fills
     * 0x2c to 0x33. So a run of adjacent values does not always follow name order, and neither
     * order can be inferred from the other.
     */
    public static final int auto=0x7f0d0033;
    public static final int auto_focus=0x7f0d0004;
    public static final int balance=0x7f0d0107;
    public static final int beginning=0x7f0d0046;
    public static final int blew=0x7f0d005d;
    /**
     * both, disabled, manualOnly, pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom
     * occupy 0x51 through 0x57 in that order. flip (0x58) and rotate (0x59) come right after, then
     * FILL at 0x5a. A range test such as id >= both && id <= pullUpFromBottom holds only while
     * these exact numbers stay unchanged.
     */
    public static final int both=0x7f0d0051;
    /**
     * bottom, center, center_horizontal, center_vertical, end, fill_vertical, left, right, start
     * and top hold 0x34 through 0x3d. parallax (0x3e) and pin (0x3f) follow. Then come
     * clip_horizontal, clip_vertical, fill and fill_horizontal at 0x40 to 0x43.
     */
    public static final int bottom=0x7f0d0034;
    public static final int bottom_to_top=0x7f0d0048;
    public static final int btnCancel=0x7f0d021d;
    public static final int btnSubmit=0x7f0d021f;
    public static final int btn_confirm=0x7f0d0175;
    public static final int btn_confirm_buy=0x7f0d0197;
    public static final int btn_submit=0x7f0d01ab;
    public static final int btn_wash_instant=0x7f0d0152;
    public static final int buttonPanel=0x7f0d006c;
    public static final int button_back=0x7f0d02dd;
    public static final int ca_item_add_tv=0x7f0d0162;
    public static final int ca_item_icon_iv=0x7f0d0160;
    public static final int ca_item_title_tv=0x7f0d0161;
    public static final int ca_lv=0x7f0d015f;
    public static final int cancel_action=0x7f0d026a;
    public static final int cancel_btn=0x7f0d02d7;
    public static final int cancle=0x7f0d018c;
    public static final int car_color_item_tv=0x7f0d02b7;
    public static final int car_model_brand_fragment=0x7f0d0146;
    public static final int car_model_brand_lv=0x7f0d0147;
    public static final int car_model_item_index_tv=0x7f0d0148;
    public static final int car_model_item_iv=0x7f0d0149;
    public static final int car_model_item_tv=0x7f0d014a;
    public static final int car_model_lv=0x7f0d0144;
    public static final int car_model_search_et=0x7f0d0143;
    public static final int carmodel_tv=0x7f0d0165;
    public static final int cat_am_lv=0x7f0d0153;
    public static final int cat_day_rg=0x7f0d014f;
    public static final int cat_empty_layout=0x7f0d0151;
    public static final int cat_pm_lv=0x7f0d0154;
    public static final int cat_vp=0x7f0d0150;
    public static final int cc_lv=0x7f0d0163;
    public static final int ccitem_car_color_tv=0x7f0d0156;
    public static final int ccitem_car_model_tv=0x7f0d0157;
    public static final int ccitem_car_plate_tv=0x7f0d0155;
    public static final int center=0x7f0d0035;
    public static final int center_horizontal=0x7f0d0036;
    public static final int center_vertical=0x7f0d0037;
    /**
     * checkBox and checkbox are separate constants with different numbers, 0x7f0d00a4 and
     * 0x7f0d007c, because Java names are case-sensitive. Writing one where the other was meant
     * still compiles and quietly refers to another identifier. checkBox_select_staff (0x23b) sorts
     * between them because underscore (0x5f) falls between B and b.
     */
    public static final int checkBox=0x7f0d00a4;
    public static final int checkBox_select_staff=0x7f0d023b;
    public static final int checkbox=0x7f0d007c;
    public static final int chooseCar_iv_add=0x7f0d00d2;
    public static final int chooseCar_lv=0x7f0d00d0;
    public static final int chooseCar_rl_add_car=0x7f0d00d1;
    public static final int choose_address_et_input=0x7f0d00c8;
    public static final int choose_address_ib_back=0x7f0d00c7;
    public static final int choose_address_ib_clear=0x7f0d00c9;
    public static final int choose_address_item_ib=0x7f0d014e;
    public static final int choose_address_item_tv_address=0x7f0d014d;
    public static final int choose_address_lv_commonAddress=0x7f0d00cc;
    public static final int choose_address_lv_header_tv=0x7f0d014b;
    public static final int choose_address_lv_nearby=0x7f0d00cd;
    public static final int choose_address_lv_tips=0x7f0d00ce;
    public static final int choose_address_sv_wrapper=0x7f0d00cb;
    public static final int choose_car_lv_item_model=0x7f0d015b;
    public static final int choose_car_lv_item_plate_and_color=0x7f0d015a;
    public static final int choose_satff_emptydata=0x7f0d0203;
    public static final int choose_voucher_plv=0x7f0d015d;
    public static final int chronometer=0x7f0d0272;
    public static final int classic=0x7f0d005e;
    public static final int clip_horizontal=0x7f0d0040;
    public static final int clip_vertical=0x7f0d0041;
    public static final int cm_address_layout=0x7f0d016a;
    public static final int cm_car_layout=0x7f0d0169;
    public static final int collapseActionView=0x7f0d004d;
    public static final int color_gv=0x7f0d0299;
    public static final int color_text_hint=0x7f0d01f4;
    public static final int color_tv=0x7f0d0167;
    public static final int confirm_cancel_popwin_cancel_btn=0x7f0d016e;
    public static final int confirm_cancel_popwin_confirm_btn=0x7f0d016f;
    public static final int confirm_cancel_popwin_content_tv=0x7f0d016c;
    public static final int confirm_cancel_popwin_title_tv=0x7f0d016b;
    public static final int container_et=0x7f0d0245;
    public static final int contentPanel=0x7f0d006f;
    public static final int content_container=0x7f0d0244;
    public static final int content_lv=0x7f0d0100;
    public static final int coupon_tv_currencySymbol=0x7f0d0251;
    public static final int coupon_usable_lv=0x7f0d00dc;
    public static final int coupon_vp=0x7f0d0265;
    public static final int cp_plate_areas_item_tv=0x7f0d0170;
    public static final int custom=0x7f0d0076;
    public static final int customPanel=0x7f0d0075;
    public static final int custom_dialog_cancel_btn=0x7f0d0123;
    public static final int custom_dialog_confirm_btn=0x7f0d0124;
    public static final int date_wv=0x7f0d02d9;
    public static final int day=0x7f0d0286;
    /**
     * decode, decode_failed and decode_succeeded take the consecutive values 0x05, 0x06 and 0x07.
     * As compile-time constants they are valid case labels, so a switch over an int can branch on
     * them directly. Java rejects duplicate labels in one switch, and these three are distinct.
     */
    public static final int decode=0x7f0d0005;
    public static final int decode_failed=0x7f0d0006;
    public static final int decode_succeeded=0x7f0d0007;
    public static final int decor_content_parent=0x7f0d0083;
    public static final int default_activity_button=0x7f0d0068;
    public static final int design_bottom_sheet=0x7f0d0182;
    public static final int design_menu_item_action_area=0x7f0d0189;
    public static final int design_menu_item_action_area_stub=0x7f0d0188;
    public static final int design_menu_item_text=0x7f0d0187;
    public static final int design_navigation_view=0x7f0d0186;
    /**
     * These numbers are identifiers, not bit flags. OR-ing two of them does not build a set. For
     * example, disableHome | homeAsUp is 0x7f0d0020 | 0x7f0d0021, which yields 0x7f0d0021, the
     * same number as homeAsUp. A match therefore has to compare with == against one constant at a
     * time.
     */
    public static final int disableHome=0x7f0d0020;
    public static final int disabled=0x7f0d0052;
    public static final int ed_input_phone=0x7f0d00f2;
    public static final int ed_input_recommendphone=0x7f0d00f7;
    public static final int ed_input_review=0x7f0d0297;
    public static final int ed_other_say=0x7f0d01aa;
    public static final int ed_seach_name=0x7f0d00d3;
    public static final int ed_username=0x7f0d00e1;
    public static final int edit_car=0x7f0d018b;
    public static final int edit_query=0x7f0d0087;
    public static final int elp_tv=0x7f0d01b1;
    public static final int empty_hint_rl=0x7f0d00dd;
    public static final int empty_view_layout=0x7f0d024b;
    public static final int empty_view_tv=0x7f0d024c;
    public static final int end=0x7f0d0038;
    public static final int end_padder=0x7f0d027c;
    /**
     * enterAlways, enterAlwaysCollapsed, exitUntilCollapsed, scroll and snap fill 0x27 through
     * 0x2b. They sit between useLogo (0x26) and add (0x2c), so the low part of the table is packed
     * with no gaps from 0x00 up past 0x60.
     */
    public static final int enterAlways=0x7f0d0027;
    public static final int enterAlwaysCollapsed=0x7f0d0028;
    public static final int et=0x7f0d0249;
    public static final int et_car_licens=0x7f0d00a2;
    public static final int exitUntilCollapsed=0x7f0d0029;
    public static final int expand_activities_button=0x7f0d0066;
    public static final int expanded_menu=0x7f0d007b;
    public static final int expiry_time_tv=0x7f0d0250;
    public static final int feedback_feedback_et=0x7f0d01b2;
    public static final int fill=0x7f0d0042;
    public static final int fill_horizontal=0x7f0d0043;
    /**
     * fill_vertical (0x39) belongs to the run that starts at bottom, not to fill and
     * fill_horizontal (0x42, 0x43). Code that treats the fill_ names as one range by value would
     * miss this entry or take in clip_ and pin values between them.
     */
    public static final int fill_vertical=0x7f0d0039;
    public static final int fixed=0x7f0d0060;
    public static final int fl_inner=0x7f0d029b;
    public static final int flip=0x7f0d0058;
    public static final int frame_bg=0x7f0d01b8;
    public static final int gridview=0x7f0d0008;
    public static final int guide_index_layout=0x7f0d01f7;
    public static final int guide_item_iv=0x7f0d01f9;
    public static final int guide_start_iv=0x7f0d01f8;
    public static final int guide_vp=0x7f0d01f6;
    public static final int headBar_ib_another=0x7f0d0200;
    public static final int headBar_ib_backs=0x7f0d01fb;
    public static final int headBar_ib_menu=0x7f0d01fc;
    public static final int headBar_ib_notification=0x7f0d01fe;
    public static final int headBar_tv_right=0x7f0d01ff;
    public static final int headBar_tv_title=0x7f0d01fd;
    public static final int head_bar=0x7f0d01fa;
    /**
     * home is 0x7f0d0009 (2131558409), inside the lowest run. Every class compiled against this
     * field holds the literal 2131558409 itself. If the number here changes, those classes keep
     * the old value until they are compiled again.
     */
    public static final int home=0x7f0d0009;
    public static final int homeAsUp=0x7f0d0021;
    public static final int hour=0x7f0d0287;
    public static final int ib_back=0x7f0d010e;
    public static final int icon=0x7f0d006a;
    public static final int icon_group=0x7f0d0277;
    public static final int icon_message_center=0x7f0d01bb;
    public static final int ifRoom=0x7f0d004e;
    public static final int image=0x7f0d0067;
    public static final int image_temp=0x7f0d0217;
    public static final int img_ali=0x7f0d0114;
    public static final int img_ali_select=0x7f0d019e;
    public static final int img_back=0x7f0d00da;
    public static final int img_balance=0x7f0d0112;
    public static final int img_c_shop=0x7f0d00ae;
    public static final int img_car=0x7f0d0159;
    public static final int img_car_address=0x7f0d014c;
    public static final int img_car_model=0x7f0d009b;
    public static final int img_choose_car_model=0x7f0d009e;
    public static final int img_choosestaff=0x7f0d01b6;
    public static final int img_circle=0x7f0d01f3;
    public static final int img_classify=0x7f0d023a;
    public static final int img_close_dialog=0x7f0d01a0;
    public static final int img_color_choose=0x7f0d00a1;
    public static final int img_create_order_marker=0x7f0d021b;
    public static final int img_create_order_voucher=0x7f0d0219;
    public static final int img_dismiss=0x7f0d0199;
    public static final int img_edit=0x7f0d0158;
    public static final int img_empty=0x7f0d0247;
    public static final int img_empty_staff=0x7f0d0204;
    public static final int img_fixed=0x7f0d020b;
    public static final int img_green=0x7f0d01df;
    public static final int img_grey=0x7f0d01de;
    public static final int img_line_bottom=0x7f0d01dd;
    public static final int img_line_top=0x7f0d01dc;
    public static final int img_location_icon=0x7f0d00bd;
    public static final int img_more=0x7f0d0134;
    public static final int img_persion_center=0x7f0d01ba;
    public static final int img_review_good=0x7f0d01a7;
    public static final int img_review_low=0x7f0d01a4;
    public static final int img_right=0x7f0d0225;
    public static final int img_scan=0x7f0d00ed;
    public static final int img_shop=0x7f0d020e;
    public static final int img_shop_navi=0x7f0d00c0;
    public static final int img_shop_phone=0x7f0d00c1;
    public static final int img_shoppic=0x7f0d00ba;
    public static final int img_staff_phone=0x7f0d01eb;
    public static final int img_staff_photo=0x7f0d019f;
    public static final int img_staff_sex_hint=0x7f0d023c;
    public static final int img_temp=0x7f0d00e2;
    public static final int img_temp_car=0x7f0d00b4;
    public static final int img_temp_coucher=0x7f0d00b7;
    public static final int img_title=0x7f0d0201;
    public static final int img_triangle=0x7f0d0257;
    public static final int img_userphoto=0x7f0d00df;
    public static final int img_visiting=0x7f0d0208;
    public static final int img_wex_select=0x7f0d019c;
    public static final int img_wx=0x7f0d0116;
    public static final int indicator=0x7f0d0195;
    public static final int indicatorContainer=0x7f0d0194;
    public static final int info=0x7f0d0273;
    public static final int input_text_dialog_input_et=0x7f0d0223;
    public static final int input_text_dialog_ok_ib=0x7f0d0222;
    public static final int input_text_dialog_title_layout=0x7f0d0221;
    public static final int item_rechar_linear=0x7f0d0236;
    public static final int item_touch_helper_previous_elevation=0x7f0d000a;
    public static final int iv_cancel=0x7f0d027d;
    public static final int iv_disable=0x7f0d0254;
    public static final int keyboard_view=0x7f0d00a6;
    public static final int largeLabel=0x7f0d0180;
    public static final int launch_product_query=0x7f0d000b;
    public static final int lean_add=0x7f0d023e;
    public static final int left=0x7f0d003a;
    public static final int left_to_right=0x7f0d0049;
    public static final int liea_bottom=0x7f0d0103;
    public static final int liea_nev=0x7f0d00a3;
    public static final int liear_one=0x7f0d01af;
    public static final int liena_bootom=0x7f0d020f;
    public static final int liena_bootom_fixed=0x7f0d01bd;
    public static final int lin_card_type=0x7f0d017a;
    public static final int line=0x7f0d00a9;
    public static final int line1=0x7f0d0278;
    public static final int line3=0x7f0d027a;
    public static final int line_temp=0x7f0d00f3;
    public static final int line_temp2=0x7f0d00f8;
    public static final int line_tempssss=0x7f0d00f4;
    public static final int linea_change_sex=0x7f0d00e4;
    public static final int linea_feixd_navi=0x7f0d01c1;
    public static final int linea_five_star=0x7f0d0290;
    public static final int linea_one_star=0x7f0d028a;
    public static final int linea_payby_ali=0x7f0d0113;
    public static final int linea_payby_balance=0x7f0d0111;
    public static final int linea_payby_wx=0x7f0d0115;
    public static final int linea_paymoney=0x7f0d01d7;
    public static final int linea_recharge=0x7f0d0233;
    public static final int linea_review_good=0x7f0d01a6;
    public static final int linea_review_low=0x7f0d01a3;
    public static final int linea_seach_nodata=0x7f0d00cf;
    public static final int linea_service=0x7f0d010a;
    public static final int linea_temp=0x7f0d016d;
    public static final int linea_three_star=0x7f0d028c;
    public static final int linear=0x7f0d012d;
    /**
     * listMode, normal and tabMode are 0x1d, 0x1e and 0x1f. listMode is the first value after
     * webview (0x1c) closes the lowest run. disableHome follows at 0x20, so the entries from 0x00
     * to 0x26 form one unbroken sequence.
     */
    public static final int listMode=0x7f0d001d;
    public static final int list_item=0x7f0d0069;
    public static final int list_item_tv=0x7f0d024a;
    public static final int loading_img=0x7f0d024d;
    public static final int logout=0x7f0d025e;
    public static final int logout_layout=0x7f0d0263;
    public static final int lv_flow=0x7f0d01f1;
    public static final int lv_get_voucherlist=0x7f0d01ad;
    public static final int lv_stafflist_binding=0x7f0d00d6;
    public static final int lv_stafflist_seach=0x7f0d00d9;
    public static final int main_addressContainer=0x7f0d0214;
    public static final int main_address_iv=0x7f0d0215;
    public static final int main_address_tv=0x7f0d0216;
    public static final int main_btn_locate=0x7f0d01bc;
    public static final int main_drawLayout=0x7f0d00fc;
    public static final int main_fl=0x7f0d00fe;
    public static final int main_fl_menu=0x7f0d00ff;
    public static final int main_header=0x7f0d01b9;
    public static final int main_mapView=0x7f0d00fd;
    public static final int main_slidingMenu=0x7f0d02b9;
    public static final int main_view=0x7f0d02a1;
    public static final int manualOnly=0x7f0d0053;
    public static final int map=0x7f0d0101;
    public static final int marker_iw_tv_snippet=0x7f0d0256;
    public static final int mask=0x7f0d00a7;
    public static final int masked=0x7f0d02df;
    public static final int media_actions=0x7f0d026c;
    public static final int menuRefreshMesTv=0x7f0d0259;
    public static final int menuRefreshPrgreBar=0x7f0d0258;
    public static final int menu_dd_mall=0x7f0d02c4;
    public static final int menu_dial_iv=0x7f0d02cb;
    public static final int menu_ll_commonManager=0x7f0d02c7;
    public static final int menu_ll_dial=0x7f0d02ca;
    public static final int menu_ll_messageCenter=0x7f0d02c2;
    public static final int menu_ll_more=0x7f0d02c9;
    public static final int menu_ll_orderHistory=0x7f0d02c1;
    public static final int menu_ll_recharge=0x7f0d02be;
    /**
     * menu_ll_setting (0x2c6) and menu_ll_settings (0x2c8) differ by one letter and by two in
     * value. menu_ll_commonManager (0x2c7) falls between them. A typo between these names compiles
     * without complaint and selects a different number.
     */
    public static final int menu_ll_service=0x7f0d02c5;
    public static final int menu_ll_setting=0x7f0d02c6;
    public static final int menu_ll_settings=0x7f0d02c8;
    public static final int menu_ll_share=0x7f0d02cc;
    public static final int menu_ll_user=0x7f0d02bb;
    public static final int menu_ll_vouchers=0x7f0d02bf;
    public static final int menu_lock=0x7f0d02e0;
    public static final int menu_messageCenter_icon_iv=0x7f0d02c3;
    public static final int menu_transaction_record=0x7f0d02c0;
    public static final int menu_tv_gender=0x7f0d02bd;
    public static final int menu_tv_userName=0x7f0d02bc;
    public static final int message_content_lv=0x7f0d025a;
    public static final int message_item_message_tv=0x7f0d025d;
    public static final int message_item_time_tv=0x7f0d025c;
    public static final int message_item_title_tv=0x7f0d025b;
    public static final int middle=0x7f0d0047;
    public static final int min=0x7f0d0288;
    public static final int mini=0x7f0d0045;
    public static final int money_gridview=0x7f0d0108;
    public static final int month=0x7f0d0285;
    public static final int more_about_layout=0x7f0d0262;
    public static final int more_faq_layout=0x7f0d025f;
    public static final int more_feedback_layout=0x7f0d0260;
    public static final int more_service_agreement_layout=0x7f0d0261;
    public static final int multiply=0x7f0d002d;
    public static final int mylistview=0x7f0d00c3;
    public static final int navigation_header_container=0x7f0d0185;
    public static final int need_pay_money=0x7f0d010f;
    public static final int never=0x7f0d004f;
    public static final int none=0x7f0d0022;
    public static final int normal=0x7f0d001e;
    public static final int not_use_voucher=0x7f0d015e;
    public static final int notification_background=0x7f0d0275;
    public static final int notification_bar_image=0x7f0d02cf;
    public static final int notification_large_icon1=0x7f0d02d1;
    public static final int notification_large_icon2=0x7f0d02d5;
    public static final int notification_main_column=0x7f0d026f;
    public static final int notification_main_column_container=0x7f0d026e;
    public static final int notification_text=0x7f0d02d3;
    public static final int notification_title=0x7f0d02d2;
    public static final int ok_btn=0x7f0d02d8;
    /**
     * options1, options2 and options3 are 0x280, 0x281 and 0x282, with optionspicker just before
     * at 0x27f and timepicker just after at 0x283. For example, options1 + 2 evaluates to
     * 0x7f0d0282, equal to options3. Offset arithmetic like this is correct only for these exact
     * values.
     */
    public static final int options1=0x7f0d0280;
    public static final int options2=0x7f0d0281;
    public static final int options3=0x7f0d0282;
    public static final int optionspicker=0x7f0d027f;
    public static final int order_mapView=0x7f0d0102;
    public static final int outmost_container=0x7f0d0243;
    public static final int parallax=0x7f0d003e;
    public static final int parentPanel=0x7f0d006e;
    public static final int pin=0x7f0d003f;
    public static final int plate_tv=0x7f0d0166;
    public static final int popwin_item_iv=0x7f0d0255;
    public static final int preview_view=0x7f0d02db;
    public static final int price_tv=0x7f0d0252;
    public static final int process_mapView=0x7f0d0176;
    public static final int progress_circular=0x7f0d000c;
    public static final int progress_down=0x7f0d0121;
    public static final int progress_horizontal=0x7f0d000d;
    public static final int protocol_qq=0x7f0d010c;
    public static final int protocol_tv=0x7f0d010b;
    public static final int province_gv=0x7f0d029a;
    public static final int province_tv=0x7f0d01f5;
    public static final int pullDownFromTop=0x7f0d0054;
    public static final int pullFromEnd=0x7f0d0055;
    public static final int pullFromStart=0x7f0d0056;
    public static final int pullUpFromBottom=0x7f0d0057;
    public static final int pull_get_like_staff=0x7f0d00d5;
    public static final int pull_to_refresh_image=0x7f0d029c;
    public static final int pull_to_refresh_progress=0x7f0d029d;
    /**
     * pull_to_refresh_sub_text sorts before pull_to_refresh_text by name, yet holds the larger
     * value, 0x29f against 0x29e. pull_to_refresh_image (0x29c) and pull_to_refresh_progress
     * (0x29d) precede both. This is another case where list order and numeric order disagree.
     */
    public static final int pull_to_refresh_sub_text=0x7f0d029f;
    public static final int pull_to_refresh_text=0x7f0d029e;
    public static final int quit=0x7f0d000e;
    public static final int radio=0x7f0d007e;
    public static final int range=0x7f0d024e;
    public static final int re_title=0x7f0d0198;
    public static final int real_ali=0x7f0d019d;
    public static final int real_recommend=0x7f0d00f5;
    public static final int real_visiting_content=0x7f0d01c5;
    public static final int real_wex=0x7f0d019b;
    public static final int recharge_btn=0x7f0d0109;
    public static final int record_pic_gv=0x7f0d00ac;
    public static final int record_pic_item_ad=0x7f0d0140;
    public static final int record_pic_item_delete_iv=0x7f0d0142;
    public static final int record_pic_item_iv=0x7f0d013f;
    public static final int record_pic_lv=0x7f0d02a2;
    public static final int rela_addcar_item=0x7f0d01f2;
    public static final int rela_address=0x7f0d0210;
    public static final int rela_bottom=0x7f0d0229;
    public static final int rela_car_manage=0x7f0d00e8;
    public static final int rela_card=0x7f0d0133;
    public static final int rela_card_show=0x7f0d0135;
    public static final int rela_chage_recod=0x7f0d00e7;
    public static final int rela_change_photo=0x7f0d00de;
    public static final int rela_choosecar=0x7f0d00b2;
    public static final int rela_choosestaff=0x7f0d01b5;
    public static final int rela_choosevoucher=0x7f0d00b5;
    public static final int rela_commit_payed=0x7f0d01d6;
    public static final int rela_do_order=0x7f0d01e3;
    public static final int rela_empty=0x7f0d0246;
    public static final int rela_exchange_record=0x7f0d013c;
    public static final int rela_exvoucher=0x7f0d013b;
    public static final int rela_fixed=0x7f0d0209;
    public static final int rela_fixed_address=0x7f0d01be;
    public static final int rela_fixed_order_car=0x7f0d01c2;
    public static final int rela_flow=0x7f0d01db;
    public static final int rela_go_shop=0x7f0d0224;
    public static final int rela_note_pic=0x7f0d013d;
    public static final int rela_order_car=0x7f0d0212;
    public static final int rela_order_fragemnt_voucher=0x7f0d0218;
    public static final int rela_order_fragment_rmarker=0x7f0d021a;
    public static final int rela_paymoney_info=0x7f0d01d2;
    public static final int rela_real_add_pic=0x7f0d013e;
    public static final int rela_review_info=0x7f0d01ec;
    public static final int rela_root=0x7f0d01ed;
    public static final int rela_see_detail=0x7f0d0234;
    public static final int rela_select_service=0x7f0d01b3;
    public static final int rela_service_car=0x7f0d01cd;
    public static final int rela_service_item=0x7f0d01c7;
    public static final int rela_service_location=0x7f0d01cb;
    public static final int rela_service_remark=0x7f0d01cf;
    public static final int rela_service_tiem=0x7f0d01c9;
    public static final int rela_shop=0x7f0d020c;
    public static final int rela_staff_info=0x7f0d01e5;
    public static final int rela_staff_info_include=0x7f0d01ef;
    public static final int rela_temp=0x7f0d01ae;
    public static final int rela_visiting=0x7f0d0206;
    public static final int rela_voucher=0x7f0d013a;
    public static final int restart_preview=0x7f0d000f;
    public static final int return_scan_result=0x7f0d0010;
    public static final int review_decs_item_tv=0x7f0d02a3;
    public static final int right=0x7f0d003b;
    public static final int rightCharacterListView=0x7f0d0145;
    public static final int right_icon=0x7f0d0274;
    public static final int right_side=0x7f0d0270;
    public static final int right_to_left=0x7f0d004a;
    /**
     * rootView (0x264) and rootview (0x174) are distinct fields, like checkBox and checkbox. A
     * lookup through reflection, such as R$id.class.getField("rootview").getInt(null), matches the
     * name exactly by case. It reads the live field, unlike compiled references, which carry the
     * inlined number.
     */
    public static final int rootView=0x7f0d0264;
    public static final int rootview=0x7f0d0174;
    public static final int rotate=0x7f0d0059;
    public static final int rp_item_tv=0x7f0d02a0;
    public static final int rt_car_info_tv=0x7f0d02a6;
    public static final int rt_close_iv=0x7f0d02a4;
    public static final int rt_content_layout=0x7f0d02b3;
    public static final int rt_content_tv=0x7f0d02b4;
    public static final int rt_decs_gv=0x7f0d01a9;
    public static final int rt_decs_layout=0x7f0d02b2;
    public static final int rt_head_pic_iv=0x7f0d02ac;
    public static final int rt_help_tv=0x7f0d02b1;
    /**
     * The star-level values interleave with the linea_ entries. linea_one_star is 0x28a and
     * rt_level_one 0x28b; linea_three_star is 0x28c and rt_level_three1 to 3 are 0x28d to 0x28f.
     * linea_five_star is 0x290 and rt_level_five1 to 5 are 0x291 to 0x295. So rt_level_five1 + 4
     * equals rt_level_five5.
     */
    public static final int rt_level_five1=0x7f0d0291;
    public static final int rt_level_five2=0x7f0d0292;
    public static final int rt_level_five3=0x7f0d0293;
    public static final int rt_level_five4=0x7f0d0294;
    public static final int rt_level_five5=0x7f0d0295;
    public static final int rt_level_layout=0x7f0d02b5;
    public static final int rt_level_one=0x7f0d028b;
    public static final int rt_level_rbv=0x7f0d01a2;
    public static final int rt_level_three1=0x7f0d028d;
    public static final int rt_level_three2=0x7f0d028e;
    public static final int rt_level_three3=0x7f0d028f;
    public static final int rt_price_tv=0x7f0d02aa;
    public static final int rt_service_tip_tv=0x7f0d02a7;
    public static final int rt_service_tv=0x7f0d02a8;
    public static final int rt_staff_id_tip_tv=0x7f0d02af;
    public static final int rt_staff_id_tv=0x7f0d02b0;
    public static final int rt_staff_layout=0x7f0d02ab;
    public static final int rt_staff_name_tip_tv=0x7f0d02ad;
    public static final int rt_staff_name_tv=0x7f0d02ae;
    public static final int rt_submit_btn=0x7f0d02b6;
    public static final int rt_time_tv=0x7f0d02a9;
    public static final int rt_transaction_info_layout=0x7f0d02a5;
    public static final int rv_blance=0x7f0d0132;
    public static final int rv_cancle_order=0x7f0d022a;
    public static final int rv_shop_classify=0x7f0d00c2;
    public static final int rv_topbar=0x7f0d021c;
    public static final int scale=0x7f0d005f;
    public static final int screen=0x7f0d002e;
    public static final int scroll=0x7f0d002a;
    public static final int scrollIndicatorDown=0x7f0d0074;
    public static final int scrollIndicatorUp=0x7f0d0070;
    /**
     * scrollView (0x71) and scrollview (0x11) are two more case-only pairs with unrelated numbers.
     * scrollview lies in the lowest run, while scrollView sits between scrollIndicatorUp (0x70)
     * and textSpacerNoTitle (0x72).
     */
    public static final int scrollView=0x7f0d0071;
    public static final int scrollable=0x7f0d0061;
    public static final int scrollview=0x7f0d0011;
    /**
     * search_badge (0x89) is listed before search_bar (0x88) but holds the higher value. The
     * search_ entries, with edit_query (0x87) and submit_area (0x90), fill 0x87 through 0x92,
     * where select_dialog_listview takes 0x93.
     */
    public static final int search_badge=0x7f0d0089;
    public static final int search_bar=0x7f0d0088;
    public static final int search_button=0x7f0d008a;
    public static final int search_close_btn=0x7f0d008f;
    public static final int search_edit_frame=0x7f0d008b;
    public static final int search_go_btn=0x7f0d0091;
    public static final int search_mag_icon=0x7f0d008c;
    public static final int search_plate=0x7f0d008d;
    public static final int search_satff_emptydata=0x7f0d0220;
    public static final int search_src_text=0x7f0d008e;
    public static final int search_voice_btn=0x7f0d0092;
    public static final int second=0x7f0d0289;
    public static final int select_dialog_listview=0x7f0d0093;
    public static final int settings_gender=0x7f0d0127;
    public static final int settings_lv_address=0x7f0d0129;
    public static final int settings_lv_cars=0x7f0d012a;
    public static final int settings_phone_NO=0x7f0d0128;
    public static final int settings_pull_to_refresh_sv=0x7f0d0125;
    public static final int settings_userName=0x7f0d0126;
    public static final int share_img=0x7f0d011b;
    public static final int share_ll_qq_friend=0x7f0d011e;
    public static final int share_ll_wx_friend=0x7f0d011c;
    public static final int share_ll_wx_moments=0x7f0d011d;
    public static final int shortcut=0x7f0d007d;
    public static final int showCustom=0x7f0d0023;
    public static final int showHome=0x7f0d0024;
    public static final int showTitle=0x7f0d0025;
    public static final int simple_webView_wv=0x7f0d02b8;
    public static final int smallLabel=0x7f0d017f;
    public static final int snackbar_action=0x7f0d0184;
    public static final int snackbar_text=0x7f0d0183;
    public static final int snap=0x7f0d002b;
    public static final int spacer=0x7f0d006d;
    public static final int split_action_bar=0x7f0d0012;
    public static final int src_atop=0x7f0d002f;
    public static final int src_in=0x7f0d0030;
    public static final int src_over=0x7f0d0031;
    public static final int ss=0x7f0d01c6;
    public static final int start=0x7f0d003c;
    public static final int status_bar_latest_event_content=0x7f0d026b;
    public static final int submenuarrow=0x7f0d007f;
    public static final int submit_area=0x7f0d0090;
    public static final int sure=0x7f0d018d;
    public static final int swipe_load_more_footer=0x7f0d0013;
    public static final int swipe_refresh_header=0x7f0d0014;
    public static final int swipe_target=0x7f0d0015;
    /**
     * tabMode (0x1f) completes the three-value run begun by listMode. Its decimal form is
     * 2131558431, which is the form that appears in classes compiled against it.
     */
    public static final int tabMode=0x7f0d001f;
    public static final int temp=0x7f0d015c;
    public static final int temp_bg=0x7f0d01d1;
    public static final int tepm=0x7f0d012c;
    public static final int test_lv=0x7f0d02cd;
    public static final int text=0x7f0d027b;
    public static final int text2=0x7f0d0279;
    public static final int textSpacerNoButtons=0x7f0d0073;
    public static final int textSpacerNoTitle=0x7f0d0072;
    public static final int text_input_password_toggle=0x7f0d018a;
    public static final int text_line=0x7f0d0202;
    public static final int text_submit=0x7f0d0118;
    public static final int textinput_counter=0x7f0d0016;
    public static final int textinput_error=0x7f0d0017;
    public static final int time=0x7f0d0271;
    public static final int time_wv=0x7f0d02da;
    public static final int timebutton=0x7f0d00f0;
    public static final int timepicker=0x7f0d0283;
    public static final int title=0x7f0d006b;
    public static final int titleDividerNoCustom=0x7f0d007a;
    public static final int title_template=0x7f0d0078;
    public static final int title_tv_1=0x7f0d011f;
    public static final int top=0x7f0d003d;
    public static final int topPanel=0x7f0d0077;
    public static final int top_to_bottom=0x7f0d004b;
    public static final int touch_outside=0x7f0d0181;
    public static final int tp_vp=0x7f0d012b;
    public static final int tr_content_lv=0x7f0d02ce;
    public static final int tr_item_desc_tv=0x7f0d0240;
    public static final int tr_item_money_tv=0x7f0d0242;
    public static final int tr_item_time_tv=0x7f0d0241;
    public static final int transition_current_scene=0x7f0d0018;
    public static final int transition_scene_layoutid_cache=0x7f0d0019;
    public static final int tv=0x7f0d00e0;
    public static final int tvTitle=0x7f0d021e;
    public static final int tv_add_pic=0x7f0d0141;
    public static final int tv_alias1=0x7f0d01e7;
    public static final int tv_alias2=0x7f0d01e8;
    public static final int tv_alias3=0x7f0d01e9;
    public static final int tv_alias4=0x7f0d01ea;
    public static final int tv_area=0x7f0d00a8;
    public static final int tv_baidu_map=0x7f0d0173;
    public static final int tv_base_money=0x7f0d01d5;
    public static final int tv_cancle=0x7f0d00ca;
    public static final int tv_cancle_order=0x7f0d01d9;
    public static final int tv_car_info=0x7f0d01ce;
    public static final int tv_card_type=0x7f0d017b;
    public static final int tv_check_pic=0x7f0d01e2;
    public static final int tv_check_voucher=0x7f0d01b0;
    public static final int tv_choose=0x7f0d0298;
    public static final int tv_choose_photo=0x7f0d0172;
    public static final int tv_choose_pic=0x7f0d0119;
    public static final int tv_choosestaff=0x7f0d01b7;
    public static final int tv_create_order=0x7f0d0105;
    public static final int tv_create_order_time=0x7f0d00c6;
    public static final int tv_desc=0x7f0d024f;
    public static final int tv_describe=0x7f0d017e;
    public static final int tv_discount_price=0x7f0d017c;
    public static final int tv_distance=0x7f0d00bf;
    public static final int tv_empty_data=0x7f0d0248;
    public static final int tv_exchange=0x7f0d00db;
    public static final int tv_finish=0x7f0d027e;
    public static final int tv_fixed=0x7f0d020a;
    public static final int tv_fixed_clean_car=0x7f0d01c4;
    public static final int tv_fixed_service_address=0x7f0d01bf;
    public static final int tv_fixed_service_car=0x7f0d01c3;
    public static final int tv_fixed_service_detail_address=0x7f0d01c0;
    public static final int tv_flow_desc=0x7f0d01e1;
    public static final int tv_flow_state=0x7f0d01e0;
    public static final int tv_flow_time=0x7f0d01da;
    public static final int tv_gobuy=0x7f0d0235;
    public static final int tv_gobuy_voucher=0x7f0d0106;
    public static final int tv_hint_text=0x7f0d00d7;
    public static final int tv_income_shop=0x7f0d022e;
    public static final int tv_input_phone_temp=0x7f0d00f1;
    public static final int tv_input_recommendphone_temp=0x7f0d00f6;
    public static final int tv_inputed_phone=0x7f0d00ef;
    public static final int tv_line=0x7f0d0253;
    public static final int tv_location=0x7f0d01cc;
    public static final int tv_money=0x7f0d0117;
    public static final int tv_next=0x7f0d00fb;
    public static final int tv_not_use=0x7f0d0130;
    public static final int tv_off_the_stocks=0x7f0d022b;
    public static final int tv_or=0x7f0d00eb;
    public static final int tv_order_detail_flow=0x7f0d0177;
    public static final int tv_order_detail_info=0x7f0d0178;
    public static final int tv_order_detail_serviceitem=0x7f0d01c8;
    public static final int tv_order_id=0x7f0d0110;
    public static final int tv_order_number=0x7f0d00c5;
    public static final int tv_order_state_desc=0x7f0d01ee;
    public static final int tv_origin_price=0x7f0d022c;
    public static final int tv_original_price=0x7f0d017d;
    public static final int tv_pay=0x7f0d00b9;
    public static final int tv_pay_money=0x7f0d0228;
    public static final int tv_pay_order=0x7f0d01d8;
    public static final int tv_pay_price=0x7f0d01d3;
    public static final int tv_presentBalance=0x7f0d0238;
    public static final int tv_progress=0x7f0d0122;
    public static final int tv_read_sugsst=0x7f0d00f9;
    public static final int tv_real_pay=0x7f0d00b8;
    public static final int tv_rechargebalance=0x7f0d0237;
    public static final int tv_remarker=0x7f0d01d0;
    public static final int tv_review=0x7f0d0232;
    public static final int tv_review_good=0x7f0d01a8;
    public static final int tv_review_low=0x7f0d01a5;
    public static final int tv_review_order=0x7f0d01e4;
    public static final int tv_review_temp=0x7f0d0296;
    public static final int tv_sale=0x7f0d0138;
    public static final int tv_sao=0x7f0d00ec;
    public static final int tv_seach=0x7f0d00d4;
    public static final int tv_select_time=0x7f0d01b4;
    public static final int tv_service=0x7f0d00fa;
    public static final int tv_service_add=0x7f0d023f;
    public static final int tv_service_address=0x7f0d0211;
    public static final int tv_service_car=0x7f0d0213;
    public static final int tv_service_name=0x7f0d00c4;
    public static final int tv_service_num=0x7f0d023d;
    public static final int tv_service_price=0x7f0d00b1;
    public static final int tv_service_time=0x7f0d01ca;
    public static final int tv_service_type=0x7f0d0227;
    public static final int tv_sex=0x7f0d00e5;
    public static final int tv_sex_s=0x7f0d00e3;
    public static final int tv_shop=0x7f0d020d;
    public static final int tv_shop_address=0x7f0d00be;
    public static final int tv_shop_classify_rv=0x7f0d0239;
    public static final int tv_shop_name=0x7f0d00af;
    public static final int tv_shop_order_num=0x7f0d00bb;
    public static final int tv_shop_pinpai=0x7f0d022d;
    public static final int tv_shop_service_name=0x7f0d00b0;
    public static final int tv_shop_servicename=0x7f0d022f;
    public static final int tv_should_pay=0x7f0d019a;
    public static final int tv_should_pay_money=0x7f0d0104;
    public static final int tv_show_car=0x7f0d00b3;
    public static final int tv_show_voucher=0x7f0d00b6;
    public static final int tv_simple_descd=0x7f0d0196;
    public static final int tv_staff_name=0x7f0d01e6;
    public static final int tv_state=0x7f0d0226;
    public static final int tv_submit=0x7f0d00d8;
    public static final int tv_tacke_pic=0x7f0d011a;
    public static final int tv_take_photo=0x7f0d0171;
    public static final int tv_temp=0x7f0d0205;
    public static final int tv_temp_line=0x7f0d00bc;
    public static final int tv_temp_pay_price=0x7f0d01d4;
    public static final int tv_time=0x7f0d0230;
    public static final int tv_timeservice_location=0x7f0d0231;
    public static final int tv_title=0x7f0d01ac;
    public static final int tv_transaction_records=0x7f0d010d;
    public static final int tv_tv=0x7f0d00ad;
    public static final int tv_unusevoucher=0x7f0d012f;
    public static final int tv_user_phone=0x7f0d00e6;
    public static final int tv_visiting=0x7f0d0207;
    public static final int tv_voucher=0x7f0d012e;
    public static final int tv_voucher_desc=0x7f0d0139;
    public static final int tv_voucher_name=0x7f0d0137;
    public static final int tv_voucher_price=0x7f0d0136;
    public static final int tv_waiter_name=0x7f0d01a1;
    public static final int tv_zhanghu_yue=0x7f0d0131;
    public static final int up=0x7f0d001a;
    public static final int upgrade_tv_description=0x7f0d0120;
    /**
     * upush_notification1 and upush_notification2 are 0x2d0 and 0x2d4, four apart rather than one.
     * notification_large_icon1 and notification_large_icon2 (0x2d1, 0x2d5) follow the same step.
     * The digit in a name therefore says nothing about the gap between values.
     */
    public static final int upush_notification1=0x7f0d02d0;
    public static final int upush_notification2=0x7f0d02d4;
    public static final int useLogo=0x7f0d0026;
    public static final int user_photo=0x7f0d02ba;
    public static final int user_settings_lv_item_tv=0x7f0d02d6;
    public static final int verificationcode=0x7f0d00aa;
    public static final int view_line=0x7f0d01f0;
    public static final int view_offset_helper=0x7f0d001b;
    public static final int viewfinder_view=0x7f0d02dc;
    /**
     * visible (0x2de), masked (0x2df) and menu_lock (0x2e0) close the upper end of the numbering.
     * menu_lock is 2131559136 in decimal. button_back (0x2dd) and viewfinder_view (0x2dc) lie just
     * below.
     */
    public static final int visible=0x7f0d02de;
    public static final int vp_order_detial=0x7f0d0179;
    /**
     * webview closes the lowest run at 0x7f0d001c, which is 2131558428. Together with the entries
     * from action_bar_activity_content onward, it forms a block of 29 consecutive values starting
     * at 0x0000.
     */
    public static final int webview=0x7f0d001c;
    /**
     * wh1 through wh5 hold 0x18e to 0x192 in order, so wh1 + 4 evaluates to 0x7f0d0192, the value
     * of wh5. cancle (0x18c) and sure (0x18d) sit just below and adDialog_autoScrollVp (0x193)
     * just above. Stepping past wh5 lands on an unrelated field.
     */
    public static final int wh1=0x7f0d018e;
    public static final int wh2=0x7f0d018f;
    public static final int wh3=0x7f0d0190;
    public static final int wh4=0x7f0d0191;
    public static final int wh5=0x7f0d0192;
    public static final int withText=0x7f0d0050;
    public static final int wrap_content=0x7f0d0032;
    public static final int wrapper=0x7f0d0164;
    /**
     * year is 0x284. month (0x285), day (0x286), hour (0x287), min (0x288) and second (0x289)
     * follow it in that order by value, although the name sort spreads them through the list.
     * timepicker (0x283) comes directly before year, so year - 1 equals timepicker.
     */
    public static final int year=0x7f0d0284;
}
