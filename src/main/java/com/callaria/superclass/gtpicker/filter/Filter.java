package com.callaria.superclass.gtpicker.filter;

import android.content.Context;

import com.callaria.superclass.gtpicker.internal.entity.IncapableCause;
import com.callaria.superclass.gtpicker.internal.entity.Item;
import com.callaria.superclass.gtpicker.utils.MimeType;

import java.util.Set;

/** Refuses picker items: a cause to refuse, or null to let the item be chosen. */
public abstract class Filter {
    /** The types this filter looks at; null for all. */
    public abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);
}
