/*
 * Holds immutable display data for a home-page card with two metrics, a list of star-map nodes,
 * two action buttons and an empty-state button; every field has a default, with dataSource
 * defaulting to Mock.
 */
package com.valdenix.study2.newhomepage

/**
 * Callers can set only the fields they know by name and derive variants with copy(); isEmptyState
 * is a separate flag and is not computed from nodes.
 */
data class WrongBookStarMapCardModel(
    val title: String = "薄弱点诊断",
    val actionText: String = "全部错题",
    val actionUrl: String = "",
    val recentWrongQuestion: SimpleMetricModel = SimpleMetricModel(),
    val weakKnowledgePoint: SimpleMetricModel = SimpleMetricModel(),
    val nodes: List<StarMapNodeModel> = emptyList(),
    val leftButtonText: String = "知识巩固",
    val rightButtonText: String = "错题重练",
    val leftButtonActionUrl: String = "",
    val rightButtonActionUrl: String = "",
    val emptyStateButtonText: String = "",
    val emptyStateButtonActionUrl: String = "",
    val isEmptyState: Boolean = false,
    val dataSource: StudyCenterExperimentalDataSource = StudyCenterExperimentalDataSource.Mock,
)
