package com.callaria.superclass.account;

import android.widget.EditText;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class AutofillImportanceHelper
{
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Needs API level 26 or newer; importance should be one of the View.IMPORTANT_FOR_AUTOFILL_* constants.
     */
    public static void setImportantForAutofill(EditText editText, int importance) {
        editText.setImportantForAutofill(importance);
    }
}
