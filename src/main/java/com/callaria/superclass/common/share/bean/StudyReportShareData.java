package com.callaria.superclass.common.share.bean;

/** A lesson's share info as the server gives it. */
public class StudyReportShareData {
    public String long_url;
    public String image;
    public String content;
    public String title;
    public String url;
}
