/*
 * Declares a memberless marker for constructors and methods, kept in class files by default.
 */
package jalvadex.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.CONSTRUCTOR, ElementType.METHOD })
public @interface ConstructorMethodMarker {}
