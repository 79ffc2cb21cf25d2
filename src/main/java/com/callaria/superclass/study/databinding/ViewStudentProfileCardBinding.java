/*
 * Holds direct references to the views of the student profile card layout, so callers reach each
 * child without searching the tree again. inflate builds the view tree from the layout resource,
 * optionally appends it to a parent, and passes the root to bind. bind casts that root to
 * LinearLayout and hands it to the private constructor, which fills every public field once with
 * findViewById. After construction nothing changes: getRoot keeps returning the same LinearLayout,
 * and each final field keeps the view found when the binding was made.
 */
package com.callaria.superclass.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdenix.study2.newhomepage.view.experimental.StudentProfileRadarView;

import res.R;

/**
 * Binding for the view_student_profile_card layout, with one public field for each view the
 * student profile card reads.
 */
public final class ViewStudentProfileCardBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root only through getRoot, which is the accessor the
     * ViewBinding interface defines.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout abilityCard;
    @NonNull
    public final LinearLayout badgeContainer;
    @NonNull
    public final TextView badgeTitle;
    @NonNull
    public final FrameLayout emptyStateContainer;
    @NonNull
    public final ImageView emptyStateImage;
    @NonNull
    public final LinearLayout learningIndexContent;
    @NonNull
    public final ImageView learningIndexDeltaArrow;
    @NonNull
    public final LinearLayout learningIndexDeltaGroup;
    @NonNull
    public final TextView learningIndexDeltaSuffix;
    @NonNull
    public final TextView learningIndexDeltaValue;
    @NonNull
    public final RelativeLayout learningIndexMetricCard;
    @NonNull
    public final TextView learningIndexTitle;
    @NonNull
    public final ImageView learningIndexTitleIcon;
    @NonNull
    public final TextView learningIndexValue;
    @NonNull
    public final TextView profileTitle;
    @NonNull
    public final LinearLayout radarBottomModule;
    @NonNull
    public final TextView radarBottomTitle;
    @NonNull
    public final TextView radarBottomValue;
    /**
     * Typed as StudentProfileRadarView, so the view under R.id.radar_chart must be that class or a
     * subclass, or the generic findViewById assignment in the constructor throws a
     * ClassCastException when the binding is created.
     */
    @NonNull
    public final StudentProfileRadarView radarChart;
    @NonNull
    public final FrameLayout radarContainer;
    @NonNull
    public final TextView radarHeadline;
    @NonNull
    public final LinearLayout radarHeadlineModule;
    @NonNull
    public final TextView radarHeadlineValue;
    @NonNull
    public final LinearLayout radarLeftModule;
    @NonNull
    public final TextView radarLeftTitle;
    @NonNull
    public final TextView radarLeftValue;
    @NonNull
    public final LinearLayout radarPanel;
    @NonNull
    public final LinearLayout radarRightModule;
    @NonNull
    public final TextView radarRightTitle;
    @NonNull
    public final TextView radarRightValue;
    @NonNull
    public final LinearLayout radarTopModule;
    @NonNull
    public final TextView radarTopTitle;
    @NonNull
    public final TextView radarTopValue;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final TextView refreshText;
    @NonNull
    public final RelativeLayout studentProfileTeacherCommentPanel;
    @NonNull
    public final ImageView summaryBackgroundImage;
    /**
     * Declared as a plain View, so whatever view type sits under R.id.summary_metrics_gap
     * satisfies the assignment without a cast failure.
     */
    @NonNull
    public final View summaryMetricsGap;
    @NonNull
    public final LinearLayout summaryMetricsRow;
    @NonNull
    public final RelativeLayout summaryMetricsSection;
    @NonNull
    public final TextView teacherCommentLabel;
    @NonNull
    public final TextView teacherCommentText;
    @NonNull
    public final ImageView watchDurationDeltaArrow;
    @NonNull
    public final LinearLayout watchDurationDeltaGroup;
    @NonNull
    public final TextView watchDurationDeltaSuffix;
    @NonNull
    public final TextView watchDurationDeltaValue;
    @NonNull
    public final LinearLayout watchDurationMetricCard;
    @NonNull
    public final TextView watchDurationTitle;
    @NonNull
    public final ImageView watchDurationTitleIcon;
    @NonNull
    public final TextView watchDurationValue;

    /**
     * Performs one findViewById per field against rootView, which searches rootView itself and all
     * of its descendants. The lookups happen only here, so a view replaced or added under one of
     * these ids later is not reflected in the final fields.
     */
    private ViewStudentProfileCardBinding(@NonNull LinearLayout rootView) {
        // Stored before the lookups so getRoot returns exactly the view that was passed to bind.
        this.rootView = rootView;
        // findViewById returns the first match in its traversal, so if the layout reused an id,
        // only that first view would be bound to the field.
        abilityCard = rootView.findViewById(R.id.ability_card);
        badgeContainer = rootView.findViewById(R.id.badge_container);
        badgeTitle = rootView.findViewById(R.id.badge_title);
        emptyStateContainer = rootView.findViewById(R.id.empty_state_container);
        emptyStateImage = rootView.findViewById(R.id.empty_state_image);
        learningIndexContent = rootView.findViewById(R.id.learning_index_content);
        learningIndexDeltaArrow = rootView.findViewById(R.id.learning_index_delta_arrow);
        learningIndexDeltaGroup = rootView.findViewById(R.id.learning_index_delta_group);
        learningIndexDeltaSuffix = rootView.findViewById(R.id.learning_index_delta_suffix);
        learningIndexDeltaValue = rootView.findViewById(R.id.learning_index_delta_value);
        learningIndexMetricCard = rootView.findViewById(R.id.learning_index_metric_card);
        learningIndexTitle = rootView.findViewById(R.id.learning_index_title);
        learningIndexTitleIcon = rootView.findViewById(R.id.learning_index_title_icon);
        learningIndexValue = rootView.findViewById(R.id.learning_index_value);
        profileTitle = rootView.findViewById(R.id.profile_title);
        radarBottomModule = rootView.findViewById(R.id.radar_bottom_module);
        radarBottomTitle = rootView.findViewById(R.id.radar_bottom_title);
        radarBottomValue = rootView.findViewById(R.id.radar_bottom_value);
        radarChart = rootView.findViewById(R.id.radar_chart);
        radarContainer = rootView.findViewById(R.id.radar_container);
        radarHeadline = rootView.findViewById(R.id.radar_headline);
        radarHeadlineModule = rootView.findViewById(R.id.radar_headline_module);
        radarHeadlineValue = rootView.findViewById(R.id.radar_headline_value);
        radarLeftModule = rootView.findViewById(R.id.radar_left_module);
        radarLeftTitle = rootView.findViewById(R.id.radar_left_title);
        radarLeftValue = rootView.findViewById(R.id.radar_left_value);
        radarPanel = rootView.findViewById(R.id.radar_panel);
        radarRightModule = rootView.findViewById(R.id.radar_right_module);
        radarRightTitle = rootView.findViewById(R.id.radar_right_title);
        radarRightValue = rootView.findViewById(R.id.radar_right_value);
        radarTopModule = rootView.findViewById(R.id.radar_top_module);
        radarTopTitle = rootView.findViewById(R.id.radar_top_title);
        radarTopValue = rootView.findViewById(R.id.radar_top_value);
        refreshIcon = rootView.findViewById(R.id.refresh_icon);
        refreshText = rootView.findViewById(R.id.refresh_text);
        studentProfileTeacherCommentPanel = rootView.findViewById(R.id.student_profile_teacher_comment_panel);
        summaryBackgroundImage = rootView.findViewById(R.id.summary_background_image);
        summaryMetricsGap = rootView.findViewById(R.id.summary_metrics_gap);
        summaryMetricsRow = rootView.findViewById(R.id.summary_metrics_row);
        summaryMetricsSection = rootView.findViewById(R.id.summary_metrics_section);
        teacherCommentLabel = rootView.findViewById(R.id.teacher_comment_label);
        teacherCommentText = rootView.findViewById(R.id.teacher_comment_text);
        watchDurationDeltaArrow = rootView.findViewById(R.id.watch_duration_delta_arrow);
        watchDurationDeltaGroup = rootView.findViewById(R.id.watch_duration_delta_group);
        watchDurationDeltaSuffix = rootView.findViewById(R.id.watch_duration_delta_suffix);
        watchDurationDeltaValue = rootView.findViewById(R.id.watch_duration_delta_value);
        watchDurationMetricCard = rootView.findViewById(R.id.watch_duration_metric_card);
        watchDurationTitle = rootView.findViewById(R.id.watch_duration_title);
        watchDurationTitleIcon = rootView.findViewById(R.id.watch_duration_title_icon);
        watchDurationValue = rootView.findViewById(R.id.watch_duration_value);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same instance on every call; no inflation or lookup happens here.
        return rootView;
    }

    /**
     * Example: inflate(inflater, container, true) builds the card, appends it as the last child of
     * container and returns its binding; with false the card is built with container's layout
     * params but left detached, and the caller decides when to add it.
     */
    @NonNull
    public static ViewStudentProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater create layout params for the
        // root from parent without adding it, and makes inflate return the inflated root rather
        // than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.view_student_profile_card, parent, false);
        // Attachment is done by hand after inflation, so the view appended with addView is the
        // same root that is then handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps a view already inflated from view_student_profile_card; rootView must be a
     * LinearLayout, or the cast throws ClassCastException before any lookup runs.
     */
    @NonNull
    public static ViewStudentProfileCardBinding bind(@NonNull View rootView) {
        // Each call builds a new binding, so binding the same root twice repeats every lookup and
        // yields two separate objects that reference the same views.
        return new ViewStudentProfileCardBinding((LinearLayout) rootView);
    }
}
