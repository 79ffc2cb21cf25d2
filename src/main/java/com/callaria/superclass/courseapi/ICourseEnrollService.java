/*
 * showBadgeIntroduce takes the badge info and a Runnable, and showSpecialEffects takes the effects
 * info; each needs a Context to show its dialog.
 */
package com.callaria.superclass.courseapi;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import badge.BadgeShowInfo;
import course_utils.model.SpecialEffectsInfo;

/** The course-enroll module's dialogs, at ARouter path /course/enroll. */
public interface ICourseEnrollService extends IProvider {
    void showBadgeIntroduce(Context context, BadgeShowInfo info, Runnable onDismiss);

    void showSpecialEffects(Context context, SpecialEffectsInfo info);
}
