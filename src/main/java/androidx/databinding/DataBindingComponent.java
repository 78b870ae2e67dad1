package androidx.databinding;

// Per-app component interface the data binding build step generates. The app's binding adapters
// are all static, so it has no getters.
public interface DataBindingComponent {
}
