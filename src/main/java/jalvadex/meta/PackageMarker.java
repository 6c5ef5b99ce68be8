/*
 * Declares a marker allowed only on package declarations, which Java accepts in package-info
 * files, retained in class files.
 */
package jalvadex.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PACKAGE)
@Retention(RetentionPolicy.CLASS)
public @interface PackageMarker {}
