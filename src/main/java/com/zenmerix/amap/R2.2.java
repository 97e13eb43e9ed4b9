package com.zenmerix.amap;

import androidx.annotation.StyleableRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. javac
 * copies the number into any class that reads it, and a changed value reaches already compiled
 * callers only when they are recompiled. Being constants, they can also be used where Java demands
 * constant expressions, such as case labels and annotation arguments.
 */
public final class R2 {
    /**
     * This nested class groups the constants, reached as R2.styleable.NAME. Each name is a group
     * prefix, an underscore and an attribute. Multi-part prefixes such as
     * ExtendedFloatingActionButton_Behavior_Layout add segments before the attribute, so the last
     * underscore does not always mark where the prefix ends.
     */
    public static final class styleable {
        @StyleableRes
        public static final int EmptyResultView_emptyDrawable = 4443;
        @StyleableRes
        public static final int EmptyResultView_emptyLayoutColor = 4444;
        @StyleableRes
        public static final int EmptyResultView_emptyVerticalBias = 4445;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_elevation = 4446;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 4447;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 4448;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_showMotionSpec = 4449;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 4450;
        /**
         * The Behavior_Layout names continue the ExtendedFloatingActionButton numbering without a
         * break: 4450 is followed by 4451 and 4452 before FloatingActionButton starts at 4453.
         */
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 4451;
        @StyleableRes
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 4452;
        @StyleableRes
        public static final int FloatingActionButton_android_enabled = 4453;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 4454;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 4455;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 4456;
        /**
         * The same attribute name sits under more than one prefix with a different value. For
         * example, elevation is 4446 under ExtendedFloatingActionButton and 4457 here. Use the
         * constant whose prefix matches the group being read, because the two are not
         * interchangeable.
         */
        @StyleableRes
        public static final int FloatingActionButton_elevation = 4457;
        @StyleableRes
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 4458;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 4459;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 4460;
        /**
         * hideMotionSpec and showMotionSpec also appear twice: 4448 and 4449 for
         * ExtendedFloatingActionButton, and 4461 and 4468 here.
         */
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 4461;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 4462;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 4463;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 4464;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 4465;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearance = 4466;
        @StyleableRes
        public static final int FloatingActionButton_shapeAppearanceOverlay = 4467;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 4468;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 4469;
        /**
         * behavior_autoHide is split the same way: 4451 under
         * ExtendedFloatingActionButton_Behavior_Layout and 4470 under this prefix.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 4470;
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 4471;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 4472;
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 4473;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 4474;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 4475;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 4476;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 4477;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 4478;
        @StyleableRes
        public static final int FontFamily_fontProviderSystemFontFamily = 4479;
        /**
         * FontFamilyFont has two separate constants for each of font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex: one with the android_ segment and one
         * without. Each pair is 5 apart, for example android_font is 4480 and font is 4485.
         * Reading one of them does not read the other.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 4480;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 4481;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 4482;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 4483;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 4484;
        @StyleableRes
        public static final int FontFamilyFont_font = 4485;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 4486;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 4487;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 4488;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 4489;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 4490;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4491;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4492;
        @StyleableRes
        public static final int GradientColor_android_centerColor = 4493;
        @StyleableRes
        public static final int GradientColor_android_centerX = 4494;
        @StyleableRes
        public static final int GradientColor_android_centerY = 4495;
        @StyleableRes
        public static final int GradientColor_android_endColor = 4496;
        @StyleableRes
        public static final int GradientColor_android_endX = 4497;
        @StyleableRes
        public static final int GradientColor_android_endY = 4498;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 4499;
        @StyleableRes
        public static final int GradientColor_android_startColor = 4500;
        @StyleableRes
        public static final int GradientColor_android_startX = 4501;
        @StyleableRes
        public static final int GradientColor_android_startY = 4502;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 4503;
        @StyleableRes
        public static final int GradientColor_android_type = 4504;
        @StyleableRes
        public static final int GradientColorItem_android_color = 4505;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 4506;
        @StyleableRes
        public static final int ImageFilterView_altSrc = 4507;
        @StyleableRes
        public static final int ImageFilterView_brightness = 4508;
        @StyleableRes
        public static final int ImageFilterView_contrast = 4509;
        @StyleableRes
        public static final int ImageFilterView_crossfade = 4510;
        @StyleableRes
        public static final int ImageFilterView_overlay = 4511;
        @StyleableRes
        public static final int ImageFilterView_round = 4512;
        @StyleableRes
        public static final int ImageFilterView_roundPercent = 4513;
        @StyleableRes
        public static final int ImageFilterView_saturation = 4514;
        @StyleableRes
        public static final int ImageFilterView_warmth = 4515;
        @StyleableRes
        public static final int Insets_paddingBottomSystemWindowInsets = 4516;
        @StyleableRes
        public static final int Insets_paddingLeftSystemWindowInsets = 4517;
        @StyleableRes
        public static final int Insets_paddingRightSystemWindowInsets = 4518;
        /**
         * The android_ segment is part of the field name itself. KeyAttribute_android_elevation
         * (4520) and a plain elevation entry under another prefix are different fields with
         * different values.
         */
        @StyleableRes
        public static final int KeyAttribute_android_alpha = 4519;
        @StyleableRes
        public static final int KeyAttribute_android_elevation = 4520;
        @StyleableRes
        public static final int KeyAttribute_android_rotation = 4521;
        @StyleableRes
        public static final int KeyAttribute_android_rotationX = 4522;
        @StyleableRes
        public static final int KeyAttribute_android_rotationY = 4523;
        @StyleableRes
        public static final int KeyAttribute_android_scaleX = 4524;
        @StyleableRes
        public static final int KeyAttribute_android_scaleY = 4525;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotX = 4526;
        @StyleableRes
        public static final int KeyAttribute_android_transformPivotY = 4527;
        @StyleableRes
        public static final int KeyAttribute_android_translationX = 4528;
        @StyleableRes
        public static final int KeyAttribute_android_translationY = 4529;
        @StyleableRes
        public static final int KeyAttribute_android_translationZ = 4530;
        @StyleableRes
        public static final int KeyAttribute_curveFit = 4531;
        @StyleableRes
        public static final int KeyAttribute_framePosition = 4532;
        @StyleableRes
        public static final int KeyAttribute_motionProgress = 4533;
        @StyleableRes
        public static final int KeyAttribute_motionTarget = 4534;
        @StyleableRes
        public static final int KeyAttribute_transitionEasing = 4535;
        @StyleableRes
        public static final int KeyAttribute_transitionPathRotate = 4536;
        /**
         * KeyCycle repeats most KeyAttribute names with its own numbers. For example,
         * android_alpha is 4519 under KeyAttribute and 4537 here, and KeyTimeCycle repeats the set
         * again from 4569. Each group owns its own block of values.
         */
        @StyleableRes
        public static final int KeyCycle_android_alpha = 4537;
        @StyleableRes
        public static final int KeyCycle_android_elevation = 4538;
        @StyleableRes
        public static final int KeyCycle_android_rotation = 4539;
        @StyleableRes
        public static final int KeyCycle_android_rotationX = 4540;
        @StyleableRes
        public static final int KeyCycle_android_rotationY = 4541;
        @StyleableRes
        public static final int KeyCycle_android_scaleX = 4542;
        @StyleableRes
        public static final int KeyCycle_android_scaleY = 4543;
        @StyleableRes
        public static final int KeyCycle_android_translationX = 4544;
        @StyleableRes
        public static final int KeyCycle_android_translationY = 4545;
        @StyleableRes
        public static final int KeyCycle_android_translationZ = 4546;
        @StyleableRes
        public static final int KeyCycle_curveFit = 4547;
        @StyleableRes
        public static final int KeyCycle_framePosition = 4548;
        @StyleableRes
        public static final int KeyCycle_motionProgress = 4549;
        @StyleableRes
        public static final int KeyCycle_motionTarget = 4550;
        @StyleableRes
        public static final int KeyCycle_transitionEasing = 4551;
        @StyleableRes
        public static final int KeyCycle_transitionPathRotate = 4552;
        @StyleableRes
        public static final int KeyCycle_waveOffset = 4553;
        @StyleableRes
        public static final int KeyCycle_wavePeriod = 4554;
        @StyleableRes
        public static final int KeyCycle_waveShape = 4555;
        @StyleableRes
        public static final int KeyCycle_waveVariesBy = 4556;
        @StyleableRes
        public static final int KeyPosition_curveFit = 4557;
        @StyleableRes
        public static final int KeyPosition_drawPath = 4558;
        @StyleableRes
        public static final int KeyPosition_framePosition = 4559;
        @StyleableRes
        public static final int KeyPosition_keyPositionType = 4560;
        @StyleableRes
        public static final int KeyPosition_motionTarget = 4561;
        @StyleableRes
        public static final int KeyPosition_pathMotionArc = 4562;
        @StyleableRes
        public static final int KeyPosition_percentHeight = 4563;
        @StyleableRes
        public static final int KeyPosition_percentWidth = 4564;
        @StyleableRes
        public static final int KeyPosition_percentX = 4565;
        @StyleableRes
        public static final int KeyPosition_percentY = 4566;
        @StyleableRes
        public static final int KeyPosition_sizePercent = 4567;
        @StyleableRes
        public static final int KeyPosition_transitionEasing = 4568;
        @StyleableRes
        public static final int KeyTimeCycle_android_alpha = 4569;
        @StyleableRes
        public static final int KeyTimeCycle_android_elevation = 4570;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotation = 4571;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationX = 4572;
        @StyleableRes
        public static final int KeyTimeCycle_android_rotationY = 4573;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleX = 4574;
        @StyleableRes
        public static final int KeyTimeCycle_android_scaleY = 4575;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationX = 4576;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationY = 4577;
        @StyleableRes
        public static final int KeyTimeCycle_android_translationZ = 4578;
        @StyleableRes
        public static final int KeyTimeCycle_curveFit = 4579;
        @StyleableRes
        public static final int KeyTimeCycle_framePosition = 4580;
        @StyleableRes
        public static final int KeyTimeCycle_motionProgress = 4581;
        @StyleableRes
        public static final int KeyTimeCycle_motionTarget = 4582;
        @StyleableRes
        public static final int KeyTimeCycle_transitionEasing = 4583;
        @StyleableRes
        public static final int KeyTimeCycle_transitionPathRotate = 4584;
        @StyleableRes
        public static final int KeyTimeCycle_waveDecay = 4585;
        @StyleableRes
        public static final int KeyTimeCycle_waveOffset = 4586;
        @StyleableRes
        public static final int KeyTimeCycle_wavePeriod = 4587;
        @StyleableRes
        public static final int KeyTimeCycle_waveShape = 4588;
        @StyleableRes
        public static final int KeyTrigger_framePosition = 4589;
        @StyleableRes
        public static final int KeyTrigger_motionTarget = 4590;
        /**
         * The motion_ names here keep the underscore inside the attribute part. Splitting on the
         * first underscore gives KeyTrigger, but splitting on the last one does not.
         */
        @StyleableRes
        public static final int KeyTrigger_motion_postLayoutCollision = 4591;
        @StyleableRes
        public static final int KeyTrigger_motion_triggerOnCollision = 4592;
        @StyleableRes
        public static final int KeyTrigger_onCross = 4593;
        @StyleableRes
        public static final int KeyTrigger_onNegativeCross = 4594;
        @StyleableRes
        public static final int KeyTrigger_onPositiveCross = 4595;
        @StyleableRes
        public static final int KeyTrigger_triggerId = 4596;
        @StyleableRes
        public static final int KeyTrigger_triggerReceiver = 4597;
        @StyleableRes
        public static final int KeyTrigger_triggerSlack = 4598;
        /**
         * A plain Layout_ prefix and the longer LinearLayoutCompat_Layout_ prefix both carry
         * android_layout_width, as 4606 and 4679. A name must be matched in full, not by its tail.
         */
        @StyleableRes
        public static final int Layout_android_layout_height = 4599;
        @StyleableRes
        public static final int Layout_android_layout_marginBottom = 4600;
        @StyleableRes
        public static final int Layout_android_layout_marginEnd = 4601;
        @StyleableRes
        public static final int Layout_android_layout_marginLeft = 4602;
        @StyleableRes
        public static final int Layout_android_layout_marginRight = 4603;
        @StyleableRes
        public static final int Layout_android_layout_marginStart = 4604;
        @StyleableRes
        public static final int Layout_android_layout_marginTop = 4605;
        @StyleableRes
        public static final int Layout_android_layout_width = 4606;
        @StyleableRes
        public static final int Layout_android_orientation = 4607;
        @StyleableRes
        public static final int Layout_barrierAllowsGoneWidgets = 4608;
        @StyleableRes
        public static final int Layout_barrierDirection = 4609;
        @StyleableRes
        public static final int Layout_barrierMargin = 4610;
        @StyleableRes
        public static final int Layout_chainUseRtl = 4611;
        @StyleableRes
        public static final int Layout_constraint_referenced_ids = 4612;
        @StyleableRes
        public static final int Layout_constraint_referenced_tags = 4613;
        @StyleableRes
        public static final int Layout_layout_constrainedHeight = 4614;
        @StyleableRes
        public static final int Layout_layout_constrainedWidth = 4615;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_creator = 4616;
        @StyleableRes
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 4617;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_creator = 4618;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toBottomOf = 4619;
        @StyleableRes
        public static final int Layout_layout_constraintBottom_toTopOf = 4620;
        @StyleableRes
        public static final int Layout_layout_constraintCircle = 4621;
        @StyleableRes
        public static final int Layout_layout_constraintCircleAngle = 4622;
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 4623;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 4624;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 4625;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 4626;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 4627;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 4628;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 4629;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 4630;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 4631;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 4632;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 4633;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 4634;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 4635;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 4636;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 4637;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 4638;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 4639;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 4640;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 4641;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 4642;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 4643;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 4644;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 4645;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 4646;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 4647;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 4648;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 4649;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 4650;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 4651;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 4652;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 4653;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 4654;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 4655;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 4656;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 4657;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 4658;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 4659;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 4660;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 4661;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 4662;
        @StyleableRes
        public static final int Layout_maxHeight = 4663;
        @StyleableRes
        public static final int Layout_maxWidth = 4664;
        @StyleableRes
        public static final int Layout_minHeight = 4665;
        @StyleableRes
        public static final int Layout_minWidth = 4666;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 4667;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4668;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 4669;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 4670;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4671;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 4672;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 4673;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 4674;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 4675;
        /**
         * This starts a second group whose prefix begins with LinearLayoutCompat_. Selecting
         * fields by the text LinearLayoutCompat_ picks up both this group and the one above it.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4676;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4677;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4678;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4679;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4680;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4681;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4682;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4683;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 4684;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 4685;
        /**
         * MaterialAlertDialogTheme_ likewise begins with the text of the MaterialAlertDialog_
         * prefix above. A prefix test on MaterialAlertDialog_ alone also matches these five
         * fields.
         */
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4686;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4687;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4688;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4689;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4690;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 4691;
        /**
         * This value does not continue the run. The previous constant is 4691, so the 21 numbers
         * 4692 through 4712 have no field in this class. Code must not reach the next constant by
         * adding 1 to the last, and must not treat the values as one unbroken range.
         */
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 4713;
    }
}
