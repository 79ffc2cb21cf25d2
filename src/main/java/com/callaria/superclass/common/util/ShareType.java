package com.callaria.superclass.common.util;

/** Where a share goes (the share issue fills it in). */
public enum ShareType {
}
