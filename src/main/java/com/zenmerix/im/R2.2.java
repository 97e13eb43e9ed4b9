package com.zenmerix.im;

import androidx.annotation.StyleableRes;

/**
 * Every value here is a compile-time constant, so it is copied into each annotation argument or
 * switch label that names it. Changing a number means recompiling every class that uses it, or the
 * old number stays baked in there.
 */
public final class R2 {

  /**
   * Each styleable attribute gets its own int in this class, and within the listing the values
   * rise in the same order as the names. Keep every value distinct: a switch with two cases naming
   * equal values does not compile, and a lookup keyed on these ints would confuse the two
   * attributes.
   */
  public static final class styleable {

    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset = 4543;

    @StyleableRes
    public static final int BottomAppBar_hideOnScroll = 4544;

    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4545;

    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4546;

    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 4547;

    @StyleableRes
    public static final int BottomNavigationView_backgroundTint = 4548;

    @StyleableRes
    public static final int BottomNavigationView_elevation = 4549;

    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 4550;

    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4551;

    @StyleableRes
    public static final int BottomNavigationView_itemIconSize = 4552;

    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 4553;

    @StyleableRes
    public static final int BottomNavigationView_itemRippleColor = 4554;

    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 4555;

    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 4556;

    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 4557;

    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 4558;

    @StyleableRes
    public static final int BottomNavigationView_menu = 4559;

    /**
     * Names with an android_ part are separate entries from same-named ones without it, each with
     * its own number. For example, this one is 4560, while BottomNavigationView_elevation is 4549.
     * Do not fold the two kinds into one field.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_elevation = 4560;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_backgroundTint = 4561;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 4562;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4563;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4564;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4565;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 4566;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4567;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4568;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4569;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4570;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 4571;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4572;

    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 4573;

    @StyleableRes
    public static final int Capability_queryPatterns = 4574;

    @StyleableRes
    public static final int Capability_shortcutMatchRequired = 4575;

    @StyleableRes
    public static final int CardView_android_minHeight = 4576;

    @StyleableRes
    public static final int CardView_android_minWidth = 4577;

    @StyleableRes
    public static final int CardView_cardBackgroundColor = 4578;

    @StyleableRes
    public static final int CardView_cardCornerRadius = 4579;

    @StyleableRes
    public static final int CardView_cardElevation = 4580;

    @StyleableRes
    public static final int CardView_cardMaxElevation = 4581;

    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 4582;

    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 4583;

    @StyleableRes
    public static final int CardView_contentPadding = 4584;

    @StyleableRes
    public static final int CardView_contentPaddingBottom = 4585;

    @StyleableRes
    public static final int CardView_contentPaddingLeft = 4586;

    @StyleableRes
    public static final int CardView_contentPaddingRight = 4587;

    @StyleableRes
    public static final int CardView_contentPaddingTop = 4588;

    @StyleableRes
    public static final int Chip_android_checkable = 4589;

    @StyleableRes
    public static final int Chip_android_ellipsize = 4590;

    @StyleableRes
    public static final int Chip_android_maxWidth = 4591;

    @StyleableRes
    public static final int Chip_android_text = 4592;

    @StyleableRes
    public static final int Chip_android_textAppearance = 4593;

    @StyleableRes
    public static final int Chip_android_textColor = 4594;

    @StyleableRes
    public static final int Chip_checkedIcon = 4595;

    @StyleableRes
    public static final int Chip_checkedIconEnabled = 4596;

    @StyleableRes
    public static final int Chip_checkedIconTint = 4597;

    @StyleableRes
    public static final int Chip_checkedIconVisible = 4598;

    @StyleableRes
    public static final int Chip_chipBackgroundColor = 4599;

    @StyleableRes
    public static final int Chip_chipCornerRadius = 4600;

    @StyleableRes
    public static final int Chip_chipEndPadding = 4601;

    @StyleableRes
    public static final int Chip_chipIcon = 4602;

    @StyleableRes
    public static final int Chip_chipIconEnabled = 4603;

    @StyleableRes
    public static final int Chip_chipIconSize = 4604;

    @StyleableRes
    public static final int Chip_chipIconTint = 4605;

    @StyleableRes
    public static final int Chip_chipIconVisible = 4606;

    @StyleableRes
    public static final int Chip_chipMinHeight = 4607;

    @StyleableRes
    public static final int Chip_chipMinTouchTargetSize = 4608;

    @StyleableRes
    public static final int Chip_chipStartPadding = 4609;

    @StyleableRes
    public static final int Chip_chipStrokeColor = 4610;

    @StyleableRes
    public static final int Chip_chipStrokeWidth = 4611;

    @StyleableRes
    public static final int Chip_chipSurfaceColor = 4612;

    @StyleableRes
    public static final int Chip_closeIcon = 4613;

    @StyleableRes
    public static final int Chip_closeIconEnabled = 4614;

    @StyleableRes
    public static final int Chip_closeIconEndPadding = 4615;

    @StyleableRes
    public static final int Chip_closeIconSize = 4616;

    @StyleableRes
    public static final int Chip_closeIconStartPadding = 4617;

    @StyleableRes
    public static final int Chip_closeIconTint = 4618;

    @StyleableRes
    public static final int Chip_closeIconVisible = 4619;

    @StyleableRes
    public static final int Chip_ensureMinTouchTargetSize = 4620;

    @StyleableRes
    public static final int Chip_hideMotionSpec = 4621;

    @StyleableRes
    public static final int Chip_iconEndPadding = 4622;

    @StyleableRes
    public static final int Chip_iconStartPadding = 4623;

    @StyleableRes
    public static final int Chip_rippleColor = 4624;

    @StyleableRes
    public static final int Chip_shapeAppearance = 4625;

    @StyleableRes
    public static final int Chip_shapeAppearanceOverlay = 4626;

    @StyleableRes
    public static final int Chip_showMotionSpec = 4627;

    @StyleableRes
    public static final int Chip_textEndPadding = 4628;

    @StyleableRes
    public static final int Chip_textStartPadding = 4629;

    @StyleableRes
    public static final int ChipGroup_checkedChip = 4630;

    @StyleableRes
    public static final int ChipGroup_chipSpacing = 4631;

    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 4632;

    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 4633;

    @StyleableRes
    public static final int ChipGroup_selectionRequired = 4634;

    @StyleableRes
    public static final int ChipGroup_singleLine = 4635;

    @StyleableRes
    public static final int ChipGroup_singleSelection = 4636;

    @StyleableRes
    public static final int CircleImageView_border_color = 4637;

    @StyleableRes
    public static final int CircleImageView_border_width = 4638;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 4639;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 4640;

    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 4641;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 4642;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 4643;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 4644;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 4645;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 4646;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 4647;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 4648;

    @StyleableRes
    public static final int CollapsingToolbarLayout_maxLines = 4649;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 4650;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 4651;

    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 4652;

    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 4653;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 4654;

    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 4655;

    /**
     * The CollapsingToolbarLayout_Layout_ group continues the count straight after
     * CollapsingToolbarLayout_toolbarId (4655 then 4656). It is still its own group of names, so
     * code that picks attributes by prefix must not treat it as part of CollapsingToolbarLayout_.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 4656;

    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 4657;

    /**
     * ColorStateListItem_alpha (4658) and ColorStateListItem_android_alpha (4659) are two separate
     * fields. Code that reads both has to name each one.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 4658;

    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 4659;

    @StyleableRes
    public static final int ColorStateListItem_android_color = 4660;

    @StyleableRes
    public static final int CompoundButton_android_button = 4661;

    @StyleableRes
    public static final int CompoundButton_buttonCompat = 4662;

    @StyleableRes
    public static final int CompoundButton_buttonTint = 4663;

    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 4664;

    /**
     * The numbering is not contiguous here. CompoundButton_buttonTintMode is 4664, but this next
     * field is 4775, so 4665 through 4774 belong to no field in this listing. Never derive one id
     * from another by adding an offset: 4664 + 1 gives 4665, which is none of these fields.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_elevation = 4775;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 4776;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 4777;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 4778;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 4779;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 4780;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_padding = 4781;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingBottom = 4782;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingEnd = 4783;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingLeft = 4784;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingRight = 4785;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingStart = 4786;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingTop = 4787;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_visibility = 4788;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 4789;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 4790;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierMargin = 4791;

    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 4792;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 4793;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 4794;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 4795;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 4796;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 4797;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 4798;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 4799;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 4800;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 4801;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 4802;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 4803;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 4804;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 4805;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 4806;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 4807;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 4808;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 4809;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalBias = 4810;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalGap = 4811;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 4812;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_wrapMode = 4813;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layoutDescription = 4814;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 4815;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 4816;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 4817;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 4818;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 4819;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 4820;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 4821;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 4822;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 4823;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 4824;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 4825;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 4826;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 4827;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 4828;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 4829;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 4830;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 4831;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 4832;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 4833;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 4834;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 4835;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 4836;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 4837;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 4838;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 4839;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 4840;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 4841;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 4842;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 4843;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 4844;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 4845;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTag = 4846;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 4847;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4848;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4849;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4850;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4851;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4852;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4853;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4854;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4855;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4856;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4857;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4858;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4859;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4860;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4861;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4862;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4863;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4864;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4865;

    /**
     * The ConstraintLayout_placeholder_ names share the ConstraintLayout_ start with the
     * ConstraintLayout_Layout_ block above but form a separate group. A prefix match on
     * ConstraintLayout_ alone would catch both groups.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 4866;

    @StyleableRes
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 4867;

    /**
     * From here on the ConstraintSet_ group repeats attribute names used above, such as
     * android_elevation, android_maxHeight and android_minWidth. Each copy has its own number:
     * ConstraintSet_android_elevation is 4869, while ConstraintLayout_Layout_android_elevation is
     * 4775. Use the field for the group being read.
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 4868;

    @StyleableRes
    public static final int ConstraintSet_android_elevation = 4869;

    @StyleableRes
    public static final int ConstraintSet_android_id = 4870;

    @StyleableRes
    public static final int ConstraintSet_android_layout_height = 4871;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom = 4872;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd = 4873;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft = 4874;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight = 4875;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart = 4876;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop = 4877;

    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 4878;

    @StyleableRes
    public static final int ConstraintSet_android_maxHeight = 4879;

    @StyleableRes
    public static final int ConstraintSet_android_maxWidth = 4880;

    @StyleableRes
    public static final int ConstraintSet_android_minHeight = 4881;

    @StyleableRes
    public static final int ConstraintSet_android_minWidth = 4882;

    @StyleableRes
    public static final int ConstraintSet_android_orientation = 4883;

    @StyleableRes
    public static final int ConstraintSet_android_pivotX = 4884;

    @StyleableRes
    public static final int ConstraintSet_android_pivotY = 4885;

    @StyleableRes
    public static final int ConstraintSet_android_rotation = 4886;

    @StyleableRes
    public static final int ConstraintSet_android_rotationX = 4887;

    @StyleableRes
    public static final int ConstraintSet_android_rotationY = 4888;

    @StyleableRes
    public static final int ConstraintSet_android_scaleX = 4889;

    @StyleableRes
    public static final int ConstraintSet_android_scaleY = 4890;

  }
}
