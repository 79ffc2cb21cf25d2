package app.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used if the name for a column in the database should be different than the property name in the
 * entity. <br/>
 * eg.:
 * <p/>
 * <pre>
 * &#064;DbName(nameInDb="app_name")
 * private String appName;
 * </pre>
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface DbName {
  /**
   * The name of the column to be used in the database.
   */
  String nameInDb() default "";
}
