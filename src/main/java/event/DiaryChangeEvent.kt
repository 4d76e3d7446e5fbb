package event

/** The diary table changed: lists built from it reload. */
class DiaryChangeEvent
