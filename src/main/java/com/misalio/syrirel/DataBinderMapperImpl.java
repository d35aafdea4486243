/*
 * Maps layout ids to view-binding objects for the androidx data binding runtime. A static
 * SparseIntArray turns each of 68 layout ids into a small case number, and getDataBinder switches
 * on that number. It checks that the view's plain tag reads "layout/<layout name>_0" and then
 * builds the matching binding. 46 layouts hand the view to a one-argument constructor; the other
 * 22 map the view tree into an array, pass its slots to a constructor, clear the root's plain tag
 * and store the binding under the R.id.dataBinding keyed tag. getLayoutId works the other way,
 * using reflection to turn such a tag back into a layout id, and collectDependencies names one
 * further mapper.
 */
package com.misalio.syrirel;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.misalio.syrirel.ui.custom.SFProW400TextView;
import com.misalio.syrirel.ui.custom.SFProW600TextView;
import com.misalio.syrirel.ui.custom.SFProW700TextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ConstraintHeaderBinding;
import app.databinding.PlayerScreenBinding;
import app.databinding.MainScreenBinding;
import app.databinding.ActivityMonitorBinding;
import app.databinding.OnboardingFragmentBinding;
import app.databinding.DeviceListBinding;
import app.databinding.VideoBinding;
import app.databinding.SwitchPanelBinding;
import app.databinding.TextPanelBinding;
import app.databinding.FragmentBluetoothRequiredDialogBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.FragmentChooseConnectTypeBinding;
import app.databinding.FragmentDialogApologizeBinding;
import app.databinding.FragmentDialogChooseSyrirelBinding;
import app.databinding.FragmentDialogConnectBinding;
import app.databinding.FragmentDialogConnectFailBinding;
import app.databinding.FragmentDialogConnectGuideBinding;
import app.databinding.DeviceRowBindingImpl;
import app.databinding.RecyclerSectionBindingImpl;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.DeviceSettingsBindingImpl;
import app.databinding.StatsItemBinding;
import app.databinding.FrameCardItemBinding;
import app.databinding.LottieCardBinding;
import app.databinding.SelectorItemBinding;
import app.databinding.TitleRowItemBinding;
import app.databinding.LottieProfileBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.RadioOptionsBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.DeviceDetailBinding;
import app.databinding.ItemPermissionBindingImpl;
import app.databinding.DeviceItemBinding;
import app.databinding.CardInfoBinding;
import app.databinding.SettingsDetailBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.PlainBinding;
import app.databinding.FragmentFindMyAirpodsDialogBinding;
import app.databinding.ItemVisualStyleBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.DeviceInfoBinding;
import app.databinding.SettingsBinding;
import app.databinding.GuideBinding;
import app.databinding.MainBinding;
import app.databinding.MainPodBinding;
import app.databinding.AnimationBinding;
import app.databinding.PodCardBinding;
import app.databinding.ImageTwoTextBinding;
import app.databinding.PodCompactBinding;
import app.databinding.FrameListBinding;
import app.databinding.LayoutSingleMainPodBinding;
import app.databinding.FragmentOnboardingBinding;
import app.databinding.LayoutStylingTabBarBinding;
import app.databinding.ShapedCardBinding;
import app.databinding.ToggleRowBinding;
import app.databinding.HeaderItemBinding;
import app.databinding.CaptionItemBinding;
import app.databinding.RadioOptionSelectedBinding;
import app.databinding.FragmentPopupStyleBinding;
import app.databinding.FragmentSettingBinding;
import app.databinding.FragmentSettingConflictDialogBinding;
import app.databinding.FragmentSetupBinding;
import app.databinding.ActiveDeviceBindingImpl;
import app.databinding.LottieTabsBindingImpl;
import app.databinding.ScrollableSettingsBindingImpl;
import app.databinding.DeviceImageBindingImpl;
import app.databinding.OnboardingPagerBinding;

/**
 * Apart from the static table below, no method here keeps state. Within this class the table is
 * written only in the static initializer and is only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers run from 1 to 68 with no gaps, and none is 0. SparseIntArray.get answers 0 for a
   * missing key, and getDataBinder treats 0 as "layout not in this table". A new layout needs a
   * fresh number here, a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCONNECTION = 1;

  private static final int LAYOUT_ACTIVITYDIRECTSTORE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMONITOR = 4;

  private static final int LAYOUT_ACTIVITYONBOARDING = 5;

  private static final int LAYOUT_ACTIVITYPERMISSION = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_FRAGMENTAUDIOSETTING = 8;

  private static final int LAYOUT_FRAGMENTBATTERY = 9;

  private static final int LAYOUT_FRAGMENTBLUETOOTHREQUIREDDIALOG = 10;

  private static final int LAYOUT_FRAGMENTBOTTOMDIALOGCHOOSETHEME = 11;

  private static final int LAYOUT_FRAGMENTCHOOSECONNECTTYPE = 12;

  private static final int LAYOUT_FRAGMENTDIALOGAPOLOGIZE = 13;

  private static final int LAYOUT_FRAGMENTDIALOGCHOOSEAIRPOD = 14;

  private static final int LAYOUT_FRAGMENTDIALOGCONNECT = 15;

  private static final int LAYOUT_FRAGMENTDIALOGCONNECTFAIL = 16;

  private static final int LAYOUT_FRAGMENTDIALOGCONNECTGUIDE = 17;

  private static final int LAYOUT_FRAGMENTDIALOGCONNECTINSTRUCTION = 18;

  private static final int LAYOUT_FRAGMENTDIALOGDEVICEADDRESS = 19;

  private static final int LAYOUT_FRAGMENTDIALOGDEVICECONNECTED = 20;

  private static final int LAYOUT_FRAGMENTDIALOGDEVICEINFORMATION = 21;

  private static final int LAYOUT_FRAGMENTDIALOGDISCONNECTAIRPOD = 22;

  private static final int LAYOUT_FRAGMENTDIALOGEXITAPPCONFIRM = 23;

  private static final int LAYOUT_FRAGMENTDIALOGFIXCONNECTIONISSUES = 24;

  private static final int LAYOUT_FRAGMENTDIALOGMONITORMODE = 25;

  private static final int LAYOUT_FRAGMENTDIALOGNODEVICEFOUND = 26;

  private static final int LAYOUT_FRAGMENTDIALOGRATING = 27;

  private static final int LAYOUT_FRAGMENTDIALOGSCANMODE = 28;

  private static final int LAYOUT_FRAGMENTEARBUDSSTYLE = 29;

  private static final int LAYOUT_FRAGMENTFIND = 30;

  private static final int LAYOUT_FRAGMENTFINDAIRPODERROR = 31;

  private static final int LAYOUT_FRAGMENTFINDMYAIRPODSDIALOG = 32;

  private static final int LAYOUT_FRAGMENTFUNCTIONBOTTOM = 33;

  private static final int LAYOUT_FRAGMENTGUIDE = 34;

  /**
   * The switch keys on this number, 35. Any value works as long as it stays positive and unique
   * and the put below uses the same constant.
   */
  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTLOADINGDIALOG = 36;

  private static final int LAYOUT_FRAGMENTMISSINGPERMISSIONDIALOG = 37;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSSTYLE = 38;

  private static final int LAYOUT_FRAGMENTONBOARDING = 39;

  private static final int LAYOUT_FRAGMENTPOPUPSTYLE = 40;

  private static final int LAYOUT_FRAGMENTSETTING = 41;

  private static final int LAYOUT_FRAGMENTSETTINGCONFLICTDIALOG = 42;

  private static final int LAYOUT_FRAGMENTSETUP = 43;

  private static final int LAYOUT_FRAGMENTSMALLWIDGET = 44;

  private static final int LAYOUT_FRAGMENTSTYLE = 45;

  private static final int LAYOUT_FRAGMENTSUPPORT = 46;

  private static final int LAYOUT_FRAGMENTWIDEWIDGET = 47;

  private static final int LAYOUT_FRAGMENTWIDGETSTYLE = 48;

  private static final int LAYOUT_ITEMAIRPODOPTION = 49;

  private static final int LAYOUT_ITEMAIRPODSTRING = 50;

  private static final int LAYOUT_ITEMBONDEDDEVICE = 51;

  private static final int LAYOUT_ITEMCONNECTBLUETOOTHDEVICE = 52;

  private static final int LAYOUT_ITEMDIRECTSTORE = 53;

  private static final int LAYOUT_ITEMDUALPODDEVICE = 54;

  private static final int LAYOUT_ITEMICON = 55;

  private static final int LAYOUT_ITEMNATIVEADSADAPTER = 56;

  private static final int LAYOUT_ITEMPERMISSION = 57;

  private static final int LAYOUT_ITEMSINGLEPODDEVICE = 58;

  private static final int LAYOUT_ITEMTHEME = 59;

  private static final int LAYOUT_ITEMUNKNOWNDEVICE = 60;

  private static final int LAYOUT_ITEMVISUALSTYLE = 61;

  /**
   * Numbers 62 to 68 cover the layout_ files. Their order in the list is irrelevant, because the
   * switch only compares values for equality.
   */
  private static final int LAYOUT_LAYOUTFUNCTIONSETTING = 62;

  private static final int LAYOUT_LAYOUTGUIDETABBAR = 63;

  private static final int LAYOUT_LAYOUTMAINDUALPOD = 64;

  private static final int LAYOUT_LAYOUTPOPUPDUALPOD = 65;

  private static final int LAYOUT_LAYOUTPOPUPSINGLEPOD = 66;

  private static final int LAYOUT_LAYOUTSINGLEMAINPOD = 67;

  private static final int LAYOUT_LAYOUTSTYLINGTABBAR = 68;

  /**
   * Keys are the layoutId values callers pass in, and values are the case numbers above. The
   * initial capacity of 68 equals the number of put calls in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Runs once, when the class is initialized, so the table is full before any method can read
    // it. Example: R.layout.fragment_home is stored against 35, and getDataBinder later turns that
    // id into case LAYOUT_FRAGMENTHOME.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.activity_connection, LAYOUT_ACTIVITYCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.activity_direct_store, LAYOUT_ACTIVITYDIRECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.activity_monitor, LAYOUT_ACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_audio_setting, LAYOUT_FRAGMENTAUDIOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_battery, LAYOUT_FRAGMENTBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_bluetooth_required_dialog, LAYOUT_FRAGMENTBLUETOOTHREQUIREDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_bottom_dialog_choose_theme, LAYOUT_FRAGMENTBOTTOMDIALOGCHOOSETHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_choose_connect_type, LAYOUT_FRAGMENTCHOOSECONNECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_apologize, LAYOUT_FRAGMENTDIALOGAPOLOGIZE);
    // The layout fragment_dialog_choose_syrirel is paired with the constant
    // LAYOUT_FRAGMENTDIALOGCHOOSEAIRPOD. The switch case must use this same constant, and its tag
    // string must use the layout's own name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_choose_syrirel, LAYOUT_FRAGMENTDIALOGCHOOSEAIRPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_connect, LAYOUT_FRAGMENTDIALOGCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_connect_fail, LAYOUT_FRAGMENTDIALOGCONNECTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_connect_guide, LAYOUT_FRAGMENTDIALOGCONNECTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_connect_instruction, LAYOUT_FRAGMENTDIALOGCONNECTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_device_address, LAYOUT_FRAGMENTDIALOGDEVICEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_device_connected, LAYOUT_FRAGMENTDIALOGDEVICECONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_device_information, LAYOUT_FRAGMENTDIALOGDEVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_disconnect_syrirel, LAYOUT_FRAGMENTDIALOGDISCONNECTAIRPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_exit_app_confirm, LAYOUT_FRAGMENTDIALOGEXITAPPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_fix_connection_issues, LAYOUT_FRAGMENTDIALOGFIXCONNECTIONISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_monitor_mode, LAYOUT_FRAGMENTDIALOGMONITORMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_no_device_found, LAYOUT_FRAGMENTDIALOGNODEVICEFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_rating, LAYOUT_FRAGMENTDIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_dialog_scan_mode, LAYOUT_FRAGMENTDIALOGSCANMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_earbuds_style, LAYOUT_FRAGMENTEARBUDSSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_find_syrirel_error, LAYOUT_FRAGMENTFINDAIRPODERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_find_my_airpods_dialog, LAYOUT_FRAGMENTFINDMYAIRPODSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_function_bottom, LAYOUT_FRAGMENTFUNCTIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_loading_dialog, LAYOUT_FRAGMENTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_missing_permission_dialog, LAYOUT_FRAGMENTMISSINGPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_notifications_style, LAYOUT_FRAGMENTNOTIFICATIONSSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_popup_style, LAYOUT_FRAGMENTPOPUPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_setting_conflict_dialog, LAYOUT_FRAGMENTSETTINGCONFLICTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_setup, LAYOUT_FRAGMENTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_small_widget, LAYOUT_FRAGMENTSMALLWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_style, LAYOUT_FRAGMENTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_wide_widget, LAYOUT_FRAGMENTWIDEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.fragment_widget_style, LAYOUT_FRAGMENTWIDGETSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_syrirel_option, LAYOUT_ITEMAIRPODOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_syrirel_string, LAYOUT_ITEMAIRPODSTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_bonded_device, LAYOUT_ITEMBONDEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_connect_bluetooth_device, LAYOUT_ITEMCONNECTBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_direct_store, LAYOUT_ITEMDIRECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_dual_pod_device, LAYOUT_ITEMDUALPODDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_native_ads_adapter, LAYOUT_ITEMNATIVEADSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_permission, LAYOUT_ITEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_single_pod_device, LAYOUT_ITEMSINGLEPODDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_unknown_device, LAYOUT_ITEMUNKNOWNDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.item_visual_style, LAYOUT_ITEMVISUALSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.layout_function_setting, LAYOUT_LAYOUTFUNCTIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.layout_guide_tab_bar, LAYOUT_LAYOUTGUIDETABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.layout_main_dual_pod, LAYOUT_LAYOUTMAINDUALPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.layout_pop_up_dual_pod, LAYOUT_LAYOUTPOPUPDUALPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.layout_pop_up_single_pod, LAYOUT_LAYOUTPOPUPSINGLEPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.layout_single_main_pod, LAYOUT_LAYOUTSINGLEMAINPOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misalio.syrirel.R.layout.layout_styling_tab_bar, LAYOUT_LAYOUTSTYLINGTABBAR);
  }

  /**
   * Returns the other mappers that are consulted alongside this one: the androidx base adapters
   * mapper, whose layouts are not in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call builds a new instance, and this class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates layoutId through the table. Inside the matching case it compares the view's plain
   * tag with the expected "layout/<name>_0" string, then builds and returns the binding. An
   * unknown layoutId returns null without reading the tag. A known layout with a null tag or a
   * wrong tag throws. The component parameter is never read; every constructor that takes a
   * leading argument gets null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put. An id absent from the table
    // therefore skips the whole block and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case below checks the plain tag from getTag(), not the keyed one that the building
      // cases later set.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag fails here, before the switch. It gets a
        // RuntimeException, whereas a tag that is present but wrong gets an
        // IllegalArgumentException inside its case.
        throw new RuntimeException("view must have a tag");
      }
      // The 68 cases cover every constant in the table, and each one either returns or throws. So
      // for any id found in the table, control never falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONNECTION: {
          // The literal is on the left, so equals just returns false for a tag that is not a
          // String. Only this exact "_0" form matches; any other tag reaches the throw at the end
          // of the case.
          if ("layout/activity_connection_0".equals(tag)) {
            // Asks for 3 slots, indexed through ConstraintHeaderBinding.indexByViewId. Slot 0 is
            // the root, which is passed on as a ConstraintLayout.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 3, null, ConstraintHeaderBinding.indexByViewId);
            // Each cast must match the view that actually sits in that slot; if it does not,
            // ClassCastException is thrown here, before any tag is changed.
            ConstraintHeaderBinding binding = new ConstraintHeaderBinding(null, view, (ConstraintLayout) bindings[0]);
            // -1L sets all 64 bits of the dirty mask. All 22 cases that build their binding in
            // this method start from this same value.
            binding.dirtyFlags = -1L;
            // Clears the plain tag that was just checked. If the root is the view passed in, a
            // later call for the same view finds a null tag and throws at the check above.
            binding.getRoot().setTag(null);
            // tag the root view with its binding
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            // invalidateAll runs last, after the binding sits under the keyed tag. The 22 building
            // cases all keep this order: mask, tag clear, keyed tag, invalidateAll, return.
            binding.invalidateAll();
            return binding;
          }
          // The message names the layout and echoes what was found. For example, it ends
          // "Received: layout/activity_main_0" when a view of another layout is passed with this
          // id.
          throw new IllegalArgumentException("The tag for activity_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTSTORE: {
          if ("layout/activity_direct_store_0".equals(tag)) {
            // All setup for this layout is left to the one-argument constructor. Unlike case 1,
            // this method neither clears the tag, stores the binding under R.id.dataBinding nor
            // calls invalidateAll. The same holds for every case that returns new X(view).
            return new PlayerScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // Five slots. The constructor takes them in its own parameter order, not slot order:
            // slot 3, then 2, 4, 0 and 1, so the ViewPager2 at slot 1 comes last.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 5, null, MainScreenBinding.indexByViewId);
            MainScreenBinding binding = new MainScreenBinding(null, view, (LinearLayoutCompat) bindings[3],
                (BottomNavigationView) bindings[2], (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[0], (ViewPager2) bindings[1]);
            // Same closing steps as case 1: full dirty mask, cleared root tag, keyed tag, then
            // invalidateAll.
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITOR: {
          if ("layout/activity_monitor_0".equals(tag)) {
            return new ActivityMonitorBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            // The layout activity_permission is bound with DeviceListBinding. The pairing lives
            // only in this line, so changing that layout's binding class means changing it here.
            return new DeviceListBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new VideoBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOSETTING: {
          if ("layout/fragment_audio_setting_0".equals(tag)) {
            // No bindings array is built and no cast is made, so no ClassCastException can come
            // from this method for this layout.
            return new SwitchPanelBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERY: {
          if ("layout/fragment_battery_0".equals(tag)) {
            return new TextPanelBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLUETOOTHREQUIREDDIALOG: {
          if ("layout/fragment_bluetooth_required_dialog_0".equals(tag)) {
            return new FragmentBluetoothRequiredDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_bluetooth_required_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMDIALOGCHOOSETHEME: {
          if ("layout/fragment_bottom_dialog_choose_theme_0".equals(tag)) {
            // Same one-argument pattern. A bottom dialog layout gets the same treatment as an
            // activity layout; this method does not distinguish kinds of layout.
            return new RecyclerListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_dialog_choose_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSECONNECTTYPE: {
          if ("layout/fragment_choose_connect_type_0".equals(tag)) {
            return new FragmentChooseConnectTypeBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_connect_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGAPOLOGIZE: {
          if ("layout/fragment_dialog_apologize_0".equals(tag)) {
            return new FragmentDialogApologizeBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_apologize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCHOOSEAIRPOD: {
          if ("layout/fragment_dialog_choose_syrirel_0".equals(tag)) {
            return new FragmentDialogChooseSyrirelBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_choose_syrirel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCONNECT: {
          if ("layout/fragment_dialog_connect_0".equals(tag)) {
            return new FragmentDialogConnectBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCONNECTFAIL: {
          if ("layout/fragment_dialog_connect_fail_0".equals(tag)) {
            return new FragmentDialogConnectFailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_connect_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCONNECTGUIDE: {
          if ("layout/fragment_dialog_connect_guide_0".equals(tag)) {
            return new FragmentDialogConnectGuideBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_connect_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCONNECTINSTRUCTION: {
          if ("layout/fragment_dialog_connect_instruction_0".equals(tag)) {
            // The concrete type returned here is passed back under the declared return type
            // ViewDataBinding. Callers see only the base type unless they cast.
            return new DeviceRowBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_connect_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDEVICEADDRESS: {
          if ("layout/fragment_dialog_device_address_0".equals(tag)) {
            return new RecyclerSectionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_device_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDEVICECONNECTED: {
          if ("layout/fragment_dialog_device_connected_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_device_connected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGDEVICEINFORMATION: {
          if ("layout/fragment_dialog_device_information_0".equals(tag)) {
            return new DeviceSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_device_information is invalid. Received: " + tag);
        }
        // The layout fragment_dialog_disconnect_syrirel reaches this case through the constant
        // LAYOUT_FRAGMENTDIALOGDISCONNECTAIRPOD. The tag below spells the layout's own name, and
        // that name must match the tag exactly.
        case  LAYOUT_FRAGMENTDIALOGDISCONNECTAIRPOD: {
          if ("layout/fragment_dialog_disconnect_syrirel_0".equals(tag)) {
            return new StatsItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_disconnect_syrirel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGEXITAPPCONFIRM: {
          if ("layout/fragment_dialog_exit_app_confirm_0".equals(tag)) {
            return new FrameCardItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_exit_app_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGFIXCONNECTIONISSUES: {
          if ("layout/fragment_dialog_fix_connection_issues_0".equals(tag)) {
            return new LottieCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_fix_connection_issues is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGMONITORMODE: {
          if ("layout/fragment_dialog_monitor_mode_0".equals(tag)) {
            return new SelectorItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_monitor_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGNODEVICEFOUND: {
          if ("layout/fragment_dialog_no_device_found_0".equals(tag)) {
            return new TitleRowItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_no_device_found is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGRATING: {
          if ("layout/fragment_dialog_rating_0".equals(tag)) {
            return new LottieProfileBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSCANMODE: {
          if ("layout/fragment_dialog_scan_mode_0".equals(tag)) {
            return new RadioOptionsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_scan_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARBUDSSTYLE: {
          if ("layout/fragment_earbuds_style_0".equals(tag)) {
            return new DeviceDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_earbuds_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new SettingsDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        // The layout fragment_find_syrirel_error is paired with LAYOUT_FRAGMENTFINDAIRPODERROR in
        // the static block. Renaming either the layout or the constant means updating the put,
        // this label and the tag literal together.
        case  LAYOUT_FRAGMENTFINDAIRPODERROR: {
          if ("layout/fragment_find_syrirel_error_0".equals(tag)) {
            return new DeviceItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_syrirel_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDMYAIRPODSDIALOG: {
          if ("layout/fragment_find_my_airpods_dialog_0".equals(tag)) {
            return new FragmentFindMyAirpodsDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_my_airpods_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNCTIONBOTTOM: {
          if ("layout/fragment_function_bottom_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_function_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new GuideBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            // Example: getDataBinder(c, v, R.layout.fragment_home) gives case 35. If v's tag is
            // "layout/fragment_home_0", the result is a new MainPodBinding. If the tag is
            // "layout/fragment_guide_0", it throws IllegalArgumentException instead.
            return new MainPodBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGDIALOG: {
          if ("layout/fragment_loading_dialog_0".equals(tag)) {
            return new AnimationBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSINGPERMISSIONDIALOG: {
          if ("layout/fragment_missing_permission_dialog_0".equals(tag)) {
            return new ImageTwoTextBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_missing_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSSTYLE: {
          if ("layout/fragment_notifications_style_0".equals(tag)) {
            return new FrameListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            // The layouts activity_onboarding and fragment_onboarding each have their own case,
            // tag and binding class. Matching on the tag keeps one layout from being bound as the
            // other.
            return new FragmentOnboardingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPUPSTYLE: {
          if ("layout/fragment_popup_style_0".equals(tag)) {
            return new FragmentPopupStyleBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_popup_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGCONFLICTDIALOG: {
          if ("layout/fragment_setting_conflict_dialog_0".equals(tag)) {
            return new FragmentSettingConflictDialogBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_conflict_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETUP: {
          if ("layout/fragment_setup_0".equals(tag)) {
            return new FragmentSetupBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMALLWIDGET: {
          if ("layout/fragment_small_widget_0".equals(tag)) {
            // From here to case 47 the one-argument pattern continues. Case 48 is the first
            // fragment layout whose binding is assembled in this method.
            return new ActiveDeviceBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_small_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLE: {
          if ("layout/fragment_style_0".equals(tag)) {
            return new LottieTabsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new ScrollableSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDEWIDGET: {
          if ("layout/fragment_wide_widget_0".equals(tag)) {
            return new DeviceImageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_wide_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIDGETSTYLE: {
          if ("layout/fragment_widget_style_0".equals(tag)) {
            // Fifteen slots, indexed through OnboardingPagerBinding.viewIdToIndex. The eleven view
            // arguments follow constructor order, starting with the DotsIndicator at slot 2 and
            // ending with the ViewPager2 at slot 1. The three Switch arguments come from slots 13,
            // 9 and 11 and are told apart only by position.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 15, null, OnboardingPagerBinding.viewIdToIndex);
            OnboardingPagerBinding binding = new OnboardingPagerBinding(null, view,
                (DotsIndicator) bindings[2], (LinearLayoutCompat) bindings[12], (LinearLayoutCompat) bindings[8],
                (LinearLayoutCompat) bindings[10], (FrameLayout) bindings[5], (RecyclerView) bindings[4],
                (Switch) bindings[13], (Switch) bindings[9], (Switch) bindings[11],
                (SFProW600TextView) bindings[14], (ViewPager2) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_widget_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRPODOPTION: {
          if ("layout/item_syrirel_option_0".equals(tag)) {
            // Six slots. The argument from slot 5 is taken as a plain View, so any view type fits
            // there. The other slots must hold the named types or subclasses of them.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 6, null, RadioOptionSelectedBinding.viewIdToIndex);
            RadioOptionSelectedBinding binding = new RadioOptionSelectedBinding(null, view,
                (LinearLayoutCompat) bindings[1], (AppCompatRadioButton) bindings[4],
                (AppCompatImageView) bindings[2], (SFProW400TextView) bindings[3], (View) bindings[5]);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_syrirel_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIRPODSTRING: {
          if ("layout/item_syrirel_string_0".equals(tag)) {
            // Two slots: the root at 0, cleared below as a ConstraintLayout, and one text view at
            // 1.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 2, null, CaptionItemBinding.viewIdToIndex);
            CaptionItemBinding binding = new CaptionItemBinding(null, view, (SFProW400TextView) bindings[1]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_syrirel_string is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBONDEDDEVICE: {
          if ("layout/item_bonded_device_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 4, null, ToggleRowBinding.viewIdToIndex);
            // This constructor receives the view, 0 and null, not the array. The array from the
            // previous line serves only to reach the root at slot 0 so its tag can be cleared.
            ToggleRowBinding binding = new ToggleRowBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_bonded_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONNECTBLUETOOTHDEVICE: {
          if ("layout/item_connect_bluetooth_device_0".equals(tag)) {
            // Seven slots. Three SFProW700TextView arguments come from slots 4, 6 and 5. Swapping
            // two of them would still compile and cast, but would wire the wrong views, because
            // same-typed arguments are distinguished only by position.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 7, null, HeaderItemBinding.viewIdToIndex);
            HeaderItemBinding binding = new HeaderItemBinding(null, view, (AppCompatImageView) bindings[1],
                (SFProW700TextView) bindings[4], (SFProW600TextView) bindings[2], (SFProW700TextView) bindings[6],
                (SFProW400TextView) bindings[3], (SFProW700TextView) bindings[5]);
            binding.dirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_connect_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTSTORE: {
          if ("layout/item_direct_store_0".equals(tag)) {
            // item_direct_store is the only item_ layout that returns through a one-argument
            // constructor. Every other item_ case builds its binding here.
            return new ShapedCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_direct_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUALPODDEVICE: {
          if ("layout/item_dual_pod_device_0".equals(tag)) {
            // Nine slots via SettingsItemBinding.indexByViewId. The root at slot 0 is also the
            // first view argument. Six SFProW400TextView arguments, taken from slots 6, 4, 5, 7, 8
            // and 3, share one type, so only their position tells them apart.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 9, null, SettingsItemBinding.indexByViewId);
            SettingsItemBinding binding = new SettingsItemBinding(null, view, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1], (SFProW400TextView) bindings[6], (SFProW600TextView) bindings[2],
                (SFProW400TextView) bindings[4], (SFProW400TextView) bindings[5], (SFProW400TextView) bindings[7],
                (SFProW400TextView) bindings[8], (SFProW400TextView) bindings[3]);
            binding.dirtyFlags = -1L;
            // Clears the tag through getRoot(), so the root's type does not have to be restated in
            // a cast as it is in the slot-0 cases.
            binding.getRoot().setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_dual_pod_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            // Count 1 with no id map, so only slot 0, the root itself, is read. That root is
            // passed as the AppCompatImageView argument, so the cast requires the layout's root to
            // be an AppCompatImageView.
            ImageOnlyBinding binding = new ImageOnlyBinding(null, view,
                (AppCompatImageView) androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNATIVEADSADAPTER: {
          if ("layout/item_native_ads_adapter_0".equals(tag)) {
            // Same shape as item_icon, but here the root must be a FrameLayout, since slot 0 is
            // cast to FrameLayout and passed as the only view argument.
            FrameContainerBinding binding = new FrameContainerBinding(null, view,
                (FrameLayout) androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_native_ads_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSION: {
          if ("layout/item_permission_0".equals(tag)) {
            // Eight slots via ItemPermissionBindingImpl.indexByViewId. The root at slot 0 is
            // cleared below with a ConstraintLayout cast, and six other slots feed the
            // constructor, including one LottieAnimationView from slot 7.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 8, null, ItemPermissionBindingImpl.indexByViewId);
            ItemPermissionBindingImpl binding = new ItemPermissionBindingImpl(null, view, (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[6], (LottieAnimationView) bindings[7], (SFProW400TextView) bindings[4],
                (SFProW600TextView) bindings[3], (SFProW400TextView) bindings[5]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLEPODDEVICE: {
          if ("layout/item_single_pod_device_0".equals(tag)) {
            // Seven slots. Two AppCompatImageView arguments come from slots 4 and 1, and three
            // SFProW400TextView arguments from 5, 3 and 6; same-typed arguments are told apart
            // only by position.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 7, null, CardInfoBinding.sIdMap);
            CardInfoBinding binding = new CardInfoBinding(null, view, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (SFProW400TextView) bindings[5],
                (SFProW600TextView) bindings[2], (SFProW400TextView) bindings[3], (SFProW400TextView) bindings[6]);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_single_pod_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEME: {
          if ("layout/item_theme_0".equals(tag)) {
            // Three slots, passed in slot order: the root at 0, a LinearLayoutCompat at 1 and a
            // ShapeableImageView at 2.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 3, null, AvatarItemBinding.sIdMap);
            AvatarItemBinding binding = new AvatarItemBinding(null, view, (LinearLayoutCompat) bindings[1],
                (ShapeableImageView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNKNOWNDEVICE: {
          if ("layout/item_unknown_device_0".equals(tag)) {
            // One slot and no id map, so the array holds only the root. PlainBinding itself is
            // built from the view, 0 and null.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 1, null, null);
            PlainBinding binding = new PlainBinding(view, 0, null);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_unknown_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVISUALSTYLE: {
          if ("layout/item_visual_style_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 2, null, ItemVisualStyleBinding.sIdMap);
            // As in item_bonded_device, the constructor takes the view, 0 and null. Slot 0 of the
            // two-slot array serves only to clear the root's tag.
            ItemVisualStyleBinding binding = new ItemVisualStyleBinding(view, 0, null);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_visual_style is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFUNCTIONSETTING: {
          if ("layout/layout_function_setting_0".equals(tag)) {
            // Fifteen slots, with the root at slot 0 being a NestedScrollView, the only such root
            // in this switch. The constructor again takes the view, 0 and null rather than the
            // array.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 15, null, SettingsScreenBinding.sIdMap);
            SettingsScreenBinding binding = new SettingsScreenBinding(view, 0, null);
            binding.mDirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_function_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDETABBAR: {
          if ("layout/layout_guide_tab_bar_0".equals(tag)) {
            // Eight slots. Text views sit at slots 1, 3, 5 and 7 and plain Views at slots 2, 4 and
            // 6. They are passed as text 3, 1, 7, 5 and then Views 2, 6, 4.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 8, null, DeviceInfoBinding.viewIds);
            DeviceInfoBinding binding = new DeviceInfoBinding(null, view, (SFProW400TextView) bindings[3],
                (SFProW400TextView) bindings[1], (SFProW400TextView) bindings[7], (SFProW400TextView) bindings[5],
                (View) bindings[2], (View) bindings[6], (View) bindings[4]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_guide_tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINDUALPOD: {
          if ("layout/layout_main_dual_pod_0".equals(tag)) {
            // 33 slots, the largest count in this switch. There are 31 view arguments, beginning
            // with the root at slot 0. Long runs of AppCompatImageView and SFProW700TextView are
            // told apart only by position, so reordering them compiles but wires the wrong views.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 33, null, MainBinding.viewIds);
            MainBinding binding = new MainBinding(null, view, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[12], (ShapeableImageView) bindings[29],
                (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[19],
                (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[23],
                (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[30],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[22],
                (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[32],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[21],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[26], (ConstraintLayout) bindings[28],
                (LinearLayoutCompat) bindings[25], (SFProW700TextView) bindings[20],
                (SFProW700TextView) bindings[17], (SFProW700TextView) bindings[24],
                (SFProW600TextView) bindings[5], (SFProW400TextView) bindings[6],
                (SFProW600TextView) bindings[31], (SFProW700TextView) bindings[8],
                (SFProW700TextView) bindings[27], (View) bindings[13]);
            binding.dirtyFlags = -1L;
            // As in item_dual_pod_device, the root is both the first argument and the view cleared
            // here through getRoot().
            binding.getRoot().setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_main_dual_pod is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPDUALPOD: {
          if ("layout/layout_pop_up_dual_pod_0".equals(tag)) {
            // 18 slots. The root at slot 0 is not an argument and is only cleared below. Fifteen
            // views follow, beginning with the ShapeableImageView at slot 1, with the
            // LottieAnimationView from slot 10 in the middle of the list.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 18, null, PodCardBinding.VIEW_IDS);
            PodCardBinding binding = new PodCardBinding(null, view, (ShapeableImageView) bindings[1],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[4], (LinearLayoutCompat) bindings[3],
                (LottieAnimationView) bindings[10], (SFProW700TextView) bindings[13],
                (SFProW700TextView) bindings[17], (SFProW700TextView) bindings[15],
                (SFProW600TextView) bindings[2], (SFProW700TextView) bindings[5]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_pop_up_dual_pod is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPUPSINGLEPOD: {
          if ("layout/layout_pop_up_single_pod_0".equals(tag)) {
            // 12 slots holding a subset of layout_pop_up_dual_pod's view types: one
            // ShapeableImageView, three AppCompatImageView, a LinearLayoutCompat, a
            // LottieAnimationView and three text views.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 12, null, PodCompactBinding.VIEW_IDS);
            PodCompactBinding binding = new PodCompactBinding(null, view, (ShapeableImageView) bindings[1],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[4], (LinearLayoutCompat) bindings[3],
                (LottieAnimationView) bindings[8], (SFProW700TextView) bindings[11],
                (SFProW600TextView) bindings[2], (SFProW700TextView) bindings[5]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_pop_up_single_pod is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSINGLEMAINPOD: {
          if ("layout/layout_single_main_pod_0".equals(tag)) {
            // 22 slots via LayoutSingleMainPodBinding.sViewsWithIds. The root at slot 0 is the
            // first argument and is cleared through getRoot(); a second ConstraintLayout comes
            // from slot 17.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 22, null, LayoutSingleMainPodBinding.sViewsWithIds);
            LayoutSingleMainPodBinding binding = new LayoutSingleMainPodBinding(null, view,
                (ConstraintLayout) bindings[0], (ShapeableImageView) bindings[18],
                (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[21],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[15], (ConstraintLayout) bindings[17],
                (LinearLayoutCompat) bindings[14], (SFProW700TextView) bindings[13],
                (SFProW600TextView) bindings[5], (SFProW400TextView) bindings[6],
                (SFProW600TextView) bindings[20], (SFProW700TextView) bindings[8],
                (SFProW700TextView) bindings[16], (View) bindings[11]);
            binding.mDirtyFlags = -1L;
            binding.getRoot().setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_single_main_pod is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTYLINGTABBAR: {
          if ("layout/layout_styling_tab_bar_0".equals(tag)) {
            // The slots hold the same types as in layout_guide_tab_bar, but the order differs:
            // text views from 7, 5, 1 and 3, then Views from 2, 6 and 4.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(view, 8, null, LayoutStylingTabBarBinding.sViewsWithIds);
            LayoutStylingTabBarBinding binding = new LayoutStylingTabBarBinding(null, view,
                (SFProW400TextView) bindings[7], (SFProW400TextView) bindings[5], (SFProW400TextView) bindings[1],
                (SFProW400TextView) bindings[3], (View) bindings[2], (View) bindings[6], (View) bindings[4]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(com.misalio.syrirel.R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_styling_tab_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table gave 0, meaning layoutId is not one of the 68 ids put in the
    // static block.
    return null;
  }

  /**
   * Multi-view form. It performs the same table lookup and null-tag check as the single-view
   * overload, applied to views[0], and then returns null for every layout, whether known or not.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so the read of views[0] below
    // never goes out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views after index 0 are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts whose first view has a tag also end here, so this overload never builds a
    // binding.
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/fragment_home_0", or 0 when the tag names no
   * layout of this app. DataBindingUtil.bind uses it to find the layout of an inflated view.
   */
  @Override
  public int getLayoutId(String tag) {
    // Example: "layout/fragment_home_0" starts with "layout/" and its last '_' is at index 20,
    // which is not below 7, so it passes. A tag with no '_' gives lastIndexOf -1 and returns 0, as
    // does any tag that does not start with "layout/".
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      return 0;
    }
    try {
      // For that example, substring(7, 20) is "fragment_home": the "layout/" prefix and the final
      // "_0" are dropped, while inner underscores stay. getInt(null) then reads the static int
      // field of that name on R.layout.class. Any numeric suffix is cut, since only the last '_'
      // marks it.
      return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, for a name with no matching field, and IllegalAccessException are
      // both ReflectiveOperationException. Either one gives 0, the same answer as a malformed tag.
      return 0;
    }
  }

  /** The layouts of this app declare no variables, so no BR id has a name. */
  @Override
  public String convertBrIdToString(int localId) {
    // No lookup is done; every localId, 0 included, gives null.
    return null;
  }
}
