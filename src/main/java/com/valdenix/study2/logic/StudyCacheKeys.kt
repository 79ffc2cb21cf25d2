/*
 * Declares one top-level compile-time string constant for use across this package.
 */
package com.valdenix.study2.logic

const val SP_NAME = "study_sp"
