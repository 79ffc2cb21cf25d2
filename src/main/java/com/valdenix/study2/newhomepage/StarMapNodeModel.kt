/*
 * Pairs a node title with its StarMapNodeStatus; neither field has a default.
 */
package com.valdenix.study2.newhomepage

data class StarMapNodeModel(
    val title: String,
    val status: StarMapNodeStatus,
)
