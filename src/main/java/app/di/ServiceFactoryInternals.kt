// Bindings of ServiceFactory kept out of the build: index 0 is the assisted worker factory that
// Hilt itself generates for a @HiltWorker (its map is Hilt's HiltWorkerFactory), and index 25,
// WidgetController, is read by nothing: the application's flow refreshes the widgets itself.

                // Index 0 hands this factory itself to the assisted provider factory rather than
                // building from container bindings.
                0 -> AssistedProviderFactory(this) as T

                25 -> {
                    // Fetch order here again differs from index 24 and from the argument order;
                    // only the order of the arguments passed to WidgetController carries meaning
                    // for its constructor.
                    val podMonitor = container.podMonitor.get()
                    val reactionSetting = container.reactionSetting.get()
                    val generalSettings = container.generalSettings.get()
                    val deviceStoreEntry = container.deviceStoreEntry.get()
                    WidgetController(
                        deviceStoreEntry,
                        generalSettings,
                        podMonitor,
                        reactionSetting
                    ) as T
                }
