package app.network

/** What a screen is told to do: go on (the network is there, or the wait is over), or show that there is no connection. */
enum class UiEvent { NAVIGATE, NO_CONNECTION }
