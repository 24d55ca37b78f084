/*
 * Turns an inflated view plus an Android layout resource id into a new data binding object for
 * that layout. The lookup runs through two static tables and three block methods: layoutIdMap
 * turns the resource id into a small local id, getDataBinder groups local ids into blocks of 50,
 * and the chosen block method checks the view's tag string before it calls the matching binding
 * constructor. LayoutTagMap runs the other way, from tag string back to resource id, and serves
 * getLayoutId. Both tables are filled in static initializers, and the methods here only read them.
 * collectDependencies lists three other mappers next to this one.
 */
package com.dorvolia.land;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.SplashBinding;
import unnamed.SearchEmptyLayoutBinding;
import unnamed.DialogDatePickerBinding;
import unnamed.WarnDetailLayoutBinding;
import unnamed.ItemSelectedCompanyBinding;
import unnamed.WarnSelectDealPersonLayoutBinding;
import unnamed.LoginBinding;
import unnamed.StartProcessBinding;
import unnamed.PersonFragmentBinding;
import unnamed.FragmentContactBinding;
import unnamed.OrganizationBinding;
import unnamed.OutContactBinding;
import unnamed.AddOutContactBinding;
import unnamed.AddContactReasonBinding;
import unnamed.NewContactBinding;
import unnamed.ActivitySearchBinding;
import unnamed.BaseMoreBinding;
import unnamed.SelectedContactBinding;
import unnamed.GroupOutContactBinding;
import unnamed.ActivityChatSearchContactBinding;
import unnamed.ActivityGroupAddressListBinding;
import unnamed.LaunchGroupBinding;
import unnamed.SearchMsgBinding;
import unnamed.GroupChangeNameBinding;
import unnamed.GroupInfoBinding;
import unnamed.GroupDeleteSelectBinding;
import unnamed.GroupDeleteBinding;
import unnamed.GroupMemberBinding;
import unnamed.GroupSettingBinding;
import unnamed.TestActivityBinding;
import unnamed.NewsFragmentBinding;
import unnamed.NoNetLayoutBinding;
import unnamed.DialogLogoutBinding;
import unnamed.ItemAddScreenShotBigBinding;
import unnamed.ItemShipVideoLayoutBinding;
import unnamed.MainBinding;
import unnamed.SwitchCompanyBinding;
import unnamed.PersonInfoBinding;
import unnamed.TixiFragmentBinding;
import unnamed.TixiSendItemBaseLayoutBinding;
import unnamed.WarnImageItemBinding;
import unnamed.LoginDialogBinding;
import unnamed.NewsItemBaseLayoutBinding;
import unnamed.BannerLayoutBinding;
import unnamed.SelectLayoutBinding;
import unnamed.TixiCopyItemLayoutBinding;
import unnamed.ItemVideoLayoutBinding;
import unnamed.MessagePreviewBinding;
import unnamed.DialogPermissionBinding;
import unnamed.TixiSendItemLayoutBinding;
import unnamed.WarnNameLayoutBinding;
import unnamed.RadioItemBinding;
import unnamed.CardItemBinding;
import unnamed.DealPersonAddLayoutBinding;
import unnamed.ItemCardBinding;
import unnamed.SearchListBinding;
import unnamed.FormBinding;
import unnamed.TixiDealBaseLayoutBinding;
import unnamed.WarnItemLayoutBinding;
import unnamed.ItemWorkAppBinding;
import unnamed.PersonCardBinding;
import unnamed.MsgLongClickLayoutBinding;
import unnamed.DealPersonDialogBinding;
import unnamed.FormInputBindingImpl;
import unnamed.RedPointItemBinding;
import unnamed.RecyclerItemBinding;
import unnamed.TitleBarLayoutBinding2;
import unnamed.VideoListBinding;
import unnamed.TitleHeadBinding;
import unnamed.ItemEarlyWarningBinding;
import unnamed.ItemWorkBannerBinding;
import unnamed.PersonInfoActivityBinding;
import unnamed.NewsReceiveItemLayoutBinding;
import unnamed.ActivityMessageBinding;
import unnamed.AudioAnimLayoutBinding;
import unnamed.SavePhoneLayoutBinding;
import unnamed.SendNewsDeleteDialogBinding;
import unnamed.DealPersonNameLayoutBinding;
import unnamed.TixiMyProcessItemLayoutBinding;
import unnamed.TixiTodoItemLayoutBinding;
import unnamed.WorkFragmentBinding;
import unnamed.VideoPlayBinding;
import unnamed.TitleHeadNoBgBinding;
import unnamed.DialogSaveBinding;
import unnamed.TixiMyProcessItemSubLayoutBinding;
import unnamed.LandVideoControlLayoutBinding;
import unnamed.AudioDialogBinding;
import unnamed.DatePickerBinding;
import unnamed.ChangePasswordBinding;
import unnamed.ResetPasswordBinding;
import unnamed.VideoPlayShotBinding;
import unnamed.WarnRecordImageLayoutBinding;
import unnamed.WarningFragmentBinding;
import unnamed.NewsSendActivityBinding;
import unnamed.TixiMyProcessLayoutBinding;
import unnamed.LayoutDeleteBinding;
import unnamed.WarnDealBinding;
import unnamed.TixiCommonProcessItemLayoutBinding;
import unnamed.ItemLoginSelectCompanyBinding;
import unnamed.WarningItemBaseLayoutBinding;
import unnamed.TixiEndBaseLayoutBinding;
import unnamed.WebviewBinding;
import unnamed.EmptySearchSmsBinding;
import unnamed.ActivitySendSmsBinding;
import unnamed.SmsBinding;
import unnamed.TixiCommonProcessLayoutBinding;
import unnamed.ItemMsgTimeBinding;
import unnamed.WarnRecordItemLayoutBinding;
import unnamed.FeedbackBinding;
import unnamed.NewsSendDetailActivityBinding;
import unnamed.DialogShipMultSelectBinding;
import unnamed.NewEmptyLayoutBinding;
import unnamed.DialogAudioLimitBinding;
import unnamed.ItemNewsBinding;
import unnamed.LayoutWorkAppFragmentBinding;
import unnamed.FeedbackMenuBinding;
import unnamed.NewsSendItemLayoutBinding;
import androidx.databinding.DataBinderMapper;
import unnamed.DialogUpgradeBinding;
import unnamed.SelectCompanyBinding;
import androidx.databinding.DataBindingComponent;
import unnamed.ItemSavePhoneBinding;
import unnamed.WarnScreenShotLandLayoutBinding;
import unnamed.FindPasswordBinding;
import unnamed.DialogCommonBinding;
import unnamed.TixiCopyBaseLayoutBinding;
import unnamed.SettingBinding;
import unnamed.SplashNoNetBinding;
import unnamed.DialogWarningDatePickerBinding;
import unnamed.WarnScreenShotProLayoutBinding;
import unnamed.DialogCommonDatePickerBinding;
import unnamed.FloatVideoLayoutBinding;
import unnamed.TixiEndItemLayoutBinding;

/**
 * Maps this module's layout resource ids and view tag strings to binding instances. Each layout
 * gets a local id (1 to 117, then 131 to 144), and lookup takes three steps: resource id to local
 * id, local id to block method, then tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 117 and from 131 to 144, in the same order as the puts below. Zero is never
   * used because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as
   * "not ours". getDataBinder picks the block by dividing the id, so each id must sit in the block
   * method whose range covers it.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Local id 2 sits in the first block: (2 - 1) / 50 = 0, so getDataBinder passes it to
   * getDataBinderFirstBlock, which holds the case labelled with this constant.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACKMENU = 5;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMESSAGEPREVIEW = 9;

  private static final int LAYOUT_ACTIVITYPERSONCARD = 10;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 11;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYSELECTCOMPANY = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  /**
   * Local id 15 for activity_splash; (15 - 1) / 50 = 0, first block. Its case builds SplashBinding
   * once the view tag equals the activity_splash tag string.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYSTARTPROCESS = 16;

  private static final int LAYOUT_ACTIVITYSWITCHCOMPANY = 17;

  private static final int LAYOUT_ACTIVITYUPLOADFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 19;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 20;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYSHOT = 21;

  private static final int LAYOUT_ACTIVITYWARNDEAL = 22;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 23;

  private static final int LAYOUT_AUDIOANIMLAYOUT = 24;

  private static final int LAYOUT_BANNERLAYOUT = 25;

  private static final int LAYOUT_DEALPERSONADDLAYOUT = 26;

  private static final int LAYOUT_DEALPERSONDIALOG = 27;

  private static final int LAYOUT_DEALPERSONNAMELAYOUT = 28;

  private static final int LAYOUT_DIALOGAUDIOLIMIT = 29;

  private static final int LAYOUT_DIALOGCOMMON = 30;

  private static final int LAYOUT_DIALOGCOMMONDATEPICKER = 31;

  private static final int LAYOUT_DIALOGDATEPICKER = 32;

  private static final int LAYOUT_DIALOGLOGOUT = 33;

  private static final int LAYOUT_DIALOGPERMISSION = 34;

  private static final int LAYOUT_DIALOGSAVE = 35;

  private static final int LAYOUT_DIALOGSHIPMULTSELECT = 36;

  private static final int LAYOUT_DIALOGUPGRADE = 37;

  private static final int LAYOUT_DIALOGWARNINGDATEPICKER = 38;

  private static final int LAYOUT_EMPTYSEARCHSMS = 39;

  private static final int LAYOUT_FLOATVIDEOLAYOUT = 40;

  /**
   * Local id 41 belongs to input_layout. Its case in getDataBinderFirstBlock constructs
   * FormInputBindingImpl, so the binding class for a layout is set by that case and is not derived
   * from this constant's name.
   */
  private static final int LAYOUT_INPUTLAYOUT = 41;

  private static final int LAYOUT_ITEMADDSCREENSHOTBIG = 42;

  private static final int LAYOUT_ITEMEARLYWARNING = 43;

  private static final int LAYOUT_ITEMLOGINSELECTCOMPANY = 44;

  private static final int LAYOUT_ITEMMSGTIME = 45;

  private static final int LAYOUT_ITEMNEWS = 46;

  private static final int LAYOUT_ITEMSAVEPHONE = 47;

  private static final int LAYOUT_ITEMSELECTEDCOMPANY = 48;

  private static final int LAYOUT_ITEMSHIPVIDEOLAYOUT = 49;

  /**
   * Local id 50 is the last one in the first block: (50 - 1) / 50 = 49 / 50 = 0 in integer
   * division. Renumbering it to 51 would send it to the second block, and its case would have to
   * move with it.
   */
  private static final int LAYOUT_ITEMVIDEOLAYOUT = 50;

  /**
   * Local id 51 opens the second block: (51 - 1) / 50 = 1, so its case has to live in
   * getDataBinderSecondBlock. A case for it in the first block would not be reached from
   * getDataBinder.
   */
  private static final int LAYOUT_ITEMWORKAPP = 51;

  private static final int LAYOUT_ITEMWORKBANNER = 52;

  private static final int LAYOUT_LANDVIDEOCONTROLLAYOUT = 53;

  private static final int LAYOUT_LAYOUTDELETE = 54;

  private static final int LAYOUT_LAYOUTWORKAPPFRAGMENT = 55;

  private static final int LAYOUT_LOGINDIALOG = 56;

  private static final int LAYOUT_LOGINSELECTCOMPANY = 57;

  /**
   * Local id 58 for msg_delete_dialog; (58 - 1) / 50 = 1, so the second block handles it and
   * builds CardItemBinding there.
   */
  private static final int LAYOUT_MSGDELETEDIALOG = 58;

  private static final int LAYOUT_MSGLONGCLICKLAYOUT = 59;

  private static final int LAYOUT_NEWEMPTYLAYOUT = 60;

  private static final int LAYOUT_NEWSFRAGMENT = 61;

  private static final int LAYOUT_NEWSITEMBASELAYOUT = 62;

  private static final int LAYOUT_NEWSRECEIVEDETAILACTIVITY = 63;

  private static final int LAYOUT_NEWSRECEIVEITEMLAYOUT = 64;

  private static final int LAYOUT_NEWSSENDACTIVITY = 65;

  private static final int LAYOUT_NEWSSENDDETAILACTIVITY = 66;

  private static final int LAYOUT_NEWSSENDITEMLAYOUT = 67;

  private static final int LAYOUT_NONETLAYOUT = 68;

  private static final int LAYOUT_PERSONFRAGMENT = 69;

  private static final int LAYOUT_PERSONINFO = 70;

  private static final int LAYOUT_SAVEPHONELAYOUT = 71;

  private static final int LAYOUT_SEARCHEMPTYLAYOUT = 72;

  private static final int LAYOUT_SELECTLAYOUT = 73;

  private static final int LAYOUT_SENDNEWSDELETEDIALOG = 74;

  private static final int LAYOUT_SPLASHNONET = 75;

  private static final int LAYOUT_TESTACTIVITY = 76;

  /**
   * Local id 77; (77 - 1) / 50 = 1. Its case in the second block checks the title_head tag before
   * it builds TitleHeadBinding.
   */
  private static final int LAYOUT_TITLEHEAD = 77;

  private static final int LAYOUT_TITLEHEADNOBG = 78;

  private static final int LAYOUT_TIXICOMMONPROCESSITEMLAYOUT = 79;

  private static final int LAYOUT_TIXICOMMONPROCESSLAYOUT = 80;

  private static final int LAYOUT_TIXICOPYBASELAYOUT = 81;

  private static final int LAYOUT_TIXICOPYITEMLAYOUT = 82;

  private static final int LAYOUT_TIXIDEALBASELAYOUT = 83;

  private static final int LAYOUT_TIXIENDBASELAYOUT = 84;

  private static final int LAYOUT_TIXIENDITEMLAYOUT = 85;

  private static final int LAYOUT_TIXIFRAGMENT = 86;

  private static final int LAYOUT_TIXIMYPROCESSITEMLAYOUT = 87;

  private static final int LAYOUT_TIXIMYPROCESSITEMSUBLAYOUT = 88;

  private static final int LAYOUT_TIXIMYPROCESSLAYOUT = 89;

  private static final int LAYOUT_TIXISENDITEMBASELAYOUT = 90;

  private static final int LAYOUT_TIXISENDITEMLAYOUT = 91;

  private static final int LAYOUT_TIXITODOITEMLAYOUT = 92;

  private static final int LAYOUT_WARNDETAILLAYOUT = 93;

  private static final int LAYOUT_WARNIMAGEITEM = 94;

  private static final int LAYOUT_WARNINFOLAYOUT = 95;

  private static final int LAYOUT_WARNITEMLAYOUT = 96;

  private static final int LAYOUT_WARNRECORDIAMGELAYOUT = 97;

  private static final int LAYOUT_WARNRECORDITEMLAYOUT = 98;

  private static final int LAYOUT_WARNSCREENSHOTLANDLAYOUT = 99;

  /**
   * Local id 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1. The next id, 101, already
   * divides to 2.
   */
  private static final int LAYOUT_WARNSCREENSHOTPROLAYOUT = 100;

  /**
   * Ids 101 to 144 are handled by getDataBinderThirdBlock. The dispatch only handles blocks 0 to
   * 2, so ids above 150 would reach no block and return null.
   */
  private static final int LAYOUT_WARNSELECTDEALPERSONLAYOUT = 101;

  /**
   * Local id 102; (102 - 1) / 50 = 2, third block, where the warn_select_ship_item_layout case
   * builds RadioItemBinding.
   */
  private static final int LAYOUT_WARNSELECTSHIPITEMLAYOUT = 102;

  private static final int LAYOUT_WARNTABLAYOUT = 103;

  private static final int LAYOUT_WARNINGFRAGMENT = 104;

  private static final int LAYOUT_WARNINGITEMBASELAYOUT = 105;

  /**
   * Local id 106; (106 - 1) / 50 = 2, so it is handled in the third block, whose case builds
   * WorkFragmentBinding.
   */
  private static final int LAYOUT_WORKFRAGMENT = 106;

  private static final int LAYOUT_FRAGMENTCONTACT = 107;

  private static final int LAYOUT_ACTIVITYORGANIZATION = 108;

  private static final int LAYOUT_ACTIVITYOUTCONTACT = 109;

  private static final int LAYOUT_ACTIVITYADDOUTCONTACT = 110;

  private static final int LAYOUT_ACTIVITYADDREASON = 111;

  /**
   * Local id 112 is the last of the run 101 to 112 declared here. 113 follows on the next line,
   * and 114 to 117 are declared further down, after the 131 to 144 run.
   */
  private static final int LAYOUT_ACTIVITYNEWCONTACT = 112;
  /**
   * Local id 113 continues the low run; (113 - 1) / 50 = 2, and its case is the first one in
   * getDataBinderThirdBlock. Its put is also the first statement of the static block.
   */
  private static final int LAYOUT_ACTIVITYMESSAGE = 113;

  /**
   * Local id 143 starts the high run, which is declared out of numeric order. No constant here
   * uses ids 118 to 130. (143 - 1) / 50 = 2, third block.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 143;

  /**
   * Local id 144 is the largest value in use; (144 - 1) / 50 = 143 / 50 = 2. Its case in the third
   * block builds BaseMoreBinding.
   */
  private static final int LAYOUT_BASEMORE = 144;

  /**
   * Local id 142 for selected_contact. The high run counts down from 144 here. The values need no
   * order, but within one block they must be distinct, because each one is a case label there and
   * duplicate case labels do not compile.
   */
  private static final int LAYOUT_SELECTEDCONTACT = 142;

  private static final int LAYOUT_GROUPOUTCONTACT = 141;

  private static final int LAYOUT_ACTIVITYCHATSEARCHCONTACT = 140;

  private static final int LAYOUT_ACTIVITYGROUPADDRESSLIST = 139;

  /**
   * Local id 138 for launch_group; (138 - 1) / 50 = 2, third block, case builds
   * LaunchGroupBinding.
   */
  private static final int LAYOUT_LAUNCHGROUP = 138;

  private static final int LAYOUT_ACTIVITYSEARCHMSG = 137;

  private static final int LAYOUT_GROUPCHANGENAME = 136;

  private static final int LAYOUT_GROUPINFO = 135;

  private static final int LAYOUT_GROUPDELETESELECT = 134;

  private static final int LAYOUT_GROUPDELETE = 133;

  private static final int LAYOUT_GROUPMEMBER = 132;

  /**
   * Local id 131 is the smallest of the high run: (131 - 1) / 50 = 130 / 50 = 2, so it lands in
   * the third block like 101 does.
   */
  private static final int LAYOUT_ACTIVITYGROUPSETTING = 131;
  /**
   * Local id 114 resumes the low run right after 113, although it is declared after the high run;
   * (114 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTUISCHANGEAUDIO = 114;

  /**
   * Local id 115; its case in the third block builds DatePickerBinding once the tag equals the
   * fragment_uis_change_datepicker tag string.
   */
  private static final int LAYOUT_FRAGMENTUISCHANGEDATEPICKER = 115;
  /**
   * Local id 116 for activity_send_sms, third block: (116 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ACTIVITYSENDSMS = 116;

  /**
   * Local id 117 for sms; (117 - 1) / 50 = 2. Any new constant from 118 to 150 would also fall in
   * the third block.
   */
  private static final int LAYOUT_SMS = 117;

  /**
   * The initial capacity of 106 is only a starting size for the puts in the static block below.
   * Adding a layout means adding a put here, a constant above, a case in the matching block method
   * and an entry in LayoutTagMap.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(106);

  static {
    // The order of puts does not matter. SparseIntArray keeps its keys, the R.layout resource ids,
    // sorted and finds them by binary search, so activity_message with local id 113 can go first.
    // A second put with the same resource id would replace the earlier local id.
    layoutIdMap.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    // activity_about gets local id 1, the smallest. getDataBinder with R.layout.activity_about
    // gets 1, computes block 0 and reaches the first case of getDataBinderFirstBlock.
    layoutIdMap.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIdMap.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    layoutIdMap.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIdMap.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIdMap.put(R.layout.activity_feedback_menu, LAYOUT_ACTIVITYFEEDBACKMENU);
    layoutIdMap.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    layoutIdMap.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdMap.put(R.layout.activity_message_preview, LAYOUT_ACTIVITYMESSAGEPREVIEW);
    layoutIdMap.put(R.layout.activity_person_card, LAYOUT_ACTIVITYPERSONCARD);
    layoutIdMap.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    layoutIdMap.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    layoutIdMap.put(R.layout.activity_select_company, LAYOUT_ACTIVITYSELECTCOMPANY);
    layoutIdMap.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    // activity_splash maps to 15; block (15 - 1) / 50 = 0.
    layoutIdMap.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdMap.put(R.layout.activity_start_process, LAYOUT_ACTIVITYSTARTPROCESS);
    layoutIdMap.put(R.layout.activity_switch_company, LAYOUT_ACTIVITYSWITCHCOMPANY);
    layoutIdMap.put(R.layout.activity_upload_feed_back, LAYOUT_ACTIVITYUPLOADFEEDBACK);
    layoutIdMap.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    layoutIdMap.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    layoutIdMap.put(R.layout.activity_video_play_shot, LAYOUT_ACTIVITYVIDEOPLAYSHOT);
    layoutIdMap.put(R.layout.activity_warn_deal, LAYOUT_ACTIVITYWARNDEAL);
    layoutIdMap.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIdMap.put(R.layout.audio_anim_layout, LAYOUT_AUDIOANIMLAYOUT);
    layoutIdMap.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    layoutIdMap.put(R.layout.deal_person_add_layout, LAYOUT_DEALPERSONADDLAYOUT);
    layoutIdMap.put(R.layout.deal_person_dialog, LAYOUT_DEALPERSONDIALOG);
    layoutIdMap.put(R.layout.deal_person_name_layout, LAYOUT_DEALPERSONNAMELAYOUT);
    layoutIdMap.put(R.layout.dialog_audio_limit, LAYOUT_DIALOGAUDIOLIMIT);
    layoutIdMap.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    layoutIdMap.put(R.layout.dialog_common_date_picker, LAYOUT_DIALOGCOMMONDATEPICKER);
    layoutIdMap.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    layoutIdMap.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    layoutIdMap.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    layoutIdMap.put(R.layout.dialog_save, LAYOUT_DIALOGSAVE);
    layoutIdMap.put(R.layout.dialog_ship_mult_select, LAYOUT_DIALOGSHIPMULTSELECT);
    layoutIdMap.put(R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
    layoutIdMap.put(R.layout.dialog_warning_date_picker, LAYOUT_DIALOGWARNINGDATEPICKER);
    layoutIdMap.put(R.layout.empty_search_sms, LAYOUT_EMPTYSEARCHSMS);
    layoutIdMap.put(R.layout.float_video_layout, LAYOUT_FLOATVIDEOLAYOUT);
    // input_layout gets local id 41. getDataBinder sends it to block 0, whose case builds
    // FormInputBindingImpl.
    layoutIdMap.put(R.layout.input_layout, LAYOUT_INPUTLAYOUT);
    layoutIdMap.put(R.layout.item_add_screen_shot_big, LAYOUT_ITEMADDSCREENSHOTBIG);
    layoutIdMap.put(R.layout.item_early_warning, LAYOUT_ITEMEARLYWARNING);
    layoutIdMap.put(R.layout.item_login_select_company, LAYOUT_ITEMLOGINSELECTCOMPANY);
    layoutIdMap.put(R.layout.item_msg_time, LAYOUT_ITEMMSGTIME);
    layoutIdMap.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    layoutIdMap.put(R.layout.item_save_phone, LAYOUT_ITEMSAVEPHONE);
    layoutIdMap.put(R.layout.item_selected_company, LAYOUT_ITEMSELECTEDCOMPANY);
    layoutIdMap.put(R.layout.item_ship_video_layout, LAYOUT_ITEMSHIPVIDEOLAYOUT);
    layoutIdMap.put(R.layout.item_video_layout, LAYOUT_ITEMVIDEOLAYOUT);
    layoutIdMap.put(R.layout.item_work_app, LAYOUT_ITEMWORKAPP);
    layoutIdMap.put(R.layout.item_work_banner, LAYOUT_ITEMWORKBANNER);
    layoutIdMap.put(R.layout.land_video_control_layout, LAYOUT_LANDVIDEOCONTROLLAYOUT);
    layoutIdMap.put(R.layout.layout_delete, LAYOUT_LAYOUTDELETE);
    layoutIdMap.put(R.layout.layout_work_app_fragment, LAYOUT_LAYOUTWORKAPPFRAGMENT);
    layoutIdMap.put(R.layout.login_dialog, LAYOUT_LOGINDIALOG);
    // login_select_company (local id 57) and item_login_select_company (local id 44) are separate
    // keys, each with its own local id, block and binding class.
    layoutIdMap.put(R.layout.login_select_company, LAYOUT_LOGINSELECTCOMPANY);
    layoutIdMap.put(R.layout.msg_delete_dialog, LAYOUT_MSGDELETEDIALOG);
    layoutIdMap.put(R.layout.msg_long_click_layout, LAYOUT_MSGLONGCLICKLAYOUT);
    layoutIdMap.put(R.layout.new_empty_layout, LAYOUT_NEWEMPTYLAYOUT);
    layoutIdMap.put(R.layout.news_fragment, LAYOUT_NEWSFRAGMENT);
    layoutIdMap.put(R.layout.news_item_base_layout, LAYOUT_NEWSITEMBASELAYOUT);
    // news_receive_detail_activity maps to 63; (63 - 1) / 50 = 1, so the second block builds
    // FormBinding for it.
    layoutIdMap.put(R.layout.news_receive_detail_activity, LAYOUT_NEWSRECEIVEDETAILACTIVITY);
    layoutIdMap.put(R.layout.news_receive_item_layout, LAYOUT_NEWSRECEIVEITEMLAYOUT);
    layoutIdMap.put(R.layout.news_send_activity, LAYOUT_NEWSSENDACTIVITY);
    layoutIdMap.put(R.layout.news_send_detail_activity, LAYOUT_NEWSSENDDETAILACTIVITY);
    layoutIdMap.put(R.layout.news_send_item_layout, LAYOUT_NEWSSENDITEMLAYOUT);
    layoutIdMap.put(R.layout.no_net_layout, LAYOUT_NONETLAYOUT);
    // person_fragment maps to 69; (69 - 1) / 50 = 1, second block.
    layoutIdMap.put(R.layout.person_fragment, LAYOUT_PERSONFRAGMENT);
    layoutIdMap.put(R.layout.person_info, LAYOUT_PERSONINFO);
    layoutIdMap.put(R.layout.save_phone_layout, LAYOUT_SAVEPHONELAYOUT);
    layoutIdMap.put(R.layout.search_empty_layout, LAYOUT_SEARCHEMPTYLAYOUT);
    layoutIdMap.put(R.layout.select_layout, LAYOUT_SELECTLAYOUT);
    layoutIdMap.put(R.layout.send_news_delete_dialog, LAYOUT_SENDNEWSDELETEDIALOG);
    layoutIdMap.put(R.layout.splash_no_net, LAYOUT_SPLASHNONET);
    layoutIdMap.put(R.layout.test_activity, LAYOUT_TESTACTIVITY);
    layoutIdMap.put(R.layout.title_head, LAYOUT_TITLEHEAD);
    layoutIdMap.put(R.layout.title_head_no_bg, LAYOUT_TITLEHEADNOBG);
    layoutIdMap.put(R.layout.tixi_common_process_item_layout, LAYOUT_TIXICOMMONPROCESSITEMLAYOUT);
    layoutIdMap.put(R.layout.tixi_common_process_layout, LAYOUT_TIXICOMMONPROCESSLAYOUT);
    layoutIdMap.put(R.layout.tixi_copy_base_layout, LAYOUT_TIXICOPYBASELAYOUT);
    layoutIdMap.put(R.layout.tixi_copy_item_layout, LAYOUT_TIXICOPYITEMLAYOUT);
    layoutIdMap.put(R.layout.tixi_deal_base_layout, LAYOUT_TIXIDEALBASELAYOUT);
    layoutIdMap.put(R.layout.tixi_end_base_layout, LAYOUT_TIXIENDBASELAYOUT);
    layoutIdMap.put(R.layout.tixi_end_item_layout, LAYOUT_TIXIENDITEMLAYOUT);
    // tixi_fragment maps to 86, also in the second block since (86 - 1) / 50 = 1.
    layoutIdMap.put(R.layout.tixi_fragment, LAYOUT_TIXIFRAGMENT);
    layoutIdMap.put(R.layout.tixi_my_process_item_layout, LAYOUT_TIXIMYPROCESSITEMLAYOUT);
    layoutIdMap.put(R.layout.tixi_my_process_item_sub_layout, LAYOUT_TIXIMYPROCESSITEMSUBLAYOUT);
    layoutIdMap.put(R.layout.tixi_my_process_layout, LAYOUT_TIXIMYPROCESSLAYOUT);
    layoutIdMap.put(R.layout.tixi_send_item_base_layout, LAYOUT_TIXISENDITEMBASELAYOUT);
    layoutIdMap.put(R.layout.tixi_send_item_layout, LAYOUT_TIXISENDITEMLAYOUT);
    layoutIdMap.put(R.layout.tixi_todo_item_layout, LAYOUT_TIXITODOITEMLAYOUT);
    layoutIdMap.put(R.layout.warn_detail_layout, LAYOUT_WARNDETAILLAYOUT);
    layoutIdMap.put(R.layout.warn_image_item, LAYOUT_WARNIMAGEITEM);
    layoutIdMap.put(R.layout.warn_info_layout, LAYOUT_WARNINFOLAYOUT);
    layoutIdMap.put(R.layout.warn_item_layout, LAYOUT_WARNITEMLAYOUT);
    layoutIdMap.put(R.layout.warn_record_iamge_layout, LAYOUT_WARNRECORDIAMGELAYOUT);
    layoutIdMap.put(R.layout.warn_record_item_layout, LAYOUT_WARNRECORDITEMLAYOUT);
    layoutIdMap.put(R.layout.warn_screen_shot_land_layout, LAYOUT_WARNSCREENSHOTLANDLAYOUT);
    // Local id 100, the last key handled by the second block.
    layoutIdMap.put(R.layout.warn_screen_shot_pro_layout, LAYOUT_WARNSCREENSHOTPROLAYOUT);
    // This is the first key with a third-block id: 101 gives (101 - 1) / 50 = 2.
    layoutIdMap.put(R.layout.warn_select_deal_person_layout, LAYOUT_WARNSELECTDEALPERSONLAYOUT);
    layoutIdMap.put(R.layout.warn_select_ship_item_layout, LAYOUT_WARNSELECTSHIPITEMLAYOUT);
    layoutIdMap.put(R.layout.warn_tab_layout, LAYOUT_WARNTABLAYOUT);
    layoutIdMap.put(R.layout.warning_fragment, LAYOUT_WARNINGFRAGMENT);
    layoutIdMap.put(R.layout.warning_item_base_layout, LAYOUT_WARNINGITEMBASELAYOUT);
    // work_fragment maps to 106; (106 - 1) / 50 = 2, third block.
    layoutIdMap.put(R.layout.work_fragment, LAYOUT_WORKFRAGMENT);
    layoutIdMap.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    layoutIdMap.put(R.layout.activity_organization, LAYOUT_ACTIVITYORGANIZATION);
    layoutIdMap.put(R.layout.activity_out_contact, LAYOUT_ACTIVITYOUTCONTACT);
    layoutIdMap.put(R.layout.activity_add_out_contact, LAYOUT_ACTIVITYADDOUTCONTACT);
    layoutIdMap.put(R.layout.activity_add_reason, LAYOUT_ACTIVITYADDREASON);
    // activity_new_contact maps to 112, the end of the 101 to 112 run.
    layoutIdMap.put(R.layout.activity_new_contact, LAYOUT_ACTIVITYNEWCONTACT);
    // activity_search maps to 143, while the put before it maps to 112. Local ids in the table
    // need not follow put order. Each key's value only needs a case in the block that its id
    // divides to.
    layoutIdMap.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIdMap.put(R.layout.base_more, LAYOUT_BASEMORE);
    layoutIdMap.put(R.layout.selected_contact, LAYOUT_SELECTEDCONTACT);
    layoutIdMap.put(R.layout.group_out_contact, LAYOUT_GROUPOUTCONTACT);
    layoutIdMap.put(R.layout.activity_chat_search_contact, LAYOUT_ACTIVITYCHATSEARCHCONTACT);
    layoutIdMap.put(R.layout.activity_group_address_list, LAYOUT_ACTIVITYGROUPADDRESSLIST);
    // launch_group maps to 138, third block.
    layoutIdMap.put(R.layout.launch_group, LAYOUT_LAUNCHGROUP);
    layoutIdMap.put(R.layout.activity_search_msg, LAYOUT_ACTIVITYSEARCHMSG);
    layoutIdMap.put(R.layout.group_change_name, LAYOUT_GROUPCHANGENAME);
    layoutIdMap.put(R.layout.group_info, LAYOUT_GROUPINFO);
    layoutIdMap.put(R.layout.group_delete_select, LAYOUT_GROUPDELETESELECT);
    layoutIdMap.put(R.layout.group_delete, LAYOUT_GROUPDELETE);
    layoutIdMap.put(R.layout.group_member, LAYOUT_GROUPMEMBER);
    // activity_group_setting maps to 131, the low end of the high run.
    layoutIdMap.put(R.layout.activity_group_setting, LAYOUT_ACTIVITYGROUPSETTING);
    // fragment_uis_change_audio maps to 114. The puts for 114 to 117 come after those for 131 to
    // 144.
    layoutIdMap.put(R.layout.fragment_uis_change_audio, LAYOUT_FRAGMENTUISCHANGEAUDIO);
    layoutIdMap.put(R.layout.fragment_uis_change_datepicker, LAYOUT_FRAGMENTUISCHANGEDATEPICKER);
    layoutIdMap.put(R.layout.activity_send_sms, LAYOUT_ACTIVITYSENDSMS);
    // Trace for sms: getDataBinder looks up R.layout.sms and gets 117, (117 - 1) / 50 = 2 selects
    // the third block, and a view tag of "layout/sms_0" yields a new SmsBinding.
    layoutIdMap.put(R.layout.sms, LAYOUT_SMS);
  }

  /**
   * Builds a new list on each call. It holds new instances of three other DataBinderMapperImpl
   * classes: one from the androidx baseAdapters package and one each from the com.dorvolia.base
   * and com.dorvolia.image packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds that follow. Adding a fourth mapper still works; the list
    // grows.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each add creates a new mapper object, so two calls to collectDependencies return distinct
    // instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorvolia.base.DataBinderMapperImpl());
    result.add(new com.dorvolia.image.DataBinderMapperImpl());
    return result;
  }

  /**
   * Main lookup: resource id to local id through layoutIdMap, then a check that a tag is present,
   * then the block method chosen by (local id - 1) / 50. A binding comes back only when the layout
   * is known, the view has a tag and the tag matches. A missing tag throws RuntimeException here,
   * and a wrong tag throws IllegalArgumentException from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so the resource id of a layout that
    // was not put in the static block yields 0 here.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // The tag checks sit inside this branch, so an unknown layout returns null even when its view
    // has no tag. Only known layouts demand a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the block method, which compares it with that layout's
      // expected string.
      final Object tag = view.getTag();
      // A known layout whose view carries no tag cannot be matched to any tag string, so this
      // fails before any block is picked. IllegalArgumentException from the block methods is a
      // subclass of RuntimeException, so one catch of RuntimeException covers both failures.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50
      int block = (localizedLayoutId - 1) / 50;
      // Worked values for the block number: local id 1 gives 0, 50 gives 0, 51 gives 1, 100 gives
      // 1, 101 gives 2, 144 gives 2. Subtracting 1 first keeps 50 and 100 in the lower block.
      if (block == 0) {
        return getDataBinderFirstBlock(bindingComponent, view, localizedLayoutId, tag);
      }
      // Local ids 51 to 100 arrive here.
      if (block == 1) {
        return getDataBinderSecondBlock(bindingComponent, view, localizedLayoutId, tag);
      }
      // Local ids 101 to 117 and 131 to 144 arrive here.
      if (block == 2) {
        return getDataBinderThirdBlock(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Null means this mapper produced no binding for layoutId. For every id put in layoutIdMap,
    // the block methods return a binding or throw; they do not return null.
    return null;
  }

  /**
   * Overload for a layout given as several views. It returns null for a null or empty array and
   * looks up the local id as the single-view version does. For a known layout it throws when the
   * first view has no tag. It calls no block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This guard keeps views[0] from throwing ArrayIndexOutOfBoundsException on an empty array or
    // NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same SparseIntArray lookup as in the single-view overload: 0 for a layout that was not put
    // in the static block.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout resource id through LayoutTagMap, with 0
   * for an unknown or null tag. A nonzero result, passed to getDataBinder with a view that carries
   * the same tag, reaches the case that tests that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null and lead to 0; the early return only skips the
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive. "layout/sms_0" gives R.layout.sms, while a tag with
    // extra spaces or another suffix gives null.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    // Testing for null before the Integer is unboxed avoids a NullPointerException. The
    // conditional expression has type int, so tmpVal is unboxed only in the non-null branch.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id. The layouts bind no variables, so only BR._all (0) is known.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id, negative ones included, gives null; only 0 gives the string _all.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Builds the binding for local ids 1 to 50, the only ids getDataBinder passes here. Each case
   * compares the tag with that layout's expected string. It then returns a new binding built from
   * bindingComponent and view, or throws IllegalArgumentException naming the layout and the tag
   * received. Nothing is cached, so every successful call constructs a fresh binding object.
   */
  public final ViewDataBinding getDataBinderFirstBlock(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Case labels must be compile-time constants, which the static final ints are. Two labels with
    // the same value in one switch would not compile, so this switch also rules out duplicate
    // local ids inside the block.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // Calling equals on the literal makes tag the argument. A tag that is not a String, or a
        // String with any other text, fails the test and falls through to the throw.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding class for each layout is set in its case; activity_about, local id 1,
          // builds ItemCardBinding.
          return new ItemCardBinding(bindingComponent, view);
        }
        // String concatenation renders the received tag through String.valueOf, so the tag's
        // toString text appears in the message.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          // activity_account_safe, local id 2, builds TitleBarLayoutBinding2.
          return new TitleBarLayoutBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new FeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKMENU: {
        if ("layout/activity_feedback_menu_0".equals(tag)) {
          return new FeedbackMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPASSWORD: {
        if ("layout/activity_find_password_0".equals(tag)) {
          return new FindPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main, local id 8, gives (8 - 1) / 50 = 0. A view tagged with this string
          // yields a new MainBinding on each call.
          return new MainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEPREVIEW: {
        if ("layout/activity_message_preview_0".equals(tag)) {
          return new MessagePreviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONCARD: {
        if ("layout/activity_person_card_0".equals(tag)) {
          return new PersonCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONINFO: {
        if ("layout/activity_person_info_0".equals(tag)) {
          return new PersonInfoActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          // activity_reset_password, local id 12, builds ResetPasswordBinding.
          return new ResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOMPANY: {
        if ("layout/activity_select_company_0".equals(tag)) {
          return new SelectCompanyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTPROCESS: {
        if ("layout/activity_start_process_0".equals(tag)) {
          return new StartProcessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_process is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHCOMPANY: {
        if ("layout/activity_switch_company_0".equals(tag)) {
          return new SwitchCompanyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADFEEDBACK: {
        if ("layout/activity_upload_feed_back_0".equals(tag)) {
          // activity_upload_feed_back, local id 18, builds SearchListBinding; here too the binding
          // class name and the layout name differ.
          return new SearchListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOLIST: {
        if ("layout/activity_video_list_0".equals(tag)) {
          return new VideoListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new VideoPlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYSHOT: {
        if ("layout/activity_video_play_shot_0".equals(tag)) {
          return new VideoPlayShotBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play_shot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNDEAL: {
        if ("layout/activity_warn_deal_0".equals(tag)) {
          // activity_warn_deal, local id 22, builds WarnDealBinding.
          return new WarnDealBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_warn_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOANIMLAYOUT: {
        if ("layout/audio_anim_layout_0".equals(tag)) {
          return new AudioAnimLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for audio_anim_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERLAYOUT: {
        if ("layout/banner_layout_0".equals(tag)) {
          return new BannerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEALPERSONADDLAYOUT: {
        if ("layout/deal_person_add_layout_0".equals(tag)) {
          return new DealPersonAddLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deal_person_add_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEALPERSONDIALOG: {
        if ("layout/deal_person_dialog_0".equals(tag)) {
          return new DealPersonDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deal_person_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DEALPERSONNAMELAYOUT: {
        if ("layout/deal_person_name_layout_0".equals(tag)) {
          return new DealPersonNameLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for deal_person_name_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUDIOLIMIT: {
        if ("layout/dialog_audio_limit_0".equals(tag)) {
          return new DialogAudioLimitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_audio_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          // dialog_common, local id 30, builds DialogCommonBinding.
          return new DialogCommonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONDATEPICKER: {
        if ("layout/dialog_common_date_picker_0".equals(tag)) {
          return new DialogCommonDatePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSAVE: {
        if ("layout/dialog_save_0".equals(tag)) {
          return new DialogSaveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHIPMULTSELECT: {
        if ("layout/dialog_ship_mult_select_0".equals(tag)) {
          return new DialogShipMultSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ship_mult_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPGRADE: {
        if ("layout/dialog_upgrade_0".equals(tag)) {
          return new DialogUpgradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWARNINGDATEPICKER: {
        if ("layout/dialog_warning_date_picker_0".equals(tag)) {
          // dialog_warning_date_picker, local id 38, builds DialogWarningDatePickerBinding.
          return new DialogWarningDatePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_warning_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSEARCHSMS: {
        if ("layout/empty_search_sms_0".equals(tag)) {
          return new EmptySearchSmsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for empty_search_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATVIDEOLAYOUT: {
        if ("layout/float_video_layout_0".equals(tag)) {
          return new FloatVideoLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for float_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTLAYOUT: {
        if ("layout/input_layout_0".equals(tag)) {
          // input_layout, local id 41, builds FormInputBindingImpl.
          return new FormInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for input_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDSCREENSHOTBIG: {
        if ("layout/item_add_screen_shot_big_0".equals(tag)) {
          return new ItemAddScreenShotBigBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_add_screen_shot_big is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEARLYWARNING: {
        if ("layout/item_early_warning_0".equals(tag)) {
          return new ItemEarlyWarningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_early_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGINSELECTCOMPANY: {
        if ("layout/item_login_select_company_0".equals(tag)) {
          // item_login_select_company, local id 44, builds ItemLoginSelectCompanyBinding. Its tag
          // differs from the login_select_company tag in the second block only by the item_
          // prefix.
          return new ItemLoginSelectCompanyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_login_select_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGTIME: {
        if ("layout/item_msg_time_0".equals(tag)) {
          return new ItemMsgTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          // item_news, local id 46, builds ItemNewsBinding.
          return new ItemNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEPHONE: {
        if ("layout/item_save_phone_0".equals(tag)) {
          return new ItemSavePhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_save_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEDCOMPANY: {
        if ("layout/item_selected_company_0".equals(tag)) {
          return new ItemSelectedCompanyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPVIDEOLAYOUT: {
        if ("layout/item_ship_video_layout_0".equals(tag)) {
          return new ItemShipVideoLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ship_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLAYOUT: {
        if ("layout/item_video_layout_0".equals(tag)) {
          return new ItemVideoLayoutBinding(bindingComponent, view);
        }
        // Last case of this block, local id 50.
        throw new IllegalArgumentException("The tag for item_video_layout is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case in this switch, so this line is reached only by a direct
    // call with an id outside that range. The method is public, so such calls compile.
    return null;
  }

  /**
   * Counterpart of getDataBinderFirstBlock for local ids 51 to 100, with the same compare, then
   * construct or throw, in each case.
   */
  public final ViewDataBinding getDataBinderSecondBlock(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMWORKAPP: {
        if ("layout/item_work_app_0".equals(tag)) {
          // Local id 51, the first id of this block: (51 - 1) / 50 = 1.
          return new ItemWorkAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_work_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKBANNER: {
        if ("layout/item_work_banner_0".equals(tag)) {
          return new ItemWorkBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_work_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LANDVIDEOCONTROLLAYOUT: {
        if ("layout/land_video_control_layout_0".equals(tag)) {
          return new LandVideoControlLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for land_video_control_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELETE: {
        if ("layout/layout_delete_0".equals(tag)) {
          return new LayoutDeleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWORKAPPFRAGMENT: {
        if ("layout/layout_work_app_fragment_0".equals(tag)) {
          return new LayoutWorkAppFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_work_app_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINDIALOG: {
        if ("layout/login_dialog_0".equals(tag)) {
          return new LoginDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINSELECTCOMPANY: {
        if ("layout/login_select_company_0".equals(tag)) {
          // login_select_company, local id 57, builds RecyclerItemBinding, while
          // item_login_select_company, local id 44, builds ItemLoginSelectCompanyBinding in the
          // first block.
          return new RecyclerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_select_company is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGDELETEDIALOG: {
        if ("layout/msg_delete_dialog_0".equals(tag)) {
          // msg_delete_dialog, local id 58, builds CardItemBinding.
          return new CardItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_delete_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MSGLONGCLICKLAYOUT: {
        if ("layout/msg_long_click_layout_0".equals(tag)) {
          return new MsgLongClickLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for msg_long_click_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWEMPTYLAYOUT: {
        if ("layout/new_empty_layout_0".equals(tag)) {
          return new NewEmptyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSFRAGMENT: {
        if ("layout/news_fragment_0".equals(tag)) {
          // news_fragment, local id 61, builds NewsFragmentBinding; (61 - 1) / 50 = 1.
          return new NewsFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSITEMBASELAYOUT: {
        if ("layout/news_item_base_layout_0".equals(tag)) {
          return new NewsItemBaseLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_item_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSRECEIVEDETAILACTIVITY: {
        if ("layout/news_receive_detail_activity_0".equals(tag)) {
          // news_receive_detail_activity, local id 63, builds FormBinding.
          return new FormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_receive_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSRECEIVEITEMLAYOUT: {
        if ("layout/news_receive_item_layout_0".equals(tag)) {
          return new NewsReceiveItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_receive_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSSENDACTIVITY: {
        if ("layout/news_send_activity_0".equals(tag)) {
          return new NewsSendActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_send_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSSENDDETAILACTIVITY: {
        if ("layout/news_send_detail_activity_0".equals(tag)) {
          return new NewsSendDetailActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_send_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSSENDITEMLAYOUT: {
        if ("layout/news_send_item_layout_0".equals(tag)) {
          return new NewsSendItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_send_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NONETLAYOUT: {
        if ("layout/no_net_layout_0".equals(tag)) {
          return new NoNetLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_net_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONFRAGMENT: {
        if ("layout/person_fragment_0".equals(tag)) {
          return new PersonFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for person_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONINFO: {
        if ("layout/person_info_0".equals(tag)) {
          return new PersonInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEPHONELAYOUT: {
        if ("layout/save_phone_layout_0".equals(tag)) {
          return new SavePhoneLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for save_phone_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHEMPTYLAYOUT: {
        if ("layout/search_empty_layout_0".equals(tag)) {
          return new SearchEmptyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTLAYOUT: {
        if ("layout/select_layout_0".equals(tag)) {
          return new SelectLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDNEWSDELETEDIALOG: {
        if ("layout/send_news_delete_dialog_0".equals(tag)) {
          return new SendNewsDeleteDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for send_news_delete_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHNONET: {
        if ("layout/splash_no_net_0".equals(tag)) {
          return new SplashNoNetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for splash_no_net is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTACTIVITY: {
        if ("layout/test_activity_0".equals(tag)) {
          // test_activity, local id 76; (76 - 1) / 50 = 1.
          return new TestActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for test_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEHEAD: {
        if ("layout/title_head_0".equals(tag)) {
          return new TitleHeadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_head is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEHEADNOBG: {
        if ("layout/title_head_no_bg_0".equals(tag)) {
          return new TitleHeadNoBgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for title_head_no_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXICOMMONPROCESSITEMLAYOUT: {
        if ("layout/tixi_common_process_item_layout_0".equals(tag)) {
          return new TixiCommonProcessItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_common_process_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXICOMMONPROCESSLAYOUT: {
        if ("layout/tixi_common_process_layout_0".equals(tag)) {
          return new TixiCommonProcessLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_common_process_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXICOPYBASELAYOUT: {
        if ("layout/tixi_copy_base_layout_0".equals(tag)) {
          return new TixiCopyBaseLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_copy_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXICOPYITEMLAYOUT: {
        if ("layout/tixi_copy_item_layout_0".equals(tag)) {
          return new TixiCopyItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_copy_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXIDEALBASELAYOUT: {
        if ("layout/tixi_deal_base_layout_0".equals(tag)) {
          return new TixiDealBaseLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_deal_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXIENDBASELAYOUT: {
        if ("layout/tixi_end_base_layout_0".equals(tag)) {
          return new TixiEndBaseLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_end_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXIENDITEMLAYOUT: {
        if ("layout/tixi_end_item_layout_0".equals(tag)) {
          return new TixiEndItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_end_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXIFRAGMENT: {
        if ("layout/tixi_fragment_0".equals(tag)) {
          // tixi_fragment, local id 86, builds TixiFragmentBinding.
          return new TixiFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXIMYPROCESSITEMLAYOUT: {
        if ("layout/tixi_my_process_item_layout_0".equals(tag)) {
          return new TixiMyProcessItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_my_process_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXIMYPROCESSITEMSUBLAYOUT: {
        if ("layout/tixi_my_process_item_sub_layout_0".equals(tag)) {
          return new TixiMyProcessItemSubLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_my_process_item_sub_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXIMYPROCESSLAYOUT: {
        if ("layout/tixi_my_process_layout_0".equals(tag)) {
          return new TixiMyProcessLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_my_process_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXISENDITEMBASELAYOUT: {
        if ("layout/tixi_send_item_base_layout_0".equals(tag)) {
          return new TixiSendItemBaseLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_send_item_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXISENDITEMLAYOUT: {
        if ("layout/tixi_send_item_layout_0".equals(tag)) {
          return new TixiSendItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_send_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TIXITODOITEMLAYOUT: {
        if ("layout/tixi_todo_item_layout_0".equals(tag)) {
          // tixi_todo_item_layout, local id 92, builds TixiTodoItemLayoutBinding.
          return new TixiTodoItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tixi_todo_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNDETAILLAYOUT: {
        if ("layout/warn_detail_layout_0".equals(tag)) {
          return new WarnDetailLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warn_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNIMAGEITEM: {
        if ("layout/warn_image_item_0".equals(tag)) {
          return new WarnImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warn_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNINFOLAYOUT: {
        if ("layout/warn_info_layout_0".equals(tag)) {
          // warn_info_layout, local id 95, builds WarnNameLayoutBinding.
          return new WarnNameLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warn_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNITEMLAYOUT: {
        if ("layout/warn_item_layout_0".equals(tag)) {
          return new WarnItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warn_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNRECORDIAMGELAYOUT: {
        // This tag text and the key in LayoutTagMap use the same spelling. If one changes without
        // the other, getLayoutId and this check no longer agree on this layout.
        if ("layout/warn_record_iamge_layout_0".equals(tag)) {
          return new WarnRecordImageLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warn_record_iamge_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNRECORDITEMLAYOUT: {
        if ("layout/warn_record_item_layout_0".equals(tag)) {
          return new WarnRecordItemLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warn_record_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNSCREENSHOTLANDLAYOUT: {
        if ("layout/warn_screen_shot_land_layout_0".equals(tag)) {
          return new WarnScreenShotLandLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warn_screen_shot_land_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNSCREENSHOTPROLAYOUT: {
        if ("layout/warn_screen_shot_pro_layout_0".equals(tag)) {
          // Local id 100, the last case of the second block.
          return new WarnScreenShotProLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warn_screen_shot_pro_layout is invalid. Received: " + tag);
      }
    }
    // Ids 51 to 100 all have cases in this switch, so, as in the first block, only a direct call
    // with another id gets here.
    return null;
  }

  /**
   * Handles local ids 101 to 144. The block has room for ids up to 150 before the dispatch would
   * need a fourth branch.
   */
  public final ViewDataBinding getDataBinderThirdBlock(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Case order in a Java switch does not change which case runs, so the cases here follow
    // neither numeric order nor put order: 113 first, then 143 down to 131, then 101 to 112, then
    // 114 to 117.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          // activity_message, local id 113, builds ActivityMessageBinding.
          return new ActivityMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          // Local id 143: a view tagged with the activity_search string gets a new
          // ActivitySearchBinding.
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEMORE: {
        if ("layout/base_more_0".equals(tag)) {
          // base_more, local id 144, the largest id this block handles.
          return new BaseMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for base_more is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDCONTACT: {
        if ("layout/selected_contact_0".equals(tag)) {
          return new SelectedContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for selected_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPOUTCONTACT: {
        if ("layout/group_out_contact_0".equals(tag)) {
          return new GroupOutContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_out_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSEARCHCONTACT: {
        if ("layout/activity_chat_search_contact_0".equals(tag)) {
          return new ActivityChatSearchContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_search_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPADDRESSLIST: {
        if ("layout/activity_group_address_list_0".equals(tag)) {
          return new ActivityGroupAddressListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAUNCHGROUP: {
        if ("layout/launch_group_0".equals(tag)) {
          // launch_group, local id 138, builds LaunchGroupBinding.
          return new LaunchGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for launch_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHMSG: {
        if ("layout/activity_search_msg_0".equals(tag)) {
          // activity_search_msg, local id 137, builds SearchMsgBinding.
          return new SearchMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHANGENAME: {
        if ("layout/group_change_name_0".equals(tag)) {
          return new GroupChangeNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPINFO: {
        if ("layout/group_info_0".equals(tag)) {
          return new GroupInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPDELETESELECT: {
        if ("layout/group_delete_select_0".equals(tag)) {
          return new GroupDeleteSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_delete_select is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPDELETE: {
        if ("layout/group_delete_0".equals(tag)) {
          return new GroupDeleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPMEMBER: {
        if ("layout/group_member_0".equals(tag)) {
          // group_member, local id 132, builds GroupMemberBinding.
          return new GroupMemberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSETTING: {
        if ("layout/activity_group_setting_0".equals(tag)) {
          // activity_group_setting, local id 131, builds GroupSettingBinding.
          return new GroupSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNSELECTDEALPERSONLAYOUT: {
        if ("layout/warn_select_deal_person_layout_0".equals(tag)) {
          // Local id 101, the smallest id sent to this block.
          return new WarnSelectDealPersonLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warn_select_deal_person_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNSELECTSHIPITEMLAYOUT: {
        if ("layout/warn_select_ship_item_layout_0".equals(tag)) {
          // warn_select_ship_item_layout, local id 102, builds RadioItemBinding.
          return new RadioItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warn_select_ship_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNTABLAYOUT: {
        if ("layout/warn_tab_layout_0".equals(tag)) {
          // warn_tab_layout, local id 103, builds RedPointItemBinding.
          return new RedPointItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warn_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNINGFRAGMENT: {
        if ("layout/warning_fragment_0".equals(tag)) {
          return new WarningFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warning_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNINGITEMBASELAYOUT: {
        if ("layout/warning_item_base_layout_0".equals(tag)) {
          return new WarningItemBaseLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for warning_item_base_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKFRAGMENT: {
        if ("layout/work_fragment_0".equals(tag)) {
          // work_fragment, local id 106, builds WorkFragmentBinding.
          return new WorkFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for work_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          // fragment_contact, local id 107, builds FragmentContactBinding.
          return new FragmentContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORGANIZATION: {
        if ("layout/activity_organization_0".equals(tag)) {
          // activity_organization, local id 108, builds OrganizationBinding.
          return new OrganizationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_organization is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTCONTACT: {
        if ("layout/activity_out_contact_0".equals(tag)) {
          return new OutContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_out_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDOUTCONTACT: {
        if ("layout/activity_add_out_contact_0".equals(tag)) {
          // activity_add_out_contact, local id 110, builds AddOutContactBinding.
          return new AddOutContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_out_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDREASON: {
        if ("layout/activity_add_reason_0".equals(tag)) {
          // activity_add_reason, local id 111, builds AddContactReasonBinding.
          return new AddContactReasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWCONTACT: {
        if ("layout/activity_new_contact_0".equals(tag)) {
          return new NewContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_contact is invalid. Received: " + tag);
      }
      // The case for local id 114 follows the case for 112, although 113 is the first case of the
      // switch.
      case  LAYOUT_FRAGMENTUISCHANGEAUDIO: {
        if ("layout/fragment_uis_change_audio_0".equals(tag)) {
          // fragment_uis_change_audio, local id 114, builds AudioDialogBinding.
          return new AudioDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uis_change_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUISCHANGEDATEPICKER: {
        if ("layout/fragment_uis_change_datepicker_0".equals(tag)) {
          // fragment_uis_change_datepicker, local id 115, builds DatePickerBinding.
          return new DatePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_uis_change_datepicker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDSMS: {
        if ("layout/activity_send_sms_0".equals(tag)) {
          // activity_send_sms, local id 116, builds ActivitySendSmsBinding.
          return new ActivitySendSmsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_SMS: {
        if ("layout/sms_0".equals(tag)) {
          // Local id 117, the last case. A view tagged "layout/sms_0" yields a new SmsBinding, and
          // any other tag throws on the next statement.
          return new SmsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sms is invalid. Received: " + tag);
      }
    }
    // Reached for an id of this block's range that has no case above.
    return null;
  }

  /**
   * Nested static class with its own initializer. It runs the first time layoutTags is read, for
   * example by getLayoutId, separately from the outer class's static block that fills layoutIdMap.
   */
  public static class LayoutTagMap {

    /**
     * Keys are the tag strings the block methods compare against. Values are R.layout resource
     * ids, the same keys that layoutIdMap uses. The shown code writes the map only in the static
     * initializer, and class initialization completes before another thread can read the field.
     */
    public static final HashMap<String, Integer> layoutTags;

    static {
      // One entry per layout in layoutIdMap.
      layoutTags = new HashMap<String, Integer>(106);
      // Trace: getLayoutId("layout/activity_about_0") returns R.layout.activity_about, layoutIdMap
      // turns that into local id 1, and the first case of getDataBinderFirstBlock accepts the same
      // tag string.
      layoutTags.put("layout/activity_about_0", R.layout.activity_about);
      layoutTags.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      layoutTags.put("layout/activity_change_password_0", R.layout.activity_change_password);
      layoutTags.put("layout/activity_feedback_0", R.layout.activity_feedback);
      layoutTags.put("layout/activity_feedback_menu_0", R.layout.activity_feedback_menu);
      layoutTags.put("layout/activity_find_password_0", R.layout.activity_find_password);
      layoutTags.put("layout/activity_login_0", R.layout.activity_login);
      layoutTags.put("layout/activity_main_0", R.layout.activity_main);
      // activity_message is listed between main and message_preview here but is put first in
      // layoutIdMap. A HashMap keeps no order, so either placement works.
      layoutTags.put("layout/activity_message_0", R.layout.activity_message);
      layoutTags.put("layout/activity_message_preview_0", R.layout.activity_message_preview);
      layoutTags.put("layout/activity_person_card_0", R.layout.activity_person_card);
      layoutTags.put("layout/activity_person_info_0", R.layout.activity_person_info);
      layoutTags.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      layoutTags.put("layout/activity_select_company_0", R.layout.activity_select_company);
      layoutTags.put("layout/activity_setting_0", R.layout.activity_setting);
      // activity_splash maps back to the resource id that layoutIdMap turns into 15.
      layoutTags.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutTags.put("layout/activity_start_process_0", R.layout.activity_start_process);
      layoutTags.put("layout/activity_switch_company_0", R.layout.activity_switch_company);
      layoutTags.put("layout/activity_upload_feed_back_0", R.layout.activity_upload_feed_back);
      layoutTags.put("layout/activity_video_list_0", R.layout.activity_video_list);
      layoutTags.put("layout/activity_video_play_0", R.layout.activity_video_play);
      layoutTags.put("layout/activity_video_play_shot_0", R.layout.activity_video_play_shot);
      layoutTags.put("layout/activity_warn_deal_0", R.layout.activity_warn_deal);
      layoutTags.put("layout/activity_webview_0", R.layout.activity_webview);
      layoutTags.put("layout/audio_anim_layout_0", R.layout.audio_anim_layout);
      layoutTags.put("layout/banner_layout_0", R.layout.banner_layout);
      layoutTags.put("layout/deal_person_add_layout_0", R.layout.deal_person_add_layout);
      layoutTags.put("layout/deal_person_dialog_0", R.layout.deal_person_dialog);
      layoutTags.put("layout/deal_person_name_layout_0", R.layout.deal_person_name_layout);
      layoutTags.put("layout/dialog_audio_limit_0", R.layout.dialog_audio_limit);
      layoutTags.put("layout/dialog_common_0", R.layout.dialog_common);
      layoutTags.put("layout/dialog_common_date_picker_0", R.layout.dialog_common_date_picker);
      layoutTags.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      layoutTags.put("layout/dialog_logout_0", R.layout.dialog_logout);
      layoutTags.put("layout/dialog_permission_0", R.layout.dialog_permission);
      layoutTags.put("layout/dialog_save_0", R.layout.dialog_save);
      layoutTags.put("layout/dialog_ship_mult_select_0", R.layout.dialog_ship_mult_select);
      layoutTags.put("layout/dialog_upgrade_0", R.layout.dialog_upgrade);
      layoutTags.put("layout/dialog_warning_date_picker_0", R.layout.dialog_warning_date_picker);
      layoutTags.put("layout/empty_search_sms_0", R.layout.empty_search_sms);
      layoutTags.put("layout/float_video_layout_0", R.layout.float_video_layout);
      // input_layout: this tag maps back to R.layout.input_layout, local id 41, whose case builds
      // FormInputBindingImpl.
      layoutTags.put("layout/input_layout_0", R.layout.input_layout);
      layoutTags.put("layout/item_add_screen_shot_big_0", R.layout.item_add_screen_shot_big);
      layoutTags.put("layout/item_early_warning_0", R.layout.item_early_warning);
      layoutTags.put("layout/item_login_select_company_0", R.layout.item_login_select_company);
      layoutTags.put("layout/item_msg_time_0", R.layout.item_msg_time);
      layoutTags.put("layout/item_news_0", R.layout.item_news);
      layoutTags.put("layout/item_save_phone_0", R.layout.item_save_phone);
      layoutTags.put("layout/item_selected_company_0", R.layout.item_selected_company);
      layoutTags.put("layout/item_ship_video_layout_0", R.layout.item_ship_video_layout);
      layoutTags.put("layout/item_video_layout_0", R.layout.item_video_layout);
      layoutTags.put("layout/item_work_app_0", R.layout.item_work_app);
      layoutTags.put("layout/item_work_banner_0", R.layout.item_work_banner);
      layoutTags.put("layout/land_video_control_layout_0", R.layout.land_video_control_layout);
      layoutTags.put("layout/layout_delete_0", R.layout.layout_delete);
      layoutTags.put("layout/layout_work_app_fragment_0", R.layout.layout_work_app_fragment);
      layoutTags.put("layout/login_dialog_0", R.layout.login_dialog);
      // login_select_company and item_login_select_company are distinct keys, each mapped to its
      // own resource id.
      layoutTags.put("layout/login_select_company_0", R.layout.login_select_company);
      layoutTags.put("layout/msg_delete_dialog_0", R.layout.msg_delete_dialog);
      layoutTags.put("layout/msg_long_click_layout_0", R.layout.msg_long_click_layout);
      layoutTags.put("layout/new_empty_layout_0", R.layout.new_empty_layout);
      // news_fragment maps to the resource id behind local id 61.
      layoutTags.put("layout/news_fragment_0", R.layout.news_fragment);
      layoutTags.put("layout/news_item_base_layout_0", R.layout.news_item_base_layout);
      layoutTags.put("layout/news_receive_detail_activity_0", R.layout.news_receive_detail_activity);
      layoutTags.put("layout/news_receive_item_layout_0", R.layout.news_receive_item_layout);
      layoutTags.put("layout/news_send_activity_0", R.layout.news_send_activity);
      layoutTags.put("layout/news_send_detail_activity_0", R.layout.news_send_detail_activity);
      layoutTags.put("layout/news_send_item_layout_0", R.layout.news_send_item_layout);
      layoutTags.put("layout/no_net_layout_0", R.layout.no_net_layout);
      layoutTags.put("layout/person_fragment_0", R.layout.person_fragment);
      layoutTags.put("layout/person_info_0", R.layout.person_info);
      layoutTags.put("layout/save_phone_layout_0", R.layout.save_phone_layout);
      layoutTags.put("layout/search_empty_layout_0", R.layout.search_empty_layout);
      layoutTags.put("layout/select_layout_0", R.layout.select_layout);
      layoutTags.put("layout/send_news_delete_dialog_0", R.layout.send_news_delete_dialog);
      layoutTags.put("layout/splash_no_net_0", R.layout.splash_no_net);
      layoutTags.put("layout/test_activity_0", R.layout.test_activity);
      layoutTags.put("layout/title_head_0", R.layout.title_head);
      layoutTags.put("layout/title_head_no_bg_0", R.layout.title_head_no_bg);
      layoutTags.put("layout/tixi_common_process_item_layout_0", R.layout.tixi_common_process_item_layout);
      layoutTags.put("layout/tixi_common_process_layout_0", R.layout.tixi_common_process_layout);
      layoutTags.put("layout/tixi_copy_base_layout_0", R.layout.tixi_copy_base_layout);
      layoutTags.put("layout/tixi_copy_item_layout_0", R.layout.tixi_copy_item_layout);
      layoutTags.put("layout/tixi_deal_base_layout_0", R.layout.tixi_deal_base_layout);
      layoutTags.put("layout/tixi_end_base_layout_0", R.layout.tixi_end_base_layout);
      layoutTags.put("layout/tixi_end_item_layout_0", R.layout.tixi_end_item_layout);
      // tixi_fragment maps to the resource id behind local id 86.
      layoutTags.put("layout/tixi_fragment_0", R.layout.tixi_fragment);
      layoutTags.put("layout/tixi_my_process_item_layout_0", R.layout.tixi_my_process_item_layout);
      layoutTags.put("layout/tixi_my_process_item_sub_layout_0", R.layout.tixi_my_process_item_sub_layout);
      layoutTags.put("layout/tixi_my_process_layout_0", R.layout.tixi_my_process_layout);
      layoutTags.put("layout/tixi_send_item_base_layout_0", R.layout.tixi_send_item_base_layout);
      layoutTags.put("layout/tixi_send_item_layout_0", R.layout.tixi_send_item_layout);
      layoutTags.put("layout/tixi_todo_item_layout_0", R.layout.tixi_todo_item_layout);
      layoutTags.put("layout/warn_detail_layout_0", R.layout.warn_detail_layout);
      layoutTags.put("layout/warn_image_item_0", R.layout.warn_image_item);
      layoutTags.put("layout/warn_info_layout_0", R.layout.warn_info_layout);
      layoutTags.put("layout/warn_item_layout_0", R.layout.warn_item_layout);
      // Same spelling as the tag tested for local id 97, so getLayoutId and
      // getDataBinderSecondBlock agree on this layout.
      layoutTags.put("layout/warn_record_iamge_layout_0", R.layout.warn_record_iamge_layout);
      layoutTags.put("layout/warn_record_item_layout_0", R.layout.warn_record_item_layout);
      layoutTags.put("layout/warn_screen_shot_land_layout_0", R.layout.warn_screen_shot_land_layout);
      layoutTags.put("layout/warn_screen_shot_pro_layout_0", R.layout.warn_screen_shot_pro_layout);
      layoutTags.put("layout/warn_select_deal_person_layout_0", R.layout.warn_select_deal_person_layout);
      layoutTags.put("layout/warn_select_ship_item_layout_0", R.layout.warn_select_ship_item_layout);
      layoutTags.put("layout/warn_tab_layout_0", R.layout.warn_tab_layout);
      layoutTags.put("layout/warning_fragment_0", R.layout.warning_fragment);
      // warning_item_base_layout maps to the resource id behind local id 105.
      layoutTags.put("layout/warning_item_base_layout_0", R.layout.warning_item_base_layout);
      // Its key matches the tag tested for LAYOUT_WORKFRAGMENT, local id 106.
      layoutTags.put("layout/work_fragment_0", R.layout.work_fragment);
      // fragment_contact maps to the resource id behind local id 107.
      layoutTags.put("layout/fragment_contact_0", R.layout.fragment_contact);
      layoutTags.put("layout/activity_organization_0", R.layout.activity_organization);
      layoutTags.put("layout/activity_out_contact_0", R.layout.activity_out_contact);
      layoutTags.put("layout/activity_add_out_contact_0", R.layout.activity_add_out_contact);
      layoutTags.put("layout/activity_add_reason_0", R.layout.activity_add_reason);
      layoutTags.put("layout/activity_new_contact_0", R.layout.activity_new_contact);
      // activity_search maps to its resource id, which layoutIdMap turns into 143.
      layoutTags.put("layout/activity_search_0", R.layout.activity_search);
      layoutTags.put("layout/base_more_0", R.layout.base_more);
      layoutTags.put("layout/selected_contact_0", R.layout.selected_contact);
      layoutTags.put("layout/group_out_contact_0", R.layout.group_out_contact);
      layoutTags.put("layout/activity_chat_search_contact_0", R.layout.activity_chat_search_contact);
      layoutTags.put("layout/activity_group_address_list_0", R.layout.activity_group_address_list);
      // launch_group maps to the resource id behind local id 138.
      layoutTags.put("layout/launch_group_0", R.layout.launch_group);
      layoutTags.put("layout/activity_search_msg_0", R.layout.activity_search_msg);
      layoutTags.put("layout/group_change_name_0", R.layout.group_change_name);
      layoutTags.put("layout/group_info_0", R.layout.group_info);
      layoutTags.put("layout/group_delete_select_0", R.layout.group_delete_select);
      layoutTags.put("layout/group_delete_0", R.layout.group_delete);
      layoutTags.put("layout/group_member_0", R.layout.group_member);
      // activity_group_setting maps to the resource id that layoutIdMap turns into 131.
      layoutTags.put("layout/activity_group_setting_0", R.layout.activity_group_setting);
      // fragment_uis_change_audio maps to the resource id behind local id 114.
      layoutTags.put("layout/fragment_uis_change_audio_0", R.layout.fragment_uis_change_audio);
      layoutTags.put("layout/fragment_uis_change_datepicker_0", R.layout.fragment_uis_change_datepicker);
      layoutTags.put("layout/activity_send_sms_0", R.layout.activity_send_sms);
      // Last entry. HashMap.put with a key that is already present would silently replace the
      // earlier resource id, so each tag string appears only once.
      layoutTags.put("layout/sms_0", R.layout.sms);
    }
  }
}
