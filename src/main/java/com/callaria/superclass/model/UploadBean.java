package com.callaria.superclass.model;

/** An uploaded recording as the page gets it: its url and duration in seconds. */
public class UploadBean {
    public String url;
    public int duration;
}
