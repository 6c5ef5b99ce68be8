/*
 * Declares a runtime-retained marker for fields, parameters and local variables, meta-annotated
 * with ModifierSpec naming the FINAL modifier kind.
 */
package jalvadex.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@ModifierSpec(modifier = ModifierKind.FINAL)
public @interface FinalFieldMarker {}
