/*
 * Gives the views of the generated layout bindings the names the screens use, as extension
 * properties without backing fields. Each getter returns the binding's own field, so an alias and
 * its field are the same view object, and nothing is looked up or cached. Several aliases can
 * share one field. An alias tells nothing of the view's type or position, so each name here must
 * follow the field it returns.
 */
package app.databinding

/**
 * The names the screens give these views, for the fields that the layouts' bindings hold under
 * their own names.
 */

val ActiveDeviceBinding.lnSignal get() = batteryRow
/**
 * On ActiveDeviceBinding the name reads titleText and the signal reads subtitleText.
 */
val ActiveDeviceBinding.tvAirpodsName get() = titleText
val ActiveDeviceBinding.tvSignal get() = subtitleText

val BaseAvatarBinding.clTheme get() = container

val BaseListBinding.firstLayout get() = list

val BaseOnboardingBinding.viewPager get() = pager

val BasePlayerBinding.vv get() = player

val BaseSettingsBinding.ivLockShowPopup get() = trailingIcon

val BottomNavBinding.adsContainer get() = bottomAdLayout
val BottomNavBinding.bottomNavigation get() = bottomNav
val BottomNavBinding.ivBottom get() = freeATime
/**
 * BottomNavBinding's pager returns its viewPager field, while the onboarding and PagerSwitch
 * bindings map viewPager to their pager field.
 */
val BottomNavBinding.pager get() = viewPager

val ConstraintTextBinding.batteryIconView get() = imgBg
val ConstraintTextBinding.firstText get() = reserveAFreeTime
val ConstraintTextBinding.fourthText get() = notes
val ConstraintTextBinding.imageView get() = imgLeft
val ConstraintTextBinding.secondText get() = num
val ConstraintTextBinding.thirdText get() = txt

/**
 * The rows are out of letter order: lnPermission is rowA, lnDevice is rowB and lnNoAirpods is
 * rowC.
 */
val ContentBaseBinding.lnDevice get() = rowB
val ContentBaseBinding.lnNoAirpods get() = rowC
val ContentBaseBinding.lnPermission get() = rowA
val ContentBaseBinding.recyclerView get() = listView
val ContentBaseBinding.recyclerView2 get() = gridView

val DetailPanelBinding.detailView get() = infoText
val DetailPanelBinding.footerView get() = footerText
val DetailPanelBinding.iconView get() = iconImage
val DetailPanelBinding.noteView get() = useText
val DetailPanelBinding.subtitleView get() = value
/**
 * valueView reads titleText and subtitleView reads value.
 */
val DetailPanelBinding.valueView get() = titleText

val DeviceRowBinding.lnLoading get() = batteryRow
val DeviceRowBinding.tvGoToConnect get() = titleText
val DeviceRowBinding.tvNext get() = leftLabel

val DeviceSettingsBinding.lnCase get() = firstRow
val DeviceSettingsBinding.lnLeftPod get() = secondRow
val DeviceSettingsBinding.lnRightPod get() = thirdRow
val DeviceSettingsBinding.lnSinglePod get() = fourthRow

val FragmentPopupStyleBinding.toggleA get() = switchCloseButton
val FragmentPopupStyleBinding.toggleB get() = switchSignal

val FrameCardBinding.cardFrame get() = contain

val ImageOnlyBinding.ivIcon get() = imageView

val ImageTextBinding.tvMessage get() = textView

/**
 * LottieCardBase gets aliases in the same way as the bindings; its first, second and third
 * animations are the progress, failure and success ones.
 */
val LottieCardBase.lnInProgress get() = firstLayout
val LottieCardBase.lnResult get() = secondLayout
val LottieCardBase.lotti get() = firstAnimation
val LottieCardBase.lottiFail get() = secondAnimation
val LottieCardBase.lottiSuccess get() = thirdAnimation
/**
 * tvDescription reads titleText and tvTitle reads subtitleText, so text set through tvTitle goes
 * to the subtitleText view.
 */
val LottieCardBase.tvDescription get() = titleText
val LottieCardBase.tvTitle get() = subtitleText

val ItemPermissionBinding.firstText get() = txt1
val ItemPermissionBinding.imageView get() = bubble
val ItemPermissionBinding.ivPermission get() = bubbleIcon
/**
 * ltPermission is itemIconBubble, the field that SwitchRowBinding names ltDevice.
 */
val ItemPermissionBinding.ltPermission get() = itemIconBubble
val ItemPermissionBinding.tvTapToFix get() = txt3

/**
 * The numbered image fields of MainBaseBinding map to names out of number order, such as ivArrow
 * to image12 and ivPrimaryMarker to image1. The three aliases rowA to rowC are images too.
 */
val MainBaseBinding.ivArrow get() = image12
val MainBaseBinding.ivBatteryCase get() = image15
val MainBaseBinding.ivBatteryPrimary get() = image13
val MainBaseBinding.ivBatterySecondary get() = image14
val MainBaseBinding.ivModel get() = image17
val MainBaseBinding.ivPointer get() = image3
val MainBaseBinding.ivPointerAlt get() = image4
val MainBaseBinding.ivPrimaryMarker get() = image1
val MainBaseBinding.ivSecondaryMarker get() = image2
val MainBaseBinding.ivSmallIcon get() = image7
val MainBaseBinding.ivState get() = image16
val MainBaseBinding.ivThemeFrame get() = shapeImage2
val MainBaseBinding.ivThemeMain get() = image8
val MainBaseBinding.ivToolIcon get() = image5
val MainBaseBinding.ivToolIconAlt get() = image6
val MainBaseBinding.lnState get() = listRow
val MainBaseBinding.rowA get() = image9
val MainBaseBinding.rowB get() = image10
val MainBaseBinding.rowC get() = image11
val MainBaseBinding.tvAccent get() = footerText2
val MainBaseBinding.tvBatteryCase get() = headerText3
val MainBaseBinding.tvBatteryLeft get() = headerText1
val MainBaseBinding.tvBatteryRight get() = headerText2
val MainBaseBinding.tvSignal get() = footerText1

val PagerSwitchBinding.adContainer get() = container
val PagerSwitchBinding.rvThemes get() = recyclerView
val PagerSwitchBinding.switchHideWhenNotConnected get() = firstSwitch
val PagerSwitchBinding.switchShowDeviceName get() = secondSwitch
val PagerSwitchBinding.switchShowSignal get() = thirdSwitch
val PagerSwitchBinding.viewPager get() = pager

val PodDetailBaseBinding.ivArrow get() = imageD
val PodDetailBaseBinding.ivBatteryPod get() = imageH
val PodDetailBaseBinding.ivModel get() = imageB
val PodDetailBaseBinding.ivPod get() = imageA
val PodDetailBaseBinding.ivPointer get() = imageC
val PodDetailBaseBinding.ivPointerAlt get() = imageE
val PodDetailBaseBinding.ivState get() = imageG
val PodDetailBaseBinding.ivThemeFrame get() = imageBottom
val PodDetailBaseBinding.ivThemeMain get() = imageF
val PodDetailBaseBinding.lnState get() = contentContainer
val PodDetailBaseBinding.shapeImage1 get() = imageTop

/**
 * Each radio has two aliases: firstRadio and switchBalanced are radio1, secondRadio and
 * switchLowLatency are radio2, and thirdRadio and switchLowPower are radio3. The layouts are
 * lnBalanced for layout1, lnHighPower for layout2 and lnLowPower for layout3.
 */
val RadioGroupBinding.firstRadio get() = radio1
val RadioGroupBinding.ivClose get() = imageView
val RadioGroupBinding.lnBalanced get() = layout1
val RadioGroupBinding.lnHighPower get() = layout2
val RadioGroupBinding.lnLowPower get() = layout3
val RadioGroupBinding.secondRadio get() = radio2
val RadioGroupBinding.switchBalanced get() = radio1
val RadioGroupBinding.switchLowLatency get() = radio2
val RadioGroupBinding.switchLowPower get() = radio3
val RadioGroupBinding.thirdRadio get() = radio3

val RadioSettingsBinding.firstRadio get() = itemRadio1
val RadioSettingsBinding.secondRadio get() = itemRadio2
val RadioSettingsBinding.thirdRadio get() = itemRadio3

/**
 * The choices named always, when the app is open and when a device is connected are rb, rb1 and
 * rb2.
 */
val SelectorBinding.switchAlways get() = rb
val SelectorBinding.switchWhenAppIsOpen get() = rb1
val SelectorBinding.switchWhenDeviceIsConnected get() = rb2

val SwitchPanelBaseBinding.ivLockAutoPlay get() = iconImage
val SwitchPanelBaseBinding.lnAutoPlay get() = rowStart
val SwitchPanelBaseBinding.toggle get() = primarySwitch

/**
 * foldButton is both fourthImageView and ivLockDynamic, and chevronRight is both thirdImageView
 * and ivLock3d.
 */
val SwitchRowBinding.fourthImageView get() = foldButton
val SwitchRowBinding.frame get() = itemIconFrame
val SwitchRowBinding.ivCase get() = arrowIconImage
val SwitchRowBinding.ivLeftPod get() = bubble
val SwitchRowBinding.ivLock3d get() = chevronRight
val SwitchRowBinding.ivLockDynamic get() = foldButton
val SwitchRowBinding.ivRightPod get() = foldButtonRight
val SwitchRowBinding.ltDevice get() = itemIconBubble
val SwitchRowBinding.optionAlternate get() = itemTxt
/**
 * linearLayout has three aliases, itemTxt has three and itemToggle has four, so code using one of
 * these names touches the same view as the others.
 */
val SwitchRowBinding.optionEarbuds get() = linearLayout
val SwitchRowBinding.secondLayout get() = linearLayout
val SwitchRowBinding.styleOptionOne get() = linearLayout
val SwitchRowBinding.styleOptionTwo get() = itemTxt
val SwitchRowBinding.switchButton get() = itemToggle
val SwitchRowBinding.switchPremiumFeature get() = itemToggle
val SwitchRowBinding.switchView get() = itemToggle
val SwitchRowBinding.thirdImageView get() = chevronRight
val SwitchRowBinding.titleText get() = itemTxt
val SwitchRowBinding.toggle get() = itemToggle
/**
 * tvEarbubs is the notes field, under this spelling.
 */
val SwitchRowBinding.tvEarbubs get() = notes

/**
 * Both the main and the detail pod layouts expose rootLayout as clMainPod.
 */
val MainBaseBinding.clMainPod get() = rootLayout

val PodDetailBaseBinding.clMainPod get() = rootLayout
val PodDetailBaseBinding.tvAccent get() = footerText
/**
 * On the detail layout the battery text reads titleText and the signal reads subtitleText.
 */
val PodDetailBaseBinding.tvBatteryPod get() = titleText
val PodDetailBaseBinding.tvSignal get() = subtitleText
