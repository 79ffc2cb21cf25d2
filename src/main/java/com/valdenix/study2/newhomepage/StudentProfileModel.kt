package com.valdenix.study2.newhomepage

/** 学生画像卡片的数据：两个指标、能力雷达、老师评语和徽章；isEmptyState 时只展示空状态 */
data class StudentProfileModel(
    val title: String = "",
    val isEmptyState: Boolean = false,
    val refreshText: String = "",
    val backgroundImageUrl: String = "",
    val learningIndex: StudentProfileMetricModel = StudentProfileMetricModel(),
    val watchDuration: StudentProfileMetricModel = StudentProfileMetricModel(),
    val radar: StudentProfileRadarModel = StudentProfileRadarModel(),
    val teacherComment: StudentTeacherCommentModel = StudentTeacherCommentModel(),
    val badges: List<StudentBadgeModel> = emptyList(),
)

/** 一个指标：数值（可带颜色）、较上期的变化与对比文案、标题与图标 */
data class StudentProfileMetricModel(
    val value: String = "",
    val valueColor: String = "",
    val delta: String = "",
    val comparisonText: String = "",
    val title: String = "",
    val iconUrl: String = "",
)

/** 能力雷达：总评、各维度得分（0~100）和四个维度的名称与数值 */
data class StudentProfileRadarModel(
    val headline: String = "",
    val headlineValue: String = "",
    val scores: List<Float> = emptyList(),
    val dimensions: List<StudentProfileDimensionModel> = emptyList(),
)

data class StudentProfileDimensionModel(val title: String = "", val value: String = "")

/** 老师评语；##关键词## 高亮 */
data class StudentTeacherCommentModel(
    val label: String = "",
    val fallbackLabel: String = "",
    val content: String = "",
)

enum class BadgeStyle { Blue, Purple, Orange }

enum class StarMapNodeStatus { Lit, Unlit }

enum class StudyCenterExperimentalDataSource { Mock, Remote }
