/*
 * Declares a field annotation carrying one string tag, kept in source only and dropped at compile
 * time.
 */
package app.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Additional tags for this property
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface Alias {
  String value() default "";
}
