/*
 * Contract that other modules look up as an ARouter IProvider to reach homework features without
 * depending on their implementation. One method builds and returns a Dialog for recording audio
 * from a maximum duration. The other three take the caller's Activity or Context plus exam,
 * lecture, question and class identifiers to open screens.
 */
package com.callaria.superclass.homeworkapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The homework module's screens and dialogs, at ARouter path /homework/service. */
public interface IHomeworkService extends IProvider {
    Dialog showRecordAudioDialog(Context context, int maxRecordDuration);

    void startExam(Activity activity, String examNumber, String lectureId, String clazzNumber, int examStatus,
                   boolean fromHome, int position, int skipPosition);

    void openExerciseAnalysis(Activity activity, String lectureId, String clazzNumber, String questionId,
                              boolean wrongOnly, int index);

    void startPlacementTest(Context context, String examNumber, String examType, String clazzNumber, boolean fromHome);
}
