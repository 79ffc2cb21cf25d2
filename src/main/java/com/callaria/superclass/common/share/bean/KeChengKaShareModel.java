/*
 * Holds the data a share screen needs and lets it travel in an Intent or Bundle as a Parcelable.
 * The parcel holds five strings in a fixed order, then a flag that says whether the course
 * follows, then the course's number and type. The writer and the reading constructor must keep
 * exactly this order.
 */
package com.callaria.superclass.common.share.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** What the share screen shares: a link (title, text, image, url), its copy link and the course it is about. */
public class KeChengKaShareModel implements Parcelable {
    public String img;
    public String content;
    public String title;
    public String url;
    public String copyShareUrl;
    public ShareCourse share_course;

    public static class ShareCourse {
        public String course_number;
        public int course_type;
    }

    public KeChengKaShareModel() {
    }

    private KeChengKaShareModel(Parcel in) {
        img = in.readString();
        content = in.readString();
        title = in.readString();
        url = in.readString();
        copyShareUrl = in.readString();
        // Flag 1 means the course fields follow; 0 leaves share_course null, as it was when
        // written.
        if (in.readInt() == 1) {
            share_course = new ShareCourse();
            share_course.course_number = in.readString();
            share_course.course_type = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(content);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(copyShareUrl);
        // The nested course is written inline, so ShareCourse does not need to be Parcelable
        // itself.
        dest.writeInt(share_course != null ? 1 : 0);
        if (share_course != null) {
            dest.writeString(share_course.course_number);
            dest.writeInt(share_course.course_type);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    public static final Creator<KeChengKaShareModel> CREATOR = new Creator<KeChengKaShareModel>() {
        @Override
        public KeChengKaShareModel createFromParcel(Parcel in) {
            return new KeChengKaShareModel(in);
        }

        @Override
        public KeChengKaShareModel[] newArray(int size) {
            return new KeChengKaShareModel[size];
        }
    };
}
