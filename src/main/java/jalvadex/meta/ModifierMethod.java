/*
 * Declares a documented, class-retained marker for methods, meta-annotated with ModifierSpec
 * listing PUBLIC, PRIVATE, STATIC and FINAL as modifier kinds.
 */
package jalvadex.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
@ModifierSpec(modifier = { ModifierKind.PUBLIC, ModifierKind.PRIVATE, ModifierKind.STATIC, ModifierKind.FINAL })
public @interface ModifierMethod {}
