// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served). The
// generated component would hand out instances of binding-adapter classes; this app has no
// binding adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
