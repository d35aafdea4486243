package app.podstore

/** The store of known pods that PodStoreRepo is built with; it keeps nothing yet. */
class PodStore
