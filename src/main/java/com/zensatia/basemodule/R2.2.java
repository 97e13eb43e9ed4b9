package com.zensatia.basemodule;
import androidx.annotation.StyleableRes;

/**
 * This class holds only constants and no state. It is final, so nothing can extend it, and every
 * member is reached statically through the nested class.
 */
public final class R2 {
    /**
     * Each field is a static final int with a constant initializer, so Java treats it as a
     * compile-time constant. It can be used in a switch case label or an annotation argument, and
     * its value is copied into every class that reads it. Changing a number here has no effect on
     * callers that are already compiled until they are rebuilt too.
     */
    public static final class styleable {
        /**
         * The annotation lets Android lint flag these values when they are used where another
         * resource kind is expected. It also flags plain ints passed where a styleable value is
         * required. Removing it drops that check but changes nothing at run time.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 4412;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 4413;
        @StyleableRes
        public static final int EmptyResultView_emptyContent = 4414;
        @StyleableRes
        public static final int EmptyResultView_emptyDrawable = 4415;
        @StyleableRes
        public static final int EmptyResultView_emptyLayoutColor = 4416;
        @StyleableRes
        public static final int EmptyResultView_emptyVerticalBias = 4417;
        /**
         * This field shares its suffix with FloatingActionButton_elevation but holds a different
         * number (4418 against 4429). The prefix picks the entry, so swapping one name for the
         * other still compiles but reads the wrong attribute. The same holds for hideMotionSpec
         * and showMotionSpec in both groups.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_elevation = 4418;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 4419;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 4420;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_showMotionSpec = 4421;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4422;
        /**
         * Some names chain several prefixes, so match the whole name.
         * FloatingActionButton_Behavior_Layout_behavior_autoHide (4442) is a separate value from
         * this one (4423).
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4423;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4424;
        @StyleableRes
        public static final int FloatingActionButton_android_enabled = 4425;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 4426;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 4427;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 4428;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 4429;
        @StyleableRes
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 4430;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 4431;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 4432;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 4433;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4434;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 4435;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 4436;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 4437;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearance = 4438;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 4439;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 4440;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 4441;
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4442;
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 4443;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 4444;
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 4445;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 4446;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 4447;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 4448;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 4449;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 4450;
        @StyleableRes
        public static final int FontFamily_fontProviderSystemFontFamily = 4451;
        /**
         * Names with and without android_ are separate values. FontFamilyFont_android_font is
         * 4452, while FontFamilyFont_font is 4457. Likewise fontStyle, fontVariationSettings,
         * fontWeight and ttcIndex each appear twice with distinct numbers.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 4452;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 4453;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 4454;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 4455;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 4456;
        @StyleableRes
        public static final int FontFamilyFont_font = 4457;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 4458;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 4459;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 4460;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 4461;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 4462;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4463;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4464;
        /**
         * Values rise in step with the alphabetical order of the names, and they keep counting
         * across groups instead of restarting. This group's twelve entries run from 4465 to 4476.
         * A field's value is therefore not its position inside its own group.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 4465;
        @StyleableRes
        public static final int GradientColor_android_centerX = 4466;
        @StyleableRes
        public static final int GradientColor_android_centerY = 4467;
        @StyleableRes
        public static final int GradientColor_android_endColor = 4468;
        @StyleableRes
        public static final int GradientColor_android_endX = 4469;
        @StyleableRes
        public static final int GradientColor_android_endY = 4470;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 4471;
        @StyleableRes
        public static final int GradientColor_android_startColor = 4472;
        @StyleableRes
        public static final int GradientColor_android_startX = 4473;
        @StyleableRes
        public static final int GradientColor_android_startY = 4474;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 4475;
        @StyleableRes
        public static final int GradientColor_android_type = 4476;
        @StyleableRes
        public static final int GradientColorItem_android_color = 4477;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 4478;
        @StyleableRes
        public static final int ImageFilterView_altSrc = 4479;
        @StyleableRes
        public static final int ImageFilterView_brightness = 4480;
        @StyleableRes
        public static final int ImageFilterView_contrast = 4481;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 4482;
        @StyleableRes
        public static final int ImageFilterView_overlay = 4483;
        @StyleableRes
        public static final int ImageFilterView_round = 4484;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 4485;
        @StyleableRes
        public static final int ImageFilterView_saturation = 4486;
        @StyleableRes
        public static final int ImageFilterView_warmth = 4487;
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 4488;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 4489;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 4490;
        /**
         * KeyAttribute, KeyCycle and KeyTimeCycle repeat the same suffixes with different numbers.
         * For example, android_alpha is 4491, 4509 and 4541 in those three groups. A value from
         * one group cannot stand in for another.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 4491;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 4492;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 4493;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 4494;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 4495;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 4496;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 4497;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 4498;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 4499;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 4500;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 4501;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 4502;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 4503;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 4504;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 4505;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 4506;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 4507;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 4508;
        @StyleableRes
        public static final int KeyCycle_android_alpha = 4509;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 4510;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 4511;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 4512;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 4513;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 4514;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 4515;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 4516;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 4517;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 4518;
        @StyleableRes
        public static final int KeyCycle_curveFit = 4519;
        @StyleableRes
        public static final int KeyCycle_framePosition = 4520;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 4521;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 4522;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 4523;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 4524;
        @StyleableRes
        public static final int KeyCycle_waveOffset = 4525;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 4526;
        @StyleableRes
        public static final int KeyCycle_waveShape = 4527;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 4528;
        @StyleableRes
        public static final int KeyPosition_curveFit = 4529;
        @StyleableRes
        public static final int KeyPosition_drawPath = 4530;
        @StyleableRes
        public static final int KeyPosition_framePosition = 4531;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 4532;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 4533;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 4534;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 4535;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 4536;
        @StyleableRes
        public static final int KeyPosition_percentX = 4537;
        @StyleableRes
        public static final int KeyPosition_percentY = 4538;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 4539;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 4540;
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 4541;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 4542;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 4543;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 4544;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 4545;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 4546;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 4547;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 4548;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 4549;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 4550;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 4551;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 4552;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 4553;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 4554;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 4555;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 4556;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 4557;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 4558;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 4559;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 4560;
        @StyleableRes
        public static final int KeyTrigger_framePosition = 4561;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 4562;
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 4563;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 4564;
        @StyleableRes
        public static final int KeyTrigger_onCross = 4565;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 4566;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 4567;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 4568;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 4569;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 4570;
        @StyleableRes
        public static final int Layout_android_layout_height = 4571;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 4572;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 4573;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 4574;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 4575;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 4576;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 4577;
        @StyleableRes
        public static final int Layout_android_layout_width = 4578;
        @StyleableRes
        public static final int Layout_android_orientation = 4579;
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 4580;
        @StyleableRes
        public static final int Layout_barrierDirection = 4581;
        @StyleableRes
        public static final int Layout_barrierMargin = 4582;
        @StyleableRes
        public static final int Layout_chainUseRtl = 4583;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 4584;
        @StyleableRes
        public static final int Layout_constraint_referenced_tags = 4585;
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 4586;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 4587;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 4588;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 4589;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 4590;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 4591;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 4592;
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 4593;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 4594;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 4595;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 4596;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 4597;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 4598;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 4599;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 4600;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 4601;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 4602;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 4603;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 4604;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 4605;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 4606;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 4607;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 4608;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 4609;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 4610;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 4611;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 4612;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 4613;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 4614;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 4615;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 4616;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 4617;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 4618;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 4619;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 4620;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 4621;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 4622;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 4623;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 4624;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 4625;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 4626;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 4627;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 4628;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 4629;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 4630;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 4631;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 4632;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 4633;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 4634;
        @StyleableRes
        public static final int Layout_maxHeight = 4635;
        @StyleableRes
        public static final int Layout_maxWidth = 4636;
        @StyleableRes
        public static final int Layout_minHeight = 4637;
        @StyleableRes
        public static final int Layout_minWidth = 4638;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 4639;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4640;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 4641;
        /**
         * LinearLayoutCompat_android_orientation (4642) and Layout_android_orientation (4579)
         * share a suffix but are different values.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 4642;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4643;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 4644;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 4645;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 4646;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 4647;
        /**
         * The nested Layout part of this name makes it a separate entry from the plain Layout
         * group. LinearLayoutCompat_Layout_android_layout_height is 4649, while
         * Layout_android_layout_height is 4571.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4648;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4649;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4650;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4651;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4652;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4653;
        /**
         * The numbering has a gap. backgroundInsetStart is 4656, but the next field below is 4658,
         * and no field holds 4657. Look up each field by name; adding an offset to a neighbouring
         * value can land on a number none of these fields holds.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4654;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4655;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 4656;
        /**
         * MaterialAlertDialogTheme is its own group, separate from MaterialAlertDialog above, even
         * though the names start the same way. Its numbers continue after 4658 rather than
         * following on from backgroundInsetStart.
         */
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4658;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4659;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4660;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4661;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4662;
    }
}
