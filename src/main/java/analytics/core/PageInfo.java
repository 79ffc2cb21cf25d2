/*
 * Describes a page by its path, its title and a JSON object of properties.
 */
package analytics.core;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    String title();

    JSONObject pageProperties();
}
