package app.bluetooth

/** The Bluetooth adapter's state and connections, as the app's services receive them. */
typealias DeviceStoreEntry = app.bluetooth2.BluetoothCoordinator
