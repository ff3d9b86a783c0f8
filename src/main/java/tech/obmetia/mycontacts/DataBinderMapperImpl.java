/*
 * Creates the data-binding object for each of the app's 53 data-bound layouts, given the inflated
 * root view and its layout resource id. getDataBinder turns an R.layout id into a compact internal
 * id from 1 to 53 through INTERNAL_LAYOUT_ID_LOOKUP. That id picks one of two switch methods in
 * blocks of 50, and the root view's tag must equal the expected "layout/<name>_0" string or
 * construction fails. The reverse path, from tag string to resource id, uses InnerLayoutIdLookup,
 * and binding-variable ids become names through InnerBrLookup. All three tables are filled once in
 * static initializers and only read afterwards.
 */
package tech.obmetia.mycontacts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tech.obmetia.mycontacts.databinding.ActivityAnalyticsBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityBlockListBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityCallBlockerBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityCallLogBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityCallerIdBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityContactsDetailsBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityCreateUserBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityDialPadBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityDialer2BindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityHomeBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityImageShowcaseBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityIncomingCallBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityLoginBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityMainBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityOtpVerificationBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityPermissionBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivitySearchBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivitySearchNumberBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivitySocketBindingImpl;
import tech.obmetia.mycontacts.databinding.ActivityVideoCallBindingImpl;
import tech.obmetia.mycontacts.databinding.CallLogPermissionAlertDialogBindingImpl;
import tech.obmetia.mycontacts.databinding.ContentCallBlockerBindingImpl;
import tech.obmetia.mycontacts.databinding.ContentCallInfoFloatingBindingImpl;
import tech.obmetia.mycontacts.databinding.ContentCallLogBindingImpl;
import tech.obmetia.mycontacts.databinding.ContentContactsDetailsBindingImpl;
import tech.obmetia.mycontacts.databinding.ContentDialer2BindingImpl;
import tech.obmetia.mycontacts.databinding.ContentMainBindingImpl;
import tech.obmetia.mycontacts.databinding.ContentSearchNumberBindingImpl;
import tech.obmetia.mycontacts.databinding.FragmentChatBindingImpl;
import tech.obmetia.mycontacts.databinding.FragmentContactsBindingImpl;
import tech.obmetia.mycontacts.databinding.FragmentImageHolderBindingImpl;
import tech.obmetia.mycontacts.databinding.FragmentSpeedDialBindingImpl;
import tech.obmetia.mycontacts.databinding.RowAdmobNativeBindingImpl;
import tech.obmetia.mycontacts.databinding.RowBlockedContactsBindingImpl;
import tech.obmetia.mycontacts.databinding.RowBlockedNumberListBindingImpl;
import tech.obmetia.mycontacts.databinding.RowCallHistoryBindingImpl;
import tech.obmetia.mycontacts.databinding.RowCallLogBindingImpl;
import tech.obmetia.mycontacts.databinding.RowCallLogDialerBindingImpl;
import tech.obmetia.mycontacts.databinding.RowCallLogDividerBindingImpl;
import tech.obmetia.mycontacts.databinding.RowCallLogSectionBindingImpl;
import tech.obmetia.mycontacts.databinding.RowChatFrndPictureBindingImpl;
import tech.obmetia.mycontacts.databinding.RowChatSelfBindingImpl;
import tech.obmetia.mycontacts.databinding.RowChatSelfFrndBindingImpl;
import tech.obmetia.mycontacts.databinding.RowChatSelfPictureBindingImpl;
import tech.obmetia.mycontacts.databinding.RowContactListBindingImpl;
import tech.obmetia.mycontacts.databinding.RowContactsBindingImpl;
import tech.obmetia.mycontacts.databinding.RowMissedCallAlertBindingImpl;
import tech.obmetia.mycontacts.databinding.RowOnlineUsersBindingImpl;
import tech.obmetia.mycontacts.databinding.RowSpeedDialAdviewBindingImpl;
import tech.obmetia.mycontacts.databinding.RowSpeedDialBindingImpl;
import tech.obmetia.mycontacts.databinding.RowSpeedDialFbAdBindingImpl;
import tech.obmetia.mycontacts.databinding.RowSpeedDialStartappAdBindingImpl;
import tech.obmetia.mycontacts.databinding.RowStartappNativeBindingImpl;

/**
 * Four parallel structures must agree for every layout: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its tag literal, and an InnerLayoutIdLookup
 * key. A layout missing from the lookup makes getDataBinder return null. A layout missing its
 * switch case also returns null. A tag literal that differs between the case and
 * InnerLayoutIdLookup makes getLayoutId and getDataBinder disagree about the same view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 53 in alphabetical order of layout name. 0 is never used
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not
   * above 0 as an unknown layout. Each new id must stay positive and unique.
   */
  private static final int LAYOUT_ACTIVITYANALYTICS = 1;

  private static final int LAYOUT_ACTIVITYBLOCKLIST = 2;

  private static final int LAYOUT_ACTIVITYCALLBLOCKER = 3;

  private static final int LAYOUT_ACTIVITYCALLLOG = 4;

  private static final int LAYOUT_ACTIVITYCALLERID = 5;

  private static final int LAYOUT_ACTIVITYCONTACTSDETAILS = 6;

  private static final int LAYOUT_ACTIVITYCREATEUSER = 7;

  private static final int LAYOUT_ACTIVITYDIALPAD = 8;

  private static final int LAYOUT_ACTIVITYDIALER2 = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYIMAGESHOWCASE = 11;

  private static final int LAYOUT_ACTIVITYINCOMINGCALL = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 15;

  private static final int LAYOUT_ACTIVITYPERMISSION = 16;

  private static final int LAYOUT_ACTIVITYSEARCH = 17;

  private static final int LAYOUT_ACTIVITYSEARCHNUMBER = 18;

  private static final int LAYOUT_ACTIVITYSOCKET = 19;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 20;

  /**
   * The activity_ layouts take ids 1 to 20, and this dialog layout takes 21. content_ layouts
   * follow from 22 to 28.
   */
  private static final int LAYOUT_CALLLOGPERMISSIONALERTDIALOG = 21;

  private static final int LAYOUT_CONTENTCALLBLOCKER = 22;

  private static final int LAYOUT_CONTENTCALLINFOFLOATING = 23;

  private static final int LAYOUT_CONTENTCALLLOG = 24;

  private static final int LAYOUT_CONTENTCONTACTSDETAILS = 25;

  private static final int LAYOUT_CONTENTDIALER2 = 26;

  private static final int LAYOUT_CONTENTMAIN = 27;

  private static final int LAYOUT_CONTENTSEARCHNUMBER = 28;

  /**
   * fragment_ layouts occupy ids 29 to 32, and every id from 33 to 53 is a row_ layout used for
   * list items.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 29;

  private static final int LAYOUT_FRAGMENTCONTACTS = 30;

  private static final int LAYOUT_FRAGMENTIMAGEHOLDER = 31;

  private static final int LAYOUT_FRAGMENTSPEEDDIAL = 32;

  private static final int LAYOUT_ROWADMOBNATIVE = 33;

  private static final int LAYOUT_ROWBLOCKEDCONTACTS = 34;

  private static final int LAYOUT_ROWBLOCKEDNUMBERLIST = 35;

  private static final int LAYOUT_ROWCALLHISTORY = 36;

  private static final int LAYOUT_ROWCALLLOG = 37;

  private static final int LAYOUT_ROWCALLLOGDIALER = 38;

  private static final int LAYOUT_ROWCALLLOGDIVIDER = 39;

  private static final int LAYOUT_ROWCALLLOGSECTION = 40;

  private static final int LAYOUT_ROWCHATFRNDPICTURE = 41;

  private static final int LAYOUT_ROWCHATSELF = 42;

  private static final int LAYOUT_ROWCHATSELFFRND = 43;

  private static final int LAYOUT_ROWCHATSELFPICTURE = 44;

  private static final int LAYOUT_ROWCONTACTLIST = 45;

  private static final int LAYOUT_ROWCONTACTS = 46;

  private static final int LAYOUT_ROWMISSEDCALLALERT = 47;

  private static final int LAYOUT_ROWONLINEUSERS = 48;

  private static final int LAYOUT_ROWSPEEDDIAL = 49;

  /**
   * Id 50 is the highest id handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ROWSPEEDDIALADVIEW = 50;

  /**
   * Id 51 is the first id in the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ROWSPEEDDIALFBAD = 51;

  private static final int LAYOUT_ROWSPEEDDIALSTARTAPPAD = 52;

  private static final int LAYOUT_ROWSTARTAPPNATIVE = 53;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 53 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once when the class initializes, before any getDataBinder call can read the table. Each
    // layout resource is mapped exactly once, so a resource id shared by two puts would keep only
    // the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analytics, LAYOUT_ACTIVITYANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block_list, LAYOUT_ACTIVITYBLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_blocker, LAYOUT_ACTIVITYCALLBLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_log, LAYOUT_ACTIVITYCALLLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_caller_id, LAYOUT_ACTIVITYCALLERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_details, LAYOUT_ACTIVITYCONTACTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_user, LAYOUT_ACTIVITYCREATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dial_pad, LAYOUT_ACTIVITYDIALPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialer2, LAYOUT_ACTIVITYDIALER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_showcase, LAYOUT_ACTIVITYIMAGESHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_incoming_call, LAYOUT_ACTIVITYINCOMINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verification, LAYOUT_ACTIVITYOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number, LAYOUT_ACTIVITYSEARCHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_socket, LAYOUT_ACTIVITYSOCKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_log_permission_alert_dialog, LAYOUT_CALLLOGPERMISSIONALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_call_blocker, LAYOUT_CONTENTCALLBLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_call_info_floating, LAYOUT_CONTENTCALLINFOFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_call_log, LAYOUT_CONTENTCALLLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_contacts_details, LAYOUT_CONTENTCONTACTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dialer2, LAYOUT_CONTENTDIALER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_search_number, LAYOUT_CONTENTSEARCHNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_holder, LAYOUT_FRAGMENTIMAGEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speed_dial, LAYOUT_FRAGMENTSPEEDDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_admob_native, LAYOUT_ROWADMOBNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_blocked_contacts, LAYOUT_ROWBLOCKEDCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_blocked_number_list, LAYOUT_ROWBLOCKEDNUMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_call_history, LAYOUT_ROWCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_call_log, LAYOUT_ROWCALLLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_call_log_dialer, LAYOUT_ROWCALLLOGDIALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_call_log_divider, LAYOUT_ROWCALLLOGDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_call_log_section, LAYOUT_ROWCALLLOGSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_frnd_picture, LAYOUT_ROWCHATFRNDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_self, LAYOUT_ROWCHATSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_self_frnd, LAYOUT_ROWCHATSELFFRND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_self_picture, LAYOUT_ROWCHATSELFPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_contact_list, LAYOUT_ROWCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_contacts, LAYOUT_ROWCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_missed_call_alert, LAYOUT_ROWMISSEDCALLALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_online_users, LAYOUT_ROWONLINEUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_speed_dial, LAYOUT_ROWSPEEDDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_speed_dial_adview, LAYOUT_ROWSPEEDDIALADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_speed_dial_fb_ad, LAYOUT_ROWSPEEDDIALFBAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_speed_dial_startapp_ad, LAYOUT_ROWSPEEDDIALSTARTAPPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_startapp_native, LAYOUT_ROWSTARTAPPNATIVE);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts exactly one tag string and
   * constructs that layout's BindingImpl from the component and root view. Any other tag throws.
   * Calling equals on the literal, not on the tag, means a tag of another type simply fails the
   * match and reaches the exception, with no ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYANALYTICS: {
        // Example: a view inflated from activity_analytics carries the tag
        // "layout/activity_analytics_0", so internal id 1 matches here and yields an
        // ActivityAnalyticsBindingImpl.
        if ("layout/activity_analytics_0".equals(tag)) {
          return new ActivityAnalyticsBindingImpl(component, view);
        }
        // Reached when the layout id names this layout but the view's tag does not match. The
        // received tag is put into the message so the mismatch can be traced. Returning null here
        // instead would hide the error from the caller.
        throw new IllegalArgumentException("The tag for activity_analytics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKLIST: {
        if ("layout/activity_block_list_0".equals(tag)) {
          return new ActivityBlockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLBLOCKER: {
        if ("layout/activity_call_blocker_0".equals(tag)) {
          return new ActivityCallBlockerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_blocker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLLOG: {
        if ("layout/activity_call_log_0".equals(tag)) {
          return new ActivityCallLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLERID: {
        if ("layout/activity_caller_id_0".equals(tag)) {
          return new ActivityCallerIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caller_id is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSDETAILS: {
        if ("layout/activity_contacts_details_0".equals(tag)) {
          return new ActivityContactsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEUSER: {
        if ("layout/activity_create_user_0".equals(tag)) {
          return new ActivityCreateUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIALPAD: {
        if ("layout/activity_dial_pad_0".equals(tag)) {
          return new ActivityDialPadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dial_pad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIALER2: {
        if ("layout/activity_dialer2_0".equals(tag)) {
          return new ActivityDialer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialer2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESHOWCASE: {
        if ("layout/activity_image_showcase_0".equals(tag)) {
          return new ActivityImageShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_showcase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMINGCALL: {
        if ("layout/activity_incoming_call_0".equals(tag)) {
          return new ActivityIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_incoming_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTPVERIFICATION: {
        if ("layout/activity_otp_verification_0".equals(tag)) {
          return new ActivityOtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHNUMBER: {
        if ("layout/activity_search_number_0".equals(tag)) {
          return new ActivitySearchNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOCKET: {
        if ("layout/activity_socket_0".equals(tag)) {
          return new ActivitySocketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_socket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALL: {
        if ("layout/activity_video_call_0".equals(tag)) {
          return new ActivityVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
      }
      // Id 21 covers the call_log_permission_alert_dialog layout. It follows the same tag rule as
      // the activity layouts, with no special handling for dialogs.
      case  LAYOUT_CALLLOGPERMISSIONALERTDIALOG: {
        if ("layout/call_log_permission_alert_dialog_0".equals(tag)) {
          return new CallLogPermissionAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_log_permission_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCALLBLOCKER: {
        if ("layout/content_call_blocker_0".equals(tag)) {
          return new ContentCallBlockerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_call_blocker is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCALLINFOFLOATING: {
        if ("layout/content_call_info_floating_0".equals(tag)) {
          return new ContentCallInfoFloatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_call_info_floating is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCALLLOG: {
        if ("layout/content_call_log_0".equals(tag)) {
          return new ContentCallLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_call_log is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCONTACTSDETAILS: {
        if ("layout/content_contacts_details_0".equals(tag)) {
          return new ContentContactsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_contacts_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDIALER2: {
        if ("layout/content_dialer2_0".equals(tag)) {
          return new ContentDialer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_dialer2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSEARCHNUMBER: {
        if ("layout/content_search_number_0".equals(tag)) {
          return new ContentSearchNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_search_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGEHOLDER: {
        if ("layout/fragment_image_holder_0".equals(tag)) {
          return new FragmentImageHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPEEDDIAL: {
        if ("layout/fragment_speed_dial_0".equals(tag)) {
          return new FragmentSpeedDialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_speed_dial is invalid. Received: " + tag);
      }
      // Id 33 is the first row_ layout. Row bindings are created per inflated list item, so this
      // path can run many times while a list scrolls.
      case  LAYOUT_ROWADMOBNATIVE: {
        if ("layout/row_admob_native_0".equals(tag)) {
          return new RowAdmobNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_admob_native is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBLOCKEDCONTACTS: {
        if ("layout/row_blocked_contacts_0".equals(tag)) {
          return new RowBlockedContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_blocked_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWBLOCKEDNUMBERLIST: {
        if ("layout/row_blocked_number_list_0".equals(tag)) {
          return new RowBlockedNumberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_blocked_number_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCALLHISTORY: {
        if ("layout/row_call_history_0".equals(tag)) {
          return new RowCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_call_history is invalid. Received: " + tag);
      }
      // Example trace: R.layout.row_call_log maps to internal id 37. Because (37 - 1) / 50 = 0,
      // the call arrives here, and the tag "layout/row_call_log_0" yields a RowCallLogBindingImpl.
      case  LAYOUT_ROWCALLLOG: {
        if ("layout/row_call_log_0".equals(tag)) {
          return new RowCallLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_call_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCALLLOGDIALER: {
        if ("layout/row_call_log_dialer_0".equals(tag)) {
          return new RowCallLogDialerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_call_log_dialer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCALLLOGDIVIDER: {
        if ("layout/row_call_log_divider_0".equals(tag)) {
          return new RowCallLogDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_call_log_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCALLLOGSECTION: {
        if ("layout/row_call_log_section_0".equals(tag)) {
          return new RowCallLogSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_call_log_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATFRNDPICTURE: {
        if ("layout/row_chat_frnd_picture_0".equals(tag)) {
          return new RowChatFrndPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_frnd_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATSELF: {
        if ("layout/row_chat_self_0".equals(tag)) {
          return new RowChatSelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_self is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATSELFFRND: {
        if ("layout/row_chat_self_frnd_0".equals(tag)) {
          return new RowChatSelfFrndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_self_frnd is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATSELFPICTURE: {
        if ("layout/row_chat_self_picture_0".equals(tag)) {
          return new RowChatSelfPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_self_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONTACTLIST: {
        if ("layout/row_contact_list_0".equals(tag)) {
          return new RowContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCONTACTS: {
        if ("layout/row_contacts_0".equals(tag)) {
          return new RowContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMISSEDCALLALERT: {
        if ("layout/row_missed_call_alert_0".equals(tag)) {
          return new RowMissedCallAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_missed_call_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWONLINEUSERS: {
        if ("layout/row_online_users_0".equals(tag)) {
          return new RowOnlineUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_online_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSPEEDDIAL: {
        if ("layout/row_speed_dial_0".equals(tag)) {
          return new RowSpeedDialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_speed_dial is invalid. Received: " + tag);
      }
      // Id 50, the last case this method can receive from getDataBinder's routing.
      case  LAYOUT_ROWSPEEDDIALADVIEW: {
        if ("layout/row_speed_dial_adview_0".equals(tag)) {
          return new RowSpeedDialAdviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_speed_dial_adview is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50. getDataBinder never sends such ids here, since every
    // id in that range has a case above.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 53 with the same tag-check-or-throw rule as
   * internalGetViewDataBinding0. getDataBinder routes ids 51 through 100 to this method, but only
   * these three exist.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first case of this block. Example: row_speed_dial_fb_ad maps to 51, and (51 -
      // 1) / 50 = 1 routes it here.
      case  LAYOUT_ROWSPEEDDIALFBAD: {
        if ("layout/row_speed_dial_fb_ad_0".equals(tag)) {
          return new RowSpeedDialFbAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_speed_dial_fb_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSPEEDDIALSTARTAPPAD: {
        if ("layout/row_speed_dial_startapp_ad_0".equals(tag)) {
          return new RowSpeedDialStartappAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_speed_dial_startapp_ad is invalid. Received: " + tag);
      }
      // Id 53 is the highest internal id. A layout added after it in alphabetical order would
      // shift these numbers unless the constants are renumbered together.
      case  LAYOUT_ROWSTARTAPPNATIVE: {
        if ("layout/row_startapp_native_0".equals(tag)) {
          return new RowStartappNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_startapp_native is invalid. Received: " + tag);
      }
    }
    // Null for any id other than 51, 52 or 53.
    return null;
  }

  /**
   * Translates the resource id, confirms the root view has a tag, then routes by block. Example:
   * R.layout.row_startapp_native gives 53, and (53 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1. R.layout.activity_home gives 10, and 9 / 50 = 0 sends it to
   * internalGetViewDataBinding0. An unknown resource id yields 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. An untagged view from an unrelated layout
      // therefore gets null rather than an exception.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched against any case, so this
      // fails with RuntimeException. That differs from the IllegalArgumentException thrown for a
      // tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 makes ids 1 to 50 fall in block 0 and 51 to 100 in block 1. Without it, id
      // 50 would compute 50 / 50 = 1 and be sent to the method that has no case for it, returning
      // null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layout ids. The switch above has no default, but with ids capped at 53
    // the block number is always 0 or 1.
    return null;
  }

  /**
   * The multi-root variant. A null or empty array gives null. For a known layout, only the first
   * view's tag is checked, and a missing tag throws. When it does not throw, the result is null in
   * every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the resource id is not one of the 53
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, so the array must be non-empty, which the guard above ensures.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id. A null tag, or a string with no entry
   * such as one with a different suffix, gives 0. Example: "layout/activity_main_0" returns
   * R.layout.activity_main.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers InnerLayoutIdLookup's initialization on first use, per Java
    // class-loading rules. The table is therefore only built if a tag lookup ever happens. A null
    // result is mapped to 0 before unboxing, so no NullPointerException arises from a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all". Any other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding the mapper from the data-binding
   * library's baseAdapters package. Layouts and ids not handled here can then be resolved through
   * that mapper. The capacity of 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids. Only one entry exists, so no layout here declares
   * named variables that need conversion.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all" by the data-binding library convention, meaning a change to every
      // property.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in the two switch methods. Each key must match, character for
   * character, the literal tested in that layout's case. Otherwise getLayoutId would return a
   * resource id whose binding then rejects the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are R.layout ids, not the internal 1-to-53 ids. Callers
     * of getLayoutId can therefore pass the result straight to getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // One entry per layout, in the same alphabetical order as the constants. Both tables hold 53
      // layouts, so a layout added to one must be added to the other.
      sKeys.put("layout/activity_analytics_0", R.layout.activity_analytics);
      sKeys.put("layout/activity_block_list_0", R.layout.activity_block_list);
      sKeys.put("layout/activity_call_blocker_0", R.layout.activity_call_blocker);
      sKeys.put("layout/activity_call_log_0", R.layout.activity_call_log);
      sKeys.put("layout/activity_caller_id_0", R.layout.activity_caller_id);
      sKeys.put("layout/activity_contacts_details_0", R.layout.activity_contacts_details);
      sKeys.put("layout/activity_create_user_0", R.layout.activity_create_user);
      sKeys.put("layout/activity_dial_pad_0", R.layout.activity_dial_pad);
      sKeys.put("layout/activity_dialer2_0", R.layout.activity_dialer2);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_image_showcase_0", R.layout.activity_image_showcase);
      sKeys.put("layout/activity_incoming_call_0", R.layout.activity_incoming_call);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_otp_verification_0", R.layout.activity_otp_verification);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_number_0", R.layout.activity_search_number);
      sKeys.put("layout/activity_socket_0", R.layout.activity_socket);
      sKeys.put("layout/activity_video_call_0", R.layout.activity_video_call);
      sKeys.put("layout/call_log_permission_alert_dialog_0", R.layout.call_log_permission_alert_dialog);
      sKeys.put("layout/content_call_blocker_0", R.layout.content_call_blocker);
      sKeys.put("layout/content_call_info_floating_0", R.layout.content_call_info_floating);
      sKeys.put("layout/content_call_log_0", R.layout.content_call_log);
      sKeys.put("layout/content_contacts_details_0", R.layout.content_contacts_details);
      sKeys.put("layout/content_dialer2_0", R.layout.content_dialer2);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/content_search_number_0", R.layout.content_search_number);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_image_holder_0", R.layout.fragment_image_holder);
      sKeys.put("layout/fragment_speed_dial_0", R.layout.fragment_speed_dial);
      sKeys.put("layout/row_admob_native_0", R.layout.row_admob_native);
      sKeys.put("layout/row_blocked_contacts_0", R.layout.row_blocked_contacts);
      sKeys.put("layout/row_blocked_number_list_0", R.layout.row_blocked_number_list);
      sKeys.put("layout/row_call_history_0", R.layout.row_call_history);
      sKeys.put("layout/row_call_log_0", R.layout.row_call_log);
      sKeys.put("layout/row_call_log_dialer_0", R.layout.row_call_log_dialer);
      sKeys.put("layout/row_call_log_divider_0", R.layout.row_call_log_divider);
      sKeys.put("layout/row_call_log_section_0", R.layout.row_call_log_section);
      sKeys.put("layout/row_chat_frnd_picture_0", R.layout.row_chat_frnd_picture);
      sKeys.put("layout/row_chat_self_0", R.layout.row_chat_self);
      sKeys.put("layout/row_chat_self_frnd_0", R.layout.row_chat_self_frnd);
      sKeys.put("layout/row_chat_self_picture_0", R.layout.row_chat_self_picture);
      sKeys.put("layout/row_contact_list_0", R.layout.row_contact_list);
      sKeys.put("layout/row_contacts_0", R.layout.row_contacts);
      sKeys.put("layout/row_missed_call_alert_0", R.layout.row_missed_call_alert);
      sKeys.put("layout/row_online_users_0", R.layout.row_online_users);
      sKeys.put("layout/row_speed_dial_0", R.layout.row_speed_dial);
      sKeys.put("layout/row_speed_dial_adview_0", R.layout.row_speed_dial_adview);
      sKeys.put("layout/row_speed_dial_fb_ad_0", R.layout.row_speed_dial_fb_ad);
      sKeys.put("layout/row_speed_dial_startapp_ad_0", R.layout.row_speed_dial_startapp_ad);
      // Last entry, for internal id 53. After getLayoutId returns this resource id, getDataBinder
      // routes it through block 1.
      sKeys.put("layout/row_startapp_native_0", R.layout.row_startapp_native);
    }
  }
}
