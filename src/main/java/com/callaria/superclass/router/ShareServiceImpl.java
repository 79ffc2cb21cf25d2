package com.callaria.superclass.router;

import com.callaria.superclass.common.util.ShareType;

import kotlin.Unit;

/** The share service (the share issue fills it in). */
public class ShareServiceImpl {
    public static Object handleShareType(ShareType shareType) {
        return Unit.INSTANCE;
    }
}
