package com.callaria.superclass.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.valdenix.study2.newhomepage.view.experimental.StudentProfileRadarView;

import resources.RetryShowOverlayTask;

/**
 * Binding for the view_student_profile_card layout, with one public field for each view the layout
 * gives an id. A binding is built only through inflate or bind. Every lookup in bind must succeed,
 * so every field refers to a live view from the same inflated tree, with one exception described
 * at the constructor.
 */
public final class ViewStudentProfileCardBinding implements ViewBinding {
    /**
     * While this stays null, every method in the class runs its own body. Once it is set, each
     * method first passes its arguments to the interceptor and returns the interceptor's result
     * whenever that result is non-null. The constructor instead checks a flag on its InitContext.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Root of the inflated card, and the value getRoot returns when the interceptor does not
     * answer. All fields are public and non-final, so any holder of the binding can reassign them.
     * The NonNull marks hold only when the constructor's own assignments run. If the interceptor
     * takes over construction, those assignments are skipped and the fields are whatever the
     * interceptor sets.
     */
    @NonNull
    public LinearLayout rootView;
    @NonNull
    public LinearLayout headerContainer;
    @NonNull
    public TextView headerTitle;
    @NonNull
    public ImageView profileIcon;
    @NonNull
    public LinearLayout profileContainer;
    @NonNull
    public TextView profileTitle;
    @NonNull
    public TextView profileSubtitle;
    @NonNull
    public RelativeLayout profileHeader;
    @NonNull
    public LinearLayout profileTagContainer;
    @NonNull
    public TextView profileTag;
    @NonNull
    public ImageView profileArrow;
    @NonNull
    public TextView profileDescription;
    @NonNull
    public LinearLayout statsContainer;
    @NonNull
    public TextView statsTitle;
    @NonNull
    public TextView statsSubtitle;
    @NonNull
    public TextView statsTip;
    /**
     * The first stat item binds only a value view. The second, third and fourth items each bind
     * both a label and a value. Code that fills the four stats in a loop must not expect a first
     * label.
     */
    @NonNull
    public LinearLayout firstStatItem;
    @NonNull
    public TextView firstStatValue;
    @NonNull
    public LinearLayout secondStatItem;
    @NonNull
    public TextView secondStatLabel;
    @NonNull
    public TextView secondStatValue;
    @NonNull
    public LinearLayout thirdStatItem;
    @NonNull
    public TextView thirdStatLabel;
    @NonNull
    public TextView thirdStatValue;
    @NonNull
    public LinearLayout fourthStatItem;
    @NonNull
    public TextView fourthStatLabel;
    @NonNull
    public TextView fourthStatValue;
    @NonNull
    public RelativeLayout radarCard;
    @NonNull
    public TextView radarTitle;
    @NonNull
    public ImageView radarTitleIcon;
    @NonNull
    public TextView radarSubtitle;
    /**
     * This field is typed AppCompatImageView, not ImageView, so the layout must declare a view of
     * that class or a subclass under radar_help_icon. Otherwise the cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public AppCompatImageView radarHelpIcon;
    @NonNull
    public ImageView radarBackground;
    @NonNull
    public LinearLayout radarLegendContainer;
    @NonNull
    public TextView radarLegend;
    @NonNull
    public LinearLayout radarContentContainer;
    @NonNull
    public RelativeLayout radarHeader;
    @NonNull
    public ImageView radarArrow;
    @NonNull
    public FrameLayout radarChartContainer;
    /**
     * This field is the project's own radar view, so the element under radar_view must be
     * StudentProfileRadarView or a subclass of it.
     */
    @NonNull
    public StudentProfileRadarView radarView;
    @NonNull
    public RelativeLayout radarFooter;
    /**
     * This field is typed Space, so the layout must keep a Space, or a subclass of it, under
     * bottom_space.
     */
    @NonNull
    public Space bottomSpace;
    @NonNull
    public TextView tipText;
    @NonNull
    public LinearLayout tipContainer;
    @NonNull
    public TextView tipAction;
    @NonNull
    public ImageView typeIcon;
    @NonNull
    public LinearLayout typeContainer;
    @NonNull
    public TextView typeTitle;
    @NonNull
    public TextView typeSubtitle;
    @NonNull
    public LinearLayout typeDescriptionContainer;
    @NonNull
    public TextView typeDescription;
    @NonNull
    public ImageView typeArrow;
    @NonNull
    public TextView typeAction;

    /**
     * Private, so bind is the only caller. bind passes all 53 views already checked for null, in
     * exactly this parameter order. The same order appears three times: here, in the args array
     * below, and in the call at the end of bind. Adding or removing a view means changing all
     * three together.
     */
    private ViewStudentProfileCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerContainer, @NonNull TextView headerTitle, @NonNull ImageView profileIcon, @NonNull LinearLayout profileContainer, @NonNull TextView profileTitle, @NonNull TextView profileSubtitle, @NonNull RelativeLayout profileHeader, @NonNull LinearLayout profileTagContainer, @NonNull TextView profileTag, @NonNull ImageView profileArrow, @NonNull TextView profileDescription, @NonNull LinearLayout statsContainer, @NonNull TextView statsTitle, @NonNull TextView statsSubtitle, @NonNull TextView statsTip, @NonNull LinearLayout firstStatItem, @NonNull TextView firstStatValue, @NonNull LinearLayout secondStatItem, @NonNull TextView secondStatLabel, @NonNull TextView secondStatValue, @NonNull LinearLayout thirdStatItem, @NonNull TextView thirdStatLabel, @NonNull TextView thirdStatValue, @NonNull LinearLayout fourthStatItem, @NonNull TextView fourthStatLabel, @NonNull TextView fourthStatValue, @NonNull RelativeLayout radarCard, @NonNull TextView radarTitle, @NonNull ImageView radarTitleIcon, @NonNull TextView radarSubtitle, @NonNull AppCompatImageView radarHelpIcon, @NonNull ImageView radarBackground, @NonNull LinearLayout radarLegendContainer, @NonNull TextView radarLegend, @NonNull LinearLayout radarContentContainer, @NonNull RelativeLayout radarHeader, @NonNull ImageView radarArrow, @NonNull FrameLayout radarChartContainer, @NonNull StudentProfileRadarView radarView, @NonNull RelativeLayout radarFooter, @NonNull Space bottomSpace, @NonNull TextView tipText, @NonNull LinearLayout tipContainer, @NonNull TextView tipAction, @NonNull ImageView typeIcon, @NonNull LinearLayout typeContainer, @NonNull TextView typeTitle, @NonNull TextView typeSubtitle, @NonNull LinearLayout typeDescriptionContainer, @NonNull TextView typeDescription, @NonNull ImageView typeArrow, @NonNull TextView typeAction) {
        // The static field is read into a local once, so a concurrent change to $ic cannot split
        // this call between two code paths.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            // One slot for each constructor parameter, in declaration order: slot 0 is rootView
            // and slot 52 is typeAction. The size must stay equal to the parameter count, or the
            // interceptor reads arguments from the wrong slots.
            Object[] args = new Object[53];
            initContext.initArgs = args;
            args[0] = rootView;
            args[1] = headerContainer;
            args[2] = headerTitle;
            args[3] = profileIcon;
            args[4] = profileContainer;
            args[5] = profileTitle;
            args[6] = profileSubtitle;
            args[7] = profileHeader;
            args[8] = profileTagContainer;
            args[9] = profileTag;
            args[10] = profileArrow;
            args[11] = profileDescription;
            args[12] = statsContainer;
            args[13] = statsTitle;
            args[14] = statsSubtitle;
            args[15] = statsTip;
            args[16] = firstStatItem;
            args[17] = firstStatValue;
            args[18] = secondStatItem;
            args[19] = secondStatLabel;
            args[20] = secondStatValue;
            args[21] = thirdStatItem;
            args[22] = thirdStatLabel;
            args[23] = thirdStatValue;
            args[24] = fourthStatItem;
            args[25] = fourthStatLabel;
            args[26] = fourthStatValue;
            args[27] = radarCard;
            args[28] = radarTitle;
            args[29] = radarTitleIcon;
            args[30] = radarSubtitle;
            args[31] = radarHelpIcon;
            args[32] = radarBackground;
            args[33] = radarLegendContainer;
            args[34] = radarLegend;
            args[35] = radarContentContainer;
            args[36] = radarHeader;
            args[37] = radarArrow;
            args[38] = radarChartContainer;
            args[39] = radarView;
            args[40] = radarFooter;
            args[41] = bottomSpace;
            args[42] = tipText;
            args[43] = tipContainer;
            args[44] = tipAction;
            args[45] = typeIcon;
            args[46] = typeContainer;
            args[47] = typeTitle;
            args[48] = typeSubtitle;
            args[49] = typeDescriptionContainer;
            args[50] = typeDescription;
            args[51] = typeArrow;
            args[52] = typeAction;
            // The interceptor sees the arguments here, before any field of this instance has been
            // assigned. It reports through initContext.flag whether it will supply the constructor
            // body itself.
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 of the flag means the interceptor runs the body. In that case the plain
            // assignments below are bypassed entirely.
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                // The interceptor gets a reference to this half-built instance, so its body can
                // fill in the fields.
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                // This early return is why the assignments below cannot be relied on when an
                // interceptor is installed.
                return;
            }
        }
        // Default path, taken when there is no interceptor or bit 1 of the flag is clear. Each
        // field takes the parameter of the same name.
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.headerTitle = headerTitle;
        this.profileIcon = profileIcon;
        this.profileContainer = profileContainer;
        this.profileTitle = profileTitle;
        this.profileSubtitle = profileSubtitle;
        this.profileHeader = profileHeader;
        this.profileTagContainer = profileTagContainer;
        this.profileTag = profileTag;
        this.profileArrow = profileArrow;
        this.profileDescription = profileDescription;
        this.statsContainer = statsContainer;
        this.statsTitle = statsTitle;
        this.statsSubtitle = statsSubtitle;
        this.statsTip = statsTip;
        this.firstStatItem = firstStatItem;
        this.firstStatValue = firstStatValue;
        this.secondStatItem = secondStatItem;
        this.secondStatLabel = secondStatLabel;
        this.secondStatValue = secondStatValue;
        this.thirdStatItem = thirdStatItem;
        this.thirdStatLabel = thirdStatLabel;
        this.thirdStatValue = thirdStatValue;
        this.fourthStatItem = fourthStatItem;
        this.fourthStatLabel = fourthStatLabel;
        this.fourthStatValue = fourthStatValue;
        this.radarCard = radarCard;
        this.radarTitle = radarTitle;
        this.radarTitleIcon = radarTitleIcon;
        this.radarSubtitle = radarSubtitle;
        this.radarHelpIcon = radarHelpIcon;
        this.radarBackground = radarBackground;
        this.radarLegendContainer = radarLegendContainer;
        this.radarLegend = radarLegend;
        this.radarContentContainer = radarContentContainer;
        this.radarHeader = radarHeader;
        this.radarArrow = radarArrow;
        this.radarChartContainer = radarChartContainer;
        this.radarView = radarView;
        this.radarFooter = radarFooter;
        this.bottomSpace = bottomSpace;
        this.tipText = tipText;
        this.tipContainer = tipContainer;
        this.tipAction = tipAction;
        this.typeIcon = typeIcon;
        this.typeContainer = typeContainer;
        this.typeTitle = typeTitle;
        this.typeSubtitle = typeSubtitle;
        this.typeDescriptionContainer = typeDescriptionContainer;
        this.typeDescription = typeDescription;
        this.typeArrow = typeArrow;
        this.typeAction = typeAction;
    }

    /**
     * Required by ViewBinding. Callers use the result as the view to add to a parent or to return
     * from a fragment's onCreateView.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // A null result from the interceptor means it declined to handle the call, and the stored
        // root is returned. Only a non-null result replaces the stored root.
        if (interceptable == null || (result = interceptable.invokeV(1048576, this)) == null) {
            LinearLayout linearLayout = this.rootView;
            return linearLayout;
        }
        // The interceptor's object must be a LinearLayout, or this cast throws ClassCastException.
        return (LinearLayout) result.objValue;
    }

    @NonNull
    public static ViewStudentProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable == null || (result = interceptable.invokeL(65538, null, inflater)) == null) {
            // Equivalent to passing no parent and not attaching. The result is a detached tree
            // whose root must be added to a parent by the caller.
            return inflate(inflater, null, false);
        }
        return (ViewStudentProfileCardBinding) result.objValue;
    }

    @NonNull
    public static ViewStudentProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // Unlike getRoot, the interceptor path is tested first here. A non-null result skips
        // inflation completely, so no new views are created.
        if (interceptable != null && (result = interceptable.invokeLLZ(65539, null, inflater, root, attachToRoot)) != null) {
            return (ViewStudentProfileCardBinding) result.objValue;
        }
        // attachToRoot is always passed as false here, so the inflater returns the card's own root
        // rather than the parent. bind needs that root, because it casts it to LinearLayout and
        // searches its children.
        View inflate = inflater.inflate(RetryShowOverlayTask.layout.view_student_profile_card, root, false);
        // When attachToRoot is true, root is dereferenced, so callers must then pass a non-null
        // root. The view is added after inflation, with the layout params the inflater created
        // from root.
        if (attachToRoot) {
            root.addView(inflate);
        }
        // The returned binding holds the same view objects that were just inflated. For an
        // attached card, those views are now also children of root.
        return bind(inflate);
    }

    @NonNull
    public static ViewStudentProfileCardBinding bind(@NonNull View rootView) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // A non-null interceptor result is returned without checking rootView, so none of the
        // lookups below are made.
        if (interceptable != null && (result = interceptable.invokeL(65537, null, rootView)) != null) {
            return (ViewStudentProfileCardBinding) result.objValue;
        }
        // id always holds the id of the lookup now in progress. If any lookup fails, id still
        // names that view when control reaches the exception below.
        int id = RetryShowOverlayTask.id.header_container;
        // findChildViewById searches only the children of rootView and their descendants. It never
        // matches rootView itself, and it returns null when rootView is not a ViewGroup. In that
        // case this very first lookup fails.
        LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // Each lookup is made only if every earlier one succeeded. If several views are missing,
        // only the first one in this order is reported.
        if (headerContainer != null) {
            id = RetryShowOverlayTask.id.header_title;
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle != null) {
                id = RetryShowOverlayTask.id.profile_icon;
                ImageView profileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (profileIcon != null) {
                    id = RetryShowOverlayTask.id.profile_container;
                    LinearLayout profileContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (profileContainer != null) {
                        id = RetryShowOverlayTask.id.profile_title;
                        TextView profileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (profileTitle != null) {
                            id = RetryShowOverlayTask.id.profile_subtitle;
                            TextView profileSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (profileSubtitle != null) {
                                id = RetryShowOverlayTask.id.profile_header;
                                RelativeLayout profileHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (profileHeader != null) {
                                    id = RetryShowOverlayTask.id.profile_tag_container;
                                    LinearLayout profileTagContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (profileTagContainer != null) {
                                        id = RetryShowOverlayTask.id.profile_tag;
                                        TextView profileTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (profileTag != null) {
                                            id = RetryShowOverlayTask.id.profile_arrow;
                                            ImageView profileArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (profileArrow != null) {
                                                id = RetryShowOverlayTask.id.profile_description;
                                                TextView profileDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (profileDescription != null) {
                                                    id = RetryShowOverlayTask.id.stats_container;
                                                    LinearLayout statsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (statsContainer != null) {
                                                        id = RetryShowOverlayTask.id.stats_title;
                                                        TextView statsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (statsTitle != null) {
                                                            id = RetryShowOverlayTask.id.stats_subtitle;
                                                            TextView statsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (statsSubtitle != null) {
                                                                id = RetryShowOverlayTask.id.stats_tip;
                                                                TextView statsTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (statsTip != null) {
                                                                    // First of four stat items. Only this item has no
                                                                    // label lookup between its item and value lookups.
                                                                    id = RetryShowOverlayTask.id.first_stat_item;
                                                                    LinearLayout firstStatItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (firstStatItem != null) {
                                                                        id = RetryShowOverlayTask.id.first_stat_value;
                                                                        TextView firstStatValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (firstStatValue != null) {
                                                                            id = RetryShowOverlayTask.id.second_stat_item;
                                                                            LinearLayout secondStatItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (secondStatItem != null) {
                                                                                id = RetryShowOverlayTask.id.second_stat_label;
                                                                                TextView secondStatLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (secondStatLabel != null) {
                                                                                    id = RetryShowOverlayTask.id.second_stat_value;
                                                                                    TextView secondStatValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (secondStatValue != null) {
                                                                                        id = RetryShowOverlayTask.id.third_stat_item;
                                                                                        LinearLayout thirdStatItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (thirdStatItem != null) {
                                                                                            id = RetryShowOverlayTask.id.third_stat_label;
                                                                                            TextView thirdStatLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (thirdStatLabel != null) {
                                                                                                id = RetryShowOverlayTask.id.third_stat_value;
                                                                                                TextView thirdStatValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (thirdStatValue != null) {
                                                                                                    id = RetryShowOverlayTask.id.fourth_stat_item;
                                                                                                    LinearLayout fourthStatItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (fourthStatItem != null) {
                                                                                                        id = RetryShowOverlayTask.id.fourth_stat_label;
                                                                                                        TextView fourthStatLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (fourthStatLabel != null) {
                                                                                                            id = RetryShowOverlayTask.id.fourth_stat_value;
                                                                                                            TextView fourthStatValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (fourthStatValue != null) {
                                                                                                                // The radar lookups run from the card container
                                                                                                                // through its header, legend, chart container, radar
                                                                                                                // view and footer. Removing any of them from the
                                                                                                                // layout stops bind at that view.
                                                                                                                id = RetryShowOverlayTask.id.radar_card;
                                                                                                                RelativeLayout radarCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (radarCard != null) {
                                                                                                                    id = RetryShowOverlayTask.id.radar_title;
                                                                                                                    TextView radarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (radarTitle != null) {
                                                                                                                        id = RetryShowOverlayTask.id.radar_title_icon;
                                                                                                                        ImageView radarTitleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (radarTitleIcon != null) {
                                                                                                                            id = RetryShowOverlayTask.id.radar_subtitle;
                                                                                                                            TextView radarSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (radarSubtitle != null) {
                                                                                                                                id = RetryShowOverlayTask.id.radar_help_icon;
                                                                                                                                // Found by id and then cast to AppCompatImageView. A
                                                                                                                                // plain ImageView under this id passes the null
                                                                                                                                // check and then fails the cast with
                                                                                                                                // ClassCastException, not NullPointerException.
                                                                                                                                AppCompatImageView radarHelpIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (radarHelpIcon != null) {
                                                                                                                                    id = RetryShowOverlayTask.id.radar_background;
                                                                                                                                    ImageView radarBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (radarBackground != null) {
                                                                                                                                        id = RetryShowOverlayTask.id.radar_legend_container;
                                                                                                                                        LinearLayout radarLegendContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (radarLegendContainer != null) {
                                                                                                                                            id = RetryShowOverlayTask.id.radar_legend;
                                                                                                                                            TextView radarLegend = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (radarLegend != null) {
                                                                                                                                                id = RetryShowOverlayTask.id.radar_content_container;
                                                                                                                                                LinearLayout radarContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (radarContentContainer != null) {
                                                                                                                                                    id = RetryShowOverlayTask.id.radar_header;
                                                                                                                                                    RelativeLayout radarHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (radarHeader != null) {
                                                                                                                                                        id = RetryShowOverlayTask.id.radar_arrow;
                                                                                                                                                        ImageView radarArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (radarArrow != null) {
                                                                                                                                                            id = RetryShowOverlayTask.id.radar_chart_container;
                                                                                                                                                            FrameLayout radarChartContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (radarChartContainer != null) {
                                                                                                                                                                id = RetryShowOverlayTask.id.radar_view;
                                                                                                                                                                // The cast to the custom radar class happens here.
                                                                                                                                                                // The layout must inflate that exact class or a
                                                                                                                                                                // subclass of it under radar_view.
                                                                                                                                                                StudentProfileRadarView radarView = (StudentProfileRadarView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (radarView != null) {
                                                                                                                                                                    id = RetryShowOverlayTask.id.radar_footer;
                                                                                                                                                                    RelativeLayout radarFooter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (radarFooter != null) {
                                                                                                                                                                        id = RetryShowOverlayTask.id.bottom_space;
                                                                                                                                                                        // Space is the last non-text, non-layout type
                                                                                                                                                                        // checked. Replacing it in the layout with another
                                                                                                                                                                        // widget breaks this cast.
                                                                                                                                                                        Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (bottomSpace != null) {
                                                                                                                                                                            id = RetryShowOverlayTask.id.tip_text;
                                                                                                                                                                            TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tipText != null) {
                                                                                                                                                                                id = RetryShowOverlayTask.id.tip_container;
                                                                                                                                                                                LinearLayout tipContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tipContainer != null) {
                                                                                                                                                                                    id = RetryShowOverlayTask.id.tip_action;
                                                                                                                                                                                    TextView tipAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tipAction != null) {
                                                                                                                                                                                        id = RetryShowOverlayTask.id.type_icon;
                                                                                                                                                                                        ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (typeIcon != null) {
                                                                                                                                                                                            id = RetryShowOverlayTask.id.type_container;
                                                                                                                                                                                            LinearLayout typeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (typeContainer != null) {
                                                                                                                                                                                                id = RetryShowOverlayTask.id.type_title;
                                                                                                                                                                                                TextView typeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (typeTitle != null) {
                                                                                                                                                                                                    id = RetryShowOverlayTask.id.type_subtitle;
                                                                                                                                                                                                    TextView typeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (typeSubtitle != null) {
                                                                                                                                                                                                        id = RetryShowOverlayTask.id.type_description_container;
                                                                                                                                                                                                        LinearLayout typeDescriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (typeDescriptionContainer != null) {
                                                                                                                                                                                                            id = RetryShowOverlayTask.id.type_description;
                                                                                                                                                                                                            TextView typeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (typeDescription != null) {
                                                                                                                                                                                                                id = RetryShowOverlayTask.id.type_arrow;
                                                                                                                                                                                                                ImageView typeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (typeArrow != null) {
                                                                                                                                                                                                                    id = RetryShowOverlayTask.id.type_action;
                                                                                                                                                                                                                    TextView typeAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (typeAction != null) {
                                                                                                                                                                                                                        // Reached only when all 52 child lookups succeeded.
                                                                                                                                                                                                                        // rootView is cast to LinearLayout only at this
                                                                                                                                                                                                                        // point, so a root of another type throws
                                                                                                                                                                                                                        // ClassCastException even when every child was
                                                                                                                                                                                                                        // found.
                                                                                                                                                                                                                        return new ViewStudentProfileCardBinding((LinearLayout) rootView, headerContainer, headerTitle, profileIcon, profileContainer, profileTitle, profileSubtitle, profileHeader, profileTagContainer, profileTag, profileArrow, profileDescription, statsContainer, statsTitle, statsSubtitle, statsTip, firstStatItem, firstStatValue, secondStatItem, secondStatLabel, secondStatValue, thirdStatItem, thirdStatLabel, thirdStatValue, fourthStatItem, fourthStatLabel, fourthStatValue, radarCard, radarTitle, radarTitleIcon, radarSubtitle, radarHelpIcon, radarBackground, radarLegendContainer, radarLegend, radarContentContainer, radarHeader, radarArrow, radarChartContainer, radarView, radarFooter, bottomSpace, tipText, tipContainer, tipAction, typeIcon, typeContainer, typeTitle, typeSubtitle, typeDescriptionContainer, typeDescription, typeArrow, typeAction);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id is the id of that missing view, and its
        // resource name goes into the exception message to show which view is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though nothing was dereferenced. Callers catching a
        // missing view must catch this type. No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
