package androidx.databinding;

/**
 * The component an Android build generates to hand binding adapters to bindings. The runtime's
 * signatures name it; this app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
