/*
 * Thin static wrapper that passes the given hint strings straight to the edit text's autofill
 * hints, with no checks of its own.
 */
package com.callaria.superclass.account;

import android.widget.EditText;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class AutofillHintsHelper
{
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public static void setAutofillHints(EditText editText, String[] hints) {
        editText.setAutofillHints(hints);
    }
}
