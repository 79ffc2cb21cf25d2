/*
 * Builds a pick request and starts the picker for a result. from wraps the activity, and choose
 * starts a SelectionCreator with its own spec, which the creator's setters fill. forResult
 * publishes that spec as SelectionSpec.current, the spec the picker reads when it is created.
 * obtainResult reads the picked uris back from the result intent.
 */
package com.callaria.superclass.gtpicker.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.callaria.superclass.gtpicker.engine.impl.GlideEngine;
import com.callaria.superclass.gtpicker.filter.Filter;
import com.callaria.superclass.gtpicker.ui.GtPickerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Opens the album picker from an activity; the chosen uris come back in its onActivityResult. */
public class Matisse {
    /**
     * The extra key under which the picker writes its uri list and from which obtainResult reads
     * it.
     */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /**
     * The list the picker put in, or null when data has no such extra.
     */
    public static List<Uri> obtainResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The picker's settings of the current pick. */
    public static final class SelectionSpec {
        /**
         * Static and shared: each forResult replaces it, and the picker reads whichever spec it
         * holds when the picker is created.
         */
        public static SelectionSpec current = new SelectionSpec();

        public Set<MimeType> mimeTypes;
        /**
         * One pick, unless maxSelectable raises it.
         */
        public int maxSelectable = 1;
        public String title;
        public final List<Filter> filters = new ArrayList<>();
    }

    public static final class SelectionCreator {
        private final Matisse matisse;
        /**
         * Private to this creator until forResult publishes it.
         */
        private final SelectionSpec spec = new SelectionSpec();

        SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
            this.matisse = matisse;
            spec.mimeTypes = mimeTypes;
        }

        public SelectionCreator showSingleMediaType(boolean single) {
            return this;
        }

        public SelectionCreator title(String title) {
            spec.title = title;
            return this;
        }

        public SelectionCreator countable(boolean countable) {
            return this;
        }

        public SelectionCreator maxSelectable(int max) {
            // Clamped to at least 1, so 0 or -5 becomes 1.
            spec.maxSelectable = Math.max(1, max);
            return this;
        }

        public SelectionCreator showPreview(boolean show) {
            return this;
        }

        public SelectionCreator enableEdit(boolean enable) {
            return this;
        }

        public SelectionCreator spanCount(int spanCount) {
            return this;
        }

        public SelectionCreator thumbnailScale(float scale) {
            return this;
        }

        public SelectionCreator imageEngine(GlideEngine engine) {
            return this;
        }

        public SelectionCreator originalEnable(boolean enable) {
            return this;
        }

        public SelectionCreator addFilter(Filter filter) {
            // Filters are kept in the order added, which is the order in which the picker asks
            // them.
            spec.filters.add(filter);
            return this;
        }

        public SelectionCreator autoHideToolbarOnSingleTap(boolean hide) {
            return this;
        }

        public void forResult(int requestCode) {
            // Published before the start, so the picker's onCreate sees this spec.
            SelectionSpec.current = spec;
            matisse.activity.startActivityForResult(new Intent(matisse.activity, GtPickerActivity.class), requestCode);
        }
    }
}
