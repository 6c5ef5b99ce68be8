/*
 * Declares a documented marker for methods, constructors and types, stored in class files but not
 * readable through runtime reflection.
 */
package jalvadex.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE })
@Retention(RetentionPolicy.CLASS)
public @interface DocumentedMarker {}
