/*
 * The four states a start-up can be in: not begun, running, succeeded or failed.
 */
package com.callaria.superclass.voiceevaluation2.offline.sdk

enum class ShengTongInitState { NOT_INIT, INITIALIZING, SUCCESS, FAILED }
