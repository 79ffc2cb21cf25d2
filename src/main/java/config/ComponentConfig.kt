package config

import app.ui.component.ComponentList
import app.ui.component.OptionConfig
import com.google.gson.JsonObject

/**
 * An interaction page as its JSON configures it: the components, the interaction type ("click" or
 * "drag"), the component whose option a click interaction counts, the page settings and the
 * answers (answer key to target key to answer list, or answer key to answer list).
 */
class ComponentConfig(
    val components: List<Component> = emptyList(),
    val type: String? = null,
    val component: Component = Component(),
    val pageConfig: PageConfig? = null,
    val answerObj: JsonObject? = null,
    val componentList: ComponentList? = null,
    val pageName: String? = null,
    val pageTitle: String? = null,
    val pageId: String? = null,
    val rawConfig: Any? = null,
)

/** One component of a page; [role] is one of the InteractionKeys (click, draggable, target...). */
class Component(
    val id: String = "",
    val role: String? = null,
    val option: OptionConfig? = null,
)

class PageConfig(
    val screens: Screens? = null,
    val score: Score? = null,
    val option: OptionConfig? = null,
    val hasOverlay: Boolean? = null,
    val feedBack: FeedBack? = null,
)

class Screens(val width: Int? = null, val height: Int? = null)

class Score(val value: Int? = null)

class FeedBack(val status: Boolean? = null, val systemFeedback: Boolean? = null)
