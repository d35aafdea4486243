package app.logging

/** The log binding that PodRepo is built with; it logs nothing yet. */
class LogBinding
