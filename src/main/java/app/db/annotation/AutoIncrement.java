package app.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies a field to be auto incremented by the database.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface AutoIncrement {

  // A bare @AutoIncrement carries autoincrement = false, so set it to true explicitly.
  boolean autoincrement() default false;
}
