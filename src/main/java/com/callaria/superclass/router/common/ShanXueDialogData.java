/*
 * Carries one result dialog's values as public final fields, set once by the single constructor
 * and not changed afterwards; images holds the caller's own list, not a copy.
 */
package com.callaria.superclass.router.common;

import java.util.ArrayList;

/** What the ShanXue (flash study) stage-result dialog shows, handed between modules through the router service contracts. */
public class ShanXueDialogData {
    /**
     * score and star are plain ints with no range check here.
     */
    public final int score;
    public final int star;
    public final String tip;
    public final ArrayList<String> images;
    public final String clazzNumber;
    public final String clazzLessonNumber;
    public final String contentId;
    public final boolean onceMoreBtnDisplay;
    public final String nextSchema;
    public final String endIpImage;
    public final String courseId;
    public final String stageId;
    public final String title;

    /**
     * Thirteen positional arguments, nine of them Strings, several side by side, so a swapped pair
     * still compiles; callers must keep this exact order.
     */
    public ShanXueDialogData(int score, int star, String tip, ArrayList<String> images, String clazzNumber,
                             String clazzLessonNumber, String contentId, boolean onceMoreBtnDisplay, String nextSchema,
                             String endIpImage, String courseId, String stageId, String title) {
        this.score = score;
        this.star = star;
        this.tip = tip;
        this.images = images;
        this.clazzNumber = clazzNumber;
        this.clazzLessonNumber = clazzLessonNumber;
        this.contentId = contentId;
        this.onceMoreBtnDisplay = onceMoreBtnDisplay;
        this.nextSchema = nextSchema;
        this.endIpImage = endIpImage;
        this.courseId = courseId;
        this.stageId = stageId;
        this.title = title;
    }
}
