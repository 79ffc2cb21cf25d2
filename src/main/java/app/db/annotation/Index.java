package app.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an index: on a <code>FIELD</code> for the column of this property,
 * on a <code>CONSTRUCTOR</code> or <code>METHOD</code> for an index over several columns.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD,  ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface Index {

  /**
   * hash for the index
   */
  int hash() default -1;
}
