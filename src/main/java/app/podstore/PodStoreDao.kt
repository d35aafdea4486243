package app.podstore

/** The access to PodStore that PodStoreRepo is built with; it keeps nothing yet. */
class PodStoreDao
