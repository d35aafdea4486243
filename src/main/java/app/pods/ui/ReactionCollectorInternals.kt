// Kind 3 of ReactionCollector, kept out of the build: DataStore's state collector, a third-party
// library internal that no job reaches.

import Y.H_2
import Y.I_2

            3 -> {
                // For kind 3, a value of type I_2 always fails. A c_2 value forwards its payload,
                // and k_2 and j values rethrow theirs, so no error is ever emitted as a value.
                value as H_2<*>
                when (value) {
                    is I_2 -> {
                        // error() throws IllegalStateException, so collection stops at the first
                        // I_2 value.
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    is Y.c_2<*> -> {
                        // This is the only branch that reaches downstream; emit suspends until the
                        // collector takes the payload.
                        downstream.emit(value.a)
                    }
                    is Y.k_2<*> -> {
                        throw value.a
                    }
                    is Y.j<*> -> {
                        throw value.a
                    }
                }
            }
