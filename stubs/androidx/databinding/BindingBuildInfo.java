// Stand-in for androidx.databinding.BindingBuildInfo (data-binding runtime, not served): the
// marker annotation that the data-binding build puts on one class of the app.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface BindingBuildInfo {
}
