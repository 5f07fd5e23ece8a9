package app.base

/** The view side of an MVP screen: what its [BasePresenter] drives. */
interface BaseView
