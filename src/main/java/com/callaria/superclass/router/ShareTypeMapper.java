/*
 * Adapts ShareServiceImpl.handleShareType to Kotlin's Function1 by casting its argument to
 * ShareType.
 */
package com.callaria.superclass.router;

import com.callaria.superclass.common.util.ShareType;

import kotlin.jvm.functions.Function1;

public final class ShareTypeMapper implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        return ShareServiceImpl.handleShareType((ShareType) obj);
    }
}
