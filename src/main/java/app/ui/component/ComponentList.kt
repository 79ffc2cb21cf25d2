package app.ui.component

/** The component-list part of an interaction page's configuration. */
class ComponentList
