/*
 * Declares a method marker with source retention, so the compiler discards it before class files.
 */
package jalvadex.sourcemark;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface SourceMethodMarker {}
