// The first commit's ReceiverRegistration body kept out of the build: a library receiver-registration
// helper (filters, priority, menu wrapping) that no job reaches; the class now stands for the
// analytics event base.

// lines 6-46 of the first commit
import collection.SimpleMap
import delegates.DelegateHost
import menus.CompatMenuItem
import menuwrappers.MenuItemWrapper
import receivers.CallbackReceiver

// Depending on the constructor, the two slots hold a broadcast receiver and its host,
// a context and a cache of wrapped menu items, or a type and its values.
abstract class ReceiverRegistration {
    var first: Any? = null
    var second: Any? = null

    /**
     * The type and values share the slots used by the other constructors, so an instance built
     * this way has no receiver or host.
     */
    constructor(type: String, values: Map<*, *>?) {
        first = type
        second = values
    }

    constructor(context: Context?) {
        first = context
    }

    constructor(host: DelegateHost?) {
        second = host
    }

    open fun unregister() {
        // Only a registered receiver is removed, and the slot is cleared so a later register
        // creates a fresh one.
        val receiver = first as CallbackReceiver?
        if (receiver != null) {
            // Unregistering a receiver the system no longer holds throws IllegalArgumentException,
            // which is ignored.
            try {
                (second as DelegateHost).context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
            }
            first = null

// lines 50-85 of the first commit
    abstract fun createFilter(): IntentFilter

    abstract fun getFilterPriority(): Int

    @Suppress("UNCHECKED_CAST")
    open fun wrapMenuItem(item: MenuItem?): MenuItem? {
        if (item is CompatMenuItem) {
            // The cache map is created on first use; the same compat item then always maps to the
            // same wrapper.
            if ((second as SimpleMap<CompatMenuItem, MenuItem>?) == null) {
                second = SimpleMap<CompatMenuItem, MenuItem>()
            }
            var wrapped = (second as SimpleMap<CompatMenuItem, MenuItem>).get(item) as MenuItem?
            if (wrapped == null) {
                wrapped = MenuItemWrapper(first as Context?, item)
                (second as SimpleMap<CompatMenuItem, MenuItem>).put(item, wrapped)
            }
            return wrapped
        }
        return item
    }

    abstract fun onEvent()

    open fun register() {
        // Removing any earlier receiver first avoids registering the same receiver twice.
        unregister()
        val filter = createFilter()
        // A filter with no actions would match nothing, so nothing is registered.
        if (filter.countActions() == 0) {
            return
        }
        if ((first as CallbackReceiver?) == null) {
            first = CallbackReceiver(this, 4)
        }
        (second as DelegateHost).context.registerReceiver(first as CallbackReceiver, filter)

