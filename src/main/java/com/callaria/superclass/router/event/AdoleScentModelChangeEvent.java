package com.callaria.superclass.router.event;

/** Posted on EventBus when the page turns the teenager mode on or off. */
public class AdoleScentModelChangeEvent {
    public final boolean open;

    public AdoleScentModelChangeEvent(boolean open) {
        this.open = open;
    }
}
