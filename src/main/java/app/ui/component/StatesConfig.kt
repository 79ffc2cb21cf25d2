package app.ui.component

/** The states part of a component's configuration. */
class StatesConfig
