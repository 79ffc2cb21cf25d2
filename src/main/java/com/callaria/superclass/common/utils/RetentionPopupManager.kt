package com.callaria.superclass.common.utils

import retention.MiniProgramRetentionAction

/** The retention popup after a mini-program jump: for which order, whether it was shown, and how to jump again. */
object RetentionPopupManager {
    var orderNumber: String? = null
    var dialogShown: Boolean = false
    var retentionAction: MiniProgramRetentionAction? = null
}
