package app.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines certain properties of a database column.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface Column {
  /**
   * Column name to use instead of the field's default name
   */
  String name() default "";

  /**
   *  Whether the column is unique
   */
  boolean unique() default false;

  // value() is separate from name(). Both default to empty, and the annotation does not relate
  // them.
  String value() default "";

}
