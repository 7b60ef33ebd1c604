/*
 * Turns a layout resource id plus its inflated root view into the matching binding object. It also
 * answers two reverse questions: which layout a root tag string belongs to, and which property
 * name a numeric binding id stands for. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local code, that code picks a switch case, and the case checks the root view's tag before
 * constructing the binding. Three static tables hold the mappings, each filled once in a static
 * initializer and only read afterwards. Codes must agree across the constants, the lookup puts and
 * the switch cases.
 */
package com.raltania.remote;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltania.remote.databinding.ActivityAboutBindingImpl;
import com.raltania.remote.databinding.ActivityAddCropBindingImpl;
import com.raltania.remote.databinding.ActivityAddEditPlanBindingImpl;
import com.raltania.remote.databinding.ActivityAlarmDetailBindingImpl;
import com.raltania.remote.databinding.ActivityAlarmDialogBindingImpl;
import com.raltania.remote.databinding.ActivityAlarmListBindingImpl;
import com.raltania.remote.databinding.ActivityBeingConnBindingImpl;
import com.raltania.remote.databinding.ActivityBindSuccessBindingImpl;
import com.raltania.remote.databinding.ActivityChooseShareBindingImpl;
import com.raltania.remote.databinding.ActivityConfirmWifiBindingImpl;
import com.raltania.remote.databinding.ActivityConnPromptBindingImpl;
import com.raltania.remote.databinding.ActivityCropBindingImpl;
import com.raltania.remote.databinding.ActivityDeviceSerialNumberBindingImpl;
import com.raltania.remote.databinding.ActivityDeviceSharedBindingImpl;
import com.raltania.remote.databinding.ActivityDsiplaySetBindingImpl;
import com.raltania.remote.databinding.ActivityFactorySetResetBindingImpl;
import com.raltania.remote.databinding.ActivityFirmwareUpdateBindingImpl;
import com.raltania.remote.databinding.ActivityFirmwareUpdateContentBindingImpl;
import com.raltania.remote.databinding.ActivityIntroduceDetailBindingImpl;
import com.raltania.remote.databinding.ActivityJoinWifiBindingImpl;
import com.raltania.remote.databinding.ActivityLightNameBindingImpl;
import com.raltania.remote.databinding.ActivityLightSettingsBindingImpl;
import com.raltania.remote.databinding.ActivityMainBindingImpl;
import com.raltania.remote.databinding.ActivityMyBindingImpl;
import com.raltania.remote.databinding.ActivityMyCropBindingImpl;
import com.raltania.remote.databinding.ActivityNickNameBindingImpl;
import com.raltania.remote.databinding.ActivityPermissionSetBindingImpl;
import com.raltania.remote.databinding.ActivityPlantingRackBindingImpl;
import com.raltania.remote.databinding.ActivityPlantingRackSetBindingImpl;
import com.raltania.remote.databinding.ActivityProtocolDetailBindingImpl;
import com.raltania.remote.databinding.ActivityPumpSetBindingImpl;
import com.raltania.remote.databinding.ActivityQrcodeBindingImpl;
import com.raltania.remote.databinding.ActivitySensorHistoryCurveBindingImpl;
import com.raltania.remote.databinding.ActivitySensorTempSetBindingImpl;
import com.raltania.remote.databinding.ActivitySetLanguageBindingImpl;
import com.raltania.remote.databinding.ActivitySetTimesBindingImpl;
import com.raltania.remote.databinding.ActivityShareDetailBindingImpl;
import com.raltania.remote.databinding.ActivityShareInvitationBindingImpl;
import com.raltania.remote.databinding.ActivityShareRecordsBindingImpl;
import com.raltania.remote.databinding.ActivitySpecificAccountBindingImpl;
import com.raltania.remote.databinding.ActivityTempThresholdBindingImpl;
import com.raltania.remote.databinding.ActivityTempUnitBindingImpl;
import com.raltania.remote.databinding.ActivityTutorialBindingImpl;
import com.raltania.remote.databinding.ActivityTutorialDetailBindingImpl;
import com.raltania.remote.databinding.ActivityUnregisterBindingImpl;
import com.raltania.remote.databinding.ActivityVoiceBroadcastBindingImpl;
import com.raltania.remote.databinding.ActivityVoicePlayTimeBindingImpl;
import com.raltania.remote.databinding.CommonDialogBindingImpl;
import com.raltania.remote.databinding.CommonTitleBindingImpl;
import com.raltania.remote.databinding.CommonTitleTextBindingImpl;
import com.raltania.remote.databinding.CountryListBindingImpl;
import com.raltania.remote.databinding.Dialog5gAlarmBindingImpl;
import com.raltania.remote.databinding.DialogPlantingRackBindingImpl;
import com.raltania.remote.databinding.DialogPlantingTimeLayoutBindingImpl;
import com.raltania.remote.databinding.DialogSureBindingImpl;
import com.raltania.remote.databinding.FragmentAcceptBindingImpl;
import com.raltania.remote.databinding.FragmentCropBindingImpl;
import com.raltania.remote.databinding.FragmentIntroduceBindingImpl;
import com.raltania.remote.databinding.FragmentPlantAcceptBindingImpl;
import com.raltania.remote.databinding.FragmentPlantBindingImpl;
import com.raltania.remote.databinding.FragmentPlantOwnBindingImpl;
import com.raltania.remote.databinding.FragmentShareBindingImpl;
import com.raltania.remote.databinding.ItemAddCropBindingImpl;
import com.raltania.remote.databinding.ItemAlarmListBindingImpl;
import com.raltania.remote.databinding.ItemCropBindingImpl;
import com.raltania.remote.databinding.ItemDeviceHomeBindingImpl;
import com.raltania.remote.databinding.ItemDeviceSharedBindingImpl;
import com.raltania.remote.databinding.ItemIntroduceBindingImpl;
import com.raltania.remote.databinding.ItemMyCropBindingImpl;
import com.raltania.remote.databinding.ItemPlantingRackBindingImpl;
import com.raltania.remote.databinding.ItemSetLightPlanBindingImpl;
import com.raltania.remote.databinding.ItemShareDetailLayoutBindingImpl;
import com.raltania.remote.databinding.ItemShareRecordsBindingImpl;
import com.raltania.remote.databinding.ItemTimePrickerBindingImpl;
import com.raltania.remote.databinding.LoadMoreFootviewLayoutBindingImpl;
import com.raltania.remote.databinding.PhoneCodeBindingImpl;
import com.raltania.remote.databinding.PrivacyPolicyDialogBindingImpl;
import com.raltania.remote.databinding.QrCameraBindingImpl;
import com.raltania.remote.databinding.UserLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract with one override per kind of lookup, plus
 * collectDependencies, which hands back one further mapper from the library's base adapters
 * package. Every method reads only static tables and keeps no per-instance state, so separate
 * instances of this class answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 to 79 with no gaps and no zero. Zero is excluded because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats anything not
   * above 0 as an unknown layout. A constant of 0 would make its layout look unknown, so its
   * switch case would never run.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDCROP = 2;

  private static final int LAYOUT_ACTIVITYADDEDITPLAN = 3;

  private static final int LAYOUT_ACTIVITYALARMDETAIL = 4;

  private static final int LAYOUT_ACTIVITYALARMDIALOG = 5;

  private static final int LAYOUT_ACTIVITYALARMLIST = 6;

  private static final int LAYOUT_ACTIVITYBEINGCONN = 7;

  private static final int LAYOUT_ACTIVITYBINDSUCCESS = 8;

  private static final int LAYOUT_ACTIVITYCHOOSESHARE = 9;

  private static final int LAYOUT_ACTIVITYCONFIRMWIFI = 10;

  private static final int LAYOUT_ACTIVITYCONNPROMPT = 11;

  private static final int LAYOUT_ACTIVITYCROP = 12;

  private static final int LAYOUT_ACTIVITYDEVICESERIALNUMBER = 13;

  private static final int LAYOUT_ACTIVITYDEVICESHARED = 14;

  private static final int LAYOUT_ACTIVITYDSIPLAYSET = 15;

  private static final int LAYOUT_ACTIVITYFACTORYSETRESET = 16;

  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATE = 17;

  private static final int LAYOUT_ACTIVITYFIRMWAREUPDATECONTENT = 18;

  private static final int LAYOUT_ACTIVITYINTRODUCEDETAIL = 19;

  private static final int LAYOUT_ACTIVITYJOINWIFI = 20;

  private static final int LAYOUT_ACTIVITYLIGHTNAME = 21;

  private static final int LAYOUT_ACTIVITYLIGHTSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYMAIN = 23;

  private static final int LAYOUT_ACTIVITYMY = 24;

  private static final int LAYOUT_ACTIVITYMYCROP = 25;

  private static final int LAYOUT_ACTIVITYNICKNAME = 26;

  private static final int LAYOUT_ACTIVITYPERMISSIONSET = 27;

  private static final int LAYOUT_ACTIVITYPLANTINGRACK = 28;

  private static final int LAYOUT_ACTIVITYPLANTINGRACKSET = 29;

  private static final int LAYOUT_ACTIVITYPROTOCOLDETAIL = 30;

  private static final int LAYOUT_ACTIVITYPUMPSET = 31;

  private static final int LAYOUT_ACTIVITYQRCODE = 32;

  private static final int LAYOUT_ACTIVITYSENSORHISTORYCURVE = 33;

  private static final int LAYOUT_ACTIVITYSENSORTEMPSET = 34;

  private static final int LAYOUT_ACTIVITYSETLANGUAGE = 35;

  private static final int LAYOUT_ACTIVITYSETTIMES = 36;

  private static final int LAYOUT_ACTIVITYSHAREDETAIL = 37;

  private static final int LAYOUT_ACTIVITYSHAREINVITATION = 38;

  private static final int LAYOUT_ACTIVITYSHARERECORDS = 39;

  private static final int LAYOUT_ACTIVITYSPECIFICACCOUNT = 40;

  private static final int LAYOUT_ACTIVITYTEMPTHRESHOLD = 41;

  private static final int LAYOUT_ACTIVITYTEMPUNIT = 42;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 43;

  private static final int LAYOUT_ACTIVITYTUTORIALDETAIL = 44;

  private static final int LAYOUT_ACTIVITYUNREGISTER = 45;

  private static final int LAYOUT_ACTIVITYVOICEBROADCAST = 46;

  private static final int LAYOUT_ACTIVITYVOICEPLAYTIME = 47;

  /**
   * Codes 48 to 79 cover the layouts without the activity_ prefix and continue the same numbering.
   * A new layout can take any unused positive value, such as 80, as long as its constant, its put
   * call and its switch case all use that same value.
   */
  private static final int LAYOUT_COMMONDIALOG = 48;

  private static final int LAYOUT_COMMONTITLE = 49;

  private static final int LAYOUT_COMMONTITLETEXT = 50;

  private static final int LAYOUT_COUNTRYLIST = 51;

  private static final int LAYOUT_DIALOG5GALARM = 52;

  private static final int LAYOUT_DIALOGPLANTINGRACK = 53;

  private static final int LAYOUT_DIALOGPLANTINGTIMELAYOUT = 54;

  private static final int LAYOUT_DIALOGSURE = 55;

  /**
   * These codes are used only inside this class and never leave it. They can be renumbered freely
   * if every put call and switch case that names a constant moves with it.
   */
  private static final int LAYOUT_FRAGMENTACCEPT = 56;

  private static final int LAYOUT_FRAGMENTCROP = 57;

  private static final int LAYOUT_FRAGMENTINTRODUCE = 58;

  private static final int LAYOUT_FRAGMENTPLANT = 59;

  private static final int LAYOUT_FRAGMENTPLANTACCEPT = 60;

  private static final int LAYOUT_FRAGMENTPLANTOWN = 61;

  private static final int LAYOUT_FRAGMENTSHARE = 62;

  private static final int LAYOUT_ITEMADDCROP = 63;

  private static final int LAYOUT_ITEMALARMLIST = 64;

  private static final int LAYOUT_ITEMCROP = 65;

  private static final int LAYOUT_ITEMDEVICEHOME = 66;

  private static final int LAYOUT_ITEMDEVICESHARED = 67;

  private static final int LAYOUT_ITEMINTRODUCE = 68;

  private static final int LAYOUT_ITEMMYCROP = 69;

  private static final int LAYOUT_ITEMPLANTINGRACK = 70;

  private static final int LAYOUT_ITEMSETLIGHTPLAN = 71;

  private static final int LAYOUT_ITEMSHAREDETAILLAYOUT = 72;

  private static final int LAYOUT_ITEMSHARERECORDS = 73;

  private static final int LAYOUT_ITEMTIMEPRICKER = 74;

  private static final int LAYOUT_LOADMOREFOOTVIEWLAYOUT = 75;

  private static final int LAYOUT_PHONECODE = 76;

  private static final int LAYOUT_PRIVACYPOLICYDIALOG = 77;

  private static final int LAYOUT_QRCAMERA = 78;

  /**
   * This is the highest code. The count 79 is also the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys, but those are only sizing hints. A
   * layout added beyond 79 still works, provided its constant, put call, switch case and tag entry
   * in InnerLayoutIdLookup are all added together.
   */
  private static final int LAYOUT_USERLAYOUT = 79;

  /**
   * Maps R.layout resource ids onto the dense local codes above, so that the switch in
   * getDataBinder branches on this class's own compile-time constants rather than on resource
   * values it does not control. SparseIntArray keeps its keys sorted and finds them by binary
   * search. A lookup among 79 keys therefore takes about seven comparisons and boxes no Integer.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Runs once during class initialization, before any method of this class can read the table,
    // so getDataBinder always sees the filled array. Putting the same resource id twice would keep
    // only the later code. A layout missing from this block makes getDataBinder return null for it
    // even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_crop, LAYOUT_ACTIVITYADDCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_plan, LAYOUT_ACTIVITYADDEDITPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_detail, LAYOUT_ACTIVITYALARMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_dialog, LAYOUT_ACTIVITYALARMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_list, LAYOUT_ACTIVITYALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_being_conn, LAYOUT_ACTIVITYBEINGCONN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_success, LAYOUT_ACTIVITYBINDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_share, LAYOUT_ACTIVITYCHOOSESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_wifi, LAYOUT_ACTIVITYCONFIRMWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conn_prompt, LAYOUT_ACTIVITYCONNPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_serial_number, LAYOUT_ACTIVITYDEVICESERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_shared, LAYOUT_ACTIVITYDEVICESHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dsiplay_set, LAYOUT_ACTIVITYDSIPLAYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_factory_set_reset, LAYOUT_ACTIVITYFACTORYSETRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firmware_update, LAYOUT_ACTIVITYFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firmware_update_content, LAYOUT_ACTIVITYFIRMWAREUPDATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduce_detail, LAYOUT_ACTIVITYINTRODUCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_wifi, LAYOUT_ACTIVITYJOINWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_name, LAYOUT_ACTIVITYLIGHTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_settings, LAYOUT_ACTIVITYLIGHTSETTINGS);
    // Worked example: R.layout.activity_main is stored under code 23. Code 23 selects the
    // LAYOUT_ACTIVITYMAIN case, which accepts only a root view whose tag is exactly
    // "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_crop, LAYOUT_ACTIVITYMYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_name, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_set, LAYOUT_ACTIVITYPERMISSIONSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_planting_rack, LAYOUT_ACTIVITYPLANTINGRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_planting_rack_set, LAYOUT_ACTIVITYPLANTINGRACKSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol_detail, LAYOUT_ACTIVITYPROTOCOLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pump_set, LAYOUT_ACTIVITYPUMPSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sensor_history_curve, LAYOUT_ACTIVITYSENSORHISTORYCURVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sensor_temp_set, LAYOUT_ACTIVITYSENSORTEMPSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_language, LAYOUT_ACTIVITYSETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_times, LAYOUT_ACTIVITYSETTIMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_detail, LAYOUT_ACTIVITYSHAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_invitation, LAYOUT_ACTIVITYSHAREINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_records, LAYOUT_ACTIVITYSHARERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specific_account, LAYOUT_ACTIVITYSPECIFICACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_threshold, LAYOUT_ACTIVITYTEMPTHRESHOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_unit, LAYOUT_ACTIVITYTEMPUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial_detail, LAYOUT_ACTIVITYTUTORIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregister, LAYOUT_ACTIVITYUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_broadcast, LAYOUT_ACTIVITYVOICEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_play_time, LAYOUT_ACTIVITYVOICEPLAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title, LAYOUT_COMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_text, LAYOUT_COMMONTITLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_list, LAYOUT_COUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_5g_alarm, LAYOUT_DIALOG5GALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_planting_rack, LAYOUT_DIALOGPLANTINGRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_planting_time_layout, LAYOUT_DIALOGPLANTINGTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sure, LAYOUT_DIALOGSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accept, LAYOUT_FRAGMENTACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduce, LAYOUT_FRAGMENTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plant, LAYOUT_FRAGMENTPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plant_accept, LAYOUT_FRAGMENTPLANTACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plant_own, LAYOUT_FRAGMENTPLANTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_crop, LAYOUT_ITEMADDCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_list, LAYOUT_ITEMALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop, LAYOUT_ITEMCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_home, LAYOUT_ITEMDEVICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_shared, LAYOUT_ITEMDEVICESHARED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_introduce, LAYOUT_ITEMINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_crop, LAYOUT_ITEMMYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_planting_rack, LAYOUT_ITEMPLANTINGRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_set_light_plan, LAYOUT_ITEMSETLIGHTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_detail_layout, LAYOUT_ITEMSHAREDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_records, LAYOUT_ITEMSHARERECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_pricker, LAYOUT_ITEMTIMEPRICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_footview_layout, LAYOUT_LOADMOREFOOTVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_code, LAYOUT_PHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policy_dialog, LAYOUT_PRIVACYPOLICYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_camera, LAYOUT_QRCAMERA);
    // This is the last of 79 puts. A layout is bound only when it has all three of a LAYOUT_
    // constant, a put here and a case in getDataBinder; with any one missing, the lookup or the
    // switch misses and the method returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout, LAYOUT_USERLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is first turned into
   * a local code. An unknown id returns null without touching the view. A known id requires a
   * non-null view tag that equals that layout's tag string exactly, and only then is the matching
   * BindingImpl constructed from the given component and view. A missing tag throws
   * RuntimeException; a wrong tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with one argument returns 0 when the id is absent. That happens for any
    // layout id that was never put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only codes 1 to 79 pass this guard, which separates known layouts from the 0 miss value. For
    // example, R.layout.activity_my gives 24 and enters, while an unlisted id gives 0 and falls to
    // return null. On that path the view is never read, so a view with no tag does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. Each case compares it with String.equals, so a tag that
      // is not a String never matches. It ends in the IllegalArgumentException branch, with its
      // toString shown in the message.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException, not
      // IllegalArgumentException. A caller that catches only IllegalArgumentException will
      // therefore not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, construct on a match, throw otherwise.
      // Each case ends in either return or throw, so no case can fall through into the next and
      // none needs a break.
      switch(localizedLayoutId) {
        // Worked trace: R.layout.activity_about maps to code 1 and this case runs. A view tagged
        // "layout/activity_about_0" yields a new ActivityAboutBindingImpl. A view tagged
        // "layout/activity_add_crop_0" instead throws, with a message ending in "Received:
        // layout/activity_add_crop_0".
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals, so the call is well defined whatever object the
          // tag is. The string must match the tag text character for character, including the
          // layout/ prefix and the _0 suffix. It is also the key used for this layout in
          // InnerLayoutIdLookup.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout the case expected and echoes the tag actually found,
          // which points to the root view whose tag belongs to some other layout.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCROP: {
          if ("layout/activity_add_crop_0".equals(tag)) {
            return new ActivityAddCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEDITPLAN: {
          if ("layout/activity_add_edit_plan_0".equals(tag)) {
            return new ActivityAddEditPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_edit_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMDETAIL: {
          if ("layout/activity_alarm_detail_0".equals(tag)) {
            return new ActivityAlarmDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMDIALOG: {
          if ("layout/activity_alarm_dialog_0".equals(tag)) {
            return new ActivityAlarmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMLIST: {
          if ("layout/activity_alarm_list_0".equals(tag)) {
            return new ActivityAlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEINGCONN: {
          if ("layout/activity_being_conn_0".equals(tag)) {
            return new ActivityBeingConnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_being_conn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDSUCCESS: {
          if ("layout/activity_bind_success_0".equals(tag)) {
            return new ActivityBindSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESHARE: {
          if ("layout/activity_choose_share_0".equals(tag)) {
            return new ActivityChooseShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMWIFI: {
          if ("layout/activity_confirm_wifi_0".equals(tag)) {
            return new ActivityConfirmWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNPROMPT: {
          if ("layout/activity_conn_prompt_0".equals(tag)) {
            return new ActivityConnPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conn_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESERIALNUMBER: {
          if ("layout/activity_device_serial_number_0".equals(tag)) {
            return new ActivityDeviceSerialNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_serial_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESHARED: {
          if ("layout/activity_device_shared_0".equals(tag)) {
            return new ActivityDeviceSharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_shared is invalid. Received: " + tag);
        }
        // The tag, the message and the class name here all spell the layout activity_dsiplay_set,
        // the same spelling as the R.layout field in its put call. They must stay identical to one
        // another for this case to succeed.
        case  LAYOUT_ACTIVITYDSIPLAYSET: {
          if ("layout/activity_dsiplay_set_0".equals(tag)) {
            return new ActivityDsiplaySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dsiplay_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTORYSETRESET: {
          if ("layout/activity_factory_set_reset_0".equals(tag)) {
            return new ActivityFactorySetResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_set_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRMWAREUPDATE: {
          if ("layout/activity_firmware_update_0".equals(tag)) {
            return new ActivityFirmwareUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firmware_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRMWAREUPDATECONTENT: {
          if ("layout/activity_firmware_update_content_0".equals(tag)) {
            return new ActivityFirmwareUpdateContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firmware_update_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCEDETAIL: {
          if ("layout/activity_introduce_detail_0".equals(tag)) {
            return new ActivityIntroduceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduce_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINWIFI: {
          if ("layout/activity_join_wifi_0".equals(tag)) {
            return new ActivityJoinWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIGHTNAME: {
          if ("layout/activity_light_name_0".equals(tag)) {
            return new ActivityLightNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_light_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIGHTSETTINGS: {
          if ("layout/activity_light_settings_0".equals(tag)) {
            return new ActivityLightSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_light_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMY: {
          if ("layout/activity_my_0".equals(tag)) {
            return new ActivityMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCROP: {
          if ("layout/activity_my_crop_0".equals(tag)) {
            return new ActivityMyCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/activity_nick_name_0".equals(tag)) {
            return new ActivityNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONSET: {
          if ("layout/activity_permission_set_0".equals(tag)) {
            return new ActivityPermissionSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTINGRACK: {
          if ("layout/activity_planting_rack_0".equals(tag)) {
            return new ActivityPlantingRackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_planting_rack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANTINGRACKSET: {
          if ("layout/activity_planting_rack_set_0".equals(tag)) {
            return new ActivityPlantingRackSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_planting_rack_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOLDETAIL: {
          if ("layout/activity_protocol_detail_0".equals(tag)) {
            return new ActivityProtocolDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUMPSET: {
          if ("layout/activity_pump_set_0".equals(tag)) {
            return new ActivityPumpSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pump_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENSORHISTORYCURVE: {
          if ("layout/activity_sensor_history_curve_0".equals(tag)) {
            return new ActivitySensorHistoryCurveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sensor_history_curve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENSORTEMPSET: {
          if ("layout/activity_sensor_temp_set_0".equals(tag)) {
            return new ActivitySensorTempSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sensor_temp_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETLANGUAGE: {
          if ("layout/activity_set_language_0".equals(tag)) {
            return new ActivitySetLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTIMES: {
          if ("layout/activity_set_times_0".equals(tag)) {
            return new ActivitySetTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_times is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDETAIL: {
          if ("layout/activity_share_detail_0".equals(tag)) {
            return new ActivityShareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREINVITATION: {
          if ("layout/activity_share_invitation_0".equals(tag)) {
            return new ActivityShareInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARERECORDS: {
          if ("layout/activity_share_records_0".equals(tag)) {
            return new ActivityShareRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIFICACCOUNT: {
          if ("layout/activity_specific_account_0".equals(tag)) {
            return new ActivitySpecificAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specific_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPTHRESHOLD: {
          if ("layout/activity_temp_threshold_0".equals(tag)) {
            return new ActivityTempThresholdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_threshold is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPUNIT: {
          if ("layout/activity_temp_unit_0".equals(tag)) {
            return new ActivityTempUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIALDETAIL: {
          if ("layout/activity_tutorial_detail_0".equals(tag)) {
            return new ActivityTutorialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGISTER: {
          if ("layout/activity_unregister_0".equals(tag)) {
            return new ActivityUnregisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unregister is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEBROADCAST: {
          if ("layout/activity_voice_broadcast_0".equals(tag)) {
            return new ActivityVoiceBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEPLAYTIME: {
          if ("layout/activity_voice_play_time_0".equals(tag)) {
            return new ActivityVoicePlayTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_play_time is invalid. Received: " + tag);
        }
        // Layouts from here on are not named activity_, but the check is identical. Their root
        // view must carry their own tag string whenever they are bound through this method.
        case  LAYOUT_COMMONDIALOG: {
          if ("layout/common_dialog_0".equals(tag)) {
            return new CommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLE: {
          if ("layout/common_title_0".equals(tag)) {
            return new CommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLETEXT: {
          if ("layout/common_title_text_0".equals(tag)) {
            return new CommonTitleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_text is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYLIST: {
          if ("layout/country_list_0".equals(tag)) {
            return new CountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG5GALARM: {
          if ("layout/dialog_5g_alarm_0".equals(tag)) {
            return new Dialog5gAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_5g_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLANTINGRACK: {
          if ("layout/dialog_planting_rack_0".equals(tag)) {
            return new DialogPlantingRackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_planting_rack is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLANTINGTIMELAYOUT: {
          if ("layout/dialog_planting_time_layout_0".equals(tag)) {
            return new DialogPlantingTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_planting_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSURE: {
          if ("layout/dialog_sure_0".equals(tag)) {
            return new DialogSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCEPT: {
          if ("layout/fragment_accept_0".equals(tag)) {
            return new FragmentAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROP: {
          if ("layout/fragment_crop_0".equals(tag)) {
            return new FragmentCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRODUCE: {
          if ("layout/fragment_introduce_0".equals(tag)) {
            return new FragmentIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANT: {
          if ("layout/fragment_plant_0".equals(tag)) {
            return new FragmentPlantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANTACCEPT: {
          if ("layout/fragment_plant_accept_0".equals(tag)) {
            return new FragmentPlantAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plant_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANTOWN: {
          if ("layout/fragment_plant_own_0".equals(tag)) {
            return new FragmentPlantOwnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plant_own is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDCROP: {
          if ("layout/item_add_crop_0".equals(tag)) {
            return new ItemAddCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARMLIST: {
          if ("layout/item_alarm_list_0".equals(tag)) {
            return new ItemAlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROP: {
          if ("layout/item_crop_0".equals(tag)) {
            return new ItemCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEHOME: {
          if ("layout/item_device_home_0".equals(tag)) {
            return new ItemDeviceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICESHARED: {
          if ("layout/item_device_shared_0".equals(tag)) {
            return new ItemDeviceSharedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_shared is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTRODUCE: {
          if ("layout/item_introduce_0".equals(tag)) {
            return new ItemIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCROP: {
          if ("layout/item_my_crop_0".equals(tag)) {
            return new ItemMyCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTINGRACK: {
          if ("layout/item_planting_rack_0".equals(tag)) {
            return new ItemPlantingRackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_planting_rack is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETLIGHTPLAN: {
          if ("layout/item_set_light_plan_0".equals(tag)) {
            return new ItemSetLightPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_set_light_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREDETAILLAYOUT: {
          if ("layout/item_share_detail_layout_0".equals(tag)) {
            return new ItemShareDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARERECORDS: {
          if ("layout/item_share_records_0".equals(tag)) {
            return new ItemShareRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMEPRICKER: {
          if ("layout/item_time_pricker_0".equals(tag)) {
            return new ItemTimePrickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_pricker is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADMOREFOOTVIEWLAYOUT: {
          if ("layout/load_more_footview_layout_0".equals(tag)) {
            return new LoadMoreFootviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more_footview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONECODE: {
          if ("layout/phone_code_0".equals(tag)) {
            return new PhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIVACYPOLICYDIALOG: {
          if ("layout/privacy_policy_dialog_0".equals(tag)) {
            return new PrivacyPolicyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for privacy_policy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCAMERA: {
          if ("layout/qr_camera_0".equals(tag)) {
            return new QrCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_camera is invalid. Received: " + tag);
        }
        // This is the last case, code 79. A code that the lookup returns but that has no case here
        // would leave the switch and reach the final return null instead of throwing.
        case  LAYOUT_USERLAYOUT: {
          if ("layout/user_layout_0".equals(tag)) {
            return new UserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id. Known ids
    // never get here, because every case above returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose content arrives as several root views. It takes the same layout id
   * but an array of views, and checks the tag only on the first one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read past
    // the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. An id not in INTERNAL_LAYOUT_ID_LOOKUP gives 0
    // and skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and later elements are not examined here. A null first
      // element would throw NullPointerException on this call.
      final Object tag = views[0].getTag();
      // A missing tag on the first view raises the same RuntimeException text as in the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout resource id. Null and unrecognized tags
   * both give 0, the same miss value the forward table uses, so one test against 0 covers both
   * cases.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also leaves the map untouched, so InnerLayoutIdLookup is not
    // initialized just to answer a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys here runs InnerLayoutIdLookup's static initializer, so its 79
    // entries are built on the first non-null call rather than when this class loads. Example:
    // "layout/fragment_plant_0" gives R.layout.fragment_plant, while "layout/fragment_plant_1"
    // gives null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional keeps a null Integer from being unboxed, which would throw
    // NullPointerException. A found value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding id back to its property name through InnerBrLookup. Ids 0 to 38 give
   * names. Any other id, including a negative one, gets null from SparseArray.get, which is
   * returned unchanged. Example: 24 gives "name" and 39 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here runs the nested class's static initializer, and later
    // calls only read the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new mapper from
   * androidx.databinding.library.baseAdapters. Nothing is cached, so a caller that keeps or
   * changes the list does not affect what later calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added next. It only sizes the ArrayList and does not
    // stop it from growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Because it is a separate nested class, its static block
   * runs only on the first use of sKeys in convertBrIdToString. If that method is never called,
   * the table is never built.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 39 equals the number of puts below, ids 0 to 38, so the backing arrays hold every
     * entry without being reallocated.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Keys rise by one, starting from 0 for the name _all, and the names follow code-point
      // order. Each put therefore lands after the current largest key, which keeps the sorted
      // order SparseArray needs without shifting earlier entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "alias");
      sKeys.put(2, "base");
      sKeys.put(3, "bean");
      sKeys.put(4, "content");
      sKeys.put(5, "country");
      sKeys.put(6, "crop");
      sKeys.put(7, "ctrl");
      sKeys.put(8, "currentVersion");
      sKeys.put(9, "date");
      sKeys.put(10, "detail");
      sKeys.put(11, "device");
      sKeys.put(12, "deviceName");
      sKeys.put(13, "devices");
      sKeys.put(14, "down");
      sKeys.put(15, "email");
      sKeys.put(16, "endTime");
      sKeys.put(17, "isPicked");
      sKeys.put(18, "language");
      sKeys.put(19, "lettuce");
      sKeys.put(20, "lightName");
      sKeys.put(21, "line_head");
      sKeys.put(22, "liquidStatus");
      sKeys.put(23, "mode");
      sKeys.put(24, "name");
      sKeys.put(25, "nickName");
      sKeys.put(26, "owned");
      sKeys.put(27, "permission");
      sKeys.put(28, "phone");
      sKeys.put(29, "planting");
      sKeys.put(30, "pumpSwitch");
      sKeys.put(31, "serial");
      sKeys.put(32, "startTime");
      sKeys.put(33, "temp");
      sKeys.put(34, "time");
      sKeys.put(35, "title");
      sKeys.put(36, "userName");
      sKeys.put(37, "ver");
      // This is the highest id, 38. A property added as id 39 needs a put here; the array then
      // grows past its initial 39 slots on its own.
      sKeys.put(38, "view");
    }
  }

  /**
   * Holder class for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, its table is
   * built on first access rather than together with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 79 rounds its table up to 128 buckets. At the default load
     * factor of 0.75 it resizes only above 96 entries, so the 79 puts below never trigger a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is the tag string checked by the matching case in getDataBinder, and each value
      // is the R.layout id used in that layout's forward put. For a tag listed here,
      // getLayoutId(tag) followed by getDataBinder with the result reaches the case that accepts
      // that tag. A duplicate key would overwrite the earlier value.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_crop_0", R.layout.activity_add_crop);
      sKeys.put("layout/activity_add_edit_plan_0", R.layout.activity_add_edit_plan);
      sKeys.put("layout/activity_alarm_detail_0", R.layout.activity_alarm_detail);
      sKeys.put("layout/activity_alarm_dialog_0", R.layout.activity_alarm_dialog);
      sKeys.put("layout/activity_alarm_list_0", R.layout.activity_alarm_list);
      sKeys.put("layout/activity_being_conn_0", R.layout.activity_being_conn);
      sKeys.put("layout/activity_bind_success_0", R.layout.activity_bind_success);
      sKeys.put("layout/activity_choose_share_0", R.layout.activity_choose_share);
      sKeys.put("layout/activity_confirm_wifi_0", R.layout.activity_confirm_wifi);
      sKeys.put("layout/activity_conn_prompt_0", R.layout.activity_conn_prompt);
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_device_serial_number_0", R.layout.activity_device_serial_number);
      sKeys.put("layout/activity_device_shared_0", R.layout.activity_device_shared);
      sKeys.put("layout/activity_dsiplay_set_0", R.layout.activity_dsiplay_set);
      sKeys.put("layout/activity_factory_set_reset_0", R.layout.activity_factory_set_reset);
      sKeys.put("layout/activity_firmware_update_0", R.layout.activity_firmware_update);
      sKeys.put("layout/activity_firmware_update_content_0", R.layout.activity_firmware_update_content);
      sKeys.put("layout/activity_introduce_detail_0", R.layout.activity_introduce_detail);
      sKeys.put("layout/activity_join_wifi_0", R.layout.activity_join_wifi);
      sKeys.put("layout/activity_light_name_0", R.layout.activity_light_name);
      sKeys.put("layout/activity_light_settings_0", R.layout.activity_light_settings);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_0", R.layout.activity_my);
      sKeys.put("layout/activity_my_crop_0", R.layout.activity_my_crop);
      sKeys.put("layout/activity_nick_name_0", R.layout.activity_nick_name);
      sKeys.put("layout/activity_permission_set_0", R.layout.activity_permission_set);
      sKeys.put("layout/activity_planting_rack_0", R.layout.activity_planting_rack);
      sKeys.put("layout/activity_planting_rack_set_0", R.layout.activity_planting_rack_set);
      sKeys.put("layout/activity_protocol_detail_0", R.layout.activity_protocol_detail);
      sKeys.put("layout/activity_pump_set_0", R.layout.activity_pump_set);
      sKeys.put("layout/activity_qrcode_0", R.layout.activity_qrcode);
      sKeys.put("layout/activity_sensor_history_curve_0", R.layout.activity_sensor_history_curve);
      sKeys.put("layout/activity_sensor_temp_set_0", R.layout.activity_sensor_temp_set);
      sKeys.put("layout/activity_set_language_0", R.layout.activity_set_language);
      sKeys.put("layout/activity_set_times_0", R.layout.activity_set_times);
      sKeys.put("layout/activity_share_detail_0", R.layout.activity_share_detail);
      sKeys.put("layout/activity_share_invitation_0", R.layout.activity_share_invitation);
      sKeys.put("layout/activity_share_records_0", R.layout.activity_share_records);
      sKeys.put("layout/activity_specific_account_0", R.layout.activity_specific_account);
      sKeys.put("layout/activity_temp_threshold_0", R.layout.activity_temp_threshold);
      sKeys.put("layout/activity_temp_unit_0", R.layout.activity_temp_unit);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/activity_tutorial_detail_0", R.layout.activity_tutorial_detail);
      sKeys.put("layout/activity_unregister_0", R.layout.activity_unregister);
      sKeys.put("layout/activity_voice_broadcast_0", R.layout.activity_voice_broadcast);
      sKeys.put("layout/activity_voice_play_time_0", R.layout.activity_voice_play_time);
      sKeys.put("layout/common_dialog_0", R.layout.common_dialog);
      sKeys.put("layout/common_title_0", R.layout.common_title);
      sKeys.put("layout/common_title_text_0", R.layout.common_title_text);
      sKeys.put("layout/country_list_0", R.layout.country_list);
      sKeys.put("layout/dialog_5g_alarm_0", R.layout.dialog_5g_alarm);
      sKeys.put("layout/dialog_planting_rack_0", R.layout.dialog_planting_rack);
      sKeys.put("layout/dialog_planting_time_layout_0", R.layout.dialog_planting_time_layout);
      sKeys.put("layout/dialog_sure_0", R.layout.dialog_sure);
      sKeys.put("layout/fragment_accept_0", R.layout.fragment_accept);
      sKeys.put("layout/fragment_crop_0", R.layout.fragment_crop);
      sKeys.put("layout/fragment_introduce_0", R.layout.fragment_introduce);
      sKeys.put("layout/fragment_plant_0", R.layout.fragment_plant);
      sKeys.put("layout/fragment_plant_accept_0", R.layout.fragment_plant_accept);
      sKeys.put("layout/fragment_plant_own_0", R.layout.fragment_plant_own);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/item_add_crop_0", R.layout.item_add_crop);
      sKeys.put("layout/item_alarm_list_0", R.layout.item_alarm_list);
      sKeys.put("layout/item_crop_0", R.layout.item_crop);
      sKeys.put("layout/item_device_home_0", R.layout.item_device_home);
      sKeys.put("layout/item_device_shared_0", R.layout.item_device_shared);
      sKeys.put("layout/item_introduce_0", R.layout.item_introduce);
      sKeys.put("layout/item_my_crop_0", R.layout.item_my_crop);
      sKeys.put("layout/item_planting_rack_0", R.layout.item_planting_rack);
      sKeys.put("layout/item_set_light_plan_0", R.layout.item_set_light_plan);
      sKeys.put("layout/item_share_detail_layout_0", R.layout.item_share_detail_layout);
      sKeys.put("layout/item_share_records_0", R.layout.item_share_records);
      sKeys.put("layout/item_time_pricker_0", R.layout.item_time_pricker);
      sKeys.put("layout/load_more_footview_layout_0", R.layout.load_more_footview_layout);
      sKeys.put("layout/phone_code_0", R.layout.phone_code);
      sKeys.put("layout/privacy_policy_dialog_0", R.layout.privacy_policy_dialog);
      sKeys.put("layout/qr_camera_0", R.layout.qr_camera);
      // This is the last entry, giving 79 keys in all, the same count as
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout put in the forward table but left out here still binds
      // through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/user_layout_0", R.layout.user_layout);
    }
  }
}
