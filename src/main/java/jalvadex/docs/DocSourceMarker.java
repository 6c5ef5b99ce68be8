/*
 * Defines a marker annotation for methods that the compiler discards, so it never reaches class
 * files.
 */
package jalvadex.docs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Documented, so annotated methods show it in generated Javadoc.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.SOURCE)
public @interface DocSourceMarker {}
