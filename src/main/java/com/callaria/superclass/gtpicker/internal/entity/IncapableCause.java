package com.callaria.superclass.gtpicker.internal.entity;

/** Why a picker item can't be chosen. */
public class IncapableCause {
    public final String message;

    public IncapableCause(String message) {
        this.message = message;
    }
}
