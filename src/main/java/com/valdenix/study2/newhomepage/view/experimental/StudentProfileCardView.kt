/*
 * A FrameLayout card that shows a student's profile summary: a title with a refresh action, two
 * metric cards with change indicators, a radar chart ringed by five labelled modules beside a
 * teacher comment panel, and up to three badges, or an empty-state image instead. Construction
 * sizes the sections from the screen width, and onSizeChanged redoes that sizing when the width
 * changes. bindModel fills text, colors and Glide images from a StudentProfileModel. Sizes that
 * depend on measured positions are recomputed in doOnLayout callbacks queued through
 * scheduleLayout, and each metric's comparison suffix is shown only once layout proves it fits.
 * The fields laidOut, lastWidth and lastBadgeKey stop these passes from repeating work.
 */
package com.valdenix.study2.newhomepage.view.experimental

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout

import com.bumptech.glide.Glide
import com.valdenix.study2.newhomepage.BadgeStyle
import com.valdenix.study2.newhomepage.StudentBadgeModel
import com.valdenix.study2.newhomepage.StudentProfileModel
import com.callaria.superclass.base.extensions.getDp
import com.callaria.superclass.study.databinding.ViewStudentProfileCardBinding
import com.callaria.superclass.ui.R as UiR
import res.R

import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The layout is inflated and attached through the binding field initializer, which runs before
 * init, so every binding view exists when init starts sizing.
 */
internal class StudentProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the inflated root becomes this view's child;
     * other members reach views through it.
     */
    private val binding = ViewStudentProfileCardBinding.inflate(LayoutInflater.from(context), this, true)
    private val tempRect = Rect()
    /**
     * Set while a doOnLayout callback from scheduleLayout is pending, so repeated calls before the
     * next layout queue only one callback.
     */
    private var laidOut = false
    /**
     * Width last handed to updateWidth; it starts at 0, so the first positive width runs a sizing
     * pass, and passing the same width again is skipped.
     */
    private var lastWidth = 0
    /**
     * Identity of the badge views now inflated, built by renderBadges from the name, icon URL and
     * style of each shown badge; reset in the empty state so the next bind rebuilds the badge row.
     */
    private var lastBadgeKey = ""
    /**
     * Looked up lazily by id in this view's tree rather than through binding; first used by
     * initImages during construction.
     */
    private val studentProfileCardTitleDecoration: ImageView by lazy {
        findViewById<ImageView>(R.id.student_profile_card_title_decoration)
    }

    /**
     * Order matters: sizing runs first from the screen width because the view has no size yet,
     * then fixed images load, the badge title gradient is posted to run later, and the card
     * backgrounds are drawn.
     */
    init {
        updateWidth()
        initImages()
        applyTitleGradientTask()
        applyCardBackgrounds()
    }

    /**
     * Both the refresh text and the refresh icon call the same callback; a later call replaces the
     * listeners set earlier.
     */
    fun setOnRefreshClickListener(onClick: () -> Unit) {
        binding.refreshText.setOnClickListener { onClick() }
        binding.refreshIcon.setOnClickListener { onClick() }
    }

    /**
     * Fills the card for one model. The empty state hides metrics, the ability card and badges,
     * shows the placeholder image and returns before any Glide load; otherwise text, colors,
     * deltas, radar values and images are applied, badges rebuilt, and a layout pass scheduled for
     * sizes that need measured positions.
     */
    fun bindModel(model: StudentProfileModel) {
        binding.profileTitle.text = model.title
        val isEmpty = model.isEmptyState
        // take(3) matches renderBadges, which shows at most three badges; any non-empty list
        // counts here.
        val hasBadges = !isEmpty && model.badges.take(3).isNotEmpty()
        // The height goes through getDp: an empty model gets getDp(300), a model with at least one
        // badge getDp(370), and one without badges getDp(305).
        setCardHeight(
            when {
                isEmpty -> getDp(HEIGHT_EMPTY)
                hasBadges -> getDp(HEIGHT_WITH_BADGES)
                else -> getDp(HEIGHT_DEFAULT)
            }
        )
        binding.refreshText.text = model.refreshText
        // The refresh text and icon hide together when the card is empty or the refresh text is
        // blank, so the icon never shows without its label.
        binding.refreshText.visibility = if (isEmpty || model.refreshText.isBlank()) View.GONE else View.VISIBLE
        binding.refreshIcon.visibility = if (isEmpty || model.refreshText.isBlank()) View.GONE else View.VISIBLE
        binding.summaryMetricsSection.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.abilityCard.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Outside the empty state these keep their current visibility; renderBadges sets them
        // further down.
        binding.badgeTitle.visibility = if (isEmpty) View.GONE else binding.badgeTitle.visibility
        binding.badgeContainer.visibility = if (isEmpty) View.GONE else binding.badgeContainer.visibility
        binding.emptyStateContainer.visibility = if (isEmpty) View.VISIBLE else View.GONE
        if (isEmpty) {
            binding.emptyStateImage.setImageResource(UiR.drawable.ic_empty_state)
            binding.summaryBackgroundImage.visibility = View.GONE
            binding.badgeTitle.visibility = View.GONE
            binding.badgeContainer.visibility = View.GONE
            // Clearing the key makes the next non-empty bind rebuild the badge row, even if it
            // lists the same badges as before.
            lastBadgeKey = ""
            return
        }

        binding.learningIndexValue.text = model.learningIndex.value
        binding.learningIndexValue.setTextColor(
            parseColorOrDefault(
                model.learningIndex.valueColor,
                ContextCompat.getColor(context, R.color.metric_value_text)
            )
        )
        // The last argument is the metric card whose width later decides whether the comparison
        // suffix fits.
        bindDelta(
            model.learningIndex.delta,
            model.learningIndex.comparisonText,
            binding.learningIndexDeltaGroup,
            binding.learningIndexDeltaArrow,
            binding.learningIndexDeltaValue,
            binding.learningIndexDeltaSuffix,
            binding.learningIndexMetricCard
        )
        binding.learningIndexTitle.text = model.learningIndex.title
        binding.watchDurationValue.text = model.watchDuration.value
        binding.watchDurationValue.setTextColor(
            parseColorOrDefault(
                model.watchDuration.valueColor,
                ContextCompat.getColor(context, R.color.metric_value_text)
            )
        )
        bindDelta(
            model.watchDuration.delta,
            model.watchDuration.comparisonText,
            binding.watchDurationDeltaGroup,
            binding.watchDurationDeltaArrow,
            binding.watchDurationDeltaValue,
            binding.watchDurationDeltaSuffix,
            binding.watchDurationMetricCard
        )
        binding.watchDurationTitle.text = model.watchDuration.title
        binding.radarHeadline.text = model.radar.headline
        binding.radarHeadlineValue.text = model.radar.headlineValue
        // The four dimension labels are matched by list position as left, top, bottom and right; a
        // missing entry becomes empty text.
        binding.radarChart.bindScores(model.radar.scores)
        binding.radarLeftTitle.text = model.radar.dimensions.getOrNull(0)?.title.orEmpty()
        binding.radarLeftValue.text = model.radar.dimensions.getOrNull(0)?.value.orEmpty()
        binding.radarTopTitle.text = model.radar.dimensions.getOrNull(1)?.title.orEmpty()
        binding.radarTopValue.text = model.radar.dimensions.getOrNull(1)?.value.orEmpty()
        binding.radarBottomTitle.text = model.radar.dimensions.getOrNull(2)?.title.orEmpty()
        binding.radarBottomValue.text = model.radar.dimensions.getOrNull(2)?.value.orEmpty()
        binding.radarRightTitle.text = model.radar.dimensions.getOrNull(3)?.title.orEmpty()
        binding.radarRightValue.text = model.radar.dimensions.getOrNull(3)?.value.orEmpty()
        // A blank label falls back to the model's fallback label.
        binding.teacherCommentLabel.text = model.teacherComment.label.ifBlank { model.teacherComment.fallbackLabel }
        // Text between pairs of ## markers is colored; see formatHighlightedText.
        binding.teacherCommentText.text = formatHighlightedText(model.teacherComment.content)
        loadBackgroundImage(model.backgroundImageUrl)
        loadAvatars(model)
        renderBadges(model.badges)
        // Queues layoutCard for after the next layout, since computeRadarOffset and
        // getAvailableWidth prefer measured sizes.
        scheduleLayout()
    }

    /**
     * True only when the comment panel is VISIBLE and part of it is on screen;
     * getGlobalVisibleRect returns false when the panel is clipped away entirely, and the size
     * checks drop zero-area results.
     */
    fun isTeacherCommentVisible(): Boolean {
        val rect = Rect()
        return binding.studentProfileTeacherCommentPanel.visibility == View.VISIBLE &&
            binding.studentProfileTeacherCommentPanel.getGlobalVisibleRect(rect) &&
            rect.width() > 0 &&
            rect.height() > 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reattachment queues another layoutCard pass, since measured widths may differ in the new
        // window.
        scheduleLayout()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a real width change reruns sizing; height-only changes and zero widths are ignored.
        if (w > 0 && w != oldw) {
            updateWidth(w)
            scheduleLayout()
        }
    }

    /**
     * Without an argument the width comes from resolveScreenWidth. The width is only remembered
     * here; the layout methods it calls read widths again through scaleDesign and
     * getAvailableWidth.
     */
    private fun updateWidth(widthHint: Int = resolveScreenWidth()) {
        if (widthHint <= 0 || widthHint == lastWidth) return
        lastWidth = widthHint
        layoutHeaderAndAvatar()
        layoutMetricCards()
        layoutCard()
        refreshLayoutHook()
    }

    /**
     * Applies side padding scaled from the design value and places the refresh text just before
     * the refresh icon, which is pinned to the parent end and top-aligned with the text.
     */
    private fun layoutHeaderAndAvatar() {
        val horizontalPadding = scaleDesign(HORIZONTAL_PADDING_DP.toFloat())
        binding.root.setPaddingRelative(
            horizontalPadding,
            binding.root.paddingTop,
            horizontalPadding,
            binding.root.paddingBottom
        )
        (binding.refreshText.layoutParams as RelativeLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = getDp(18)
            // Rules left from the inflated layout are removed so that START_OF alone positions the
            // text.
            removeRule(RelativeLayout.END_OF)
            removeRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.START_OF, R.id.refresh_icon)
            marginStart = 0
            marginEnd = getDp(2)
            binding.refreshText.layoutParams = this
        }
        binding.refreshText.minWidth = 0
        (binding.refreshIcon.layoutParams as RelativeLayout.LayoutParams).apply {
            width = getDp(12)
            height = getDp(12)
            addRule(RelativeLayout.ALIGN_PARENT_END)
            removeRule(RelativeLayout.END_OF)
            addRule(RelativeLayout.ALIGN_TOP, R.id.refresh_text)
            marginStart = getDp(2)
            marginEnd = 0
            binding.refreshIcon.layoutParams = this
        }
    }

    /**
     * Sizes the metric row: two equal-weight cards of height getDp(81) with a getDp(14) gap, fixed
     * sizes for the delta and title parts, and the summary background image pinned to the top end
     * corner.
     */
    private fun layoutMetricCards() {
        (binding.summaryMetricsSection.layoutParams as LinearLayout.LayoutParams).apply {
            height = getDp(81)
            binding.summaryMetricsSection.layoutParams = this
        }
        (binding.summaryMetricsRow.layoutParams as RelativeLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = getDp(81)
            addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
            binding.summaryMetricsRow.layoutParams = this
        }
        setMetricCardLayout(binding.learningIndexMetricCard)
        setLayoutSize(binding.summaryMetricsGap, getDp(14), null)
        setMetricCardLayout(binding.watchDurationMetricCard)
        // Clipping is off along the learning index chain so its content can draw outside its own
        // bounds.
        binding.summaryMetricsRow.clipChildren = false
        binding.summaryMetricsRow.clipToPadding = false
        binding.learningIndexMetricCard.clipChildren = false
        binding.learningIndexMetricCard.clipToPadding = false
        binding.learningIndexContent.clipChildren = false
        binding.learningIndexContent.clipToPadding = false
        // With the card and background image at zero elevation, the content at getDp(2), and
        // bringChildToFront putting it last in drawing order, the content draws above the
        // background image.
        binding.learningIndexMetricCard.elevation = 0f
        binding.summaryBackgroundImage.elevation = 0f
        binding.learningIndexContent.elevation = getDp(2).toFloat()
        binding.learningIndexMetricCard.bringChildToFront(binding.learningIndexContent)
        (binding.learningIndexContent.layoutParams as RelativeLayout.LayoutParams).apply {
            if (width != ViewGroup.LayoutParams.MATCH_PARENT) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.learningIndexContent.layoutParams = this
            }
        }
        // End padding is zeroed so the content can use the card's full width.
        binding.learningIndexContent.setPaddingRelative(
            binding.learningIndexContent.paddingStart,
            binding.learningIndexContent.paddingTop,
            0,
            binding.learningIndexContent.paddingBottom
        )
        // Each value's LinearLayout parent stops clipping and fills its width; see
        // unclipParentContainer.
        listOf(binding.learningIndexValue, binding.watchDurationValue).forEach { parent ->
            parent.unclipParentContainer()
        }
        // setLayoutSize keeps a dimension given as null and takes its last argument as
        // marginStart, so the delta group keeps its width, gets height getDp(18) and a start
        // margin of getDp(8).
        setLayoutSize(binding.learningIndexDeltaGroup, null, getDp(18), getDp(8))
        setLayoutSize(binding.learningIndexDeltaArrow, getDp(8), getDp(8))
        setLayoutSize(binding.learningIndexDeltaValue, null, getDp(18), getDp(3))
        setLayoutSize(binding.learningIndexDeltaSuffix, null, getDp(18), getDp(3))
        setLayoutSize(binding.learningIndexTitleIcon, getDp(14), getDp(14))
        setLayoutSize(binding.learningIndexTitle, null, getDp(18), getDp(4))
        setLayoutSize(binding.watchDurationDeltaGroup, null, getDp(18), getDp(8))
        setLayoutSize(binding.watchDurationDeltaArrow, getDp(8), getDp(8))
        setLayoutSize(binding.watchDurationDeltaValue, null, getDp(18), getDp(3))
        setLayoutSize(binding.watchDurationDeltaSuffix, null, getDp(18), getDp(3))
        setLayoutSize(binding.watchDurationTitleIcon, getDp(14), getDp(14))
        setLayoutSize(binding.watchDurationTitle, null, getDp(18), getDp(4))
        binding.learningIndexValue.minWidth = 0
        binding.watchDurationValue.minWidth = 0
        // The delta value keeps a minimum width so a single digit still has room; suffixes have no
        // minimum and stay on one line, their width set later from measured text.
        binding.learningIndexDeltaValue.minWidth = getDp(8)
        binding.watchDurationDeltaValue.minWidth = getDp(8)
        binding.learningIndexDeltaSuffix.minWidth = 0
        binding.watchDurationDeltaSuffix.minWidth = 0
        binding.learningIndexDeltaSuffix.maxLines = 1
        binding.watchDurationDeltaSuffix.maxLines = 1
        binding.learningIndexDeltaSuffix.isSingleLine = true
        binding.watchDurationDeltaSuffix.isSingleLine = true
        binding.learningIndexDeltaGroup.clipChildren = false
        binding.learningIndexDeltaGroup.clipToPadding = false
        binding.watchDurationDeltaGroup.clipChildren = false
        binding.watchDurationDeltaGroup.clipToPadding = false
        // Title minimum widths come from scaleDesign, so they follow the screen width like the
        // padding does.
        binding.learningIndexTitle.minWidth = scaleDesign(72f)
        binding.watchDurationTitle.minWidth = scaleDesign(67f)
        (binding.summaryBackgroundImage.layoutParams as RelativeLayout.LayoutParams).apply {
            // dpToPixels multiplies by display density and rounds: at density 3, 48 by 60 becomes
            // 144 by 180 pixels.
            width = dpToPixels(BACKGROUND_ICON_SIZE_DP)
            height = dpToPixels(BACKGROUND_ICON_HEIGHT_DP)
            topMargin = 0
            // Passing 0 clears CENTER_HORIZONTAL and ALIGN_PARENT_START, leaving the image
            // anchored to its parent's top and end.
            addRule(RelativeLayout.CENTER_HORIZONTAL, 0)
            addRule(RelativeLayout.ALIGN_PARENT_START, 0)
            addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
            binding.summaryBackgroundImage.layoutParams = this
        }
        binding.summaryBackgroundImage.scaleType = ImageView.ScaleType.FIT_END
        refreshLayoutHook()
    }

    /**
     * Splits the ability card: the radar column takes the space up to where the second metric card
     * starts, the teacher panel takes the rest. For example, before measurement with a 1000 px
     * width, and if getDp(12) is 36 and getDp(14) is 42, metricsWidth is 479 + 42 = 521,
     * teacherPanelWidth is 1000 - 521 - 36 = 443, and radarWidth is 521 - 36 - 36 = 449.
     */
    private fun layoutCard() {
        val screenWidth = getAvailableWidth()
        val modulePadding = getDp(CARD_PADDING_DP)
        val moduleTopMargin = getDp(CARD_PADDING_DP)
        val metricsWidth = computeRadarOffset(screenWidth)
        // coerceAtLeast keeps each column at its floor width even when the subtraction gives less.
        val teacherPanelWidth = (screenWidth - metricsWidth - getDp(CARD_PADDING_DP))
            .coerceAtLeast(getDp(137))
        val radarWidth = (metricsWidth - modulePadding - getDp(CARD_PADDING_DP))
            .coerceAtLeast(getDp(128))

        (binding.abilityCard.layoutParams as LinearLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = getDp(139)
            binding.abilityCard.layoutParams = this
        }
        // The outline provider together with clipToOutline clips the card and its children to
        // corners of radius getDp(16).
        binding.abilityCard.outlineProvider = CardOutlineProvider()
        binding.abilityCard.clipToOutline = true

        (binding.radarContainer.layoutParams as RelativeLayout.LayoutParams).apply {
            width = radarWidth
            height = getDp(127)
            marginStart = modulePadding
            topMargin = moduleTopMargin
            binding.radarContainer.layoutParams = this
        }
        // Clipping is off so modules placed around the radar can extend past the container edges.
        binding.radarContainer.clipChildren = false
        binding.radarContainer.clipToPadding = false
        sizeRadarModule(binding.radarHeadlineModule, binding.radarHeadline, binding.radarHeadlineValue)
        sizeRadarModule(binding.radarLeftModule, binding.radarLeftTitle, binding.radarLeftValue)
        sizeRadarModule(binding.radarTopModule, binding.radarTopTitle, binding.radarTopValue)
        sizeRadarModule(binding.radarBottomModule, binding.radarBottomTitle, binding.radarBottomValue)
        sizeRadarModule(binding.radarRightModule, binding.radarRightTitle, binding.radarRightValue)
        // Must follow the radarContainer sizing above, because layoutRadarModules reads the new
        // layout params of that container.
        layoutRadarModules()

        (binding.studentProfileTeacherCommentPanel.layoutParams as RelativeLayout.LayoutParams).apply {
            width = teacherPanelWidth
            // Height keeps the 113:137 design ratio: a 443 px panel gives 443 * 113 / 137 =
            // 365.39, rounded to 365.
            height = (teacherPanelWidth * DESIGN_TEACHER_PANEL_HEIGHT / DESIGN_CARD_WIDTH).roundToInt()
            marginEnd = getDp(CARD_PADDING_DP)
            topMargin = getDp(CARD_PADDING_DP)
            binding.studentProfileTeacherCommentPanel.layoutParams = this
        }
        (binding.teacherCommentLabel.layoutParams as RelativeLayout.LayoutParams).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = getDp(16)
            marginStart = getDp(8)
            topMargin = getDp(9)
            binding.teacherCommentLabel.layoutParams = this
        }
        binding.teacherCommentLabel.minWidth = scaleDesign(44f)

        (binding.radarPanel.layoutParams as RelativeLayout.LayoutParams).apply {
            // The inner panel follows the 121:137 and 70:137 design ratios with floors: a 443 px
            // panel gives 391 by 226, unless getDp(121) or getDp(70) is larger.
            val panelWidth = (teacherPanelWidth * DESIGN_AVATAR_BOX_WIDTH / DESIGN_CARD_WIDTH)
                .roundToInt()
                .coerceAtLeast(getDp(121))
            val panelHeight = (teacherPanelWidth * DESIGN_AVATAR_BOX_HEIGHT / DESIGN_CARD_WIDTH)
                .roundToInt()
                .coerceAtLeast(getDp(70))
            width = panelWidth
            height = panelHeight
            removeRule(RelativeLayout.ALIGN_PARENT_START)
            addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            marginStart = 0
            topMargin = getDp(31)
            bottomMargin = getDp(12)
            binding.radarPanel.layoutParams = this
        }
        // Backgrounds are rebuilt with fresh drawables on each sizing pass.
        applyCardBackgrounds()
        (binding.teacherCommentText.layoutParams as LinearLayout.LayoutParams).apply {
            // The comment text is getDp(20) narrower than the inner panel, with a floor of
            // getDp(101); it reads the width just given to radarPanel, so this block must stay
            // after that one.
            width = Math.max(binding.radarPanel.layoutParams.width - getDp(20), getDp(101))
            height = LinearLayout.LayoutParams.WRAP_CONTENT
            gravity = Gravity.START
            binding.teacherCommentText.layoutParams = this
        }
        binding.teacherCommentText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    /**
     * Width 0 with weight 1 makes both metric cards split the row equally; the params are
     * reassigned only when a value changed, avoiding needless layout requests.
     */
    private fun setMetricCardLayout(card: View) {
        (card.layoutParams as LinearLayout.LayoutParams).apply {
            var changed = false
            if (width != 0) {
                width = 0
                changed = true
            }
            if (height != getDp(81)) {
                height = getDp(81)
                changed = true
            }
            if (weight != 1f) {
                weight = 1f
                changed = true
            }
            if (changed) {
                card.layoutParams = this
            }
        }
    }

    /**
     * The view must sit in a LinearLayout, since its params are cast to LinearLayout.LayoutParams.
     * A null width or height leaves that dimension alone, while marginStart is always applied, so
     * omitting it resets the margin to 0.
     */
    private fun setLayoutSize(view: View, width: Int?, height: Int?, marginStart: Int = 0) {
        (view.layoutParams as LinearLayout.LayoutParams).apply {
            var changed = false
            width?.let {
                if (this.width != it) {
                    this.width = it
                    changed = true
                }
            }
            height?.let {
                if (this.height != it) {
                    this.height = it
                    changed = true
                }
            }
            if (this.marginStart != marginStart) {
                this.marginStart = marginStart
                changed = true
            }
            if (changed) {
                view.layoutParams = this
            }
        }
    }

    /**
     * Loads the refresh icon and title decoration from fixed URLs once at construction; neither
     * depends on the model.
     */
    private fun initImages() {
        val decoration = studentProfileCardTitleDecoration
        Glide.with(binding.refreshIcon).load(TITLE_ICON_URL).into(binding.refreshIcon)
        Glide.with(decoration).load(TITLE_DECORATION_URL).into(decoration)
    }

    /**
     * Shows at most three badges. Title and row visibility are updated on every call, but views
     * are inflated again only when the key from name, icon URL and style differs from the last, so
     * binding the same badges twice keeps the existing views and their loaded images.
     */
    private fun renderBadges(badges: List<StudentBadgeModel>) {
        val visibleBadges = badges.take(3)
        val nextBadgeKey = visibleBadges.joinToString("|") { badge ->
            "${badge.name}|${badge.iconUrl}|${badge.style}"
        }
        val shouldShow = visibleBadges.isNotEmpty()
        binding.badgeTitle.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.badgeContainer.visibility = if (shouldShow) View.VISIBLE else View.GONE
        if (nextBadgeKey == lastBadgeKey) return
        lastBadgeKey = nextBadgeKey
        binding.badgeContainer.removeAllViews()
        visibleBadges.forEachIndexed { index, badge ->
            val badgeView = LayoutInflater.from(context)
                .inflate(
                    R.layout.item_student_profile_badge,
                    binding.badgeContainer,
                    false
                )
            val icon = badgeView.findViewById<ImageView>(R.id.badge_icon)
            Glide.with(icon).load(resolveBadgeIcon(badge)).into(icon)
            (icon.layoutParams as LinearLayout.LayoutParams).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = getDp(24)
                icon.layoutParams = this
            }
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getDp(24)
            ).apply {
                // Every badge but the last gets a getDp(4) end margin, so three badges get margins
                // of 4, 4 and 0 and the row has no trailing gap.
                marginEnd = if (index == visibleBadges.lastIndex) 0 else getDp(4)
                binding.badgeContainer.addView(badgeView, this)
            }
        }
    }

    /**
     * Returns a TextView to WRAP_CONTENT width, undoing a fixed width from an earlier bind;
     * nothing happens if the params are null or already wrap.
     */
    private fun resetWidthWrap(view: TextView) {
        view.layoutParams?.let { params ->
            if (params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = params
            }
        }
    }

    private fun dpToPixels(value: Float): Int {
        return (value * resources.displayMetrics.density).roundToInt()
    }

    /**
     * Scales a design value for the current width through DesignScale; used for padding and
     * minimum widths.
     */
    private fun scaleDesign(designValue: Float): Int {
        return DesignScale.scaleDesignValue(context, designValue, resolveScreenWidth())
    }

    /**
     * Prefers the ability card's measured width; before layout it estimates the same from the
     * screen width less the root's side padding, never below 0.
     */
    private fun getAvailableWidth(): Int {
        val cardWidth = binding.abilityCard.width
        if (cardWidth > 0) return cardWidth
        return (resolveScreenWidth() - binding.root.paddingStart - binding.root.paddingEnd)
            .coerceAtLeast(0)
    }

    /**
     * Takes the first positive value among this view's width, its measured width, the parent's
     * width and the screen width in pixels; during construction the first three are 0, so the
     * screen width is used.
     */
    private fun resolveScreenWidth(): Int {
        val candidates = listOf(
            width,
            measuredWidth,
            (parent as? View)?.width ?: 0,
            resources.displayMetrics.widthPixels
        )
        return candidates.firstOrNull { it > 0 } ?: resources.displayMetrics.widthPixels
    }

    /**
     * A non-blank icon URL from the model wins; otherwise six fixed badge names map to their own
     * icons, and any other name gets an icon chosen by its style.
     */
    private fun resolveBadgeIcon(badge: StudentBadgeModel): String {
        if (badge.iconUrl.isNotBlank()) return badge.iconUrl
        return when (badge.name) {
            "肝学大佬" -> BADGE_ICON_BLUE
            "互动劳模" -> BADGE_ICON_INTERACTION
            "技巧达人" -> BADGE_ICON_PURPLE
            "进步先锋" -> BADGE_ICON_ORANGE
            "时间管理大师" -> BADGE_ICON_TIME_MANAGEMENT
            "难题收割机" -> BADGE_ICON_HARD_PROBLEM
            else -> when (badge.style) {
                BadgeStyle.Blue -> BADGE_ICON_BLUE
                BadgeStyle.Purple -> BADGE_ICON_PURPLE
                BadgeStyle.Orange -> BADGE_ICON_ORANGE
            }
        }
    }

    /**
     * Posted to the title's message queue so the gradient is built after construction finishes,
     * not inside init.
     */
    private fun applyTitleGradientTask() {
        binding.badgeTitle.post {
            applyTitleGradient(Color.parseColor("#3F5ACF"), Color.parseColor("#11143C"))
        }
    }

    /**
     * Builds a horizontal gradient exactly as wide as the title text, so the start color sits at
     * the first glyph and the end color at the last; CLAMP extends the end color past that width.
     * The floor of 1 keeps the two gradient points apart for blank text.
     */
    private fun applyTitleGradient(startColor: Int, endColor: Int) {
        val width = binding.badgeTitle.paint.measureText(binding.badgeTitle.text.toString())
            .coerceAtLeast(1f)
        binding.badgeTitle.paint.shader = LinearGradient(
            0f,
            0f,
            width,
            0f,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        binding.badgeTitle.invalidate()
    }

    /**
     * Sums left positions from child up through each parent until parent is reached, giving
     * child's horizontal offset inside it. If parent is not an ancestor, the loop runs to the top
     * of the hierarchy and sums every left on the way.
     */
    private fun offsetFromParent(child: View?, parent: View?): Int {
        var result = 0
        var current: View? = child
        while (current != null && current != parent) {
            result += current.left
            current = current.parent as? View
        }
        return result
    }

    /**
     * Returns where the second metric card starts. Once laid out that is its left; before layout
     * it assumes two equal cards around a getDp(14) gap: with width 1000 and a 42 px gap, (1000 -
     * 42) / 2 = 479, plus 42 gives 521.
     */
    private fun computeRadarOffset(abilityWidth: Int): Int {
        val measuredLeft = binding.watchDurationMetricCard.left
        if (measuredLeft > 0) {
            return measuredLeft
        }
        return ((abilityWidth - getDp(14)) / 2f).roundToInt() + getDp(14)
    }

    private fun measureComparisonWidth(view: TextView, text: String?): Int {
        return measureTextWidth(view, text)
    }

    /**
     * Uses Layout.getDesiredWidth with the view's own paint and rounds up, so text is not cut by a
     * fractional pixel; null or empty text measures 0.
     */
    private fun measureTextWidth(view: TextView, text: CharSequence?): Int {
        if (text.isNullOrEmpty()) {
            return 0
        }
        return ceil(Layout.getDesiredWidth(text, view.paint)).toInt()
    }

    /**
     * Blank text gives the default, and runCatching turns a parse failure from Color.parseColor
     * into the default as well.
     */
    private fun parseColorOrDefault(colorText: String, defaultColor: Int): Int {
        return runCatching {
            if (colorText.isBlank()) {
                defaultColor
            } else {
                Color.parseColor(colorText)
            }
        }.getOrDefault(defaultColor)
    }

    /**
     * The module is resized only when its params are FrameLayout params; the title and value views
     * are resized in any case.
     */
    private fun sizeRadarModule(module: LinearLayout, titleView: View, valueView: View) {
        val compactWidth = getDp(44)
        val compactPointSize = getDp(30)
        module.layoutParams?.let { params ->
            (params as? FrameLayout.LayoutParams)?.run {
                width = compactWidth
                height = compactPointSize
                module.layoutParams = this
            }
        }
        // The title and value views are each 14dp tall inside a 30dp module, with the same 44dp
        // width.
        titleView.layoutParams.apply {
            width = compactWidth
            height = getDp(14)
            titleView.layoutParams = this
        }
        valueView.layoutParams.apply {
            width = compactWidth
            height = getDp(14)
            valueView.layoutParams = this
        }
    }

    /**
     * Places the five modules on a circle around radarContainer's center. The radius is half the
     * radar chart's smaller side, less half a density unit, plus getDp(13), so modules sit just
     * outside the chart. It reads layout params rather than measured sizes, so it relies on those
     * params holding pixel sizes.
     */
    private fun layoutRadarModules() {
        val centerX = binding.radarContainer.layoutParams.width / 2f
        val centerY = binding.radarContainer.layoutParams.height / 2f
        val radarSize = min(binding.radarChart.layoutParams.width, binding.radarChart.layoutParams.height) / 2F
        val safeInset = resources.displayMetrics.density / 2F
        val orbitRadius = radarSize - safeInset + getDp(13)
        // The five modules sit 72 degrees apart around the radar, starting at the top
        placeOnRadar(binding.radarHeadlineModule, centerX, centerY, orbitRadius, -90.0, 0, -getDp(5))
        placeOnRadar(binding.radarLeftModule, centerX, centerY, orbitRadius, 198.0, -getDp(4), getDp(4))
        placeOnRadar(binding.radarTopModule, centerX, centerY, orbitRadius, -18.0, getDp(4), getDp(4))
        placeOnRadar(binding.radarBottomModule, centerX, centerY, orbitRadius, 126.0, -getDp(4), getDp(6))
        placeOnRadar(binding.radarRightModule, centerX, centerY, orbitRadius, 54.0, getDp(4), getDp(6))
    }

    /**
     * Turns a polar position into top-start margins: the module center goes to centerX +
     * cos(angle) * radius, centerY + sin(angle) * radius, then half the module size is subtracted
     * and the extras added. With center (224.5, 190), radius 100 and -90 degrees, the center lands
     * at (224.5, 90), so a 132 by 90 module gets marginStart 159 and topMargin 45 before extras.
     */
    private fun placeOnRadar(
        module: View,
        centerX: Float,
        centerY: Float,
        radius: Float,
        angleDegrees: Double,
        extraX: Int = 0,
        extraY: Int = 0
    ) {
        val params = module.layoutParams as FrameLayout.LayoutParams
        // TOP or START gravity makes the margins offsets from the container's top-start corner.
        params.gravity = Gravity.TOP or Gravity.START
        val angle = Math.toRadians(angleDegrees)
        val rawX = centerX + (kotlin.math.cos(angle) * radius).toFloat()
        val rawY = centerY + (kotlin.math.sin(angle) * radius).toFloat()
        params.marginStart = (rawX - module.layoutParams.width / 2F).roundToInt() + extraX
        params.topMargin = (rawY - module.layoutParams.height / 2F).roundToInt() + extraY
        module.layoutParams = params
    }

    /**
     * Sets this card's own height when it has layoutParams and makes the inflated root fill it;
     * params are reassigned only on change.
     */
    private fun setCardHeight(heightPx: Int) {
        layoutParams?.let { params ->
            if (params.height != heightPx) {
                params.height = heightPx
                layoutParams = params
            }
        }
        binding.root.layoutParams?.let { params ->
            if (params.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams = params
            }
        }
    }

    /**
     * Queues one layoutCard pass for the root's next layout. If the root is already laid out with
     * no layout pending, doOnLayout runs the block at once; otherwise it waits, and laidOut keeps
     * later calls from stacking more callbacks until it runs.
     */
    private fun scheduleLayout() {
        if (laidOut) return
        laidOut = true
        binding.root.doOnLayout {
            laidOut = false
            layoutCard()
            refreshLayoutHook()
        }
    }

    private fun refreshLayoutHook() {
    }

    /**
     * Shows a metric's change as an arrow and number with a comparison suffix. The trimmed delta
     * needs a digit and the comparison text must be non-blank; a leading minus picks the negative
     * color and icon, and the sign is stripped from the text. For example "+12%" shows 12% in the
     * positive color, "-3" shows 3 in the negative color, and "--" hides the group.
     */
    private fun bindDelta(
        delta: String,
        comparisonText: String,
        container: View,
        icon: ImageView,
        valueView: TextView,
        suffixView: TextView,
        indicatorView: View
    ) {
        val normalizedDelta = delta.trim()
        val shouldShowDelta = normalizedDelta.any { it.isDigit() } && comparisonText.isNotBlank()
        val isNegative = normalizedDelta.startsWith("-")
        val visibility = if (shouldShowDelta) View.VISIBLE else View.GONE
        container.visibility = visibility
        icon.visibility = visibility
        valueView.visibility = visibility
        // The suffix starts hidden on each bind; updateDeltaDisplay shows it only after layout
        // proves it fits.
        suffixView.visibility = View.GONE
        // A fixed width left from an earlier bind is cleared so the new value wraps its text.
        resetWidthWrap(valueView)
        valueView.text = normalizedDelta.removePrefix("+").removePrefix("-")
        valueView.setTextColor(
            ContextCompat.getColor(
                context,
                if (isNegative) R.color.delta_negative_text else R.color.delta_positive_text
            )
        )
        if (shouldShowDelta) {
            if (isNegative) {
                Glide.with(icon).load(ARROW_UP_ICON_URL).into(icon)
            } else {
                // A negative arrow still loading for an earlier bind must not replace this icon.
                Glide.with(icon).clear(icon)
                icon.setImageResource(
                    R.drawable.ic_delta_increase
                )
            }
        }
        suffixView.text = comparisonText
        // The suffix gets a fixed width equal to its measured text; with ellipsize off and a
        // single line it either shows in full or stays hidden.
        setDeltaWidth(suffixView, comparisonText)
        suffixView.ellipsize = null
        suffixView.isSingleLine = true
        suffixView.maxLines = 1
        suffixView.setTextColor(ContextCompat.getColor(context, R.color.delta_suffix_text))
        updateDeltaDisplay(container, icon, valueView, suffixView, comparisonText, shouldShowDelta, indicatorView)
    }

    /**
     * Sets the view's width to the measured width of text; empty text measures 0 and leaves the
     * width as it was.
     */
    private fun setDeltaWidth(view: TextView, text: String?) {
        view.layoutParams?.let { params ->
            val width = measureComparisonWidth(view, text)
            if (width > 0 && params.width != width) {
                params.width = width
                view.layoutParams = params
            }
        }
    }

    /**
     * Acts only when the parent is a LinearLayout: turns off its clipping and makes it match its
     * own parent's width.
     */
    private fun View.unclipParentContainer() {
        val container = parent as? LinearLayout ?: return
        container.clipChildren = false
        container.clipToPadding = false
        container.layoutParams?.let { params ->
            if (params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                container.layoutParams = params
            }
        }
    }

    /**
     * Draws the teacher comment panel as a left-to-right gradient with a white stroke and radius
     * getDp(16), and the inner radar panel as a translucent white rectangle with radius getDp(12).
     */
    private fun applyCardBackgrounds() {
        val moduleBg = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#EAF8FF"), Color.parseColor("#C0DEFF"))
        ).apply {
            cornerRadius = getDp(16).toFloat()
            setStroke(getDp(1), Color.parseColor("#FFFFFFFF"))
        }
        binding.studentProfileTeacherCommentPanel.background = moduleBg

        val avatarBoxBg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor("#EDFFFFFF"))
            cornerRadius = getDp(12).toFloat()
        }
        binding.radarPanel.background = avatarBoxBg
    }

    private fun updateDeltaDisplay(
        container: View,
        icon: ImageView,
        valueView: TextView,
        suffixView: TextView,
        comparisonText: String,
        shouldShowDelta: Boolean,
        indicatorView: View
    ) {
        // Only the latest binding may show the suffix once layout has settled
        val token = (suffixView.getTag(R.id.delta_layout_token) as? Int ?: 0) + 1
        // An absent tag reads as 0, so the first bind stores 1 and each later bind adds 1.
        suffixView.setTag(R.id.delta_layout_token, token)

        if (shouldShowDelta && comparisonText.isNotBlank()) {
            suffixView.visibility = View.GONE
            // Layout is requested on both views and the same check is attached to each, so
            // whichever finishes layout runs it; a second run repeats the same check.
            container.requestLayout()
            indicatorView.requestLayout()
            indicatorView.doOnLayout {
                applyDeltaWhenLaidOut(suffixView, token, container, indicatorView, icon, valueView, comparisonText)
            }
            container.doOnLayout {
                applyDeltaWhenLaidOut(suffixView, token, container, indicatorView, icon, valueView, comparisonText)
            }
        } else {
            suffixView.visibility = View.GONE
        }
    }

    /**
     * Decides whether the suffix fits inside the metric card by adding the container's offset in
     * the card to the icon width, value margin and width, and suffix margin and width. For example
     * 30 + 24 + 9 + 40 + 9 + 150 = 262 fits a 300 px card, so the suffix shows; in a 250 px card
     * it stays hidden.
     */
    private fun applyDeltaWhenLaidOut(
        suffixView: TextView,
        token: Int,
        container: View,
        indicatorView: View,
        icon: ImageView,
        valueView: TextView,
        comparisonText: String
    ) {
        // A callback from an earlier bind carries an older token and stops here.
        if (suffixView.getTag(R.id.delta_layout_token) as? Int != token) return
        if (container.visibility != View.VISIBLE) {
            suffixView.visibility = View.GONE
            return
        }

        val cardWidth = if (indicatorView.width > 0) indicatorView.width else indicatorView.measuredWidth
        val leftOffset = offsetFromParent(container, indicatorView)
        // Without a card width or a positive offset the fit cannot be judged, so the suffix stays
        // hidden.
        if (cardWidth <= 0 || leftOffset <= 0) {
            suffixView.visibility = View.GONE
            return
        }

        val iconWidth = icon.resolveViewWidth()
        val valueWidth = measureTextWidth(valueView, valueView.text)
        val suffixMargin = (suffixView.layoutParams as? LinearLayout.LayoutParams)?.marginStart ?: 0
        val valueMargin = (valueView.layoutParams as? LinearLayout.LayoutParams)?.marginStart ?: 0
        val suffixWidth = measureComparisonWidth(suffixView, comparisonText)
        if (iconWidth <= 0 || valueWidth <= 0 || suffixWidth <= 0) {
            suffixView.visibility = View.GONE
            return
        }
        val suffixEnd = leftOffset + iconWidth + valueMargin + valueWidth + suffixMargin + suffixWidth
        if (suffixEnd <= cardWidth) {
            setDeltaWidth(suffixView, comparisonText)
            suffixView.visibility = View.VISIBLE
        } else {
            suffixView.visibility = View.GONE
        }
    }

    /**
     * Visibility and alpha are restored because the empty state hides this image; a blank URL
     * loads the default background.
     */
    private fun loadBackgroundImage(imageUrl: String) {
        val imageRequest = imageUrl.ifBlank { DEFAULT_BACKGROUND_URL }
        binding.summaryBackgroundImage.visibility = View.VISIBLE
        binding.summaryBackgroundImage.alpha = 1f
        Glide.with(binding.summaryBackgroundImage).load(imageRequest).into(binding.summaryBackgroundImage)
    }

    /**
     * Loads the two metric title icons, falling back to fixed default images when the model's URL
     * is blank.
     */
    private fun loadAvatars(model: StudentProfileModel) {
        Glide.with(binding.learningIndexTitleIcon)
            .load(model.learningIndex.iconUrl.ifBlank { DEFAULT_AVATAR_URL })
            .into(binding.learningIndexTitleIcon)
        val teacherAvatar = model.watchDuration.iconUrl.ifBlank { DEFAULT_TEACHER_AVATAR_URL }
        Glide.with(binding.watchDurationTitleIcon).load(teacherAvatar).into(binding.watchDurationTitleIcon)
    }

    /**
     * Falls back from laid-out width to measured width to a positive fixed width in layoutParams;
     * MATCH_PARENT and WRAP_CONTENT are negative and give 0.
     */
    private fun View.resolveViewWidth(): Int {
        return when {
            width > 0 -> width
            measuredWidth > 0 -> measuredWidth
            else -> layoutParams?.width?.takeIf { it > 0 } ?: 0
        }
    }

    /**
     * Colors the text between pairs of ## markers and drops the markers: "a##b##c" becomes "abc"
     * with b highlighted. An unmatched marker, as in "a##b", stays as plain text from that marker
     * on, and text without ## is returned unchanged.
     */
    private fun formatHighlightedText(rawText: String): CharSequence {
        val marker = "##"
        if (!rawText.contains(marker)) return rawText

        val highlightColor = ContextCompat.getColor(context, R.color.comment_highlight_text)
        val builder = SpannableStringBuilder()
        var cursor = 0

        while (cursor < rawText.length) {
            val markerStart = rawText.indexOf(marker, cursor)
            if (markerStart < 0) {
                builder.append(rawText.substring(cursor))
                break
            }
            builder.append(rawText.substring(cursor, markerStart))

            val keywordStart = markerStart + marker.length
            val keywordEnd = rawText.indexOf(marker, keywordStart)
            if (keywordEnd < 0) {
                builder.append(rawText.substring(markerStart))
                break
            }

            val spanStart = builder.length
            builder.append(rawText.substring(keywordStart, keywordEnd))
            builder.setSpan(
                ForegroundColorSpan(highlightColor),
                spanStart,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Scanning resumes after the closing marker, so several highlighted parts in one
            // string each get their own span.
            cursor = keywordEnd + marker.length
        }

        return builder
    }

    /**
     * Outline used with clipToOutline on the ability card; it uses the view's current size each
     * time the outline is requested.
     */
    private class CardOutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                getDp(16).toFloat()
            )
        }
    }

    /**
     * HEIGHT_* values go through getDp in bindModel, the DESIGN_* values are ratios against a
     * panel 137 wide, and the URLs are images loaded with Glide.
     */
    companion object {
        const val MODULE_MARGIN_DP = 12
        const val AVATAR_WIDTH_DP = 44
        const val AVATAR_HEIGHT_DP = 30
        const val DESIGN_CARD_WIDTH = 137f
        const val DESIGN_TEACHER_PANEL_HEIGHT = 113f
        const val DESIGN_AVATAR_BOX_WIDTH = 121f
        const val DESIGN_AVATAR_BOX_HEIGHT = 70f
        const val HORIZONTAL_PADDING_DP = 16
        const val CARD_PADDING_DP = 12
        const val RADAR_MARGIN_DP = 12
        const val BACKGROUND_ICON_SIZE_DP = 48f
        const val BACKGROUND_ICON_HEIGHT_DP = 60f
        const val HEIGHT_WITH_BADGES = 370
        const val HEIGHT_DEFAULT = 305
        const val HEIGHT_EMPTY = 300
        const val TITLE_ICON_URL = "https://images.example/3700290704_1fcyshj4.png"
        const val TITLE_DECORATION_URL = "https://images.example/3756744801_jndq1938.png"
        const val DEFAULT_AVATAR_URL = "https://images.example/3713418934_hil9c67w.png"
        const val DEFAULT_TEACHER_AVATAR_URL = "https://images.example/3700336108_3yp0hobk.png"
        const val ARROW_UP_ICON_URL = "https://images.example/3713389490_dcq8frpc.png"
        const val DEFAULT_BACKGROUND_URL = "https://images.example/3711067326_k05xbf4n.png"
        const val BADGE_ICON_BLUE = "https://images.example/3708567756_83z09zt1.png"
        const val BADGE_ICON_PURPLE = "https://images.example/3708567760_4dlci3sg.png"
        const val BADGE_ICON_ORANGE = "https://images.example/3708567761_skwxyh3a.png"
        const val BADGE_ICON_TIME_MANAGEMENT = "https://images.example/3708567765_b0lzijhi.png"
        const val BADGE_ICON_HARD_PROBLEM = "https://images.example/3708567763_hulhlhkn.png"
        const val BADGE_ICON_INTERACTION = "https://images.example/3708567757_uv3k927b.png"
    }
}
