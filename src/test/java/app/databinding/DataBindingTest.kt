/*
 * Inflates every layout the generated data-binding mapper knows. It checks that each layout gets
 * its expected binding class, that the binding is registered on its root view, and that no public
 * view or nested-binding field is left null. heldViews reads these fields by reflection, walking
 * the binding's class and its superclasses up to ViewDataBinding and taking each public field
 * typed as a View or a ViewDataBinding. A second test checks that the home layout holds the
 * bindings of its two included layouts.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.misalio.syrirel.DataBinderMapperImpl
import com.misalio.syrirel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * The app theme is applied so that theme attributes in the layouts resolve when they are
     * inflated outside an activity.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Syrirel))

    /** The binding class the mapper builds for each of its layouts. */
    private val expected = mapOf(
        R.layout.activity_connection to ConstraintHeaderBinding::class.java,
        R.layout.activity_direct_store to PlayerScreenBinding::class.java,
        R.layout.activity_main to MainScreenBinding::class.java,
        R.layout.activity_monitor to ActivityMonitorBinding::class.java,
        R.layout.activity_onboarding to OnboardingFragmentBinding::class.java,
        R.layout.activity_permission to DeviceListBinding::class.java,
        R.layout.activity_splash to VideoBinding::class.java,
        R.layout.fragment_audio_setting to SwitchPanelBinding::class.java,
        R.layout.fragment_battery to TextPanelBinding::class.java,
        R.layout.fragment_bluetooth_required_dialog to FragmentBluetoothRequiredDialogBinding::class.java,
        R.layout.fragment_bottom_dialog_choose_theme to RecyclerListBinding::class.java,
        R.layout.fragment_choose_connect_type to FragmentChooseConnectTypeBinding::class.java,
        R.layout.fragment_dialog_apologize to FragmentDialogApologizeBinding::class.java,
        R.layout.fragment_dialog_choose_syrirel to FragmentDialogChooseSyrirelBinding::class.java,
        R.layout.fragment_dialog_connect to FragmentDialogConnectBinding::class.java,
        R.layout.fragment_dialog_connect_fail to FragmentDialogConnectFailBinding::class.java,
        R.layout.fragment_dialog_connect_guide to FragmentDialogConnectGuideBinding::class.java,
        R.layout.fragment_dialog_connect_instruction to DeviceRowBindingImpl::class.java,
        R.layout.fragment_dialog_device_address to RecyclerSectionBindingImpl::class.java,
        R.layout.fragment_dialog_device_connected to ProfileHeaderBindingImpl::class.java,
        R.layout.fragment_dialog_device_information to DeviceSettingsBindingImpl::class.java,
        R.layout.fragment_dialog_disconnect_syrirel to StatsItemBinding::class.java,
        R.layout.fragment_dialog_exit_app_confirm to FrameCardItemBinding::class.java,
        R.layout.fragment_dialog_fix_connection_issues to LottieCardBinding::class.java,
        R.layout.fragment_dialog_monitor_mode to SelectorItemBinding::class.java,
        R.layout.fragment_dialog_no_device_found to TitleRowItemBinding::class.java,
        R.layout.fragment_dialog_rating to LottieProfileBinding::class.java,
        R.layout.fragment_dialog_scan_mode to RadioOptionsBinding::class.java,
        R.layout.fragment_earbuds_style to DeviceDetailBinding::class.java,
        R.layout.fragment_find to SettingsDetailBinding::class.java,
        R.layout.fragment_find_syrirel_error to DeviceItemBinding::class.java,
        R.layout.fragment_find_my_airpods_dialog to FragmentFindMyAirpodsDialogBinding::class.java,
        R.layout.fragment_function_bottom to SettingsBinding::class.java,
        R.layout.fragment_guide to GuideBinding::class.java,
        R.layout.fragment_home to MainPodBinding::class.java,
        R.layout.fragment_loading_dialog to AnimationBinding::class.java,
        R.layout.fragment_missing_permission_dialog to ImageTwoTextBinding::class.java,
        R.layout.fragment_notifications_style to FrameListBinding::class.java,
        R.layout.fragment_onboarding to FragmentOnboardingBinding::class.java,
        R.layout.fragment_popup_style to FragmentPopupStyleBinding::class.java,
        R.layout.fragment_setting to FragmentSettingBinding::class.java,
        R.layout.fragment_setting_conflict_dialog to FragmentSettingConflictDialogBinding::class.java,
        R.layout.fragment_setup to FragmentSetupBinding::class.java,
        R.layout.fragment_small_widget to ActiveDeviceBindingImpl::class.java,
        R.layout.fragment_style to LottieTabsBindingImpl::class.java,
        R.layout.fragment_support to ScrollableSettingsBindingImpl::class.java,
        R.layout.fragment_wide_widget to DeviceImageBindingImpl::class.java,
        R.layout.fragment_widget_style to OnboardingPagerBinding::class.java,
        R.layout.item_syrirel_option to RadioOptionSelectedBinding::class.java,
        R.layout.item_syrirel_string to CaptionItemBinding::class.java,
        R.layout.item_bonded_device to ToggleRowBinding::class.java,
        R.layout.item_connect_bluetooth_device to HeaderItemBinding::class.java,
        R.layout.item_direct_store to ShapedCardBinding::class.java,
        R.layout.item_dual_pod_device to SettingsItemBinding::class.java,
        R.layout.item_icon to ImageOnlyBinding::class.java,
        R.layout.item_native_ads_adapter to FrameContainerBinding::class.java,
        R.layout.item_permission to ItemPermissionBindingImpl::class.java,
        R.layout.item_single_pod_device to CardInfoBinding::class.java,
        R.layout.item_theme to AvatarItemBinding::class.java,
        R.layout.item_unknown_device to PlainBinding::class.java,
        R.layout.item_visual_style to ItemVisualStyleBinding::class.java,
        R.layout.layout_function_setting to SettingsScreenBinding::class.java,
        R.layout.layout_guide_tab_bar to DeviceInfoBinding::class.java,
        R.layout.layout_main_dual_pod to MainBinding::class.java,
        R.layout.layout_pop_up_dual_pod to PodCardBinding::class.java,
        R.layout.layout_pop_up_single_pod to PodCompactBinding::class.java,
        R.layout.layout_single_main_pod to LayoutSingleMainPodBinding::class.java,
        R.layout.layout_styling_tab_bar to LayoutStylingTabBarBinding::class.java,
    )

    /**
     * DataBindingUtil.inflate builds the mapper's binding for the layout id, with no parent and
     * not attached. The result is cast, unchecked, to whatever binding type the caller names.
     */
    private fun <T : ViewDataBinding> inflate(layoutId: Int): T = DataBindingUtil.inflate(inflater, layoutId, null, false)

    /** Every public view or binding field of the binding and its bases. */
    private fun heldViews(binding: ViewDataBinding) = generateSequence<Class<*>>(binding.javaClass) { it.superclass }
        .takeWhile { it != ViewDataBinding::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { java.lang.reflect.Modifier.isPublic(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) }
        .map { it.name to it.get(binding) }

    /**
     * Loops over the mapper's lookup rather than over expected, so the mapper decides which
     * layouts are tested.
     */
    @Test
    fun everyMapperLayoutInflatesToItsBindingWithItsViews() {
        // The mapper's sparse array, keyed by each layout id it can bind.
        val lookup = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // Equal sizes plus a lookup of every mapper id in expected make the match one-to-one. An
        // expected layout missing from the mapper would leave some mapper id without an entry, and
        // its null would fail assertSame.
        assertEquals(lookup.size(), expected.size)
        // keyAt walks the sparse array's keys in index order.
        for (i in 0 until lookup.size()) {
            val layoutId = lookup.keyAt(i)
            // The layout's resource name labels every failure message in the loop.
            val name = RuntimeEnvironment.getApplication().resources.getResourceEntryName(layoutId)
            val binding: ViewDataBinding = inflate(layoutId)
            // assertSame on classes demands the exact generated class, so an Impl class and its
            // base binding count as different.
            assertSame(name, expected[layoutId], binding.javaClass)
            // getBinding on the root must return this same binding, which shows the binding was
            // tagged on its root view.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            // Each field is labelled as layout.field, so a null one names both the layout and the
            // field.
            heldViews(binding).forEach { (field, view) -> assertNotNull("$name.$field", view) }
        }
    }

    @Test
    fun homeHoldsTheBindingsOfItsIncludedLayouts() {
        // fragment_home maps to MainPodBinding, which exposes contentBinding and toolbarBinding
        // for its included layouts.
        val home: MainPodBinding = inflate(R.layout.fragment_home)
        assertTrue(home.contentBinding is MainBinding)
        // The toolbar include must be LayoutSingleMainPodBinding and the content include
        // MainBinding, so swapping or retyping either include fails here.
        assertTrue(home.toolbarBinding is LayoutSingleMainPodBinding)
        // The content's nested binding must be the one registered on its own root, not a second
        // copy.
        assertSame(home.contentBinding, DataBindingUtil.getBinding<ViewDataBinding>(home.contentBinding.root))
        // The nested bindings' views are checked separately, because heldViews on home reaches
        // only the fields that hold each nested binding, not the views inside them.
        heldViews(home.toolbarBinding).forEach { (field, view) -> assertNotNull("toolbarBinding.$field", view) }
        // The same check for the content include, labelled with the name of the field that holds
        // it.
        heldViews(home.contentBinding).forEach { (field, view) -> assertNotNull("contentBinding.$field", view) }
    }
}
