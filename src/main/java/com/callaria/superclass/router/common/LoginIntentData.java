package com.callaria.superclass.router.common;

/** Data handed between modules through the router service contracts. */
public class LoginIntentData {
}
